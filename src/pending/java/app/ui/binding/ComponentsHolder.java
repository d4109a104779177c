/*
 * Stores five untyped values in final fields, filled by one of two constructors. The view
 * constructor keeps five layout views in order. The other keeps its three arguments in the first
 * three fields, repeats the third in fourth, and builds a vf.c_2 from this holder and the resolver
 * for fifth.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Holds either the five views of a layout or a resolver context; what the fields hold depends on
 * the constructor used.
 */
public final class ComponentsHolder {

  public final Object first;

  public final Object second;

  public final Object third;

  public final Object fourth;

  public final Object fifth;

  public ComponentsHolder(ConstraintLayout first, MaterialButton second, MaterialButton third, ImageView fourth, TextView fifth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
    this.fifth = fifth;
  }
  public ComponentsHolder(tf.c_2 components, tf.j_2 typeParameterResolver, ge.e_2 delegateForDefaultTypeQualifiers) {
    te.i_2.f("components", components);
    te.i_2.f("typeParameterResolver", typeParameterResolver);
    te.i_2.f("delegateForDefaultTypeQualifiers", delegateForDefaultTypeQualifiers);
    this.first = components;
    this.second = typeParameterResolver;
    this.third = delegateForDefaultTypeQualifiers;
    this.fourth = delegateForDefaultTypeQualifiers;
    // When this is handed to vf.c_2, first to fourth are already set but fifth is still null.
    this.fifth = new vf.c_2(this, typeParameterResolver);

  }

  /**
   * Both accessors cast first to tf.c_2, so they throw ClassCastException if the view constructor
   * was used.
   */
  public wg.l_2 firstSource() {
    return ((tf.c_2) first).a;
  }
  public if_.b0_2 firstOwner() {
    return ((tf.c_2) first).o;
  }
}
