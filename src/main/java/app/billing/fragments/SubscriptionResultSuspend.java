/*
 * Handles each subscription result emitted for a SubscriptionFragment: a null message means
 * success, and any other string is an error to show.
 */
package app.billing.fragments;

import android.widget.Toast;

import app.ui.image.AppUtils;
import app.ui.image.ToastHelper;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.viewmodels.MainViewModel;
import com.miralio.project.selvolor.views.billing.SubscriptionFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.miralio.project.selvolor.views.billing.SubscriptionFragment$init$4$1", f = "SubscriptionFragment.kt", l = {}, m = "invokeSuspend")
public final class SubscriptionResultSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object message;
    public final SubscriptionFragment fragment;

    public SubscriptionResultSuspend(SubscriptionFragment fragment, Continuation<? super SubscriptionResultSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }



    @Override
    public Object invoke(Object message, Object continuation) {
        return ((SubscriptionResultSuspend) (Object) create((String) message, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object message, Continuation<?> continuation) {
        // Each emission gets a new instance whose message field holds the emitted string.
        SubscriptionResultSuspend suspend = new SubscriptionResultSuspend(fragment, (Continuation<? super SubscriptionResultSuspend>) continuation);
        suspend.message = message;
        return (Continuation<Unit>) (Continuation) suspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        String message = (String) this.message;
        SubscriptionFragment fragment = this.fragment;
            ((MainViewModel) fragment.mainViewModel.getValue()).showProgress(false);
        // On success the fragment toasts the subscribe-success text, passes a fixed event name to
        // AppUtils.logEvent and leaves through ToastHelper.navigateBack. requireContext throws if
        // the fragment is detached.
        if (message == null) {

            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.billing_subscribe_success), Toast.LENGTH_SHORT).show();
            AppUtils.logEvent("月租訂閱成功", null);
            ToastHelper.navigateBack(fragment);

        } else {
            // On failure the fragment stays on screen and only toasts the message text as given.
            Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
