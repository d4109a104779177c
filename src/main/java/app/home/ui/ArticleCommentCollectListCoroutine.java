/*
 * Reacts to each Paging CombinedLoadStates emission by syncing three views of the comment screen:
 * the swipe-refresh spinner, the empty-list label and the list itself. create stores the emission
 * in collectedValue and invokeSuspend reads it back, so create has to run first on the same
 * instance, and invoke does exactly that. Visibility uses the Android constants 0 (VISIBLE) and 8
 * (GONE).
 */
package app.home.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.miralio.project.selvolor.views.home.ArticleCommentFragment;

import app.ui.binding.QaCommentsBaseBinding;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.miralio.project.selvolor.views.home.ArticleCommentFragment$collectData$3", f = "ArticleCommentFragment.kt", l = {}, m = "invokeSuspend")
public final class ArticleCommentCollectListCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public final ArticleCommentFragment fragment;

	// Holds the load states given to create; it stays null on an instance made only by the
	// constructor, and invokeSuspend would then fail at getRefresh.
	public Object collectedValue;

	public ArticleCommentCollectListCoroutine(final ArticleCommentFragment articleCommentFragment, final kotlin.coroutines.Continuation<? super ArticleCommentCollectListCoroutine> continuation) {
		super(2, (kotlin.coroutines.Continuation) continuation);
		this.fragment = articleCommentFragment;
	}

	@Override
	public final Object invoke(final Object arg1, final Object arg2) {
		// Each emission gets its own instance, so two emissions never share collectedValue.
		return ((ArticleCommentCollectListCoroutine) (Object) create((androidx.paging.CombinedLoadStates) arg1, (kotlin.coroutines.Continuation) arg2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(final Object value, final kotlin.coroutines.Continuation<?> continuation) {
		final ArticleCommentCollectListCoroutine articleCommentCollectListCoroutine = new ArticleCommentCollectListCoroutine(this.fragment, (kotlin.coroutines.Continuation) continuation);
		articleCommentCollectListCoroutine.collectedValue = value;
		return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) articleCommentCollectListCoroutine;
	}

	@Override
	public final Object invokeSuspend(final Object $result) {
		kotlin.ResultKt.throwOnFailure($result);
		final androidx.paging.CombinedLoadStates loadStates = (androidx.paging.CombinedLoadStates) this.collectedValue;
		final ArticleCommentFragment fragment = this.fragment;

		// Every view access re-reads fragment.binding and checks it, so this body must only run
		// while the fragment's view is alive.
		final QaCommentsBaseBinding binding = fragment.binding;
		kotlin.jvm.internal.Intrinsics.checkNotNull(binding);
		final SwipeRefreshLayout swipeRefresh = binding.swipeRefresh;
		// Only the refresh state is read; append and prepend states leave these views alone.
		final androidx.paging.LoadState refresh = loadStates.getRefresh();

		// The indicator spins only while the refresh state is Loading.
		swipeRefresh.setRefreshing(refresh instanceof androidx.paging.LoadState.Loading);

		final QaCommentsBaseBinding binding2 = fragment.binding;
		kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
		final View tvListIsEmpty = binding2.tvListIsEmpty;
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvListIsEmpty, "binding.tvListIsEmpty");
		// Worked cases: refresh Loading gives GONE whatever the count; refresh done with 0 items
		// gives VISIBLE; refresh done with 5 items gives GONE. This keeps the empty label hidden
		// while the first page is still loading.
		tvListIsEmpty.setVisibility((!(refresh instanceof androidx.paging.LoadState.Loading) && fragment.getReplyStateHolder().getItemCount() == 0) ? 0 : 8);

		final QaCommentsBaseBinding binding3 = fragment.binding;
		kotlin.jvm.internal.Intrinsics.checkNotNull(binding3);
		final View listComments = binding3.listComments;
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(listComments, "binding.listComments");
		// The list depends only on the item count, not on the load state, so during a refresh that
		// still holds 3 old items both the spinner and the list are shown.
		listComments.setVisibility((fragment.getReplyStateHolder().getItemCount() > 0) ? 0 : 8);
		return kotlin.Unit.INSTANCE;
	}
}
