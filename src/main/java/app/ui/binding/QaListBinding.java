/*
 * Drives the Q&A list header from four variables: firstSelected, secondSelected, thirdSelected and
 * viewModel. They are set through setTitleVisible, setZodiacSelected, setEmpty and setViewModel.
 * Each setter sets its own dirty bit (2, 8, 4, 16) and requests a rebind, while invalidateAll sets
 * bit 32. executeBindings then updates only the view groups whose mask includes a set bit. The
 * included item_title_bar binding is nested: invalidation and the pending check are forwarded to
 * it, and its own pass runs at the end of this one.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;
import com.google.android.material.imageview.ShapeableImageView;

import b1.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import app.model.HomeViewModel2;

public final class QaListBinding extends ZodiacHeaderBinding {
  /**
   * Declares that the root, slot 0, includes item_title_bar, whose binding lands in slot 9 of
   * twelve.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  /**
   * Slots 10 and 11, the list switcher and the empty text, are filled by id lookup.
   */
  public static final SparseIntArray VIEWS_ID_MAP;
  /**
   * Stays -1 until the constructor's invalidateAll sets it to 32.
   */
  public long dirtyFlags = -1;

  static {
    String[] strArr = {"item_title_bar"};
    INCLUDES = new ViewDataBinding.IncludedLayouts(12);
    INCLUDES.setIncludes(0, strArr, new int[]{9}, new int[]{R.layout.item_title_bar});
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEWS_ID_MAP = sparseIntArray;
    sparseIntArray.put(R.id.vs_list, 10);
    VIEWS_ID_MAP.put(R.id.qa_empty_text, 11);
  }

  public QaListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_ID_MAP));
  }

  // Receives the views mapped once from the layout.
  private QaListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[3], (Group) bindings[5], (AppCompatImageView) bindings[4], (RecyclerView) bindings[2], (AppCompatImageView) bindings[7], (ShapeableImageView) bindings[8], (TitleBarBinding2) bindings[9], (ViewSwitcher) bindings[10]);
    AppCompatTextView emptyText = (AppCompatTextView) bindings[11];
    this.ivQuickQa.setTag((Object) null);
    this.ivDivination.setTag((Object) null);
    ((ConstraintLayout) bindings[0]).setTag((Object) null);
    this.ivAstrolabe.setTag((Object) null);
    this.horoscopeRateGroup.setTag((Object) null);
    this.ivFengshui.setTag((Object) null);
    this.rvQuickQas.setTag((Object) null);
    this.ivPetCommunication.setTag((Object) null);
    this.ivHeaderVideos.setTag((Object) null);
    ViewDataBinding viewDataBinding = this.titleBar;
    // Registering the title bar as a contained binding routes its rebind requests through this
    // binding.
    if (viewDataBinding != null) {
      setContainedBinding(viewDataBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 32;
    }
    // The title bar is invalidated too, so its bindings rerun in the next pass.
    this.titleBar.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the title bar counts as pending here, because executeBindingsOn runs its
    // pass inside this one.
    return this.titleBar.hasPendingBindings();
  }

  public void executeBindings() {
    long dirtyFlags2;
    boolean firstSelectedNotNull;
    boolean rvQuickQasVisible;
    boolean ivQuickQaVisible;
    boolean ivDivinationVisible;
    int ivPetCommunicationTintColor;
    Drawable ivPetCommunicationBackground;
    boolean titleBarStateOne;
    boolean ivPetCommunicationVisible;
    synchronized (this) {
      dirtyFlags2 = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Values are read into locals once; a setter that runs after this sets its bit again, which
    // leads to another pass.
    Boolean firstSelected = this.firstSelected;
    Boolean thirdSelected = this.thirdSelected;
    Boolean secondSelected = this.secondSelected;
    HomeViewModel2 viewModel = this.viewModel;
    // Mask 34 is bit 32 plus bit 2, so this block runs on a full invalidation or after
    // setTitleVisible. safeUnbox turns null into false, so a null firstSelected makes rvQuickQas
    // visible.
    long j3 = 34 & dirtyFlags2;
    if (j3 != 0) {
      firstSelectedNotNull = firstSelected != null;
      boolean safeUnboxFirstSelected = ViewDataBinding.safeUnbox(firstSelected);
      if (j3 != 0) {
        dirtyFlags2 |= firstSelectedNotNull ? 2048 : 1024;
      }
      if ((dirtyFlags2 & 34) != 0) {
        dirtyFlags2 |= safeUnboxFirstSelected ? 128 : 64;
      }
      rvQuickQasVisible = !safeUnboxFirstSelected;
    } else {
      rvQuickQasVisible = false;
      firstSelectedNotNull = false;
    }
    // Mask 36 = 32 + 4: ivHeaderVideos is shown only when thirdSelected is true, and null or false
    // both give false.
    boolean ivHeaderVideosVisible = (36 & dirtyFlags2) != 0 && ViewDataBinding.safeUnbox(thirdSelected);
    // Mask 40 = 32 + 8. If secondSelected is true, ivQuickQa and ivDivination are hidden and
    // ivPetCommunication gets the ic_my_answer background tinted dark_beige. If it is false or
    // null, both views are shown and ivPetCommunication gets ic_my_qa tinted greeny_blue.
    long j4 = 40 & dirtyFlags2;
    if (j4 != 0) {
      boolean safeUnboxSecondSelected = ViewDataBinding.safeUnbox(secondSelected);
      ivDivinationVisible = !safeUnboxSecondSelected;
      ivQuickQaVisible = !safeUnboxSecondSelected;
      if (j4 != 0) {
        dirtyFlags2 |= safeUnboxSecondSelected ? 512 : 256;
        long j2;
        if (safeUnboxSecondSelected) {
          j2 = 8192;
        } else {
          j2 = 4096;
        }
        dirtyFlags2 |= j2;
      }
      ivPetCommunicationTintColor = getColorFromResource(this.ivPetCommunication, safeUnboxSecondSelected ? R.color.dark_beige : R.color.greeny_blue);
      ivPetCommunicationBackground = AppCompatResources.getDrawable(this.ivPetCommunication.getContext(), safeUnboxSecondSelected ? R.drawable.ic_my_answer : R.drawable.ic_my_qa);
    } else {
      ivPetCommunicationBackground = null;
      ivQuickQaVisible = false;
      ivPetCommunicationTintColor = 0;
      ivDivinationVisible = false;
    }
    // Mask 48 = 32 + 16: ivPetCommunication is shown, and setStateOne receives false, only when
    // viewModel is the HomeViewModel2.index instance. Any other value flips both results.
    long j5 = 48 & dirtyFlags2;
    if (j5 != 0) {
      titleBarStateOne = viewModel != HomeViewModel2.index;
      ivPetCommunicationVisible = viewModel == HomeViewModel2.index;
    } else {
      ivPetCommunicationVisible = false;
      titleBarStateOne = false;
    }
    long j6 = 34 & dirtyFlags2;
    // True only for a non-null firstSelected that is true. For example, null gives false here,
    // while rvQuickQas, computed from the same value, becomes visible.
    boolean horoscopeRateGroupVisible = j6 != 0 ? ViewDataBinding.safeUnbox(Boolean.valueOf(firstSelectedNotNull ? firstSelected.booleanValue() : false)) : false;
    if ((40 & dirtyFlags2) != 0) {
      ViewBindingAdapter.setVisible(this.ivQuickQa, ivQuickQaVisible);
      ViewBindingAdapter.setVisible(this.ivDivination, ivDivinationVisible);
      this.ivPetCommunication.setBackground(ivPetCommunicationBackground);
      // setBackgroundTintList exists only from API 21, so on older builds only the background is
      // set.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.ivPetCommunication.setBackgroundTintList(ColorStateList.valueOf(ivPetCommunicationTintColor));
      }
    }
    // The very_light_pink tints are fixed, so only a full invalidation applies them.
    if ((32 & dirtyFlags2) != 0) {
      ViewBindingAdapter.setTint(getColorFromResource(this.ivAstrolabe, R.color.very_light_pink), this.ivAstrolabe);
      ViewBindingAdapter.setTint(getColorFromResource(this.ivFengshui, R.color.very_light_pink), this.ivFengshui);
    }
    if (j6 != 0) {
      ViewBindingAdapter.setVisible(this.horoscopeRateGroup, horoscopeRateGroupVisible);
      ViewBindingAdapter.setVisible(this.rvQuickQas, rvQuickQasVisible);
    }
    if (j5 != 0) {
      ViewBindingAdapter.setVisible(this.ivPetCommunication, ivPetCommunicationVisible);
      // setStateOne is called here, before executeBindingsOn below runs the title bar's pending
      // bindings.
      this.titleBar.setStateOne(titleBarStateOne);
    }
    if ((dirtyFlags2 & 36) != 0) {
      ViewBindingAdapter.setVisible(this.ivHeaderVideos, ivHeaderVideosVisible);
    }
    // Runs the title bar's pending bindings as part of this pass.
    executeBindingsOn(this.titleBar);
  }

  /**
   * Stores the value in firstSelected and sets bit 2, which drives the rate group and rvQuickQas.
   */
  public void setTitleVisible(Boolean firstSelected) {
    this.firstSelected = firstSelected;
    synchronized (this) {
      this.dirtyFlags |= 2;
    }
    notifyPropertyChanged(BR.titleVisible);
    requestRebind();
  }

  /**
   * Stores the value in secondSelected and sets bit 8, which drives ivQuickQa, ivDivination and
   * the ivPetCommunication styling.
   */
  public void setZodiacSelected(Boolean secondSelected) {
    this.secondSelected = secondSelected;
    synchronized (this) {
      this.dirtyFlags |= 8;
    }
    notifyPropertyChanged(BR.zodiacSelected);
    requestRebind();
  }

  /**
   * Stores the value in thirdSelected and sets bit 4, which only ivHeaderVideos depends on.
   */
  public void setEmpty(Boolean thirdSelected) {
    this.thirdSelected = thirdSelected;
    synchronized (this) {
      this.dirtyFlags |= 4;
    }
    notifyPropertyChanged(BR.empty);
    requestRebind();
  }

  /**
   * Sets bit 16, which drives the ivPetCommunication visibility and the title bar state.
   */
  public void setViewModel(HomeViewModel2 viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 16;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by BR id to the matching setter. A value of the wrong type makes the cast
        // throw ClassCastException, and unknown ids return false.
        boolean variableSet = true;
        if (BR.titleVisible == variableId) {
            setTitleVisible((Boolean) variable);
        } else if (BR.zodiacSelected == variableId) {
            setZodiacSelected((Boolean) variable);
        } else if (BR.empty == variableId) {
            setEmpty((Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
