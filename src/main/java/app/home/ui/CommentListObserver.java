/*
 * Coroutine body that runs once for each SuccessListResponse it receives and pushes that response
 * into HomeFragment. The response's data list replaces the articles of the fragment's
 * VideoAdapter, and the total is shown as the secondary count on the fragment's binding. create
 * copies the response into a new instance, and invoke runs that instance's invokeSuspend with
 * Unit. The fragment is shared by every instance, so each response changes the same adapter and
 * binding.
 */
package app.home.ui;

import app.ui.binding.UserCenterBinding;
import com.miralio.project.selvolor.data.model.SuccessListResponse;
import com.miralio.project.selvolor.views.home.HomeFragment;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.miralio.project.selvolor.views.home.HomeFragment$observeData$8$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class CommentListObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;
    public final HomeFragment fragment;

    public CommentListObserver(HomeFragment fragment, Continuation<? super CommentListObserver> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CommentListObserver) (Object) create((SuccessListResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CommentListObserver observeData818 = new CommentListObserver(fragment, (Continuation) continuation);
        observeData818.response = obj;
        return (Continuation<Unit>) (Continuation) observeData818;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with one, before any fragment state is
        // changed.
        ResultKt.throwOnFailure(obj);
        SuccessListResponse response = (SuccessListResponse) this.response;
        HomeFragment homeFragment = this.fragment;
        VideoAdapter adapter = (VideoAdapter) homeFragment.videoAdapter.getValue();
        List list = response.getData();
        // A null data list leaves the adapter's previous articles in place, but the total below is
        // still applied.
        if (list != null) {
            adapter.articles = list;
            // Nothing is diffed, so every visible row of the adapter is redrawn.
            adapter.notifyDataSetChanged();
        }
        UserCenterBinding access$getBinding = homeFragment.binding;
        // A binding that is not yet set throws UninitializedPropertyAccessException, after the
        // adapter has already been updated. The body therefore needs to run while the fragment's
        // binding exists.
        if (access$getBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        access$getBinding.setSecondaryCount(response.getTotal());
        return Unit.INSTANCE;
    }
}
