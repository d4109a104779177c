/*
 * Holds five untyped values and an int tag in final fields; which constructor ran decides what
 * each field holds.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Holder of five values; {@link #type} tells which layout they belong to.
 */
public final class GuidelineHolder {

  public final Object first, second, third;
  public final Object fourth;
  public final Object fifth;
  public final int type;

  public GuidelineHolder(ConstraintLayout first, TextView second, TextView third, Guideline fourth, TextView fifth) {
    // The view constructor always tags its values as 2.
    this.type = 2;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }
  /**
   * Arguments are stored out of order: target goes to second, methodBinding to third,
   * designatedWidget to fourth and command to fifth.
   */
  public GuidelineHolder(Object designatedHost, Object designatedWidget, Object command, Object target, Object methodBinding, int type) {
    this.type = type;
    this.first = designatedHost;
    this.fourth = designatedWidget;
    this.fifth = command;
    this.second = target;
    this.third = methodBinding;
  }
}
