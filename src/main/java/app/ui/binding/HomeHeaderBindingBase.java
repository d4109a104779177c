/*
 * Declares the views and two nullable variables, enabled and label, of the
 * fragment_more_articles_sub_page layout, and a subclass supplies the setters and the binding
 * logic. The static helpers inflate or bind that layout through the library's default binding
 * component.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeHeaderBindingBase extends ViewDataBinding {
  public static final int NO_ID_VALUE = 0x0;

  @Nullable
  public Boolean enabled;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageLeft;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageRight;

  @Nullable
  public String label;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final androidx.constraintlayout.widget.Group group;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView;

  public HomeHeaderBindingBase(Object _bindingComponent, View _root,
      AppCompatImageView imageLeft,
      AppCompatImageView imageRight, AppCompatTextView textView,
      androidx.constraintlayout.widget.Group group, RecyclerView recyclerView) {
    // The 0 tells the library this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.textView = textView;
    this.group = group;
    this.recyclerView = recyclerView;
  }

  /**
   * Both setters accept null; the subclass decides what null shows.
   */
  public abstract void setLabel(@Nullable String label);

  public abstract void setEnabled(@Nullable Boolean enabled);

    public static HomeHeaderBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated root to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more_articles_sub_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeHeaderBindingBase inflate(LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller adds the returned root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_more_articles_sub_page, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HomeHeaderBindingBase bind(View view) {
        // The view must be the root of an inflated fragment_more_articles_sub_page layout.
        return (HomeHeaderBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_more_articles_sub_page);
    }
}
