package app.home.ui;

import com.miralio.project.selvolor.views.home.ArticleCommentFragment;

import app.ui.binding.QaCommentsBaseBinding;

/**
 * Runs for each emission on the second collected flow. The emitted value is ignored.
 */
@me.e_2(c = "com.miralio.project.selvolor.views.home.ArticleCommentFragment$collectData$2", f = "ArticleCommentFragment.kt", l = {}, m = "invokeSuspend")
public final class ArticleCommentCollectCountCoroutine extends me.i_2 implements se.p_2 {

	public final ArticleCommentFragment fragment;

	public ArticleCommentCollectCountCoroutine(final ArticleCommentFragment articleCommentFragment, final ke.d<? super ArticleCommentCollectCountCoroutine> continuation) {
		super(2, (ke.d) continuation);
		this.fragment = articleCommentFragment;
	}

	@Override
	public final Object o(final Object obj, final Object obj2) {
		return ((ArticleCommentCollectCountCoroutine) (Object) q((ge.m_2) obj, (ke.d) obj2)).v(ge.m_2.a);
	}

	@Override
	public final ke.d<ge.m_2> q(final Object value, final ke.d<?> continuation) {
		// The value is not stored, because the body does not use it.
		return (ke.d<ge.m_2>) (ke.d) new ArticleCommentCollectCountCoroutine(this.fragment, (ke.d) continuation);
	}

	@Override
	public final Object v(final Object $result) {
		c9.w.v0($result);
		final int default_COUNT = ArticleCommentFragment.DEFAULT_COUNT;
		final ArticleCommentFragment fragment = this.fragment;
		// Clears the reply state first, then calls d0 on the comment list with 0.
		fragment.clearReplyState();
		final QaCommentsBaseBinding binding = fragment.binding;
		te.i_2.c(binding);
		binding.listComments.d0(0);
		return ge.m_2.a;
	}
}
