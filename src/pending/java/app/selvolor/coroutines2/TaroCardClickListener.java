package app.selvolor.coroutines2;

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
    public final te.s_2 flipState;
    public final PsychologicalTestState<TarosObj> cards;
    public final int position;
    public final TaroPickFragment fragment;
    public final AlertDialog dialog;

    public TaroCardClickListener(te.s_2 flipState, PsychologicalTestState<TarosObj> cards, int position, TaroPickFragment fragment, AlertDialog dialog) {
        this.flipState = flipState;
        this.cards = cards;
        this.position = position;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // When flipState.v is true, the card keeps its dealt orientation; when false, it is
        // inverted. Example: a card dealt upright and flipped once is saved with isNotReverse
        // false and shown at 180 degrees.
        boolean isNotReverse;
        if (flipState.v) {
            // Assumes cards is a SubmittedState and that position is a valid index into its card
            // list.
            isNotReverse = ((Taro) ((TarosObj) ((SubmittedState) cards).data).getCards().get(position)).getIsNotReverse();
        } else if (!((Taro) ((TarosObj) ((SubmittedState) cards).data).getCards().get(position)).getIsNotReverse()) {
            isNotReverse = true;
        } else {
            isNotReverse = false;
        }

        String imageUrl = ((Taro) ((TarosObj) ((SubmittedState) cards).data).getCards().get(position)).getImageUrl();

        // The card picked next goes into the first free slot; with all three filled the dialog just closes
        Object cardView;
        switch (fragment.pickCount) {
            case 0: {
                ScrollBarViews binding = fragment.binding;
                te.i_2.c(binding);
                cardView = binding.imageCard1;
                break;
            }
            case 1: {
                ScrollBarViews binding = fragment.binding;
                te.i_2.c(binding);
                cardView = binding.imageCard2;
                break;
            }
            case 2: {
                ScrollBarViews binding = fragment.binding;
                te.i_2.c(binding);
                cardView = binding.imageCard3;
                break;
            }
            // With three or more picks made, nothing is drawn or stored, and pickCount stays the
            // same.
            default:
                dialog.dismiss();
                return;
        }

        ImageView imageView = (ImageView) cardView;
        te.i_2.e("when (pickedCardCounts) \u2026 else -> return\n        }", imageView);
        z1.f_2 imageLoader = ai.n0_2.u(imageView.getContext());
        j2.g_2.a_2 imageRequestBuilder = new j2.g_2.a_2(imageView.getContext());
        imageRequestBuilder.c = imageUrl;
        imageRequestBuilder.c(imageView);
        imageLoader.a(imageRequestBuilder.a());
        // The slot's rotation is set only for reversed cards.
        if (!isNotReverse) {
            imageView.setRotation(180.0F);
        }

        TaroPickFragment taroPickFragment = fragment;
        // pickCount must be increased before the button check below. That way the third pick
        // enables submit.
        taroPickFragment.pickCount++;
        // Stores a new Taro holding the URL and the final orientation, not the dealt card.
        taroPickFragment.pickedCards.add(((TaroJsonAdapter) taroPickFragment.taroJsonAdapter.getValue()).e(new Taro(imageUrl, isNotReverse)));
        ScrollBarViews binding = fragment.binding;
        te.i_2.c(binding);
        ((MaterialButton) binding.btnSubmit).setEnabled(fragment.pickCount == 3);
        dialog.dismiss();
    }
}
