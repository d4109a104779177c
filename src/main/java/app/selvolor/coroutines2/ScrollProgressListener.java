package app.selvolor.coroutines2;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ScrollBarViews;

public final class ScrollProgressListener extends RecyclerView.OnScrollListener {
    public final ScrollBarViews holder;

    public ScrollProgressListener(ScrollBarViews views) {
        super();
        this.holder = views;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        ((RecyclerView) this.holder.recyclerCards).computeHorizontalScrollRange();
        int range = ((RecyclerView) this.holder.recyclerCards).computeHorizontalScrollRange()
                - ((RecyclerView) this.holder.recyclerCards).computeHorizontalScrollExtent();
        // Offset divided by range (full range minus visible extent) gives a fraction of the max. For example, offset 300 of range
        // 1200 with max 100 sets progress 25. Offset 0 over range 0 is NaN, which the int cast
        // turns into 0.
        float fraction = ((RecyclerView) this.holder.recyclerCards).computeHorizontalScrollOffset() / ((float) range);
        ProgressBar progressBar = (SeekBar) this.holder.seekBar;
        progressBar.setProgress(((int) (fraction * ((float) progressBar.getMax()))));
    }
}
