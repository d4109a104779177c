package app.ui.handlers;

import android.content.DialogInterface;

import com.miralio.project.selvolor.data.consult.ConsultInfo;

/**
 * Dialog click listener that launches a coroutine for the consult in the fragment's
 * view lifecycle scope, then dismisses the dialog.
 */
public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final MyAppointmentSubPageFragment fragment;
    public final ConsultInfo consultInfo;

    /**
     * positionObj is accepted but never stored or used.
     */
    public ConfirmDialogListener(MyAppointmentSubPageFragment fragment, Integer positionObj, ConsultInfo consultInfo) {
        this.fragment = fragment;
        this.consultInfo = consultInfo;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = MyAppointmentSubPageFragment.NO_INDEX;
        MyAppointmentSubPageFragment fragment = this.fragment;
        te.i_2.f("this$0", fragment);
        // Launching does not wait for the coroutine, so the dialog is dismissed immediately.
        // CancelReserveLoader receives the consultInfo captured at construction.
        jh.f_2.g(a2.e_2.j(fragment.x()), null, 0, new CancelReserveLoader(null, fragment, this.consultInfo), 3);
        dialog.dismiss();
    }
}
