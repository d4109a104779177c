package app.ui.binding;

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
import f.DrawableLoader;
import app.model.HomeViewModel2;

public final class QaListBinding extends ZodiacHeaderBinding {
  public static final ViewDataBinding.c_2 INCLUDES;
  /**
   * Ids of the list switcher and the empty text, for slots 10 and 11.
   */
  public static final SparseIntArray VIEWS_ID_MAP;
  /**
   * Stays -1 until the constructor's B0 call sets it to 32.
   */
  public long dirtyFlags = -1;

  static {
    // Names the included layout item_title_bar, which the call below pairs with slot 9 and
    // R.layout.item_title_bar.
    String[] strArr = {"item_title_bar"};
    INCLUDES = new ViewDataBinding.c_2(12);
    INCLUDES.a(0, new int[]{9}, new int[]{R.layout.item_title_bar}, strArr);
    SparseIntArray sparseIntArray = new SparseIntArray();
    VIEWS_ID_MAP = sparseIntArray;
    sparseIntArray.put(R.id.vs_list, 10);
    VIEWS_ID_MAP.put(R.id.qa_empty_text, 11);
  }

  public QaListBinding(androidx.databinding.b_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.D0(bindingComponent, root, 12, INCLUDES, VIEWS_ID_MAP));
  }

  // Receives the views mapped once from the layout.
  private QaListBinding(androidx.databinding.b_2 bindingComponent, View root, Object[] bindings) {
    // The title bar binding is taken from slot 9 and the view switcher from slot 10.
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
    if (viewDataBinding != null) {
      viewDataBinding.V = this;
    }
    root.setTag(R.id.dataBinding, this);
    // Schedules the first full refresh through B0.
    B0();
  }

  public void B0() {
    synchronized (this) {
      // Bit 32 marks a full refresh. Every mask in v0 includes it, so a B0 call leads to every
      // view group being updated.
      this.dirtyFlags = 32;
    }
    this.titleBar.B0();
    E0();
  }

  /**
   * Reports pending work when any local bit is set, and otherwise returns the title bar's z0
   * answer.
   */
  public boolean z0() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return this.titleBar.z0();
  }

  public void v0() {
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
      // Flags are taken and cleared under the lock, so a setter that runs during the pass leaves
      // its bit for the next one.
      this.dirtyFlags = 0;
    }
    Boolean firstSelected = this.firstSelected;
    Boolean thirdSelected = this.thirdSelected;
    Boolean secondSelected = this.secondSelected;
    HomeViewModel2 viewModel = this.viewModel;
    // Mask 34 = 32 + 2: runs on a full refresh or after setTitleVisible. rvQuickQas visibility is
    // the negation of F0's result for firstSelected.
    long j3 = 34 & dirtyFlags2;
    if (j3 != 0) {
      firstSelectedNotNull = firstSelected != null;
      boolean safeUnboxFirstSelected = ViewDataBinding.F0(firstSelected);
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
    // Mask 36 = 32 + 4: thirdSelected, set by setEmpty, decides ivHeaderVideos.
    boolean ivHeaderVideosVisible = (36 & dirtyFlags2) != 0 && ViewDataBinding.F0(thirdSelected);
    // Mask 40 = 32 + 8. When F0 yields true for secondSelected, ivQuickQa and ivDivination receive
    // false and ivPetCommunication gets ic_my_answer, with dark_beige passed to y0. Otherwise they
    // receive true, and ic_my_qa and greeny_blue are used.
    long j4 = 40 & dirtyFlags2;
    if (j4 != 0) {
      boolean safeUnboxSecondSelected = ViewDataBinding.F0(secondSelected);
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
      ivPetCommunicationTintColor = ViewDataBinding.y0(safeUnboxSecondSelected ? R.color.dark_beige : R.color.greeny_blue, this.ivPetCommunication);
      ivPetCommunicationBackground = DrawableLoader.getDrawable(this.ivPetCommunication.getContext(), safeUnboxSecondSelected ? R.drawable.ic_my_answer : R.drawable.ic_my_qa);
    } else {
      ivPetCommunicationBackground = null;
      ivQuickQaVisible = false;
      ivPetCommunicationTintColor = 0;
      ivDivinationVisible = false;
    }
    // Mask 48 = 32 + 16: comparing viewModel with HomeViewModel2.index gives the pet communication
    // visibility, and the opposite value goes to the title bar's setStateOne.
    long j5 = 48 & dirtyFlags2;
    if (j5 != 0) {
      titleBarStateOne = viewModel != HomeViewModel2.index;
      ivPetCommunicationVisible = viewModel == HomeViewModel2.index;
    } else {
      ivPetCommunicationVisible = false;
      titleBarStateOne = false;
    }
    long j6 = 34 & dirtyFlags2;
    // The null check keeps firstSelected from being unboxed when it is null, so a null value gives
    // false without reaching booleanValue.
    boolean horoscopeRateGroupVisible = j6 != 0 ? ViewDataBinding.F0(Boolean.valueOf(firstSelectedNotNull ? firstSelected.booleanValue() : false)) : false;
    if ((40 & dirtyFlags2) != 0) {
      ViewBindingAdapter.setVisible(this.ivQuickQa, ivQuickQaVisible);
      ViewBindingAdapter.setVisible(this.ivDivination, ivDivinationVisible);
      this.ivPetCommunication.setBackground(ivPetCommunicationBackground);
      // setBackgroundTintList needs API 21 or later, so the tint call is guarded by the comparison
      // with 21.
      if (ViewDataBinding.W >= 21) {
        this.ivPetCommunication.setBackgroundTintList(ColorStateList.valueOf(ivPetCommunicationTintColor));
      }
    }
    // The very_light_pink tints depend on no variable, so only a B0 refresh applies them.
    if ((32 & dirtyFlags2) != 0) {
      ViewBindingAdapter.applyTint(ViewDataBinding.y0(R.color.very_light_pink, this.ivAstrolabe), this.ivAstrolabe);
      ViewBindingAdapter.applyTint(ViewDataBinding.y0(R.color.very_light_pink, this.ivFengshui), this.ivFengshui);
    }
    if (j6 != 0) {
      ViewBindingAdapter.setVisible(this.horoscopeRateGroup, horoscopeRateGroupVisible);
      ViewBindingAdapter.setVisible(this.rvQuickQas, rvQuickQasVisible);
    }
    if (j5 != 0) {
      ViewBindingAdapter.setVisible(this.ivPetCommunication, ivPetCommunicationVisible);
      // The title bar's state is set here, before the title bar's w0 call at the end of this pass.
      this.titleBar.setStateOne(titleBarStateOne);
    }
    if ((dirtyFlags2 & 36) != 0) {
      ViewBindingAdapter.setVisible(this.ivHeaderVideos, ivHeaderVideosVisible);
    }
    this.titleBar.w0();
  }

  /**
   * Stores the value in firstSelected and sets bit 2 for the rate group and rvQuickQas.
   */
  public void setTitleVisible(Boolean firstSelected) {
    this.firstSelected = firstSelected;
    synchronized (this) {
      this.dirtyFlags |= 2;
    }
    I();
    E0();
  }

  /**
   * Stores the value in secondSelected and sets bit 8 for ivQuickQa, ivDivination and the
   * ivPetCommunication styling.
   */
  public void setZodiacSelected(Boolean secondSelected) {
    this.secondSelected = secondSelected;
    synchronized (this) {
      this.dirtyFlags |= 8;
    }
    I();
    E0();
  }

  /**
   * Stores the value in thirdSelected and sets bit 4, which only ivHeaderVideos depends on.
   */
  public void setEmpty(Boolean thirdSelected) {
    this.thirdSelected = thirdSelected;
    synchronized (this) {
      this.dirtyFlags |= 4;
    }
    I();
    E0();
  }

  /**
   * Sets bit 16, which drives the ivPetCommunication visibility and the title bar state.
   */
  public void setViewModel(HomeViewModel2 viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 16;
    }
    I();
    E0();
  }
}
