/*
 * Shows each ErrorResponse emitted for a SubscriptionFragment as a short toast of its error
 * message. invoke makes a new instance through create for every value, so each emission runs with
 * its own error field.
 */
package app.billing.fragments;

import android.widget.Toast;

import com.miralio.project.selvolor.data.model.ErrorResponse;
import com.miralio.project.selvolor.views.billing.SubscriptionFragment;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.miralio.project.selvolor.views.billing.SubscriptionFragment$init$5$1", f = "SubscriptionFragment.kt", l = {}, m = "invokeSuspend")
public final class SubscriptionErrorSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final SubscriptionFragment fragment;

    public SubscriptionErrorSuspend(SubscriptionFragment fragment, Continuation<? super SubscriptionErrorSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object error, Object continuation) {
        return ((SubscriptionErrorSuspend) (Object) create((ErrorResponse) error, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object error, Continuation<?> continuation) {
        // create keeps the same fragment and stores the argument in error, which invokeSuspend
        // reads later.
        SubscriptionErrorSuspend suspend = new SubscriptionErrorSuspend(fragment, (Continuation<? super SubscriptionErrorSuspend>) continuation);
        suspend.error = error;
        return (Continuation<Unit>) (Continuation) suspend;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        ErrorResponse errorResponse = (ErrorResponse) this.error;
        // requireContext throws IllegalStateException if the fragment is no longer attached, and a
        // null error fails on getErrorMsg.
        Toast.makeText(fragment.requireContext(), errorResponse.getErrorMsg(), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
