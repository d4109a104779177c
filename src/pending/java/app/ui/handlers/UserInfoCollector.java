package app.ui.handlers;

import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.views.appointment.BookingFragment;

/**
 * Suspend block run for each user info emitted while the booking fragment observes its data.
 */
@me.e_2(c = "com.miralio.project.selvolor.views.appointment.BookingFragment$observeData$2$1", f = "BookingFragment.kt", l = {}, m = "invokeSuspend")
public final class UserInfoCollector extends me.i_2 implements se.p_2 {
    public Object p$0;
    public final BookingFragment this$0;

    public UserInfoCollector(BookingFragment bookingFragment, ke.d<? super UserInfoCollector> continuation) {
        super(2, (ke.d) continuation);
        this.this$0 = bookingFragment;
    }

    @Override
    public final Object o(Object userInfo, Object continuation) {
        return ((UserInfoCollector) (Object) q((UserInfo) userInfo, (ke.d) continuation)).v(ge.m_2.a);
    }

    @Override
    public final ke.d<ge.m_2> q(Object object, ke.d<?> continuation) {
        UserInfoCollector userInfoCollector = new UserInfoCollector(this.this$0, (ke.d) continuation);
        userInfoCollector.p$0 = object;
        return (ke.d<ge.m_2>) (ke.d) userInfoCollector;
    }

    @Override
    public final Object v(Object $result) {
        c9.w.v0($result);
        // No user means no reload. Consult info is loaded only once a user is present.
        if (((UserInfo) p$0) == null) return ge.m_2.a;
        BookingFragment.loadConsultInfo(this.this$0);
        return ge.m_2.a;
    }

}
