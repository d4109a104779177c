/*
 * Maps each PsychologicalTestState emitted while a comment is being submitted onto the screen: the
 * submit progress bar, clearing the input and refreshing the list on success, or a short toast on
 * error. As in the other collectors, create stores the emission in collectedValue and
 * invokeSuspend consumes it on that same fresh instance.
 */
package app.home.ui;

import android.view.View;
import android.widget.Toast;

import com.miralio.project.selvolor.views.home.ArticleCommentFragment;

import app.ui.binding.QaCommentsBaseBinding;
import state.PsychologicalTestState;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.miralio.project.selvolor.views.home.ArticleCommentFragment$collectData$1", f = "ArticleCommentFragment.kt", l = {}, m = "invokeSuspend")
public final class ArticleCommentCollectProgressCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public final ArticleCommentFragment fragment;

	// Emission stored by create, then read and cast to PsychologicalTestState in invokeSuspend;
	// null on an instance made only by the constructor.
	public Object collectedValue;

	public ArticleCommentCollectProgressCoroutine(final ArticleCommentFragment articleCommentFragment, final kotlin.coroutines.Continuation<? super ArticleCommentCollectProgressCoroutine> continuation) {
		super(2, (kotlin.coroutines.Continuation) continuation);
		this.fragment = articleCommentFragment;
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2) {
		return ((ArticleCommentCollectProgressCoroutine) (Object) create((PsychologicalTestState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(final Object value, final kotlin.coroutines.Continuation<?> continuation) {
		final ArticleCommentCollectProgressCoroutine articleCommentCollectProgressCoroutine = new ArticleCommentCollectProgressCoroutine(this.fragment, (kotlin.coroutines.Continuation) continuation);
		articleCommentCollectProgressCoroutine.collectedValue = value;
		return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) articleCommentCollectProgressCoroutine;
	}

	@Override
	public final Object invokeSuspend(final Object $result) {
		kotlin.ResultKt.throwOnFailure($result);
		final PsychologicalTestState psychologicalTestState = (PsychologicalTestState) this.collectedValue;
		final ArticleCommentFragment fragment = this.fragment;
		final QaCommentsBaseBinding binding = fragment.binding;
		kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
		final View progressBarSubmit = binding.progressBarSubmit;
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBarSubmit, "binding.progressBarSubmit");
		// The bar is VISIBLE (0) only when the state equals IdleState.INSTANCE and GONE (8) for
		// every other state, including SubmittedState and ErrorState.
		progressBarSubmit.setVisibility(kotlin.jvm.internal.Intrinsics.areEqual(psychologicalTestState, PsychologicalTestState.IdleState.INSTANCE) ? 0 : 8);
		// Only SubmittedState and ErrorState cause side effects; any other state changes the
		// progress bar alone.
		if (psychologicalTestState instanceof PsychologicalTestState.SubmittedState) {
			final QaCommentsBaseBinding binding2 = fragment.binding;
			kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
			// The typed text is cleared first, and then the reply holder is asked to refresh so
			// the list is reloaded.
			binding2.commentInput.getText().clear();
			fragment.getReplyStateHolder().refresh();
		} else if (psychologicalTestState instanceof PsychologicalTestState.ErrorState) {
			// Length 0 is Toast.LENGTH_SHORT; requireContext throws if the fragment is no longer
			// attached when the error arrives.
			Toast.makeText(fragment.requireContext(), ((PsychologicalTestState.ErrorState) psychologicalTestState).message, 0).show();
		}
		return kotlin.Unit.INSTANCE;
	}
}
