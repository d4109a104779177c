package app.home.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter target;
    public final int position;

    /**
     * Argument order is adapter, position, kind. Position is stored from i and kind from i2.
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
            // A chip click hands the bound position to ChipAdapter.onItemClick.
            case 0: {
                ChipAdapter this$0 = (ChipAdapter) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Integer valueOf = Integer.valueOf(position);
                this$0.onItemClick.invoke(valueOf);
                return;
            }
            default: {
                // The other kind was a copied ExoPlayer lambda (the player controls' speed menu,
                // private to the library) with no counterpart here; the whole first-commit class
                // stays in src/pending. Nothing in the app builds it.
                return;
            }
        }
    }
}
