package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the five views of dialog_pick_taro_card. (The copy in src/pending also holds the resolver
 * context form, which is kotlin-reflect internals.)
 */
public final class ComponentsHolder {

  public final Object first;

  public final Object second;

  public final Object third;

  public final Object fourth;

  public final Object fifth;

  /**
   * Layout form: the five views are stored in parameter order.
   */
  public ComponentsHolder(ConstraintLayout first, MaterialButton second, MaterialButton third, ImageView fourth, TextView fifth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }
}
