/*
 * Click listener that dispatches on kind: kind 0 reports the stored position to a ChipAdapter's
 * onItemClick, and any other kind acts on a com.google.android.exoplayer2.ui.d.d_2 target.
 */
package app.home.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter target;
    public final int position;

    /**
     * Arguments arrive as adapter, position, kind, so kind is the last one.
     */
    public ChoiceClickListener(RecyclerView.Adapter adapter, int i, int i2) {
        this.kind = i2;
        this.target = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        RecyclerView.Adapter target = this.target;
        switch (kind) {
            case 0: {
                // For kind 0 the target must be a ChipAdapter, and for any other kind a d.d_2, or
                // the cast throws ClassCastException.
                ChipAdapter this$0 = (ChipAdapter) target;
                te.i_2.f("this$0", this$0);
                Integer valueOf = Integer.valueOf(position);
                this$0.onItemClick.b(valueOf);
                return;
            }
            default: {
                com.google.android.exoplayer2.ui.d.d_2 optionAdapter = (com.google.android.exoplayer2.ui.d.d_2) target;
                int selectedIndex = optionAdapter.f;
                com.google.android.exoplayer2.ui.d controlView = optionAdapter.this$0;
                // Passes e[position] to d.b only when position differs from the target's f;
                // F.dismiss is called either way.
                if (position != selectedIndex) {
                    com.google.android.exoplayer2.ui.d.b(controlView, optionAdapter.e[position]);
                }
                controlView.F.dismiss();
                return;
            }
        }
    }
}
