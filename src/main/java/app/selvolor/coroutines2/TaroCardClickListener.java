/*
 * Handles the submit button of the tarot pick dialog. It works out the picked card's final
 * orientation from the flip state shared with the swap button, loads the card's image into the
 * next empty slot of TaroPickFragment and records the pick. An accepted pick increments pickCount
 * and appends the card as JSON to pickedCards. The fragment's submit button is enabled only when
 * pickCount is exactly three. With no free slot, the click just closes the dialog and changes
 * nothing.
 */
package app.selvolor.coroutines2;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.miralio.project.selvolor.data.qa.Taro;
import com.miralio.project.selvolor.data.qa.TaroJsonAdapter;
import com.miralio.project.selvolor.data.qa.TarosObj;
import com.miralio.project.selvolor.views.question.TaroPickFragment;
import com.google.android.material.button.MaterialButton;

import app.ui.binding.ScrollBarViews;
import state.PsychologicalTestState;
import state.PsychologicalTestState.SubmittedState;

public final class TaroCardClickListener implements View.OnClickListener {
    public final Ref.BooleanRef flipState;
    /**
     * Must be a SubmittedState holding the dealt cards; any other state throws ClassCastException
     * on click.
     */
    public final PsychologicalTestState<TarosObj> cards;
    /**
     * Index of the chosen card in the dealt cards list; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    public final int position;
    public final TaroPickFragment fragment;
    public final AlertDialog dialog;

    public TaroCardClickListener(Ref.BooleanRef flipState, PsychologicalTestState<TarosObj> cards, int position, TaroPickFragment fragment, AlertDialog dialog) {
        this.flipState = flipState;
        this.cards = cards;
        this.position = position;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // When flipState.element is true, the card keeps its dealt orientation; when false, it is
        // inverted. Example: a card dealt upright and flipped once is saved with isNotReverse
        // false and shown at 180 degrees.
        boolean isNotReverse;
        if (flipState.element) {
            isNotReverse = ((Taro) ((TarosObj) ((SubmittedState) cards).data).getCards().get(position)).isNotReverse();
        } else if (!((Taro) ((TarosObj) ((SubmittedState) cards).data).getCards().get(position)).isNotReverse()) {
            isNotReverse = true;
        } else {
            isNotReverse = false;
        }

        String imageUrl = ((Taro) ((TarosObj) ((SubmittedState) cards).data).getCards().get(position)).getImageUrl();

        // The card picked next goes into the first free slot; with all three filled the dialog just closes
        Object cardView;
        // Example: pickCount 1 selects imageCard2 and then becomes 2; at pickCount 3 the default
        // branch runs before any state changes.
        switch (fragment.pickCount) {
            case 0: {
                ScrollBarViews binding = fragment.binding;
                // Fails if the fragment's binding is null at click time, before any image is
                // loaded.
                Intrinsics.checkNotNull(binding);
                cardView = binding.imageCard1;
                break;
            }
            case 1: {
                ScrollBarViews binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                cardView = binding.imageCard2;
                break;
            }
            case 2: {
                ScrollBarViews binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                cardView = binding.imageCard3;
                break;
            }
            default:
                dialog.dismiss();
                return;
        }

        ImageView imageView = (ImageView) cardView;
        Intrinsics.checkNotNullExpressionValue(imageView, "when (pickedCardCounts) \u2026 else -> return\n        }");
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(imageView.getContext());
        imageRequestBuilder.data(imageUrl);
        imageRequestBuilder.target(imageView);
        // enqueue loads the image asynchronously, so it may appear after the dialog has closed,
        // while the rotation below takes effect at once.
        imageLoader.enqueue(imageRequestBuilder.build());
        // Only reversed cards are set to 180 degrees; upright cards leave the slot's rotation as
        // it was.
        if (!isNotReverse) {
            imageView.setRotation(180.0F);
        }

        TaroPickFragment taroPickFragment = fragment;
        taroPickFragment.pickCount++;
        // The saved Taro carries the orientation after any flip, and pickedCards keeps the JSON
        // strings in pick order.
        taroPickFragment.pickedCards.add(taroPickFragment.getTaroJsonAdapter().toJson(new Taro(imageUrl, isNotReverse)));
        ScrollBarViews binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((MaterialButton) binding.btnSubmit).setEnabled(fragment.pickCount == 3);
        dialog.dismiss();
    }
}
