/*
 * Concrete binding for a consult item row with two variables, consultTitle and consultInfo. Each
 * setter stores its value, ORs a dirty bit under the lock and requests a rebind. executeBindings
 * later consumes those bits and updates only the affected views. The title decides which of
 * tvTitle and rbSelect gets a true visibility flag, and the info fills the price, period and
 * product texts. There are no included layouts, so pending state is only the flag word.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.consult.ConsultInfo;

import b1.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConsultItemBinding2 extends ConsultItemBaseBinding {
  public long mDirtyFlags;

  public ConsultItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, all located by binding tags, since neither includes nor id-mapped views are
    // passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private ConsultItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[5]
        , (AppCompatRadioButton) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[1]
        );
    // Overwritten by invalidateAll below with the full-rebind bit.
    this.mDirtyFlags = -1L;
    // Clears the binding tags that mapBindings read to find these six views.
    this.tvTitle.setTag(null);
    this.rbSelect.setTag(null);
    this.tvPrice.setTag(null);
    this.tvTime.setTag(null);
    this.layoutRoot.setTag(null);
    this.tvStatus.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 4 is the full-rebind bit; it lies in both 0x5 and 0x6, so both the title block and the
      // info block run.
      mDirtyFlags = 4;
    }
    requestRebind();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Swapping under the lock keeps bits set by a concurrent setter for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String consultTitle = this.consultTitle;
    ConsultInfo consultInfo = this.consultInfo;
    boolean consultTitleNull = false;
    boolean consultTitleNotNull = false;
    String consultInfoPeriodText = null;
    String consultInfoProductName = null;
    String consultInfoDiamondAmountText = null;

    // 0x1: title changed, 0x2: consult info changed, 0x4: full rebind
    if((dirtyFlags & 0x5L) != 0) {
        // Example: a non-null title passes false for tvTitle and true for rbSelect; a null title
        // passes the reverse.
        consultTitleNotNull = consultTitle != null;
        consultTitleNull = consultTitle == null;
    }
    if((dirtyFlags & 0x6L) != 0) {
        Integer consultInfoDiamondAmount = null;
        // A null consultInfo leaves all three texts null, so the text views are cleared rather
        // than keeping old values.
        if (consultInfo != null) {
            consultInfoPeriodText = consultInfo.getPeriodText(getRoot().getContext());
            consultInfoProductName = consultInfo.getProductName();
            consultInfoDiamondAmount = consultInfo.getDiamondAmount();
        }
        // Example: a diamond amount of 30 becomes the text "30"; a null amount leaves the price
        // text null.
        if (consultInfoDiamondAmount != null) {
            consultInfoDiamondAmountText = consultInfoDiamondAmount.toString();
        }
    }

    if((dirtyFlags & 0x5L) != 0) {
        ViewBindingAdapter.setVisible(this.tvTitle, consultTitleNull);
        ViewBindingAdapter.setVisible(this.rbSelect, consultTitleNotNull);
    }
    if((dirtyFlags & 0x4L) != 0) {
        // The corner radius comes from a fixed dimension, so it is set only on a full rebind.
        ViewBindingAdapter.setCornerRadius(this.tvTitle, tvTitle.getResources().getDimension(R.dimen.dimen_13));
    }
    if((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.tvPrice, consultInfoDiamondAmountText);
        TextViewBindingAdapter.setText(this.tvTime, consultInfoPeriodText);
        TextViewBindingAdapter.setText(this.tvStatus, consultInfoProductName);
    }
  }
  @Override
  public final void setConsultTitle(@Nullable String consultTitle) {
    this.consultTitle = consultTitle;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.consultTitle);
    super.requestRebind();
  }
  @Override
  public final void setConsultInfo(@Nullable ConsultInfo consultInfo) {
    this.consultInfo = consultInfo;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.consultInfo);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches by BR id; a wrong value type throws ClassCastException, and an unknown id
        // returns false.
        if (BR.consultTitle == variableId) {
            setConsultTitle((String) variable);
        } else if (BR.consultInfo == variableId) {
            setConsultInfo((ConsultInfo) variable);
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
