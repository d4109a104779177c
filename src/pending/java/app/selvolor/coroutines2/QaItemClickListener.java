package app.selvolor.coroutines2;

import android.view.View;

import com.miralio.project.selvolor.data.qa.QAData;

/**
 * Both modes run identical code. The clicked view and the bound item go to the adapter's
 * onItemClick. QaListAdapter uses mode 0 for tvQuestion and 1 for userAvatar.
 */
public final class QaItemClickListener implements View.OnClickListener {
    public final QaListAdapter adapter;
    public final QAData data;
    public final int mode;

    public QaItemClickListener(QaListAdapter adapter, QAData data, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.data = data;
        super();
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                te.i_2.f("this$0", this.adapter);
                se.p_2<View, QAData, ge.m_2> onItemClick = this.adapter.onItemClick;
                // A null onItemClick drops the click. The item may be null and is passed on
                // unchanged.
                if (onItemClick != null) {
                    te.i_2.e("it", view);
                    onItemClick.o(view, this.data);
                }
                return;
            }
            default: {
                te.i_2.f("this$0", this.adapter);
                se.p_2<View, QAData, ge.m_2> onItemClick = this.adapter.onItemClick;
                if (onItemClick != null) {
                    te.i_2.e("it", view);
                    onItemClick.o(view, this.data);
                }
                return;
            }
        }
    }
}
