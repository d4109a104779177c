package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a list screen with an empty-state icon. It declares no bindable variable.
 */
public abstract class ImageListBinding extends ViewDataBinding {
  public static final int NO_FLAGS = 0;

  public final AppCompatImageView emptyIcon;

  public final RecyclerView listView;

  public ImageListBinding(Object _bindingComponent, View _root, AppCompatImageView emptyIcon, RecyclerView listView) {
    super(_bindingComponent, _root, 0);
    this.emptyIcon = emptyIcon;
    this.listView = listView;
  }
}
