/*
 * Acts on a ConsultInfo delivered to MainActivity according to its room status, as a two-argument
 * Kotlin suspend lambda. invoke has create build a new instance holding the info, then runs
 * invokeSuspend on it without suspending. Status active launches AgoraActivity through the
 * activity's result launcher with the info as extra key; finish shows the room-ended toast, clears
 * the room in the consult view model and hides the floating button; any other status, including a
 * null info, shows the cannot-enter toast.
 */
package app.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.agora.AgoraActivity;
import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.viewmodels.ConsultViewModel;
import com.miralio.project.selvolor.views.MainActivity;

import android.view.View;

import app.ui.binding.BaseMainBinding;
import b1.ViewBindingAdapter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.miralio.project.selvolor.views.MainActivity$getRoomInfo$1$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class RoomInfoContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    // Set by create and may be null; invokeSuspend reads it once and never writes it.
    public Object consultInfo;

    public RoomInfoContinuation(MainActivity mainActivity, Continuation<? super RoomInfoContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object consultInfo, Object continuation) {
        // create builds a fresh instance for each delivered ConsultInfo, and invokeSuspend then
        // runs on that instance with the unit value.
        return ((RoomInfoContinuation) (Object) create((ConsultInfo) consultInfo, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RoomInfoContinuation consultGetRoomInfo = new RoomInfoContinuation(this.activity, (Continuation) continuation);
        consultGetRoomInfo.consultInfo = obj;
        return (Continuation<Unit>) (Continuation) consultGetRoomInfo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ConsultInfo roomInfo = (ConsultInfo) this.consultInfo;
        // Stays null when no ConsultInfo arrived, and null equals neither active nor finish, so
        // the last branch runs.
        String roomStatus = null;
        if (roomInfo != null) {
            roomStatus = roomInfo.getRoomStatus();
        }
        MainActivity activity = this.activity;
        if (Intrinsics.areEqual(roomStatus, "active")) {
            Intrinsics.checkNotNullParameter(activity, "<this>");
            Intent intent = new Intent(activity, AgoraActivity.class);
            intent.putExtra("key", roomInfo);
            // Going through getResultLauncher lets the activity handle AgoraActivity's result in
            // the callback registered with that launcher.
            activity.getResultLauncher().launch(intent);
        } else if (Intrinsics.areEqual(roomStatus, "finish")) {
            Intrinsics.checkNotNullParameter(activity, "<this>");
            Toast.makeText(activity, activity.getString(R.string.consult_enter_room_end), 0).show();
            ((ConsultViewModel) activity.getConsultViewModel()).clearRoomInfo();
            BaseMainBinding baseMainBinding = activity.binding;
            if (baseMainBinding != null) {
                View floatBtn = baseMainBinding.floatButton;
                Intrinsics.checkNotNullExpressionValue(floatBtn, "binding.mainFloatBtn");
                // The floating button is hidden only in the finish branch; other statuses leave it
                // as it was.
                ViewBindingAdapter.hide(floatBtn);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(activity, "<this>");
            Toast.makeText(activity, activity.getString(R.string.consult_cant_enter_room), 0).show();
        }
        return Unit.INSTANCE;
    }
}
