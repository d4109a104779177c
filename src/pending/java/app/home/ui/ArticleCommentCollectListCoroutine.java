/*
 * Handles each value collected for the comment screen and updates three views of the fragment: the
 * swipe-refresh spinner, the empty-list label and the list. o calls q, which builds a fresh
 * instance holding the value in collectedValue, and then calls v on it, so each emission is
 * handled on its own instance. Visibility values are 0 (VISIBLE) and 8 (GONE).
 */
package app.home.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.miralio.project.selvolor.views.home.ArticleCommentFragment;

import app.ui.binding.QaCommentsBaseBinding;

@me.e_2(c = "com.miralio.project.selvolor.views.home.ArticleCommentFragment$collectData$3", f = "ArticleCommentFragment.kt", l = {}, m = "invokeSuspend")
public final class ArticleCommentCollectListCoroutine extends me.i_2 implements se.p_2 {

	public final ArticleCommentFragment fragment;

	// Set by q and read by v, which casts it to m1.q_2; it stays null on an instance made only by
	// the constructor.
	public Object collectedValue;

	public ArticleCommentCollectListCoroutine(final ArticleCommentFragment articleCommentFragment, final ke.d<? super ArticleCommentCollectListCoroutine> continuation) {
		super(2, (ke.d) continuation);
		this.fragment = articleCommentFragment;
	}

	@Override
	public final Object o(final Object arg1, final Object arg2) {
		// Each call works on a new instance from q, so two emissions never share collectedValue.
		return ((ArticleCommentCollectListCoroutine) (Object) q((m1.q_2) arg1, (ke.d) arg2)).v(ge.m_2.a);
	}

	@Override
	public final ke.d<ge.m_2> q(final Object value, final ke.d<?> continuation) {
		final ArticleCommentCollectListCoroutine articleCommentCollectListCoroutine = new ArticleCommentCollectListCoroutine(this.fragment, (ke.d) continuation);
		articleCommentCollectListCoroutine.collectedValue = value;
		return (ke.d<ge.m_2>) (ke.d) articleCommentCollectListCoroutine;
	}

	@Override
	public final Object v(final Object $result) {
		c9.w.v0($result);
		final m1.q_2 loadStates = (m1.q_2) this.collectedValue;
		final ArticleCommentFragment fragment = this.fragment;

		final QaCommentsBaseBinding binding = fragment.binding;
		te.i_2.c(binding);
		final SwipeRefreshLayout swipeRefresh = binding.swipeRefresh;
		// Field a of the collected value decides both the spinner and the empty label.
		final m1.j0_2 refresh = loadStates.a;

		// The spinner turns only when field a is an instance of m1.j0_2.b_2.
		swipeRefresh.setRefreshing(refresh instanceof m1.j0_2.b_2);

		final QaCommentsBaseBinding binding2 = fragment.binding;
		te.i_2.c(binding2);
		final View tvListIsEmpty = binding2.tvListIsEmpty;
		te.i_2.e("binding.tvListIsEmpty", tvListIsEmpty);
		// The label is shown only when field a is not an m1.j0_2.b_2 and the reply holder's e()
		// returns 0; for example, a count of 0 with another state shows it, while a count of 3
		// hides it.
		tvListIsEmpty.setVisibility((!(refresh instanceof m1.j0_2.b_2) && fragment.getReplyStateHolder().e() == 0) ? 0 : 8);

		final QaCommentsBaseBinding binding3 = fragment.binding;
		te.i_2.c(binding3);
		final View listComments = binding3.listComments;
		te.i_2.e("binding.listComments", listComments);
		// The list depends only on e(), not on field a: it is shown for any count above zero and
		// hidden at zero.
		listComments.setVisibility((fragment.getReplyStateHolder().e() > 0) ? 0 : 8);
		return ge.m_2.a;
	}
}
