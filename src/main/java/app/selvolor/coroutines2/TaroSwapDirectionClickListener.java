/*
 * Toggles the flip state shared with the submit listener on each press of the swap button, and
 * animates the binding's fourth view to match: 0 degrees when the flag is true, 180 when it is
 * false.
 */
package app.selvolor.coroutines2;

import kotlin.jvm.internal.Ref;

import android.view.View;
import android.widget.ImageView;

import app.ui.binding.ComponentsHolder;

public final class TaroSwapDirectionClickListener implements View.OnClickListener {
    public final Ref.BooleanRef flipState;
    public final ComponentsHolder binding;

    public TaroSwapDirectionClickListener(Ref.BooleanRef flipState, ComponentsHolder binding) {
        this.flipState = flipState;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        // Example: the first press sets the flag false and turns the image to 180; a second press
        // sets it true and turns it back to 0.
        flipState.element = !flipState.element;
        ((ImageView) binding.fourth)
                .animate()
                .rotation((float) (flipState.element ? 0 : 180));
    }
}
