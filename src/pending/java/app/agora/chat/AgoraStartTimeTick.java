package app.agora.chat;

import android.widget.TextView;
import android.widget.Toast;

import app.dialog.AgoraWarningDialog;
import app.ui.binding.AgoraActivityBinding;
import app.ui.binding.AgoraWarningBinding;
import app.util.ViewBindingAdapter;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.agora.AgoraActivity;
import com.miralio.project.selvolor.agora.NewAgoraViewModel;
import com.miralio.project.selvolor.data.account.UserInfo;

import io.agora.rtc2.RtcEngine;

/** One tick of the consultation timer: updates the overlay, the remaining time and the lateness dialog. */
@me.e_2(c = "com.miralio.project.selvolor.agora.AgoraActivity$startTimeTick$1", f = "AgoraActivity.kt", l = {}, m = "invokeSuspend")
public final class AgoraStartTimeTick extends me.i_2 implements se.p_2 {

    public final AgoraActivity activity;

    public AgoraStartTimeTick(AgoraActivity activity, ke.d<? super AgoraStartTimeTick> completion) {
        super(2, (ke.d) completion);
        this.activity = activity;
    }

    @Override public final Object o(Object p1, Object p2) {
        return ((AgoraStartTimeTick) q((ge.m_2) p1, (ke.d) p2)).v(ge.m_2.a);
    }

    @Override public final ke.d<ge.m_2> q(Object value, ke.d<?> completion) {
        return (ke.d<ge.m_2>) (ke.d) new AgoraStartTimeTick(activity, (ke.d) completion);
    }

