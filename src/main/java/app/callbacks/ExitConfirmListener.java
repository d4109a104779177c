package app.callbacks;

import android.content.DialogInterface;

import com.miralio.project.selvolor.views.appointment.BookingResultFragment;

/**
 * The confirm button of a "leave this page?" dialog, picked by kind. Kind 2: the booking result
 * page, left before the booking is confirmed; the page closes. Every kind closes the dialog.
 */
public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ExitConfirmListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (kind) {
            case 2:
                ((BookingResultFragment) target).getViewModel().navigate(-1, null);
                break;
            default:
                break;
        }
    }
}
