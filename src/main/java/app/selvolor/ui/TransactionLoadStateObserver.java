package app.selvolor.ui;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import app.ui.binding.RefreshListBinding;

/**
 * Brings list visibility, the refresh indicator and the empty flag in line with each load state.
 */
public final class TransactionLoadStateObserver extends Lambda implements Function1 {
    public final TransactionRecordFragment2 fragment;

    public TransactionLoadStateObserver(TransactionRecordFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        CombinedLoadStates loadState = (CombinedLoadStates) o;

        Intrinsics.checkNotNullParameter(loadState, "loadState");

        TransactionRecordFragment2 fragment = this.fragment;
        RefreshListBinding listBinding = fragment.binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View listView = listBinding.listView;

        Intrinsics.checkNotNullExpressionValue(listView, "binding.transactionRecordSubRecordList");

        LoadStates states = loadState.getSource();
        boolean notLoading = states.getRefresh() instanceof LoadState.NotLoading;
        boolean showEmpty = true;
        // The list is visible only when the source refresh is NotLoading and at least one item exists.
        // Otherwise it is GONE.
        boolean showList = notLoading && fragment.getRecordViewModel().getItemCount() != 0;
        listView.setVisibility(showList ? View.VISIBLE : View.GONE);

        RefreshListBinding refreshBinding = fragment.binding;
        if (refreshBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        boolean refreshing = loadState.getRefresh() instanceof LoadState.Loading;
        // The refresh indicator runs while the refresh is Loading.
        refreshBinding.refreshLayout.setRefreshing(refreshing);

        RefreshListBinding emptyBinding = fragment.binding;
        if (emptyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Passes true only when the source refresh is NotLoading, the append has reached the end and
        // the item count is 0.
        emptyBinding.setRefreshing(!(states.getRefresh() instanceof LoadState.NotLoading) || !loadState.getAppend().getEndOfPaginationReached()
                || fragment.getRecordViewModel().getItemCount() >= 1 ? false : showEmpty);
        return Unit.INSTANCE;
    }

}
