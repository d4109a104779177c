/*
 * Starts a CancelReserveLoader coroutine for the stored consult when a dialog button is pressed,
 * then closes the dialog. The coroutine runs in the fragment's view-lifecycle scope, so closing
 * the dialog does not stop it.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

import android.content.DialogInterface;

import com.miralio.project.selvolor.data.consult.ConsultInfo;

/**
 * Dialog click listener that launches a coroutine for the consult in the fragment's
 * view lifecycle scope, then dismisses the dialog.
 */
public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final MyAppointmentSubPageFragment fragment;
    public final ConsultInfo consultInfo;

    public ConfirmDialogListener(MyAppointmentSubPageFragment fragment, Integer positionObj, ConsultInfo consultInfo) {
        this.fragment = fragment;
        this.consultInfo = consultInfo;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = MyAppointmentSubPageFragment.NO_INDEX;
        MyAppointmentSubPageFragment fragment = this.fragment;
        // A null fragment throws here, before anything is launched or dismissed.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The view lifecycle owner ties the job to the fragment's view, so the job is cancelled
        // when that view is destroyed. The lambda hands the scope and continuation to a new
        // CancelReserveLoader.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CancelReserveLoader(fragment, consultInfo).invoke(scope, continuation));
        // Dismissal runs right after the launch returns and does not wait for the coroutine to
        // finish.
        dialog.dismiss();
    }
}
