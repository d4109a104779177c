package b1;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

import android.content.res.ColorStateList;

/**
 * The app's view helpers, used by the data-binding classes and the screens: visibility, the corner
 * radius, stroke and fill of a view's background shape, image tint, and hiding the keyboard.
 * Corners, stroke and fill all work on one GradientDrawable background, so they combine.
 */
public final class ViewBindingAdapter {
  private ViewBindingAdapter() {}

  /** VISIBLE when visible, else GONE. */
  public static void setVisible(View view, boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public static void show(View view) {
    view.setVisibility(View.VISIBLE);
  }

  public static void hide(View view) {
    view.setVisibility(View.GONE);
  }

  /** Rounds the corners of the view's background shape; radius in pixels. */
  public static void setCornerRadius(View view, float radius) {
    backgroundShape(view).setCornerRadius(radius);
  }

  /** Outlines the view's background shape; width in pixels. */
  public static void setStroke(View view, float width, int color) {
    backgroundShape(view).setStroke(Math.round(width), color);
  }

  /** An ImageView's image takes the colour; any other view's background shape is filled with it. */
  public static void setTint(int color, View view) {
    if (view instanceof ImageView) {
      ImageViewCompat.setImageTintList((ImageView) view, ColorStateList.valueOf(color));
    } else {
      backgroundShape(view).setColor(color);
    }
  }

  public static void hideKeyboard(View view) {
    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  /** The view's background when it is a shape (mutated, so shared drawables stay untouched), else a new shape set as background. */
  private static GradientDrawable backgroundShape(View view) {
    Drawable background = view.getBackground();
    if (background instanceof GradientDrawable) {
      Drawable mutated = background.mutate();
      if (mutated != background) {
        view.setBackground(mutated);
      }
      return (GradientDrawable) mutated;
    }
    GradientDrawable shape = new GradientDrawable();
    view.setBackground(shape);
    return shape;
  }
}
