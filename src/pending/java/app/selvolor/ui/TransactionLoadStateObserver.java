package app.selvolor.ui;

import android.view.View;

import app.ui.binding.RefreshListBinding;

/**
 * Brings list visibility, the refresh indicator and the empty flag in line with each load state.
 */
public final class TransactionLoadStateObserver extends te.j_2 implements se.l_2 {
    public final TransactionRecordFragment2 fragment;

    public TransactionLoadStateObserver(TransactionRecordFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object b(Object o) {
        m1.q_2 loadState = (m1.q_2) o;

        te.i_2.f("loadState", loadState);

        TransactionRecordFragment2 fragment = this.fragment;
        RefreshListBinding listBinding = fragment.binding;
        if (listBinding == null) {
            te.i_2.l("binding");
            throw null;
        }
        View listView = listBinding.listView;

        te.i_2.e("binding.transactionRecordSubRecordList", listView);

        m1.l0_2 states = loadState.d;
        boolean notLoading = states.a instanceof m1.j0_2.c_2;
        boolean showEmpty = true;
        // The list is visible only when states.a is m1.j0_2.c_2 and at least one item exists.
        // Otherwise it is GONE.
        boolean showList = notLoading && fragment.getRecordViewModel().getItemCount() != 0;
        listView.setVisibility(showList ? View.VISIBLE : View.GONE);

        RefreshListBinding refreshBinding = fragment.binding;
        if (refreshBinding == null) {
            te.i_2.l("binding");
            throw null;
        }

        boolean refreshing = loadState.a instanceof m1.j0_2.b_2;
        // The refresh indicator runs while loadState.a is m1.j0_2.b_2.
        refreshBinding.refreshLayout.setRefreshing(refreshing);

        RefreshListBinding emptyBinding = fragment.binding;
        if (emptyBinding == null) {
            te.i_2.l("binding");
            throw null;
        }

        // Passes true only when states.a is m1.j0_2.c_2, loadState.c.a is true and the item count
        // is 0.
        emptyBinding.setRefreshing(!(states.a instanceof m1.j0_2.c_2) || !loadState.c.a
                || fragment.getRecordViewModel().getItemCount() >= 1 ? false : showEmpty);
        return ge.m_2.a;
    }

}
