package app.selvolor.coroutines2;

import android.view.View;

import androidx.appcompat.app.AlertController;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.views.question.QAReplyFragment;

import app.agora.chat.DismissDialogListener;
import app.ui.image.AppUtils;

public final class ReplyCameraClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final QAReplyFragment f$0;

    public ReplyCameraClickListener(QAReplyFragment qAReplyFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = qAReplyFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        QAReplyFragment qAReplyFragment = this.f$0;
        switch (i) {
            case 0:
                // Id 0 only opens the invite-cards dialog and needs no permission.
                int i2 = QAReplyFragment.DEFAULT_FLAG;
                te.i_2.f("this$0", qAReplyFragment);
                ((androidx.appcompat.app.b_2) qAReplyFragment.inviteCardsDialog.getValue()).show();
                return;
            default:
                int i3 = QAReplyFragment.DEFAULT_FLAG;
                te.i_2.f("this$0", qAReplyFragment);
                // If camera permission is already held, the strategy dialog opens directly.
                if (AppUtils.hasPermissions(qAReplyFragment.b0(), "android.permission.CAMERA")) {
                    ((androidx.appcompat.app.b_2) qAReplyFragment.cameraStrategyDialog.getValue()).show();
                    return;
                }
                // When host.N is true, a rationale dialog is shown first. Its confirm button
                // (CameraPermissionDialogListener id 0) makes the same request. With a null host
                // the condition is false and the permission is requested straight away.
                androidx.fragment.app.x_2 host = qAReplyFragment.O;
                if (host != null ? host.N("android.permission.CAMERA") : false) {
                    u9.b_2 materialAlertDialogBuilderTitle = new u9.b_2(qAReplyFragment.b0(), 0).setTitle(qAReplyFragment.t().getString(R.string.qa_reply_dialog_title_need_camera_permission_rational));
                    materialAlertDialogBuilderTitle.i(qAReplyFragment.t().getString(R.string.text_confirm), new CameraPermissionDialogListener(qAReplyFragment, 0));
                    String cancelText = qAReplyFragment.t().getString(R.string.text_cancel);
                    DismissDialogListener dismissListener = new DismissDialogListener(4);
                    // negative button text and listener go straight into the builder's params
                    AlertController.b_2 params = materialAlertDialogBuilderTitle.a;
                    params.k = cancelText;
                    params.l = dismissListener;
                    materialAlertDialogBuilderTitle.e();
                    return;
                } else {
                    // This is the same permission request the rationale dialog's confirm button
                    // makes.
                    qAReplyFragment.pickMediaLauncher.a("android.permission.CAMERA");
                    return;
                }
        }
    }
}