    // Each tick moves startTime forward by 1000 ms. Before getEndTime it shows the prepare
    // countdown. At or after getTimerId it ends the session and releases resources. In between it
    // hides the overlay and turns on video, audio and preview.
    @Override public final Object v(Object object) {
        c9.w.v0(object);
        activity.startTime += 1000;

        if (activity.startTime < activity.getViewModel().getEndTime()) {
            AgoraActivityBinding binding2 = activity.getBinding();
            binding2.setOverlayVisible(Boolean.TRUE);
            binding2 = activity.getBinding();
            binding2.setTimeVisible(Boolean.FALSE);
            binding2 = activity.getBinding();
            String stringRes = activity.getString(R.string.consult_prepare_text,
                    ViewBindingAdapter.formatDuration(activity.getViewModel().getEndTime() - activity.startTime));
            binding2.statusText.setText(stringRes);
        } else if (activity.startTime >= activity.getViewModel().getTimerId()) {
            AgoraActivityBinding binding1 = activity.getBinding();
            binding1.setOverlayVisible(Boolean.TRUE);
            binding1 = activity.getBinding();
            binding1.setTimeVisible(Boolean.TRUE);
            binding1 = activity.getBinding();
            String stringRes = activity.getString(R.string.consult_end_text);
            binding1.statusText.setText(stringRes);
            activity.releaseResources();
        } else {
            AgoraActivityBinding binding3 = activity.getBinding();
            // A null overlay flag is treated as visible, so the overlay is hidden on the first
            // in-session tick.
            if (binding3.overlayVisible == null || te.i_2.a(binding3.overlayVisible, Boolean.TRUE)) {
                binding3 = activity.getBinding();
                binding3.setOverlayVisible(Boolean.FALSE);
            }
            RtcEngine rtcEngine = activity.rtcEngine;
            if (rtcEngine != null) rtcEngine.enableVideo();
            rtcEngine = activity.rtcEngine;
            if (rtcEngine != null) rtcEngine.enableAudio();
            rtcEngine = activity.rtcEngine;
            if (rtcEngine != null) rtcEngine.startPreview();
        }

        long startTime = activity.startTime;
        // The remaining time shows only when endTime < startTime < timerId. Otherwise it shows
        // "--:--". Example: timerId - startTime = 125000 shows the formatted value of 125000 ms.
        if (startTime > activity.getViewModel().getEndTime()) {
            if (startTime < activity.getViewModel().getTimerId()) {
                AgoraActivityBinding binding = activity.getBinding();
                String formattedTime = ViewBindingAdapter.formatDuration(
                        activity.getViewModel().getTimerId() - startTime);
                binding.setTimeText(formattedTime);
            } else {
                AgoraActivityBinding binding5 = activity.getBinding();
                binding5.setTimeText("--:--");
            }
        } else {
            AgoraActivityBinding binding4 = activity.getBinding();
            binding4.setTimeText("--:--");
        }

        long startTime2 = activity.startTime;
        // The warnings compare formatted strings, not millis. A toast and sound fire on any tick
        // whose remaining time formats the same as 5:00 or 1:00, for example when timerId -
        // startTime = 300000.
        long durationTime = activity.getViewModel().getTimerId() - startTime2;
        ViewBindingAdapter.formatDuration(durationTime);
        String formattedValue = ViewBindingAdapter.formatDuration(activity.getViewModel().getTimerId() - startTime2);
        String fiveMinutesText = ViewBindingAdapter.formatDuration(300000L);
        int stringRes;
        if (te.i_2.a(formattedValue, fiveMinutesText)) {
            stringRes = R.string.consult_last_five_minute;
            String message = activity.getString(stringRes);
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            NewAgoraViewModel viewModel = activity.getViewModel();
            viewModel.soundPool.play(viewModel.ringSoundId, 5.0f, 5.0f, 0, 0, 1.0f);

        } else if (te.i_2.a(formattedValue, ViewBindingAdapter.formatDuration(60000L))) {
            stringRes = R.string.consult_last_one_minute;
            String message = activity.getString(stringRes);
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            NewAgoraViewModel viewModel = activity.getViewModel();
            viewModel.soundPool.play(viewModel.ringSoundId, 5.0f, 5.0f, 0, 0, 1.0f);
        }

        long startTime3 = activity.startTime;
        if (startTime3 > activity.getViewModel().getEndTime()) {
            // The dialog is set up and shown once. After that, isViewCreated keeps this block from
            // running again.
            if (!activity.initialized &&
                    !activity.getHelper().isViewCreated) {
                activity.getHelper().lastClickTime = activity.getViewModel().getEndTime();
                // The waiting window runs from endTime to endTime + 300000, which is five minutes.
                activity.getHelper().lastShownTime = activity.getViewModel().getEndTime() + 300000L;
                AgoraWarningDialog helper2 = activity.getHelper();
                UserInfo userInfo3 = activity.getUserInfo();
                Boolean isTeacher;
                boolean booleanValue;
                if (userInfo3 != null && (isTeacher = userInfo3.getIsTeacher()) != null) {
                    booleanValue = isTeacher;
                } else {
                    booleanValue = false;
                }
                helper2.isDismissed = booleanValue;
                activity.getHelper().clickListener = new WarningRunnable(activity, 2);

                String methodStr2 = "agoraWarningDialog";
                activity.getHelper().p0(activity.U(), methodStr2);
            }

            if (activity.getHelper().isViewCreated) {
                AgoraWarningDialog helper = activity.getHelper();
                // Waiting means endTime < t < endTime + 300000. Example: endTime = 0 and t = 1000
                // shows the countdown for 299000 ms. At t = 300000 the dialog switches to the
                // button.
                boolean isWaiting = (helper.lastClickTime + 1L <= startTime3) &&
                        (startTime3 < helper.lastShownTime);
                if (isWaiting) {
                    AgoraWarningBinding binding6 = helper.getBinding();
                    int u1 = !helper.isDismissed
                            ? R.string.consult_late_msg_for_teacher
                            : R.string.consult_late_msg_for_user;
                    String string10 = helper.u(u1);
                    binding6.messageText.setText(string10);

                    AgoraWarningBinding binding7 = helper.getBinding();
                    String waitingText = helper.v(R.string.consult_waiting_time,
                            ViewBindingAdapter.formatDuration(helper.lastShownTime - startTime3));
                    binding7.dialogAgoraWarningCountDown.setText(waitingText);

                    TextView textView9 = helper.getBinding().dialogAgoraWarningBtn;
                    ViewBindingAdapter.hide(textView9);

                    TextView textView10 = helper.getBinding().dialogAgoraWarningCountDown;
                    ViewBindingAdapter.show(textView10);
                } else {
                    AgoraWarningBinding binding8 = helper.getBinding();
                    int u3 = helper.isDismissed
                            ? R.string.consult_incomplete_date_msg_for_teacher
                            : R.string.consult_incomplete_date_msg_for_user;
                    String string13 = helper.u(u3);
                    binding8.messageText.setText(string13);

                    TextView warningText3 = helper.getBinding().dialogAgoraWarningBtn;
                    ViewBindingAdapter.show(warningText3);

                    TextView countDownText2 = helper.getBinding().dialogAgoraWarningCountDown;
                    ViewBindingAdapter.hide(countDownText2);
                }
            }
        }

        return ge.m_2.a;
    }
}
