/*
 * Dialog click listener in which kind only selects a branch, and every branch ends by dismissing
 * the dialog that was clicked.
 */
package app.agora.chat;

import android.content.DialogInterface;

import com.miralio.project.selvolor.agora.AgoraActivity;
import com.miralio.project.selvolor.views.member.SettingFragment;
import com.miralio.project.selvolor.views.question.QAConfirmFragment;
import com.miralio.project.selvolor.views.question.QAReplyFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button listener that only dismisses the dialog.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Values 0 to 3 have their own branch; any other value, negative ones included, takes the
     * default branch.
     */
    public final int kind;

    public DismissDialogListener(int kind) {
        this.kind = kind;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                int i2 = AgoraActivity.DEFAULT_ZERO;
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                int i3 = SettingFragment.DEFAULT_FLAG;
                dialogInterface.dismiss();
                return;
            case 3:
                int i4 = QAConfirmFragment.DEFAULT_FLAG;
                dialogInterface.dismiss();
                return;
            default:
                int i5 = QAReplyFragment.DEFAULT_FLAG;
                // Only the default branch checks the dialog first, so a null dialog there throws
                // with the parameter name dialogInterface instead of failing inside dismiss.
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                return;
        }
    }
}
