package app.ui.dialog;

import android.content.DialogInterface;

import com.miralio.project.selvolor.views.appointment.BookingFragment;

/**
 * A dialog button whose action is picked by kind. Kind 1: the booking page's "this time is no
 * longer free" dialog; the page loads the product's dates again so another time can be chosen.
 * Every kind closes the dialog.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogButtonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1:
                ((BookingFragment) target).loadConsultInfo();
                break;
            default:
                break;
        }
        dialog.dismiss();
    }
}
