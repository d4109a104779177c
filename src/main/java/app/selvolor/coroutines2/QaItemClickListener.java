/*
 * Click listener for a row view that hands the clicked view and the row's QAData to the adapter's
 * onItemClick, and does nothing when the adapter was built without one. Mode 0 and every other
 * mode run identical code, so QaListAdapter's uses of 0 and 1 behave the same.
 */
package app.selvolor.coroutines2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.miralio.project.selvolor.data.qa.QAData;

public final class QaItemClickListener implements View.OnClickListener {
    public final QaListAdapter adapter;
    public final QAData data;
    public final int mode;

    public QaItemClickListener(QaListAdapter adapter, QAData data, int mode) {
        super();
        this.mode = mode;
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // A null adapter throws here before onItemClick is read.
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Function2<View, QAData, Unit> onItemClick = this.adapter.onItemClick;
                if (onItemClick != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    onItemClick.invoke(view, this.data);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Function2<View, QAData, Unit> onItemClick = this.adapter.onItemClick;
                if (onItemClick != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    onItemClick.invoke(view, this.data);
                }
                return;
            }
        }
    }
}
