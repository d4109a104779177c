package app.callbacks;

import com.miralio.project.selvolor.views.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run for each finished purchase (BillingRepeatLaunchThird): a null message means
 * the purchase went through and the server credited it, so the user info (diamonds, points, VIP)
 * is loaded again. A message is a failure; the page that sold the product shows it.
 */
@DebugMetadata(c = "com.miralio.project.selvolor.views.MainActivity$observeBilling$3$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class BillingCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object message;
    public final MainActivity activity;

    public BillingCollector(MainActivity activity) {
        this(activity, null);
    }

    public BillingCollector(MainActivity activity, Continuation<? super BillingCollector> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BillingCollector) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        BillingCollector collector = new BillingCollector(this.activity, (Continuation) continuation);
        collector.message = obj;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.message == null) {
            this.activity.getMainViewModel().refreshUserInfo();
        }
        return Unit.INSTANCE;
    }
}
