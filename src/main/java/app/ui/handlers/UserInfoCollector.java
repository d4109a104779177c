/*
 * Coroutine block that runs for each UserInfo value given to a BookingFragment and, when the value
 * is not null, asks the fragment to load its consultation info. invoke builds a fresh instance
 * through create, which keeps the value in p$0, then runs invokeSuspend directly. Nothing in it
 * suspends.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;

import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.views.appointment.BookingFragment;

@DebugMetadata(c = "com.miralio.project.selvolor.views.appointment.BookingFragment$observeData$2$1", f = "BookingFragment.kt", l = {}, m = "invokeSuspend")
public final class UserInfoCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object p$0;
    public final BookingFragment this$0;

    public UserInfoCollector(BookingFragment bookingFragment, Continuation<? super UserInfoCollector> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = bookingFragment;
    }

    @Override
    public final Object invoke(Object userInfo, Object continuation) {
        return ((UserInfoCollector) (Object) create((UserInfo) userInfo, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        UserInfoCollector userInfoCollector = new UserInfoCollector(this.this$0, (Continuation) continuation);
        userInfoCollector.p$0 = object;
        return (Continuation<Unit>) (Continuation) userInfoCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // A null value skips the load. Every non-null value loads again, including the same user
        // arriving twice.
        if (((UserInfo) p$0) == null) return Unit.INSTANCE;
        this.this$0.loadConsultInfo();
        return Unit.INSTANCE;
    }

}
