/*
 * Advances the activity's clock by one second per invocation and redraws every consultation-timer
 * surface from it. All state lives on AgoraActivity (consultStartTime, rtcEngine, binding, the
 * warning dialog) and on its view model's start and end times, and each invocation runs a fresh
 * instance built by create. A tick makes four passes in order: overlay and media state, the
 * remaining-time label, the five- and one-minute alerts, and the lateness dialog. Every pass reads
 * consultStartTime after it has been advanced, so all of them see the same moment.
 */
package app.agora.chat;

import android.widget.TextView;
import android.widget.Toast;

import app.dialog.AgoraWarningDialog;
import app.ui.binding.AgoraActivityBinding;
import app.ui.binding.AgoraWarningBinding;
import b1.ViewBindingAdapter;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.agora.AgoraActivity;
import com.miralio.project.selvolor.agora.NewAgoraViewModel;
import com.miralio.project.selvolor.data.account.UserInfo;

import io.agora.rtc2.RtcEngine;

import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** One tick of the consultation timer: updates the overlay, the remaining time and the lateness dialog. */
@DebugMetadata(c = "com.miralio.project.selvolor.agora.AgoraActivity$startTimeTick$1", f = "AgoraActivity.kt", l = {}, m = "invokeSuspend")
public final class AgoraStartTimeTick extends SuspendLambda implements Function2<Object, Object, Object> {

    // Holds no tick state itself, so the clock carries over between instances only through this
    // activity.
    public final AgoraActivity activity;

