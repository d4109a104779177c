package app.selvolor.coroutines2;

import android.content.DialogInterface;

import com.miralio.project.selvolor.views.question.QAReplyFragment;

public final class CameraPermissionDialogListener implements DialogInterface.OnClickListener {
    public final int $r8$classId;
    public final QAReplyFragment f$0;

    public CameraPermissionDialogListener(QAReplyFragment qAReplyFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = qAReplyFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.$r8$classId;
        QAReplyFragment qAReplyFragment = this.f$0;
        switch (i2) {
            // Id 0 is the rationale dialog's confirm button. It dismisses the dialog and then
            // requests camera permission.
            case 0:
                int i3 = QAReplyFragment.DEFAULT_FLAG;
                te.i_2.f("this$0", qAReplyFragment);
                te.i_2.f("dialogInterface", dialogInterface);
                dialogInterface.dismiss();
                qAReplyFragment.pickMediaLauncher.a("android.permission.CAMERA");
                break;
            case 1:
                te.i_2.f("this$0", qAReplyFragment);
                // Id 1 hands the still-open dialog to ErrorObserver in a coroutine and does not
                // dismiss it here.
                jh.f_2.g(a2.e_2.j(qAReplyFragment.x()), null, 0, new ErrorObserver(dialogInterface, qAReplyFragment, null), 3);
                break;
            default:
                // Any other id dismisses the dialog and leaves the screen through goBack.
                te.i_2.f("this$0", qAReplyFragment);
                dialogInterface.dismiss();
                int i4 = QAReplyFragment.DEFAULT_FLAG;
                qAReplyFragment.goBack();
                break;
        }
    }
}
