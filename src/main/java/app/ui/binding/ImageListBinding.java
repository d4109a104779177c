/*
 * Holds the empty-state icon and the RecyclerView of the fragment_tutorial layout. Static
 * factories inflate that layout or bind an existing view, each through the default binding
 * component. No variables are declared here.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
  public static final int NO_FLAGS = 0;

  public final AppCompatImageView emptyIcon;

  public final RecyclerView listView;

  public ImageListBinding(Object _bindingComponent, View _root, AppCompatImageView emptyIcon, RecyclerView listView) {
    // 0 means the binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.emptyIcon = emptyIcon;
    this.listView = listView;
  }

    /**
     * attachToRoot decides whether the inflated tree is added to root straight away.
     */
    public static ImageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ImageListBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must belong to fragment_tutorial for the cast to the result type to hold.
     */
    public static ImageListBinding bind(View view) {
        return (ImageListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tutorial);
    }
}
