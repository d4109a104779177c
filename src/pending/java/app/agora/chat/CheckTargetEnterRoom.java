package app.agora.chat;

import com.miralio.project.selvolor.agora.AgoraActivity;
import com.miralio.project.selvolor.data.consult.ConsultResult;

/**
 * Coroutine body that records whether the other side has entered the consult room.
 */
@me.e_2(c = "com.miralio.project.selvolor.agora.AgoraActivity$checkTargetEnterRoom$1$1", f = "AgoraActivity.kt", l = {}, m = "invokeSuspend")
public final class CheckTargetEnterRoom extends me.i_2 implements se.p_2 {
    public Object result;
    public final AgoraActivity activity;

    public CheckTargetEnterRoom(AgoraActivity agoraActivity, ke.d<? super CheckTargetEnterRoom> continuation) {
        super(2, (ke.d) continuation);
        this.activity = agoraActivity;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        return ((CheckTargetEnterRoom) (Object) q((ConsultResult) obj, (ke.d) obj2)).v(ge.m_2.a);
    }

    @Override
    public final ke.d<ge.m_2> q(Object obj, ke.d<?> continuation) {
        CheckTargetEnterRoom checkTargetEnterRoom = new CheckTargetEnterRoom(this.activity, (ke.d) continuation);
        checkTargetEnterRoom.result = obj;
        return (ke.d<ge.m_2>) (ke.d) checkTargetEnterRoom;
    }

    @Override
    public final Object v(Object obj) {
        c9.w.v0(obj);
        ConsultResult consultResult = (ConsultResult) this.result;
        boolean z = false;
        Boolean entered;
        // A null result or a null flag counts as not entered, and initialized is reset to false.
        if (!(consultResult == null || (entered = consultResult.getTargetEntered()) == null)) {
            z = entered.booleanValue();
        }
        AgoraActivity agoraActivity = this.activity;
        agoraActivity.initialized = z;
        // Once the other side is in the room, close the waiting dialog if it is showing
        if (z && agoraActivity.getWaitingDialog().S0) {
            agoraActivity.getWaitingDialog().j0(false, false);
        }
        return ge.m_2.a;
    }
}
