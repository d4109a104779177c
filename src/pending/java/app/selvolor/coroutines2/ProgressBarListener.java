package app.selvolor.coroutines2;

import android.widget.ProgressBar;

/**
 * Progress-bar callbacks for a card's image request. a, b and onCancel treat the bar the same way;
 * only c differs. A change to how a request ends must be made in all three.
 */
public final class ProgressBarListener implements j2.g_2.b_2 {
    public final TaroCardAdapter.CardViewHolder itemBinding;

    public ProgressBarListener(TaroCardAdapter.CardViewHolder holder) {
        this.itemBinding = holder;
    }

    @Override
    public final void a() {
        ProgressBar progressBar = (ProgressBar) this.itemBinding.binding.progressBar;
        te.i_2.e("itemBinding.progressBar", progressBar);
        b1.a_2.t(progressBar);
    }

    @Override
    public final void b() {
        ProgressBar progressBar = (ProgressBar) this.itemBinding.binding.progressBar;
        te.i_2.e("itemBinding.progressBar", progressBar);
        b1.a_2.t(progressBar);
    }

    @Override
    public final void c() {
        ProgressBar progressBar = (ProgressBar) this.itemBinding.binding.progressBar;
        te.i_2.e("itemBinding.progressBar", progressBar);
        b1.a_2.F(progressBar);
    }

    @Override
    public final void onCancel() {
        ProgressBar progressBar = (ProgressBar) this.itemBinding.binding.progressBar;
        te.i_2.e("itemBinding.progressBar", progressBar);
        b1.a_2.t(progressBar);
    }
}
