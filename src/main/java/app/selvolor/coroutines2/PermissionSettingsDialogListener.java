/*
 * Handles a dialog button press for a QAReplyFragment, with the stored id choosing the action. Id
 * 0 opens the system application-details settings screen for this app's package and does not
 * dismiss the dialog itself. Any other id dismisses the dialog and then launches
 * qaReplySendCoroutine with the fragment in the fragment's view lifecycle scope.
 */
package app.selvolor.coroutines2;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkNotNullParameter(qAReplyFragment, "this$0");
                // Builds a package: URI from the app's own package name. The settings action reads
                // it from the intent data to pick which app's page to open.
                Uri uriFromParts = Uri.fromParts("package", qAReplyFragment.requireContext().getPackageName(), null);
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(uriFromParts);
                qAReplyFragment.startActivity(intent);
                break;
            default:
                Intrinsics.checkNotNullParameter(qAReplyFragment, "this$0");
                // Dismissal comes first, so the dialog is closed before the coroutine starts.
                dialogInterface.dismiss();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(qAReplyFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> QAReplySendCoroutineKt.qaReplySendCoroutine(scope, qAReplyFragment, continuation));
                break;
        }
    }
}