    public AgoraStartTimeTick(AgoraActivity activity, Continuation<? super AgoraStartTimeTick> completion) {
        // Arity 2 matches the Function2 shape through which the coroutine runtime invokes it.
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    // Builds a fresh instance through create and runs it at once with Unit, so one invocation is
    // one tick.
    @Override public final Object invoke(Object p1, Object p2) {
        return ((AgoraStartTimeTick) (Object) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    // Each copy is bound to the same activity; the value argument is not read.
    @Override public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AgoraStartTimeTick(activity, (Continuation) completion);
    }

    // Each tick moves consultStartTime (the room's clock) forward by 1000 ms. Before the start time
    // it shows the prepare countdown. At or after the end time it ends the session and releases
    // resources. In between it hides the overlay and turns on video, audio and preview.
    @Override public final Object invokeSuspend(Object object) {
        // Rethrows if the coroutine was resumed with a failure result, instead of running the
        // tick.
        ResultKt.throwOnFailure(object);
        // The clock advances before any comparison. For example, a clock at start - 1000 becomes
        // start, which fails the prepare test and falls into the in-session branch.
        activity.consultStartTime += 1000;

        // Example: start - now = 65000 shows the prepare text with "01:05".
        if (activity.consultStartTime < activity.getViewModel().getConsultStartTime()) {
            AgoraActivityBinding binding2 = activity.getBinding();
            binding2.setOverlayVisible(Boolean.TRUE);
            binding2 = activity.getBinding();
            binding2.setTimeVisible(Boolean.FALSE);
            binding2 = activity.getBinding();
            String stringRes = activity.getString(R.string.consult_prepare_text,
                    formatDuration(activity.getViewModel().getConsultStartTime() - activity.consultStartTime));
            binding2.statusText.setText(stringRes);
        } else if (activity.consultStartTime >= activity.getViewModel().getConsultEndTime()) {
            AgoraActivityBinding binding1 = activity.getBinding();
            binding1.setOverlayVisible(Boolean.TRUE);
            binding1 = activity.getBinding();
            binding1.setTimeVisible(Boolean.TRUE);
            binding1 = activity.getBinding();
            String stringRes = activity.getString(R.string.consult_end_text);
            binding1.statusText.setText(stringRes);
            // Runs on each tick that reaches this branch, after the overlay and end message have
            // been set.
            activity.releaseResources();
        } else {
            AgoraActivityBinding binding3 = activity.getBinding();
            // The overlay is switched off only when it is null or shown, so repeated in-session
            // ticks do not rewrite the binding.
            if (binding3.overlayVisible == null || Intrinsics.areEqual(binding3.overlayVisible, Boolean.TRUE)) {
                binding3 = activity.getBinding();
                binding3.setOverlayVisible(Boolean.FALSE);
            }
            // The engine field is reread before each call and skipped when null. All three calls
            // repeat on every in-session tick.
            RtcEngine rtcEngine = activity.rtcEngine;
            if (rtcEngine != null) rtcEngine.enableVideo();
            rtcEngine = activity.rtcEngine;
            if (rtcEngine != null) rtcEngine.enableAudio();
            rtcEngine = activity.rtcEngine;
            if (rtcEngine != null) rtcEngine.startPreview();
        }

        // Boundary case: at now equal to start the in-session branch above has already run, but
        // the test below needs now strictly past start, so the label reads "--:--" for that tick.
        long startTime = activity.consultStartTime;
        // The remaining time shows only when start < now < end. Otherwise it shows "--:--".
        // Example: end - now = 125000 shows the formatted value of 125000 ms.
        if (startTime > activity.getViewModel().getConsultStartTime()) {
            if (startTime < activity.getViewModel().getConsultEndTime()) {
                AgoraActivityBinding binding = activity.getBinding();
                String formattedTime = formatDuration(
                        activity.getViewModel().getConsultEndTime() - startTime);
                binding.setTimeText(formattedTime);
            } else {
                // Reached when now >= end, on the same tick that takes the session-end branch
                // above.
                AgoraActivityBinding binding5 = activity.getBinding();
                binding5.setTimeText("--:--");
            }
        } else {
            AgoraActivityBinding binding4 = activity.getBinding();
            binding4.setTimeText("--:--");
        }

        long startTime2 = activity.consultStartTime;
        // The warnings compare formatted strings, not millis. A toast and sound fire on any tick
        // whose remaining time formats the same as 5:00 or 1:00, for example when end - now =
        // 300000.
        long durationTime = activity.getViewModel().getConsultEndTime() - startTime2;
        formatDuration(durationTime);
        String formattedValue = formatDuration(activity.getViewModel().getConsultEndTime() - startTime2);
        // Truncation to whole seconds means any remaining time from 300000 to 300999 ms gives
        // "05:00". With the clock moving in 1000 ms steps, at most one tick falls in that range.
        String fiveMinutesText = formatDuration(300000L);
        int stringRes;
        if (Intrinsics.areEqual(formattedValue, fiveMinutesText)) {
            stringRes = R.string.consult_last_five_minute;
            String message = activity.getString(stringRes);
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            NewAgoraViewModel viewModel = activity.getViewModel();
            // Plays the ring once (loop 0) at normal rate 1.0 with priority 0, the same call as
            // the one-minute alert.
            viewModel.getSoundPool().play(viewModel.getRingSoundId(), 5.0f, 5.0f, 0, 0, 1.0f);

        } else if (Intrinsics.areEqual(formattedValue, formatDuration(60000L))) {
            stringRes = R.string.consult_last_one_minute;
            String message = activity.getString(stringRes);
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            NewAgoraViewModel viewModel = activity.getViewModel();
            viewModel.getSoundPool().play(viewModel.getRingSoundId(), 5.0f, 5.0f, 0, 0, 1.0f);
        }

        // The dialog pass runs only once the clock is strictly past the start, matching the
        // time-label test above.
        long startTime3 = activity.consultStartTime;
        if (startTime3 > activity.getViewModel().getConsultStartTime()) {
            // The times, flag and listener are set before show, so the block below finds them in
            // place once the dialog view exists.
            if (!activity.initialized &&
                    !activity.getHelper().isViewCreated()) {
                // With lastClickTime at the start time, the waiting test below reads start + 1 <=
                // now.
                activity.getHelper().setLastClickTime(activity.getViewModel().getConsultStartTime());
                // The waiting window runs from the start to start + 300000, which is five minutes.
                activity.getHelper().setLastShownTime(activity.getViewModel().getConsultStartTime() + 300000L);
                AgoraWarningDialog helper2 = activity.getHelper();
                UserInfo userInfo3 = activity.getUserInfo();
                Boolean isTeacher;
                boolean booleanValue;
                if (userInfo3 != null && (isTeacher = userInfo3.isTeacher()) != null) {
                    booleanValue = isTeacher;
                } else {
                    booleanValue = false;
                }
                // The dismissed flag carries whether the user is a teacher, and is false for null
                // user info or a null teacher flag. isDismissed later picks the teacher or user
                // wording from it.
                helper2.setDismissed(booleanValue);
                activity.getHelper().setClickListener(new WarningRunnable(activity, 2));

                String methodStr2 = "agoraWarningDialog";
                // The string is the fragment tag passed to the fragment manager.
                activity.getHelper().show(activity.getSupportFragmentManager(), methodStr2);
            }

            // This runs on every tick once the view exists, so the countdown text refreshes once
            // per tick.
            if (activity.getHelper().isViewCreated()) {
                AgoraWarningDialog helper = activity.getHelper();
                // Waiting means start < t < start + 300000. Example: start = 0 and t = 1000 shows
                // the countdown for 299000 ms. At t = 300000 the dialog switches to the button.
                boolean isWaiting = (helper.getLastClickTime() + 1L <= startTime3) &&
                        (startTime3 < helper.getLastShownTime());
                if (isWaiting) {
                    AgoraWarningBinding binding6 = helper.getBinding();
                    // Teacher or user wording is chosen from the flag set when the dialog was
                    // shown.
                    int u1 = helper.isDismissed()
                            ? R.string.consult_late_msg_for_teacher
                            : R.string.consult_late_msg_for_user;
                    String string10 = helper.getString(u1);
                    binding6.messageText.setText(string10);

                    AgoraWarningBinding binding7 = helper.getBinding();
                    String waitingText = helper.getString(R.string.consult_waiting_time,
                            formatDuration(helper.getLastShownTime() - startTime3));
                    binding7.countDownText.setText(waitingText);

                    // While waiting, the title is hidden and the countdown shown; the else branch
                    // swaps the two.
                    TextView textView9 = helper.getBinding().titleText;
                    ViewBindingAdapter.hide(textView9);

                    TextView textView10 = helper.getBinding().countDownText;
                    ViewBindingAdapter.show(textView10);
                } else {
                    // Past the waiting window (now >= start + 300000), or at exactly start + 1000
                    // > now, the incomplete-date message replaces the late message.
                    AgoraWarningBinding binding8 = helper.getBinding();
                    int u3 = helper.isDismissed()
                            ? R.string.consult_incomplete_date_msg_for_teacher
                            : R.string.consult_incomplete_date_msg_for_user;
                    String string13 = helper.getString(u3);
                    binding8.messageText.setText(string13);

                    TextView warningText3 = helper.getBinding().titleText;
                    ViewBindingAdapter.show(warningText3);

                    TextView countDownText2 = helper.getBinding().countDownText;
                    ViewBindingAdapter.hide(countDownText2);
                }
            }
        }

        // Unit completes the tick; nothing inside it suspends.
        return Unit.INSTANCE;
    }

    /** Milliseconds as minutes and seconds, "mm:ss" (300000 is "05:00"). */
    private static String formatDuration(long millis) {
        // Integer division drops sub-second remainders, so 65999 ms gives 65 seconds and "01:05".
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
