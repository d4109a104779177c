/*
 * Declares the data-binding base for the booking layout. It keeps final references to the month
 * label, previous and next arrows, a calendar view, a title text, a time label and spinner, submit
 * and cancel texts, a constraint Group and an included title bar binding. Two bindable values, a
 * ConsultInfo and a showEmpty flag, get abstract setters that a concrete subclass implements.
 * Instances come from inflate, which builds the layout through the data-binding runtime, or from
 * bind, which wraps a view already inflated from that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.kizitonwose.calendar.view.CalendarView;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.consult.ConsultInfo;

/**
 * Base of the booking page binding (fragment_booking): month calendar, time spinner, the submit and
 * cancel actions, the title bar.
 */
public abstract class ConsultCalendarBaseBinding extends ViewDataBinding {

    public final AppCompatTextView tvMonth;

    public final AppCompatImageView ivPrev;

    public final AppCompatTextView tvTitle;

    public final CalendarView calendar;

    public final AppCompatImageView ivNext;

    public final AppCompatImageView bookingCalendarNextMonth;

    public final AppCompatImageView bookingCalendarPreMonth;

    public final AppCompatTextView bookingCalendarTitle;

    public final AppCompatTextView tvTime;

    public final AppCompatSpinner bookingSelectTimeSpinner;

    public final AppCompatTextView tvSubmit;

    public final AppCompatTextView tvCancel;

    /**
     * A ConstraintLayout Group, so visibility set on it applies to each view it references in the
     * layout.
     */
    public final Group bookingTimeGroup;

    public final TitleBarBinding2 titleBar;

    public ConsultInfo consultInfo;

    /**
     * Boxed, so null is a third state besides true and false; this class never reads it.
     */
    public Boolean showEmpty;

    public ConsultCalendarBaseBinding(Object bindingComponent, View root, AppCompatTextView tvMonth, AppCompatImageView ivPrev, AppCompatTextView tvTitle, CalendarView calendar, AppCompatImageView ivNext, AppCompatImageView bookingCalendarNextMonth, AppCompatImageView bookingCalendarPreMonth, AppCompatTextView bookingCalendarTitle, AppCompatTextView tvTime, AppCompatSpinner bookingSelectTimeSpinner, AppCompatTextView tvSubmit, AppCompatTextView tvCancel, Group bookingTimeGroup, TitleBarBinding2 titleBar) {
        // The zero means no observable local fields for ViewDataBinding to track.
        super(bindingComponent, root, 0);
        this.tvMonth = tvMonth;
        this.ivPrev = ivPrev;
        this.tvTitle = tvTitle;
        this.calendar = calendar;
        this.ivNext = ivNext;
        this.bookingCalendarNextMonth = bookingCalendarNextMonth;
        this.bookingCalendarPreMonth = bookingCalendarPreMonth;
        this.bookingCalendarTitle = bookingCalendarTitle;
        this.tvTime = tvTime;
        this.bookingSelectTimeSpinner = bookingSelectTimeSpinner;
        this.tvSubmit = tvSubmit;
        this.tvCancel = tvCancel;
        this.bookingTimeGroup = bookingTimeGroup;
        this.titleBar = titleBar;
    }

    public abstract void setConsultInfo(ConsultInfo consultInfo);

    public abstract void setShowEmpty(Boolean showEmpty);

    public static ConsultCalendarBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ConsultCalendarBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_booking, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from fragment_booking; the layout id is passed so the
     * runtime picks the matching binding class.
     */
    public static ConsultCalendarBaseBinding bind(View view) {
        return (ConsultCalendarBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_booking);
    }
}
