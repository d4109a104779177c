/*
 * Handles a button press in a dialog shown by a QAReplyFragment, with the stored id choosing the
 * action. Id 0 dismisses the dialog and then requests the camera permission through the fragment's
 * launcher. Id 1 starts QAReplyCloseCollector with the dialog in the fragment's view lifecycle
 * scope. Any other id dismisses the dialog and calls the fragment's goBack.
 */
package app.selvolor.coroutines2;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;

import com.miralio.project.selvolor.views.question.QAReplyFragment;

public final class CameraPermissionDialogListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction and read on every click. ReplyCameraClickListener passes 0 for its
     * rationale dialog's confirm button.
     */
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
            case 0:
                int i3 = QAReplyFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(qAReplyFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialogInterface");
                dialogInterface.dismiss();
                qAReplyFragment.getCameraPermissionLauncher().launch("android.permission.CAMERA");
                break;
            case 1:
                Intrinsics.checkNotNullParameter(qAReplyFragment, "this$0");
                // The coroutine is tied to the view lifecycle owner, so it is cancelled when the
                // fragment's view is destroyed. The dialog is handed to the collector rather than
                // dismissed here.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(qAReplyFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new QAReplyCloseCollector(dialogInterface, qAReplyFragment).invoke(continuation));
                break;
            default:
                Intrinsics.checkNotNullParameter(qAReplyFragment, "this$0");
                dialogInterface.dismiss();
                int i4 = QAReplyFragment.DEFAULT_FLAG;
                qAReplyFragment.goBack();
                break;
        }
    }
}
