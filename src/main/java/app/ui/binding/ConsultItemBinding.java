/*
 * Binds a ConsultInfo to a card row. The avatar and the thumbnail go through
 * ImageBindingAdapter.loadImage, and the product name, start time and status text become text. The
 * diamond amount is shown as its decimal string. setConsultInfo stores the value, sets dirty bit 1
 * and requests a rebind, while invalidateAll sets bit 2. executeBindings clears the flags under
 * the lock and uses them to choose which views to touch. Only bit 2 also reapplies the corner
 * radii of the badge and the root layout.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.google.android.material.imageview.ShapeableImageView;

import b1.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.image.ImageBindingAdapter;

public final class ConsultItemBinding extends ConsultCardBinding {
  /**
   * Bit 1 marks a new consultInfo and bit 2 a full invalidation. The starting -1 is replaced by 2
   * in the constructor.
   */
  public long dirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public ConsultItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // No id map is passed, so no slot of the eight is filled by id lookup.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
  }

  // Receives the views mapped once from the layout.
  private ConsultItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: avatar is slot 5, title 6, badge 7, thumbnail 1,
    // time 2, content 3 and status 4. The root layout sits in slot 0.
    super(bindingComponent, root, (ShapeableImageView) bindings[5], (TextView) bindings[6], (AppCompatTextView) bindings[7], (ShapeableImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    this.avatarImage.setTag((Object) null);
    this.titleText.setTag((Object) null);
    this.badgeText.setTag((Object) null);
    this.thumbImage.setTag((Object) null);
    this.timeText.setTag((Object) null);
    this.contentText.setTag((Object) null);
    this.statusText.setTag((Object) null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag((Object) null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 2;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  public void executeBindings() {
    long dirtyFlags2;
    String consultInfoStateText;
    String consultInfoAvatar;
    String consultInfoStartTime;
    String consultInfoTitle;
    String consultInfoPic;
    synchronized (this) {
      dirtyFlags2 = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once into a local, so the whole pass works from a single ConsultInfo reference even if
    // the setter runs meanwhile.
    ConsultInfo consultInfo = this.consultInfo;
    String consultInfoFundText = null;
    // Mask 3 covers both bits, so the content is recomputed after setConsultInfo and after
    // invalidateAll alike. A null consultInfo yields null for every value, and null is passed to
    // every setter below.
    if ((dirtyFlags2 & 3) != 0) {
      Integer consultInfoFund;
      if (consultInfo != null) {
        // The status text needs a Context, which is taken from the root view.
        consultInfoStateText = consultInfo.getStatusText(getRoot().getContext());
        consultInfoAvatar = consultInfo.getAvatarUrl();
        consultInfoStartTime = consultInfo.getStartTimeText();
        consultInfoTitle = consultInfo.getProductName();
        consultInfoPic = consultInfo.getImageUrl();
        consultInfoFund = consultInfo.getDiamondAmount();
      } else {
        consultInfoStateText = null;
        consultInfoAvatar = null;
        consultInfoStartTime = null;
        consultInfoTitle = null;
        consultInfoPic = null;
        consultInfoFund = null;
      }
      // A null amount leaves the status field's text null, while an amount of 120 is shown as
      // "120".
      if (consultInfoFund != null) {
        consultInfoFundText = consultInfoFund.toString();
      }
    } else {
      consultInfoStateText = null;
      consultInfoAvatar = null;
      consultInfoStartTime = null;
      consultInfoTitle = null;
      consultInfoPic = null;
    }
    if ((dirtyFlags2 & 3) != 0) {
      ImageBindingAdapter.loadImage(this.avatarImage, consultInfoAvatar);
      TextViewBindingAdapter.setText(this.titleText, consultInfoTitle);
      ImageBindingAdapter.loadImage(this.thumbImage, consultInfoPic);
      TextViewBindingAdapter.setText(this.timeText, consultInfoStartTime);
      TextViewBindingAdapter.setText(this.contentText, consultInfoStateText);
      TextViewBindingAdapter.setText(this.statusText, consultInfoFundText);
    }
    // Only a full invalidation (bit 2) reapplies the radii, because they depend on dimension
    // resources and not on consultInfo. After setConsultInfo alone the flags are 1, so this block
    // is skipped.
    if ((dirtyFlags2 & 2) != 0) {
      ViewBindingAdapter.setCornerRadius(this.badgeText, this.badgeText.getResources().getDimension(R.dimen.dimen_14));
      ViewBindingAdapter.setCornerRadius(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.dimen_10));
    }
  }

  public void setConsultInfo(ConsultInfo consultInfo) {
    this.consultInfo = consultInfo;
    synchronized (this) {
      this.dirtyFlags |= 1;
    }
    // Listeners are notified of the consultInfo property before the rebind is scheduled.
    notifyPropertyChanged(BR.consultInfo);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.consultInfo is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.consultInfo == variableId) {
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
