package app.selvolor.coroutines2;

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

/**
 * Receives the index of the tapped card, then builds and shows the pick dialog for that card.
 */
public final class TaroPickDialogLambda extends te.j_2 implements se.l_2 {
   public final TaroPickFragment fragment;
   public final PsychologicalTestState<TarosObj> cards;

   public TaroPickDialogLambda(TaroPickFragment fragment, PsychologicalTestState<TarosObj> cards) {
      super(1);
      this.fragment = fragment;
      this.cards = cards;
   }

   @Override
   public final Object b(Object value) {
      int index = ((Number) value).intValue();
      TaroPickFragment fragment = this.fragment;
      LayoutInflater inflater = fragment.f0;
      // Without a cached inflater, one is made with a null bundle and stored on the fragment, so
      // later dialogs reuse it.
      if (inflater == null) {
         inflater = fragment.P(null);
         fragment.f0 = inflater;
      }

      View view = inflater.inflate(R.layout.dialog_pick_taro_card, null, false);
      // id always names the view being looked up. If a view is missing, the exception below names
      // the first one absent. Example: with btn_swap_direction missing, the message names that id.
      int id = R.id.btn_submit;
      MaterialButton submitButton = (MaterialButton) ab.m0_2.I(R.id.btn_submit, view);
      if (submitButton != null) {
         id = R.id.btn_swap_direction;
         MaterialButton swapButton = (MaterialButton) ab.m0_2.I(R.id.btn_swap_direction, view);
         if (swapButton != null) {
            id = R.id.iv_card_back;
            ImageView cardBack = (ImageView) ab.m0_2.I(R.id.iv_card_back, view);
            if (cardBack != null) {
               id = R.id.tv_dialog_title;
               TextView dialogTitle = (TextView) ab.m0_2.I(R.id.tv_dialog_title, view);
               if (dialogTitle != null) {
                  ConstraintLayout root = (ConstraintLayout) view;
                  ComponentsHolder dialogBinding = new ComponentsHolder(root, submitButton, swapButton, cardBack, dialogTitle);
                  Context context = fragment.b0();
                  // Back and outside taps do not close this dialog. It closes through the submit
                  // listener.
                  AlertDialog dialog = new AlertDialog.Builder(context).setCancelable(false).setView(root).create();
                  // Assumes cards is a SubmittedState. Any other state fails this cast.
                  String cardBackUrl = ((TarosObj) ((SubmittedState) this.cards).data).getCardBackImageUrl();
                  z1.f_2 imageLoader = ai.n0_2.u(cardBack.getContext());
                  j2.g_2.a_2 imageRequestBuilder = new j2.g_2.a_2(cardBack.getContext());
                  imageRequestBuilder.c = cardBackUrl;
                  imageRequestBuilder.c(cardBack);
                  imageLoader.a(imageRequestBuilder.a());
                  te.s_2 flipState = new te.s_2();
                  // Starts true, meaning the dealt orientation. Both listeners share this one
                  // object, so a swap changes what submit records.
                  flipState.v = true;
                  swapButton.setOnClickListener(new TaroSwapDirectionClickListener(flipState, dialogBinding));
                  submitButton.setOnClickListener(new TaroCardClickListener(flipState, this.cards, index, this.fragment, dialog));
                  dialog.show();
                  return ge.m_2.a;
               }
            }
         }
      }

      // Reached only when one of the four required views is missing from the layout.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }
}
