/*
 * Turns a ConsultInfo into a room row. The title comes from roomTypeWithPeriod, the subtitle from
 * the status text and the type from getRoomType. State texts are shown singly or in pairs
 * according to getBtnSate. Each ButtonLayout value switches on its own set of text views: those
 * views receive setVisible(true), and the views of the other layouts receive false. setConsultInfo
 * sets dirty bit 1 and invalidateAll sets bit 2; executeBindings consumes both under the lock, and
 * bit 2 also reapplies the corner radii and the name tint.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.consult.ConsultInfo;

import b1.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.ButtonLayout;

public final class ConsultRoomInfoItemBinding extends ConsultRoomInfoBinding {
    /**
     * Slots 10 to 12 are filled by id: the guideline, the view used as roomActionText, and the
     * divider.
     */
    public static final SparseIntArray VIEWS_ID_MAP = new SparseIntArray();
    /**
     * Every bit is set at first, and the constructor's invalidateAll replaces the value with 2.
     */
    public long dirtyFlags = -1;

    static {
        VIEWS_ID_MAP.put(R.id.list_item_room_info_vertical_guide_line, 10);
        VIEWS_ID_MAP.put(R.id.list_item_room_info_user_name, 11);
        VIEWS_ID_MAP.put(R.id.list_item_room_info_divider, 12);
    }

    public ConsultRoomInfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots, matching the highest index, 12, that the map uses.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEWS_ID_MAP));
    }

    // Receives the views mapped once from the layout.
    private ConsultRoomInfoItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters run title, subtitle, type, name, date, time, status, note, count and
        // action, so they take slots 2, 3, 1, 5, 4, 7, 6, 9, 8 and 11 in that order.
        // roomActionText comes from the list_item_room_info_user_name id.
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[11]);
        View divider = (View) bindings[12];
        Guideline guideline = (Guideline) bindings[10];
        this.roomTitleText.setTag((Object) null);
        this.roomSubtitleText.setTag((Object) null);
        this.roomTypeText.setTag((Object) null);
        this.roomNameText.setTag((Object) null);
        this.roomDateText.setTag((Object) null);
        this.roomTimeText.setTag((Object) null);
        this.roomStatusText.setTag((Object) null);
        this.roomNoteText.setTag((Object) null);
        this.roomCountText.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Queues the first pass, so the radii and the tint are applied even before setConsultInfo
        // is called.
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
        String consultInfoRightState;
        String consultInfoLeftState;
        String consultInfoSingleState;
        String consultInfoRoomType;
        boolean isAText;
        boolean isABtn;
        boolean isATextAndBtn;
        boolean isTwoBtn;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so that a single pass works from one ConsultInfo reference.
        ConsultInfo consultInfo = this.consultInfo;
        String consultInfoRoomTitle = null;
        // Stays null when consultInfo is null, which makes every layout flag below false, so every
        // setVisible call receives false.
        ButtonLayout consultInfoButtonLayout = null;
        if ((dirtyFlags2 & 3) != 0) {
            if (consultInfo != null) {
                // The status text and the room title both need a Context, which is taken from the
                // root view.
                consultInfoStateText = consultInfo.getStatusText(getRoot().getContext());
                consultInfoRightState = consultInfo.getRightStateText();
                consultInfoLeftState = consultInfo.getLeftStateText();
                consultInfoButtonLayout = consultInfo.getBtnSate();
                consultInfoSingleState = consultInfo.getSingleStateText();
                consultInfoRoomType = consultInfo.getRoomType();
                consultInfoRoomTitle = consultInfo.roomTypeWithPeriod(getRoot().getContext());
            } else {
                consultInfoStateText = null;
                consultInfoRightState = null;
                consultInfoLeftState = null;
                consultInfoSingleState = null;
                consultInfoRoomType = null;
            }
            // Each flag compares against one ButtonLayout constant, so at most one can be true.
            // For example, TWO_BTN sets only isTwoBtn: the note and count views are shown, and the
            // name, date, time and status views are hidden.
            isAText = consultInfoButtonLayout == ButtonLayout.A_TEXT;
            isABtn = consultInfoButtonLayout == ButtonLayout.A_BTN;
            if (consultInfoButtonLayout == ButtonLayout.A_TEXT_AND_BTN) {
                isATextAndBtn = true;
            } else {
                isATextAndBtn = false;
            }
            isTwoBtn = consultInfoButtonLayout == ButtonLayout.TWO_BTN;
        } else {
            consultInfoStateText = null;
            consultInfoRightState = null;
            consultInfoLeftState = null;
            consultInfoSingleState = null;
            consultInfoRoomType = null;
            isTwoBtn = false;
            isABtn = false;
            isAText = false;
            isATextAndBtn = false;
        }
        if ((dirtyFlags2 & 3) != 0) {
            TextViewBindingAdapter.setText(this.roomTitleText, consultInfoRoomTitle);
            TextViewBindingAdapter.setText(this.roomSubtitleText, consultInfoStateText);
            TextViewBindingAdapter.setText(this.roomTypeText, consultInfoRoomType);
            // roomNameText and roomDateText both receive the single-state text; A_BTN shows the
            // name view and A_TEXT shows the date view.
            TextViewBindingAdapter.setText(this.roomNameText, consultInfoSingleState);
            ViewBindingAdapter.setVisible(this.roomNameText, isABtn);
            TextViewBindingAdapter.setText(this.roomDateText, consultInfoSingleState);
            ViewBindingAdapter.setVisible(this.roomDateText, isAText);
            // The left and right state texts fill the time/status pair for A_TEXT_AND_BTN and the
            // note/count pair for TWO_BTN.
            TextViewBindingAdapter.setText(this.roomTimeText, consultInfoLeftState);
            ViewBindingAdapter.setVisible(this.roomTimeText, isATextAndBtn);
            TextViewBindingAdapter.setText(this.roomStatusText, consultInfoRightState);
            ViewBindingAdapter.setVisible(this.roomStatusText, isATextAndBtn);
            TextViewBindingAdapter.setText(this.roomNoteText, consultInfoLeftState);
            ViewBindingAdapter.setVisible(this.roomNoteText, isTwoBtn);
            TextViewBindingAdapter.setText(this.roomCountText, consultInfoRightState);
            ViewBindingAdapter.setVisible(this.roomCountText, isTwoBtn);
        }
        // Bit 2 only: the dimen_13 radii and the color_c00101 tint on roomNameText do not depend
        // on consultInfo, so they are applied only on a full invalidation.
        if ((dirtyFlags2 & 2) != 0) {
            ViewBindingAdapter.setCornerRadius(this.roomNameText, this.roomNameText.getResources().getDimension(R.dimen.dimen_13));
            AppCompatTextView appCompatTextView2 = this.roomNameText;
            ViewBindingAdapter.setTint(getColorFromResource(appCompatTextView2, R.color.color_c00101), appCompatTextView2);
            ViewBindingAdapter.setCornerRadius(this.roomStatusText, this.roomStatusText.getResources().getDimension(R.dimen.dimen_13));
            ViewBindingAdapter.setCornerRadius(this.roomNoteText, this.roomNoteText.getResources().getDimension(R.dimen.dimen_13));
            ViewBindingAdapter.setCornerRadius(this.roomCountText, this.roomCountText.getResources().getDimension(R.dimen.dimen_13));
        }
    }

    public void setConsultInfo(ConsultInfo consultInfo) {
        this.consultInfo = consultInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Listeners hear of the property change before the rebind is scheduled.
        notifyPropertyChanged(BR.consultInfo);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.consultInfo is accepted; any other id returns false.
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
