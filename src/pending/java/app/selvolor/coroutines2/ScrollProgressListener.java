package app.selvolor.coroutines2;

import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ScrollBarViews;

public final class ScrollProgressListener extends RecyclerView.r {
    public final ScrollBarViews holder;

    public ScrollProgressListener(ScrollBarViews views) {
        this.holder = views;
        super();
    }

    @Override
    public final void b(RecyclerView recyclerView, int dx, int dy) {
        te.i_2.f("recyclerView", recyclerView);
        ((RecyclerView) this.holder.recyclerView).computeHorizontalScrollRange();
        int range = ((RecyclerView) this.holder.recyclerView).computeHorizontalScrollRange();
        // Offset divided by range gives a fraction of the max. For example, offset 300 of range
        // 1200 with max 100 sets progress 25. Offset 0 over range 0 is NaN, which the int cast
        // turns into 0.
        float fraction = ((RecyclerView) this.holder.recyclerView).computeHorizontalScrollOffset() / ((float) range);
        ProgressBar progressBar = (SeekBar) this.holder.seekBar;
        progressBar.setProgress(((int) (fraction * ((float) progressBar.getMax()))));
    }
}
