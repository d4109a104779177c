/*
 * Click listener for a QAReplyFragment, where the stored id picks the action: 0 shows the
 * invite-cards dialog, and any other id runs the camera permission flow. If the camera permission
 * is already held, it shows the camera strategy dialog. If the platform says a rationale should be
 * shown, it builds a dialog whose confirm button, through CameraPermissionDialogListener with id
 * 0, dismisses it and requests the permission. Otherwise it requests the permission at once
 * through the fragment's launcher.
 */
package app.selvolor.coroutines2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;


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
                int i2 = QAReplyFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(qAReplyFragment, "this$0");
                qAReplyFragment.getInviteCardsDialog().show();
                return;
            default:
                int i3 = QAReplyFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(qAReplyFragment, "this$0");
                if (AppUtils.hasPermissions(qAReplyFragment.requireContext(), "android.permission.CAMERA")) {
                    // The permission is already granted, so the launcher is not used on this path.
                    qAReplyFragment.getCameraStrategyDialog().show();
                    return;
                }
                // This returns true after an earlier denial that was not permanent. A first
                // request and a permanently refused one both go to the direct launch below.
                if (qAReplyFragment.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                    MaterialAlertDialogBuilder materialAlertDialogBuilderTitle = new MaterialAlertDialogBuilder(qAReplyFragment.requireContext(), 0).setTitle(qAReplyFragment.getResources().getString(R.string.qa_reply_dialog_title_need_camera_permission_rational));
                    materialAlertDialogBuilderTitle.setPositiveButton(qAReplyFragment.getResources().getString(R.string.text_confirm), new CameraPermissionDialogListener(qAReplyFragment, 0));
                    String cancelText = qAReplyFragment.getResources().getString(R.string.text_cancel);
                    DismissDialogListener dismissListener = new DismissDialogListener(4);
                    // negative button text and listener go straight into the builder's params
                    materialAlertDialogBuilderTitle.setNegativeButton(cancelText, dismissListener);
                    materialAlertDialogBuilderTitle.show();
                    return;
                } else {
                    qAReplyFragment.getCameraPermissionLauncher().launch("android.permission.CAMERA");
                    return;
                }
        }
    }
}
