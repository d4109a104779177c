package app.selvolor.coroutines2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.miralio.project.selvolor.views.question.QAReplyFragment;

public final class PermissionSettingsDialogListener implements DialogInterface.OnClickListener {
    public final int $r8$classId;
    public final QAReplyFragment f$0;

    public PermissionSettingsDialogListener(QAReplyFragment qAReplyFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = qAReplyFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.$r8$classId;
        QAReplyFragment qAReplyFragment = this.f$0;
        switch (i2) {
            case 0:
                int i3 = QAReplyFragment.DEFAULT_FLAG;
                te.i_2.f("this$0", qAReplyFragment);
                // The package: URI carries this app's package name, so the settings screen opens
                // on this app's own details page.
                Uri uriFromParts = Uri.fromParts("package", qAReplyFragment.b0().getPackageName(), null);
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(uriFromParts);
                qAReplyFragment.g0(intent);
                break;
            default:
                te.i_2.f("this$0", qAReplyFragment);
                // The dialog is dismissed before UserInfoCollector is launched in a coroutine.
                dialogInterface.dismiss();
                jh.f_2.g(a2.e_2.j(qAReplyFragment.x()), null, 0, new UserInfoCollector(qAReplyFragment, null), 3);
                break;
        }
    }
}
