package app.home.ui;

import android.view.View;

import app.model.ReportReason;
import app.selvolor.coroutines.ReportMessageCoroutine;
import b1.ViewBindingAdapter;
import com.miralio.project.selvolor.viewmodels.ArticleViewModel;
import jh.BuildersKt;
import te.Intrinsics;

/**
 * One listener per reason row. reasonCode selects the reason that is sent.
 */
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
        Intrinsics.checkNotNullParameter("this$0", this_apply);
        int i = ReportReasonDialogFragment.DEFAULT_VALUE;
        ArticleViewModel viewModel = (ArticleViewModel) this_apply.viewModel.getValue();
        String str = this_apply.messageId;
        // messageId must be set before the click. Otherwise an uninitialized-property exception is
        // thrown and nothing is reported.
        if (str != null) {
            ReportReason.Companion.getClass();
            int i2 = this.reasonCode;
            // 0 is OFFENSIVE, 1 ADVERTISEMENT and 2 MISLEADING. Every other code, negatives
            // included, becomes OTHER.
            ReportReason reportReason = i2 != 0 ? i2 != 1 ? i2 != 2 ? ReportReason.OTHER : ReportReason.MISLEADING : ReportReason.ADVERTISEMENT : ReportReason.OFFENSIVE;
            viewModel.getClass();
            Intrinsics.checkNotNullParameter("reasonType", reportReason);
            // Every click launches its own report job in the view model's scope.
            BuildersKt.launch$default(ViewBindingAdapter.getViewModelScope(viewModel), null, 0, new ReportMessageCoroutine(viewModel, str, reportReason, null), 3);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("messageId");
        throw null;
    }
}
