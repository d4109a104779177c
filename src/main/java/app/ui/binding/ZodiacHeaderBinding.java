/*
 * Declares the abstract binding for the fragment_qa_page layout. It keeps final references to ten
 * views and included bindings, plus four variable fields, and leaves the setters to a concrete
 * subclass. Its static inflate and bind helpers go through ViewDataBinding with the default
 * component.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.model.HomeViewModel2;

public abstract class ZodiacHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_MODE;

  public HomeViewModel2 viewModel;

  public Boolean firstSelected;

  public Boolean secondSelected;

  public Boolean thirdSelected;

  public final ImageView ivQuickQa;

  public final AppCompatImageView ivDivination;

  public final AppCompatImageView ivAstrolabe;

  public final Group horoscopeRateGroup;

  public final AppCompatImageView ivFengshui;

  public final RecyclerView rvQuickQas;

  public final AppCompatImageView ivPetCommunication;

  public final ShapeableImageView ivHeaderVideos;

  public final TitleBarBinding2 titleBar;

  public final ViewSwitcher vsQuickQa;

  static {
    DEFAULT_MODE = 0;
  }

  public ZodiacHeaderBinding(Object _bindingComponent, View _root,
      ImageView ivQuickQa, AppCompatImageView ivDivination, AppCompatImageView ivAstrolabe,
      Group horoscopeRateGroup, AppCompatImageView ivFengshui, RecyclerView rvQuickQas,
      AppCompatImageView ivPetCommunication, ShapeableImageView ivHeaderVideos,
      TitleBarBinding2 titleBar, ViewSwitcher vsQuickQa) {
    // The third argument reserves one slot for observed fields in ViewDataBinding.
    super(_bindingComponent, _root, 1);
    this.ivQuickQa = ivQuickQa;
    this.ivDivination = ivDivination;
    this.ivAstrolabe = ivAstrolabe;
    this.horoscopeRateGroup = horoscopeRateGroup;
    this.ivFengshui = ivFengshui;
    this.rvQuickQas = rvQuickQas;
    this.ivPetCommunication = ivPetCommunication;
    this.ivHeaderVideos = ivHeaderVideos;
    this.titleBar = titleBar;
    this.vsQuickQa = vsQuickQa;
  }

  /**
   * The parameter names pair setTitleVisible with firstSelected, setZodiacSelected with
   * secondSelected and setEmpty with thirdSelected.
   */
  public abstract void setTitleVisible(Boolean firstSelected);

  public abstract void setZodiacSelected(Boolean secondSelected);

  public abstract void setViewModel(HomeViewModel2 viewModel);

  public abstract void setEmpty(Boolean thirdSelected);

    public static ZodiacHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_qa_page into root. When attachToRoot is false, the caller adds the
        // view to its parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qa_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ZodiacHeaderBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the layout is inflated detached from any view group.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qa_page, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ZodiacHeaderBinding bind(View view) {
        // Looks up or creates the binding for a view that is already inflated. The cast throws
        // ClassCastException if that view's layout yields a different binding type.
        return (ZodiacHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qa_page);
    }
}
