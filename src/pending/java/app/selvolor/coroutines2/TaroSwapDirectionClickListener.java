package app.selvolor.coroutines2;

import android.view.View;
import android.widget.ImageView;

import app.ui.binding.ComponentsHolder;

public final class TaroSwapDirectionClickListener implements View.OnClickListener {
    public final te.s_2 flipState;
    public final ComponentsHolder binding;

    public TaroSwapDirectionClickListener(te.s_2 flipState, ComponentsHolder binding) {
        this.flipState = flipState;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        // True shows the card upright at 0 degrees, and false turns it to 180. The submit listener
        // reads this same flag.
        flipState.v = !flipState.v;
        ((ImageView) binding.ivCardBack)
                .animate()
                .rotation((float) (flipState.v ? 0 : 180));
    }
}
