package app.home.ui;

import android.view.View;
import android.widget.Toast;

import com.miralio.project.selvolor.views.home.ArticleCommentFragment;

import app.ui.binding.QaCommentsBaseBinding;
import state.PsychologicalTestState;

/**
 * Runs once for each value emitted on the submit-state flow and updates the progress bar, input
 * and error toast.
 */
@me.e_2(c = "com.miralio.project.selvolor.views.home.ArticleCommentFragment$collectData$1", f = "ArticleCommentFragment.kt", l = {}, m = "invokeSuspend")
public final class ArticleCommentCollectProgressCoroutine extends me.i_2 implements se.p_2 {

	public final ArticleCommentFragment fragment;

	public Object collectedValue;

	public ArticleCommentCollectProgressCoroutine(final ArticleCommentFragment articleCommentFragment, final ke.d<? super ArticleCommentCollectProgressCoroutine> continuation) {
		super(2, (ke.d) continuation);
		this.fragment = articleCommentFragment;
	}

	@Override
	public final Object o(final Object obj, final Object obj2) {
		// Builds a fresh instance holding the value, then runs its body at once.
		return ((ArticleCommentCollectProgressCoroutine) (Object) q((PsychologicalTestState) obj, (ke.d) obj2)).v(ge.m_2.a);
	}

	@Override
	public final ke.d<ge.m_2> q(final Object value, final ke.d<?> continuation) {
		final ArticleCommentCollectProgressCoroutine articleCommentCollectProgressCoroutine = new ArticleCommentCollectProgressCoroutine(this.fragment, (ke.d) continuation);
		// Each emission gets its own instance, so collectedValue is never shared between runs.
		articleCommentCollectProgressCoroutine.collectedValue = value;
		return (ke.d<ge.m_2>) (ke.d) articleCommentCollectProgressCoroutine;
	}

	@Override
	public final Object v(final Object $result) {
		c9.w.v0($result);
		final PsychologicalTestState psychologicalTestState = (PsychologicalTestState) this.collectedValue;
		final ArticleCommentFragment fragment = this.fragment;
		final QaCommentsBaseBinding binding = fragment.binding;
		te.i_2.c(binding);
		final View progressBarSubmit = binding.progressBarSubmit;
		te.i_2.e("binding.progressBarSubmit", progressBarSubmit);
		// 0 is VISIBLE and 8 is GONE. The bar shows only in IdleState and is hidden in every other
		// state.
		progressBarSubmit.setVisibility(te.i_2.a(psychologicalTestState, PsychologicalTestState.IdleState.instance) ? 0 : 8);
		if (psychologicalTestState instanceof PsychologicalTestState.SubmittedState) {
			final QaCommentsBaseBinding binding2 = fragment.binding;
			te.i_2.c(binding2);
			// After a submit, the input is cleared before the reply state holder is updated.
			binding2.etInput.getText().clear();
			fragment.getReplyStateHolder().B();
		} else if (psychologicalTestState instanceof PsychologicalTestState.ErrorState) {
			// The error message is shown as a short toast (0 is LENGTH_SHORT). Other states change
			// only the progress bar.
			Toast.makeText(fragment.b0(), ((PsychologicalTestState.ErrorState) psychologicalTestState).message, 0).show();
		}
		return ge.m_2.a;
	}
}
