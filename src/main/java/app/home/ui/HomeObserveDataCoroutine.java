/*
 * Handles one list response for the home fragment as a suspend lambda. invoke calls create, which
 * makes a fresh instance holding the response. invokeSuspend then runs once on that instance: it
 * puts the response's data into the article adapter and writes the response total into the
 * binding. The lambda never suspends, so it finishes in a single invokeSuspend call.
 */
package app.home.ui;

import com.miralio.project.selvolor.data.model.SuccessListResponse;
import com.miralio.project.selvolor.views.home.HomeFragment;

import java.util.List;

import app.ui.binding.UserCenterBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.miralio.project.selvolor.views.home.HomeFragment$observeData$5$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class HomeObserveDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // This field is written only by create. invokeSuspend reads it back as a SuccessListResponse,
    // so each invocation works on its own copy of the argument.
    public Object pendingResponse;
    public final HomeFragment $receiver;

    public HomeObserveDataCoroutine(HomeFragment receiver, Continuation<? super HomeObserveDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to SuccessListResponse here. Any other type fails before the
        // body runs.
        return ((HomeObserveDataCoroutine) (Object) create((SuccessListResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        HomeObserveDataCoroutine homeObserveDataCoroutine = new HomeObserveDataCoroutine(this.$receiver, (Continuation) continuation);
        // Storing the argument on a new instance, not on this one, keeps overlapping invocations
        // from overwriting each other's response.
        homeObserveDataCoroutine.pendingResponse = obj;
        return (Continuation<Unit>) (Continuation) homeObserveDataCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows a failure the coroutine machinery passed in, so a failed resume never
        // reaches the UI updates below.
        kotlin.ResultKt.throwOnFailure(obj);
        SuccessListResponse successListResponse = (SuccessListResponse) this.pendingResponse;
        HomeFragment homeFragment = this.$receiver;
        ArticleAdapter articleAdapter = (ArticleAdapter) homeFragment.articleAdapter.getValue();
        List list = successListResponse.getData();
        // A null data list leaves the adapter's previous articles on screen, though the count
        // below is still updated.
        if (list != null) {
            articleAdapter.articles = list;
            articleAdapter.notifyDataSetChanged();
        }
        UserCenterBinding binding = homeFragment.binding;
        // A missing binding throws here, after the article list may already have been refreshed.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The response total, not the list size, drives the primary count.
        binding.setPrimaryCount(successListResponse.getTotal());
        return Unit.INSTANCE;
    }
}
