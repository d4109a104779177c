/*
 * Opens the report-reason dialog for a comment. The emitted string becomes the dialog's message-id
 * argument, and the dialog is shown from the comment fragment's child fragment manager.
 */
package app.home.ui;

import android.os.Bundle;

import com.miralio.project.selvolor.views.home.ArticleCommentFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReportCommentHandler extends Lambda implements Function1 {
    public final ArticleCommentFragment $this_observeData;

    public ReportCommentHandler(ArticleCommentFragment articleCommentFragment) {
        super(1);
        this.$this_observeData = articleCommentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;

        ReportReasonDialogFragment fragment = new ReportReasonDialogFragment();

        Bundle bundle = new Bundle();
        // The id goes into the arguments bundle, which is set before show so the dialog can read
        // it when created.
        bundle.putString("arg_message_id", str);
        fragment.setArguments(bundle);

        // Using the child fragment manager ties the dialog to the comment fragment's lifecycle.
        // The tag is "report".
        fragment.show(this.$this_observeData.getChildFragmentManager(), "report");

        return Unit.INSTANCE;
    }
}
