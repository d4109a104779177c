/*
 * Handles a tap on one report reason in ReportReasonDialogFragment. The stored reasonCode is
 * turned into a ReportReason. A coroutine that reports the dialog's message with that reason is
 * then launched in the ArticleViewModel's scope.
 */
package app.home.ui;

import android.view.View;

import app.model.ReportReason;
import app.selvolor.coroutines.ReportMessageCoroutineKt;
import androidx.lifecycle.ViewModelKt;
import com.miralio.project.selvolor.viewmodels.ArticleViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class ReportReasonClickListener implements View.OnClickListener {
    public final ReportReasonDialogFragment dialog;
    public final int reasonCode;

    public ReportReasonClickListener(ReportReasonDialogFragment reportReasonDialogFragment, int i) {
        this.dialog = reportReasonDialogFragment;
        this.reasonCode = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReportReasonDialogFragment this_apply = this.dialog;
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        ArticleViewModel viewModel = this_apply.getArticleViewModel();
        String str = this_apply.getMessageId();
        if (str != null) {
            ReportReason.Companion.getClass();
            int i2 = this.reasonCode;
            // The mapping is 0 to OFFENSIVE, 1 to ADVERTISEMENT, 2 to MISLEADING, and any other
            // value, such as 3 or -1, to OTHER.
            ReportReason reportReason = i2 != 0 ? i2 != 1 ? i2 != 2 ? ReportReason.OTHER : ReportReason.MISLEADING : ReportReason.ADVERTISEMENT : ReportReason.OFFENSIVE;
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(reportReason, "reasonType");
            // The launch returns at once and the report runs in the view model's scope, so onClick
            // never waits for the report to finish.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> ReportMessageCoroutineKt.reportMessageCoroutine(viewModel, str, reportReason, continuation));
            return;
        }
        // A null message id throws here, and nothing is reported.
        Intrinsics.throwUninitializedPropertyAccessException("messageId");
        throw null;
    }
}
