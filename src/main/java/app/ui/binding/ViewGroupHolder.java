/*
 * Holds a view group, an image view and an untyped payload in final fields, each set once by the
 * constructor.
 */
package app.ui.binding;

import android.view.ViewGroup;
import android.widget.ImageView;

public final class ViewGroupHolder {

  public final ViewGroup group;
  public final ImageView image;
  public final Object payload;

  public ViewGroupHolder(ViewGroup group, ImageView image, Object payload) {
    this.group = group;
    this.image = image;
    this.payload = payload;
  }
}
