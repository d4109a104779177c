/*
 * Runs each time a Unit signal is collected: it clears the fragment's reply state and then scrolls
 * the comment list back to the top. The fragment reference is the only state it holds. invoke
 * builds a fresh instance through create and runs it at once.
 */
package app.home.ui;

import com.miralio.project.selvolor.views.home.ArticleCommentFragment;

import app.ui.binding.QaCommentsBaseBinding;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.miralio.project.selvolor.views.home.ArticleCommentFragment$collectData$2", f = "ArticleCommentFragment.kt", l = {}, m = "invokeSuspend")
public final class ArticleCommentCollectCountCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public final ArticleCommentFragment fragment;

	public ArticleCommentCollectCountCoroutine(final ArticleCommentFragment articleCommentFragment, final kotlin.coroutines.Continuation<? super ArticleCommentCollectCountCoroutine> continuation) {
		super(2, (kotlin.coroutines.Continuation) continuation);
		this.fragment = articleCommentFragment;
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2) {
		// The first argument is cast to Unit, so any other kind of emission fails with
		// ClassCastException before any view is touched.
		return ((ArticleCommentCollectCountCoroutine) (Object) create((kotlin.Unit) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(final Object value, final kotlin.coroutines.Continuation<?> continuation) {
		// The collected value is dropped; only the fragment is carried into the new instance.
		return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ArticleCommentCollectCountCoroutine(this.fragment, (kotlin.coroutines.Continuation) continuation);
	}

	@Override
	public final Object invokeSuspend(final Object $result) {
		kotlin.ResultKt.throwOnFailure($result);
		final ArticleCommentFragment fragment = this.fragment;
		fragment.clearReplyState();
		final QaCommentsBaseBinding binding = fragment.binding;
		// binding is non-null only while the fragment's view exists, so this must run inside the
		// view lifecycle or checkNotNull throws.
		kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
		// Position 0 brings the first item of the list into view after the reply state has been
		// cleared.
		binding.listComments.scrollToPosition(0);
		return kotlin.Unit.INSTANCE;
	}
}
