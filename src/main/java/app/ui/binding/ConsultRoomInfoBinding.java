/*
 * Declares ten text views and the consultInfo variable for the list_item_room_info layout, plus
 * static factories that inflate it or attach to an inflated view. The concrete subclass maps the
 * views and fills them from ConsultInfo. It also decides which text views are shown for the
 * consult's button layout.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.data.consult.ConsultInfo;

public abstract class ConsultRoomInfoBinding extends ViewDataBinding {
  public static final int NO_FLAGS = 0;

  /**
   * Set through setConsultInfo, and bindings read this field. Assigning it directly skips both the
   * dirty flag and the rebind request.
   */
  public ConsultInfo consultInfo;

  public final AppCompatTextView roomActionText;

  public final AppCompatTextView roomCountText;

  public final AppCompatTextView roomDateText;

  public final AppCompatTextView roomNameText;

  public final AppCompatTextView roomNoteText;

  public final AppCompatTextView roomStatusText;

  public final AppCompatTextView roomSubtitleText;

  public final AppCompatTextView roomTimeText;

  public final AppCompatTextView roomTitleText;

  public final AppCompatTextView roomTypeText;

  public abstract void setConsultInfo(ConsultInfo consultInfo);

  /**
   * Views arrive in the order title, subtitle, type, name, date, time, status, note, count and
   * action. A subclass must pass its mapped slots in this same order.
   */
  public ConsultRoomInfoBinding(Object _bindingComponent, View _root, AppCompatTextView roomTitleText, AppCompatTextView roomSubtitleText, AppCompatTextView roomTypeText, AppCompatTextView roomNameText, AppCompatTextView roomDateText, AppCompatTextView roomTimeText, AppCompatTextView roomStatusText, AppCompatTextView roomNoteText, AppCompatTextView roomCountText, AppCompatTextView roomActionText) {
    // 0 means no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.roomTitleText = roomTitleText;
    this.roomSubtitleText = roomSubtitleText;
    this.roomTypeText = roomTypeText;
    this.roomNameText = roomNameText;
    this.roomDateText = roomDateText;
    this.roomTimeText = roomTimeText;
    this.roomStatusText = roomStatusText;
    this.roomNoteText = roomNoteText;
    this.roomCountText = roomCountText;
    this.roomActionText = roomActionText;
  }

    public static ConsultRoomInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_room_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, for callers that add the row themselves.
     */
    public static ConsultRoomInfoBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_room_info, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ConsultRoomInfoBinding bind(View view) {
        return (ConsultRoomInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_room_info);
    }
}
