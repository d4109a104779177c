/*
 * Adds the clicked card's position to the adapter's selectedPositions, redraws that item and
 * reports the position to onCardClick. A click on a card already selected, or any click once three
 * are selected, does nothing, so nothing here removes a selection.
 */
package app.selvolor.coroutines2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import java.util.ArrayList;

public final class TagSelectListener implements View.OnClickListener {
    public final TaroCardAdapter holder;
    public final int position;

    public TagSelectListener(TaroCardAdapter adapter, int position) {
        this.holder = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TaroCardAdapter adapter = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        ArrayList selected = adapter.selectedPositions;
        // With two selected, a new card becomes the third.
        if (selected.size() < 3) {
            int position = this.position;
            if (!selected.contains(position)) {
                selected.add(position);
                adapter.notifyItemChanged(position);
                adapter.onCardClick.invoke(position);
            }
        }
    }
}
