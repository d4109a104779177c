/*
 * Shows the total comment count in the comment screen. Each emitted number is formatted into a
 * string resource and written to the header's total label.
 */
package app.home.ui;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.views.home.ArticleCommentFragment;

import app.ui.binding.QaCommentsBaseBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class ArticleCommentCountCollector<T> implements FlowCollector {
    public final ArticleCommentFragment $this_observeData;

    public ArticleCommentCountCollector(ArticleCommentFragment articleCommentFragment) {
        this.$this_observeData = articleCommentFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The flow emits a boxed Number, so intValue() unboxes it. The collector expects the flow
        // never to emit null.
        int intValue = ((Number) obj).intValue();
        ArticleCommentFragment articleCommentFragment = this.$this_observeData;
        QaCommentsBaseBinding binding = articleCommentFragment.binding;
        // This throws if the fragment's binding has already been cleared. That can happen when a
        // count arrives after the comment view was torn down.
        Intrinsics.checkNotNull(binding);
        String string = articleCommentFragment.getResources().getString(R.string.article_comment_total_messages_count, new Integer(intValue));
        binding.tvTotal.setText(string);
        return Unit.INSTANCE;
    }
}
