/*
 * Opens the dialog for picking one card after the card at a given index is chosen. It inflates the
 * dialog layout, finds the four required child views in a fixed order, and loads the card back
 * image from the state. It then gives the swap and submit buttons one new flip state to share.
 * Back presses and outside touches cannot cancel the dialog. If a child view is missing, a
 * NullPointerException names the resource id of the first missing view.
 */
package app.selvolor.coroutines2;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.qa.TarosObj;
import com.miralio.project.selvolor.views.question.TaroPickFragment;
import com.google.android.material.button.MaterialButton;

import app.ui.binding.ComponentsHolder;
import state.PsychologicalTestState;
import state.PsychologicalTestState.SubmittedState;

public final class TaroPickDialogLambda extends Lambda implements Function1 {
   public final TaroPickFragment fragment;
   public final PsychologicalTestState<TarosObj> cards;

   public TaroPickDialogLambda(TaroPickFragment fragment, PsychologicalTestState<TarosObj> cards) {
      super(1);
      this.fragment = fragment;
      this.cards = cards;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument is the clicked position, used as the index into the dealt cards list.
      int index = ((Number) value).intValue();
      TaroPickFragment fragment = this.fragment;
      // The fragment caches its inflater, so later dialogs reuse it.
      LayoutInflater inflater = fragment.getLayoutInflater();

      // Inflated without a parent, since the dialog supplies the window the root is placed in.
      View view = inflater.inflate(R.layout.dialog_pick_taro_card, null, false);
      // id always holds the id being looked up, so the message at the end can name the view that
      // was not found.
      int id = R.id.btn_submit;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_submit);
      if (submitButton != null) {
         id = R.id.btn_swap_direction;
         MaterialButton swapButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_swap_direction);
         if (swapButton != null) {
            id = R.id.iv_card_back;
            ImageView cardBack = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_card_back);
            if (cardBack != null) {
               id = R.id.tv_dialog_title;
               TextView dialogTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_dialog_title);
               if (dialogTitle != null) {
                  // The layout root must be a ConstraintLayout, or this cast throws
                  // ClassCastException.
                  ConstraintLayout root = (ConstraintLayout) view;
                  ComponentsHolder dialogBinding = new ComponentsHolder(root, submitButton, swapButton, cardBack, dialogTitle);
                  Context context = fragment.requireContext();
                  AlertDialog dialog = new AlertDialog.Builder(context).setCancelable(false).setView(root).create();
                  // The state must be a SubmittedState with data, as TaroCardsCollector only
                  // creates this lambda for such states.
                  String cardBackUrl = ((TarosObj) ((SubmittedState) this.cards).data).getCardBackImageUrl();
                  ImageLoader imageLoader = Coil.imageLoader(cardBack.getContext());
                  ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(cardBack.getContext());
                  imageRequestBuilder.data(cardBackUrl);
                  imageRequestBuilder.target(cardBack);
                  imageLoader.enqueue(imageRequestBuilder.build());
                  // A new flip state per dialog starts true, so each pick begins in the card's
                  // dealt orientation whatever earlier dialogs did.
                  Ref.BooleanRef flipState = new Ref.BooleanRef();
                  flipState.element = true;
                  swapButton.setOnClickListener(new TaroSwapDirectionClickListener(flipState, dialogBinding));
                  // Both listeners hold the same flipState object, so the submit listener reads
                  // the last toggle made with the swap button.
                  submitButton.setOnClickListener(new TaroCardClickListener(flipState, this.cards, index, this.fragment, dialog));
                  dialog.show();
                  return Unit.INSTANCE;
               }
            }
         }
      }

      // Example: if iv_card_back is absent, the checks stop with id set to it, and the message
      // names that resource.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }
}
