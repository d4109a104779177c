/*
 * Binds a member home screen to a UserInfo, an unread count and a TeacherInfo. Each setter stores
 * its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then snapshots and
 * clears the bits and updates only the views tied to the set bits. Whether the user is a teacher
 * picks between two groups of views: the included rating layout and banner, or the asset items,
 * dividers, back button, header and count. An included horoscope-rate binding is owned here, so
 * invalidation, pending checks and execution are all forwarded to it.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import b1.ViewBindingAdapter;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.account.Horoscope;
import com.miralio.project.selvolor.data.account.TeacherInfo;
import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.views.member.MemberAssetItem;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MemberHomeBinding2 extends ProfileHeaderBinding {

    /**
     * Describes which slot of the mapped view array holds an included layout's binding, so
     * mapBindings can build that child binding.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to array slots for views that carry an id but no binding tag.
     */
    public static final SparseIntArray VIEW_IDS;
    public final RatingBindingBase mboundView16;
    public final TextView mboundView10;
    public final MemberAssetItem assetItemFirst;
    public final View dividerFirst;
    public final MemberAssetItem assetItemSecond;
    public final View dividerSecond;
    public final MemberAssetItem assetItemThird;
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final TextView mboundView9;
    /**
     * Bit 1 marks userInfo, 2 unreadCount, 4 teacherInfo and 16 a full invalidation, while
     * executeBindings ORs in 32 or 64 internally. The starting value of -1 is replaced by 16 when
     * the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // The array has 22 slots: slot 0 is the root, the tagged views use slots 1–16, and the
        // id-only views listed below use slots 17–21.
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);

        String[] layouts = new String[]{"layout_horoscope_rate"};
        // The root, slot 0, contains one include of layout_horoscope_rate, and its binding is
        // stored in slot 16.
        INCLUDES.setIncludes(0, layouts, new int[]{16}, new int[]{R.layout.layout_horoscope_rate});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.member_tv_title, 17);
        VIEW_IDS.put(R.id.member_iv_avatar, 18);
        VIEW_IDS.put(R.id.member_card_inventory, 19);
        VIEW_IDS.put(R.id.member_guideline, 20);
        VIEW_IDS.put(R.id.member_rv_functions, 21);
    }

    @Override
    public final void setHoroscope(Horoscope horoscope) {

    }

    /**
     * Runs mapBindings once over the inflated tree, then passes the resulting array to the private
     * constructor.
     */
    public MemberHomeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, INCLUDES, VIEW_IDS));
    }

    // Maps the views only once and hands them to the base binding.
    private MemberHomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands eight header views, taken from their slots in the array, to ProfileHeaderBinding,
        // which exposes them as backButton, headerLayout, bannerImage, subtitleText, countText and
        // nameText.
        super(bindingComponent, root,
                (ImageButton) bindings[4],
                (ImageView) bindings[3],
                (ShapeableImageView) bindings[18],
                (LinearLayout) bindings[6],
                (RecyclerView) bindings[21],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        MaterialCardView cardInventory = (MaterialCardView) bindings[19];
        View guideline = (View) bindings[20];
        TextView rvFunctions = (TextView) bindings[17];
        // Slot 16 holds the binding built for the included rating layout rather than a plain view.
        this.mboundView16 = (RatingBindingBase) bindings[16];
        // Registering the included binding ties its lifecycle to this one, so it is rebound and
        // cleaned up along with the parent.
        if (mboundView16 != null)
        {
            setContainedBinding(mboundView16);
        }

        // Clearing each tag removes the binding marker that mapBindings used to find the view,
        // which leaves the tag free for other code.
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        assetItemFirst = (MemberAssetItem) bindings[11];
        assetItemFirst.setTag(null);
        this.dividerFirst = (View) bindings[12];
        this.dividerFirst.setTag(null);
        assetItemSecond = (MemberAssetItem) bindings[13];
        assetItemSecond.setTag(null);
        this.dividerSecond = (View) bindings[14];
        this.dividerSecond.setTag(null);
        assetItemThird = (MemberAssetItem) bindings[15];
        assetItemThird.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        backButton.setTag(null);
        headerLayout.setTag(null);
        bannerImage.setTag(null);
        subtitleText.setTag(null);
        countText.setTag(null);
        nameText.setTag(null);
        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding return it
        // for the root view later.
        root.setTag(R.id.dataBinding, this);
        // Forces a first full bind, so every view is filled before any setter has been called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces all bits with 16. Every mask tested in executeBindings includes 16, so the next
        // pass refreshes every view group.
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        // The included rating binding is invalidated too, so it also does a full rebind.
        this.mboundView16.invalidateAll();
        requestRebind();
    }

    /**
     * Each setter follows the same order: store the value, set its bit under the lock, notify
     * observers, then schedule a rebind. The binding library runs executeBindings later, not
     * inside the setter.
     */
    @Override
    public final void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Tells listeners that watch this binding for property changes which variable changed.
        notifyPropertyChanged(BR.userInfo);
        requestRebind();
    }

    @Override
    public final void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        notifyPropertyChanged(BR.unreadCount);
        requestRebind();
    }

    @Override
    public final void setTeacherInfo(TeacherInfo teacherInfo) {
        this.teacherInfo = teacherInfo;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(BR.teacherInfo);
        requestRebind();
    }

    /**
     * Takes the pending bits, works out derived values for each dirty group, and then writes to
     * the views in three blocks keyed by the masks 0x11, 0x12 and 0x14. It finishes by running the
     * included binding.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot and the clear happen in one synchronized step, so a setter that runs during
        // this pass leaves its bit set for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        UserInfo userInfo = this.userInfo;
        Integer unreadCount = this.unreadCount;
        TeacherInfo teacherInfo = this.teacherInfo;
        // 0x11 is the userInfo bit together with the full-invalidate bit.
        long userInfoDirty = dirtyFlags & 0x11L;
        Boolean teacherFlag = null;
        String thirdAmount;
        String firstAmount;
        String secondAmount;
        String labelText;
        boolean showRating;
        boolean showAssets;
        int labelVisibility;
        String nameText;
        if (userInfoDirty != 0L) {
            // A null userInfo leaves every text as null and teacherFlag as null.
            if (userInfo != null) {
                labelText = userInfo.getRuleText(getRoot().getContext());
                teacherFlag = userInfo.isTeacher();
                thirdAmount = userInfo.getQuestionFreeTimesText();
                firstAmount = userInfo.getDiamondText();
                nameText = userInfo.getNickname();
                secondAmount = userInfo.getPointsText();
            } else {
                labelText = null;
                secondAmount = null;
                thirdAmount = null;
                firstAmount = null;
                nameText = null;
            }

            // safeUnbox turns a null Boolean into false, so a missing user counts as not a
            // teacher.
            showRating = ViewDataBinding.safeUnbox(teacherFlag);
            showAssets = true;
            // showAssets is always the inverse of showRating. For example, isTeacher true gives
            // showRating true, showAssets false and a label visibility of 4.
            if (showRating) {
                showAssets = false;
            }
            if (userInfoDirty != 0L) {
                dirtyFlags |= showAssets ? 64L : 32L;
            }

            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the subtitle keeps its space when it
            // is hidden.
            labelVisibility = showAssets ? 0 : 4;
        } else {
            labelText = null;
            secondAmount = null;
            thirdAmount = null;
            firstAmount = null;
            nameText = null;
            labelVisibility = 0;
            showAssets = false;
            showRating = false;
        }

        // 0x12 selects unreadCount or a full invalidate, and 0x14 selects teacherInfo or a full
        // invalidate.
        long unreadCountDirty = dirtyFlags & 0x12L;
        long teacherInfoDirty = dirtyFlags & 0x14L;
        boolean firstLabelVisible;
        boolean fourthLabelVisible;
        boolean secondLabelVisible;
        boolean thirdLabelVisible;
        // A null teacherInfo, or no teacherInfo bit, leaves all four labels false.
        if (teacherInfoDirty != 0L && teacherInfo != null) {
            fourthLabelVisible = teacherInfo.hasFengshui();
            secondLabelVisible = teacherInfo.hasDivination();
            thirdLabelVisible = teacherInfo.hasAstrolabe();
            firstLabelVisible = teacherInfo.hasPetPsychic();
        } else {
            fourthLabelVisible = false;
            firstLabelVisible = false;
            secondLabelVisible = false;
            thirdLabelVisible = false;
        }

        // Only runs when userInfo changed or on a full rebind. On other passes the placeholder
        // values from the else branch are computed but never written to views.
        if ((dirtyFlags & 0x11L) != 0L) {
            ViewBindingAdapter.setVisible(this.mboundView16.getRoot(), showRating);
            // The first asset item only receives its amount here. Its visibility is not tied to
            // showAssets, unlike the second and third items.
            assetItemFirst.setAmountStr(firstAmount);
            ViewBindingAdapter.setVisible(this.dividerFirst, showAssets);
            ViewBindingAdapter.setVisible(this.assetItemSecond, showAssets);
            assetItemSecond.setAmountStr(secondAmount);
            ViewBindingAdapter.setVisible(this.dividerSecond, showAssets);
            ViewBindingAdapter.setVisible(this.assetItemThird, showAssets);
            assetItemThird.setAmountStr(thirdAmount);
            ViewBindingAdapter.setVisible(backButton, showAssets);
            ViewBindingAdapter.setVisible(headerLayout, showAssets);
            ViewBindingAdapter.setVisible(bannerImage, showRating);
            TextViewBindingAdapter.setText(this.subtitleText, labelText);
            // The visibility constant is applied directly rather than through the visibility
            // adapter.
            subtitleText.setVisibility(labelVisibility);
            ViewBindingAdapter.setVisible(countText, showAssets);
            TextViewBindingAdapter.setText(this.nameText, nameText);
        }

        if (unreadCountDirty != 0L) {
            // The included binding receives the unread count through its rating variable.
            mboundView16.setRating(unreadCount);
        }

        // The four label views follow the TeacherInfo flags, each written through the visibility
        // adapter.
        if (teacherInfoDirty != 0L) {
            ViewBindingAdapter.setVisible(this.mboundView10, fourthLabelVisible);
            ViewBindingAdapter.setVisible(this.mboundView7, firstLabelVisible);
            ViewBindingAdapter.setVisible(this.mboundView8, secondLabelVisible);
            ViewBindingAdapter.setVisible(this.mboundView9, thirdLabelVisible);
        }

        // Runs the included binding's pending bindings now, in the same pass, instead of waiting
        // for its own scheduled rebind.
        executeBindingsOn(this.mboundView16);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work in this binding is checked first, and the included binding is asked only if
        // this one has none.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.mboundView16.hasPendingBindings();
    }

    /**
     * Routes a generic variable id to its typed setter and casts the object to that type. It
     * returns true for the horoscope, userInfo, unreadCount and teacherInfo ids, and false for any
     * other id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.horoscope == variableId) {
            setHoroscope((Horoscope) variable);
        } else if (BR.userInfo == variableId) {
            setUserInfo((UserInfo) variable);
        } else if (BR.unreadCount == variableId) {
            setUnreadCount((Integer) variable);
        } else if (BR.teacherInfo == variableId) {
            setTeacherInfo((TeacherInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Returning false means no observed field change ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
