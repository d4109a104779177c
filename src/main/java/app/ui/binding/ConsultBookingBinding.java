/*
 * Data-binding class for the consultation booking layout. It maps the inflated views into the
 * calendar base binding, stores two variables (a ConsultInfo and a showEmpty flag) and pushes them
 * onto the views when executeBindings runs. Each setter records a dirty bit under the instance
 * lock and requests a rebind. executeBindings takes and clears those bits, then refreshes only the
 * view groups that depend on them: bit 2 marks showEmpty, bit 4 marks consultInfo, and bit 8, set
 * by invalidateAll, forces every group including the fixed styling. The included title bar binding
 * is invalidated, checked and executed together with this one.
 */
package app.ui.binding;

import com.miralio.project.selvolor.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.kizitonwose.calendar.view.CalendarView;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.image.ImageBindingAdapter;

import b1.ViewBindingAdapter;

public final class ConsultBookingBinding extends ConsultCalendarBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Eighteen binding slots: slot 0 is the root LinearLayout, which includes item_title_bar,
        // and that include's binding lands in slot 8. Slots 9 to 17 are found through the id table
        // below and slots 1 to 7 from tagged views.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(18);
        includes = layouts;
        layouts.setIncludes(0, new String[]{"item_title_bar"}, new int[]{8}, new int[]{R.layout.item_title_bar});
        SparseIntArray ids = new SparseIntArray();
        ids.put(R.id.booking_calendar_title, 9);
        ids.put(R.id.booking_calendar_pre_month, 10);
        ids.put(R.id.booking_calendar_next_month, 11);
        ids.put(R.id.booking_calendar, 12);
        ids.put(R.id.booking_select_time_title, 13);
        ids.put(R.id.booking_select_time_spinner_arrow, 14);
        ids.put(R.id.booking_select_time_spinner, 15);
        ids.put(R.id.booking_time_group, 16);
        ids.put(R.id.booking_calendar_bg_bottom_guide_line, 17);
        viewsWithIds = ids;
    }

    public ConsultBookingBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the 18 found views, indexed as declared
        // in the static block, for the private constructor to cast and pass up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }

    private ConsultBookingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indexes must match the layout; a wrong index gives a ClassCastException here
        // or hands the base class the wrong view.
        super(bindingComponent, root,
              (AppCompatTextView) bindings[4],
              (AppCompatImageView) bindings[1],
              (AppCompatTextView) bindings[2],
              (CalendarView) bindings[12],
              (AppCompatImageView) bindings[5],
              (AppCompatImageView) bindings[11],
              (AppCompatImageView) bindings[10],
              (AppCompatTextView) bindings[9],
              (AppCompatTextView) bindings[3],
              (AppCompatSpinner) bindings[15],
              (AppCompatTextView) bindings[6],
              (AppCompatTextView) bindings[7],
              (Group) bindings[16],
              (TitleBarBinding2) bindings[8]);
        // Starts with every bit set; invalidateAll at the end replaces this with 8.
        this.dirtyFlags = -1L;

        // Clears the tags mapBindings used to locate these views.
        this.tvMonth.setTag(null);
        this.ivPrev.setTag(null);
        this.tvTitle.setTag(null);
        this.ivNext.setTag(null);
        this.tvTime.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvCancel.setTag(null);

        // Registers the included title bar as a child of this binding so it follows this binding's
        // rebind cycle.
        ViewDataBinding titleBar = this.titleBar;
        if (titleBar != null) {
            setContainedBinding(titleBar);
        }

        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so data-binding lookups on the root view return it.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind with dirty bit 8.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 8 already covers both variable groups: the
            // masks 10 and 12 both include it.
            dirtyFlags = 8;
        }
        // The included binding is reset as well so the title bar also rebinds on the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setConsultInfo(ConsultInfo consultInfo) {
        this.consultInfo = consultInfo;
        synchronized(this) {
            // Bit 4 selects only the consultInfo group (mask 12) in executeBindings.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.consultInfo);
        requestRebind();
    }

    @Override
    public final void setShowEmpty(Boolean showEmpty) {
        this.showEmpty = showEmpty;
        synchronized(this) {
            // Bit 2 selects only the cancel-button group (mask 10) in executeBindings.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.showEmpty);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a setter that runs during this
            // pass sets new bits and triggers another pass instead of being lost.
            j = dirtyFlags;
            dirtyFlags = 0;
        }

        Boolean showEmpty = this.showEmpty;
        ConsultInfo consultInfo = this.consultInfo;

        // Mask 10 is bit 2 or bit 8: showEmpty changed or a full invalidation happened.
        long flagSlice = j & 10;
        String title = null;
        String imageUrl = null;
        String date = null;
        String roomName = null;
        String timeText = null;
        int bgColor = 0;
        int textColor = 0;
        Drawable cancelButtonBg = null;
        boolean isEmpty = false;

        if (flagSlice != 0L) {
            // safeUnbox turns a null showEmpty into false, so null styles the cancel button the
            // same as false.
            isEmpty = ViewDataBinding.safeUnbox(showEmpty);
            boolean hasShowEmptyFlag = showEmpty != null;

            if (flagSlice != 0L) {
                if (isEmpty) {
                    j |= 32L | 128L | 2048L;
                } else {
                    j |= 16L | 64L | 1024L;
                }
            }

            if ((j & 10) != 0L) {
                j |= hasShowEmptyFlag ? 512L : 256L;
            }

            // With showEmpty true, the cancel text is marine_blue, the stroke dark_beige and the
            // background the solid drawable. With false or null, both colors are dark_beige_50 and
            // the background is the frame drawable.
            textColor = isEmpty ? getColorFromResource(this.tvCancel, R.color.marine_blue)
                                : getColorFromResource(this.tvCancel, R.color.dark_beige_50);

            bgColor = isEmpty ? getColorFromResource(this.tvCancel, R.color.dark_beige)
                              : getColorFromResource(this.tvCancel, R.color.dark_beige_50);

            int bgResId = isEmpty
                    ? R.drawable.bg_solid_rectangle_round_corner_r23
                    : R.drawable.bg_frame_rectangle_round_corner_r23;
            cancelButtonBg = AppCompatResources.getDrawable(this.tvCancel.getContext(), bgResId);
        }

        // Mask 12 is bit 4 or bit 8. After only setShowEmpty, j is 2, so j & 12 is 0 and the text
        // views keep their last values.
        long flagDetails = j & 12;
        if (flagDetails != 0L) {
            // A null consultInfo leaves all five values null, so the texts and the title bar title
            // are set to null and loadImage gets a null URL.
            if (consultInfo != null) {
                title = consultInfo.getProductName();
                date = consultInfo.getStartTimeText();
                imageUrl = consultInfo.getImageUrl();
                roomName = consultInfo.getRoomName();

                Integer timeValue = consultInfo.getPeriodCode();
                if (timeValue != null) {
                    // A null periodCode leaves timeText null; otherwise the number is shown as its
                    // decimal string, for example 3 becomes "3".
                    timeText = timeValue.toString();
                }
            }
        }

        long flagState = j & 10;
        boolean stateMatch = false;
        if (flagState != 0L) {
            boolean nullCheck = showEmpty != null;
            // stateMatch is true only when showEmpty is Boolean.TRUE, and it decides whether the
            // cancel button is enabled.
            boolean resultShow = nullCheck ? showEmpty : false;
            stateMatch = ViewDataBinding.safeUnbox(resultShow);
        }

        if (flagDetails != 0L) {
            // The room name handed to the title bar reaches its views only when executeBindingsOn
            // runs at the end of this method.
            TextViewBindingAdapter.setText(this.tvMonth, title);
            ImageBindingAdapter.loadImage(this.ivPrev, imageUrl);
            TextViewBindingAdapter.setText(this.tvTitle, date);
            TextViewBindingAdapter.setText(this.tvTime, timeText);
            this.titleBar.setTitle(roomName);
        }

        // Bit 8 alone: these tints, corner radii and the title bar state depend on neither
        // variable, so they are applied only on a full invalidation such as the first bind.
        if ((j & 8) != 0) {
            int color = getColorFromResource(this.ivNext, R.color.black);
            ViewBindingAdapter.setTint(color, this.ivNext);

            float dims = this.ivNext.getResources().getDimension(R.dimen.dimen_13);
            ViewBindingAdapter.setCornerRadius(this.ivNext, dims);

            dims = this.tvTime.getResources().getDimension(R.dimen.dimen_4);
            ViewBindingAdapter.setCornerRadius(this.tvTime, dims);

            color = getColorFromResource(this.tvTime, R.color.color_c00101);
            ViewBindingAdapter.setTint(color, this.tvTime);

            color = getColorFromResource(this.tvSubmit, R.color.color_2e747480);
            ViewBindingAdapter.setTint(color, this.tvSubmit);

            dims = this.tvSubmit.getResources().getDimension(R.dimen.dimen_7);
            ViewBindingAdapter.setCornerRadius(this.tvSubmit, dims);

            this.titleBar.setStateOne(Boolean.TRUE);
        }

        // These calls use the colors and drawable computed under the same mask above. Moving them
        // under a different mask would apply the zero and null defaults.
        if ((j & 10) != 0) {
            this.tvCancel.setTextColor(textColor);
            this.tvCancel.setBackground(cancelButtonBg);
            this.tvCancel.setEnabled(stateMatch);

            float strokeWidth = this.tvCancel.getResources().getDimension(R.dimen.dimen_1);
            ViewBindingAdapter.setStroke(this.tvCancel, strokeWidth, bgColor);
        }

        // Runs last so the title bar binds with the title and state just set on it.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending if either this binding or the included title bar has
            // dirty bits.
            if (dirtyFlags != 0) return true;
        }
        if (titleBar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so callers can tell the variable is not part of this
        // layout. A value of the wrong type throws ClassCastException from the cast.
        if (BR.consultInfo == variableId) {
            setConsultInfo((ConsultInfo) variable);
        } else if (BR.showEmpty == variableId) {
            setShowEmpty((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Returns false for every field change, so only the setters and invalidateAll mark this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
