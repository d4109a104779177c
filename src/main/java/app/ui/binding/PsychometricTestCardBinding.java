/*
 * Plain view binding for a psychometric test card that holds direct references to the card's child
 * views, with no variables and no rebind cycle. bind looks up each required child by id in a fixed
 * order and builds the binding around the MaterialCardView root. The first missing child stops the
 * lookups and turns into an exception that names its resource. Fields use general View types so
 * that both constructors, which take different widget types, can fill them.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.miralio.project.selvolor.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PsychometricTestCardBinding {
  @NonNull
  public final ViewGroup root;

  @NonNull
  public final View chipTryTest;

  @NonNull
  public final ImageView ivEmptyLogo;

  @NonNull
  public final TextView tvPsychometricTestCost;

  @NonNull
  public final TextView tvPsychometricTestTitle;

  @NonNull
  public final View ivPsychometricTest;

  @NonNull
  public final View vsImage;

  // Takes a ConstraintLayout root and different widget types; bind never calls this constructor.
  public PsychometricTestCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton chipTryTest, @NonNull ShapeableImageView ivEmptyLogo,
      @NonNull TextView tvPsychometricTestCost, @NonNull TextView tvPsychometricTestTitle,
      @NonNull TextView ivPsychometricTest, @NonNull TextView vsImage) {
    this.root = rootView;
    this.chipTryTest = chipTryTest;
    this.ivEmptyLogo = ivEmptyLogo;
    this.tvPsychometricTestCost = tvPsychometricTestCost;
    this.tvPsychometricTestTitle = tvPsychometricTestTitle;
    this.ivPsychometricTest = ivPsychometricTest;
    this.vsImage = vsImage;
  }

  public PsychometricTestCardBinding(@NonNull MaterialCardView rootView,
      @NonNull Chip chipTryTest, @NonNull ImageView ivEmptyLogo,
      @NonNull ImageView ivPsychometricTest, @NonNull TextView tvPsychometricTestCost,
      @NonNull TextView tvPsychometricTestTitle, @NonNull ViewSwitcher vsImage) {
    this.root = rootView;
    this.chipTryTest = chipTryTest;
    this.ivEmptyLogo = ivEmptyLogo;
    this.ivPsychometricTest = ivPsychometricTest;
    this.tvPsychometricTestCost = tvPsychometricTestCost;
    this.tvPsychometricTestTitle = tvPsychometricTestTitle;
    this.vsImage = vsImage;
  }

  @NonNull
  public static PsychometricTestCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds that view's id, so
    // the code after the block knows which view was missing.
    missingId: {
      id = R.id.chip_button_try_test;
      // findChildViewById searches the children of rootView, not rootView itself.
      Chip chipTryTest = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (chipTryTest == null) {
        break missingId;
      }

      id = R.id.iv_empty_logo;
      ImageView ivEmptyLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyLogo == null) {
        break missingId;
      }

      id = R.id.iv_psychometric_test;
      ImageView ivPsychometricTest = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPsychometricTest == null) {
        break missingId;
      }

      id = R.id.tv_psychometric_test_cost;
      TextView tvPsychometricTestCost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPsychometricTestCost == null) {
        break missingId;
      }

      id = R.id.tv_psychometric_test_title;
      TextView tvPsychometricTestTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPsychometricTestTitle == null) {
        break missingId;
      }

      id = R.id.vs_image;
      ViewSwitcher vsImage = (ViewSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (vsImage == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new PsychometricTestCardBinding((MaterialCardView) rootView, chipTryTest, ivEmptyLogo,
          ivPsychometricTest, tvPsychometricTestCost, tvPsychometricTestTitle, vsImage);
    }
    // getResourceName gives the full package:type/entry name. Example: if chip_button_try_test is
    // present but iv_empty_logo is absent, the message names iv_empty_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
