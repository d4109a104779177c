/*
 * Coroutine block that takes a consult lookup result and records on the activity whether the other
 * party has entered the room. invoke goes through create, which builds a new instance bound to the
 * same activity and stores the argument in result, then runs invokeSuspend on that new instance.
 * invokeSuspend reads result, writes the activity's initialized flag and may dismiss the helper.
 */
package app.agora.chat;

import com.miralio.project.selvolor.agora.AgoraActivity;
import com.miralio.project.selvolor.data.consult.ConsultResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.miralio.project.selvolor.agora.AgoraActivity$checkTargetEnterRoom$1$1", f = "AgoraActivity.kt", l = {}, m = "invokeSuspend")
public final class CheckTargetEnterRoom extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create; invokeSuspend casts it to ConsultResult, so any other type stored here
    // throws ClassCastException.
    public Object result;
    public final AgoraActivity activity;

    public CheckTargetEnterRoom(AgoraActivity agoraActivity, Continuation<? super CheckTargetEnterRoom> continuation) {
        // Arity 2 matches Function2: the consult result plus the continuation.
        super(2, (Continuation) continuation);
        this.activity = agoraActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckTargetEnterRoom) (Object) create((ConsultResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        CheckTargetEnterRoom checkTargetEnterRoom = new CheckTargetEnterRoom(this.activity, (Continuation) continuation);
        checkTargetEnterRoom.result = obj;
        return (Continuation<Unit>) (Continuation) checkTargetEnterRoom;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ConsultResult consultResult = (ConsultResult) this.result;
        boolean z = false;
        Boolean entered;
        // A null result and a null hasEnterRoom both leave z false, the same as an explicit false.
        if (!(consultResult == null || (entered = consultResult.getHasEnterRoom()) == null)) {
            z = entered.booleanValue();
        }
        AgoraActivity agoraActivity = this.activity;
        // Written on every run, so a later false result clears an earlier true.
        agoraActivity.initialized = z;
        // Once the other side is in the room, close the waiting dialog (the lateness warning) if it
        // is showing
        if (z && agoraActivity.getHelper().isAdded()) {
            agoraActivity.getHelper().dismiss();
        }
        return Unit.INSTANCE;
    }
}
