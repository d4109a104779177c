package app.callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.agora.AgoraActivity;
import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.viewmodels.ConsultViewModel;
import com.miralio.project.selvolor.views.FloatBtn;
import com.miralio.project.selvolor.views.MainActivity;

import app.ui.binding.BaseMainBinding;

@me.e_2(c = "com.miralio.project.selvolor.views.MainActivity$getRoomInfo$1$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class RoomInfoContinuation extends me.i_2 implements se.p_2 {
    public final MainActivity activity;
    public Object consultInfo;

    public RoomInfoContinuation(MainActivity mainActivity, ke.d<? super RoomInfoContinuation> continuation) {
        super(2, (ke.d) continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object o(Object consultInfo, Object continuation) {
        // q builds a fresh instance for each delivered ConsultInfo, and v then runs on that
        // instance with the unit value.
        return ((RoomInfoContinuation) (Object) q((ConsultInfo) consultInfo, (ke.d) continuation)).v(ge.m_2.a);
    }

    @Override
    public final ke.d<ge.m_2> q(Object obj, ke.d<?> continuation) {
        RoomInfoContinuation consultGetRoomInfo = new RoomInfoContinuation(this.activity, (ke.d) continuation);
        consultGetRoomInfo.consultInfo = obj;
        return (ke.d<ge.m_2>) (ke.d) consultGetRoomInfo;
    }

    @Override
    public final Object v(Object result) {
        c9.w.v0(result);
        // A null ConsultInfo gives a null status, which ends in the cannot-enter toast.
        ConsultInfo roomInfo = (ConsultInfo) this.consultInfo;
        String roomStatus = null;
        if (roomInfo != null) {
            roomStatus = roomInfo.getRoomStatus();
        }
        MainActivity activity = this.activity;
        // Only the exact status "active" opens AgoraActivity, with the room info passed under the
        // extra "key".
        if (te.i_2.a(roomStatus, "active")) {
            te.i_2.f("<this>", activity);
            Intent intent = new Intent(activity, AgoraActivity.class);
            intent.putExtra("key", roomInfo);
            activity.resultLauncher.a(intent);
        } else if (te.i_2.a(roomStatus, "finish")) {
            te.i_2.f("<this>", activity);
            Toast.makeText(activity, activity.getString(R.string.consult_enter_room_end), 0).show();
            ((ConsultViewModel) activity.consultViewModel.getValue()).clearRoomInfo();
            BaseMainBinding baseMainBinding = activity.binding;
            if (baseMainBinding != null) {
                FloatBtn floatBtn = baseMainBinding.mainFloatBtn;
                te.i_2.e("binding.mainFloatBtn", floatBtn);
                b1.a_2.v(floatBtn);
            } else {
                te.i_2.l("binding");
                throw null;
            }
        } else {
            // Any other status, including an unknown one, only shows a short toast (duration 0 is
            // LENGTH_SHORT).
            te.i_2.f("<this>", activity);
            Toast.makeText(activity, activity.getString(R.string.consult_cant_enter_room), 0).show();
        }
        return ge.m_2.a;
    }
}
