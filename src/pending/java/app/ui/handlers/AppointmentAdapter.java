/*
 * Adapter for appointment rows that binds a ConsultInfo into a ConsultRoomInfoBinding and sends
 * taps on four of the row's views to one OnItemClickListener. The DiffCallback passed to the
 * superclass compares getId values for identity and whole items for content. n first lets the item
 * update its buttons for the viewer's role. Then, only when the viewer's getIsTeacher is TRUE, it
 * restyles the note, count or status view when their texts match given string resources. listener
 * is read at each bind and captured into the row's handlers, so a later change reaches a row only
 * after it binds again.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.data.consult.ConsultInfo;

import app.model.ButtonLayout;
import app.ui.binding.ConsultRoomInfoBinding;
import app.ui.listener.OnItemClickListener;
import app.ui.util.ViewBindingAdapter;

public final class AppointmentAdapter extends m1.h2_2<ConsultInfo, RecyclerView.ViewHolder> {
    /**
     * When null, the handlers created at bind ignore taps.
     */
    public OnItemClickListener listener;
    /**
     * May be null; then updateButtons and getDisplayName receive a null role and teacher styling
     * is skipped.
     */
    public final UserInfo user;

    public AppointmentAdapter(UserInfo userInfo) {
        super(DiffCallback.INSTANCE);
        user = userInfo;
    }

    @Override
    public final int g(int n) {
        return n;
    }

    @Override
    public final void n(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = null;
        ConsultInfo item = A(position);
        // A null item leaves the holder as it was, with its earlier content and click handlers.
        if (item == null) {
            return;
        }
        // Only this adapter's own ViewHolder type is bound; any other holder is left alone.
        if (holder instanceof ViewHolder) {
            viewHolder = (ViewHolder) holder;
        }
        if (viewHolder == null) {
            return;
        }
        OnItemClickListener listener = this.listener;
        ConsultRoomInfoBinding binding = viewHolder.binding;
        te.i_2.e("binding.root.context", binding.P.getContext());
        UserInfo userInfo = user;
        // updateButtons runs before setConsultInfo, so its changes to the item are in place when
        // the binding reads it.
        item.updateButtons(binding.P.getContext(), userInfo != null ? userInfo.getIsTeacher() : null);
        binding.setConsultInfo(item);
        UserInfo userInfo2 = this.user;
        String displayName = item.getDisplayName(userInfo2 != null ? userInfo2.getIsTeacher() : null);
        AppCompatTextView appCompatTextView2 = binding.roomActionText;
        appCompatTextView2.setText(displayName);
        // Only an explicit TRUE makes the viewer a teacher; a null user or null flag means not a
        // teacher.
        boolean teacher = userInfo2 != null ? te.i_2.a(userInfo2.getIsTeacher(), Boolean.TRUE) : false;
        View view = binding.roomNoteText;
        if (teacher) {
            Object is_teacher = item.getLeftStateText();
            String string = viewHolder.itemView.getContext().getString(R.string.my_appointment_entry_room_for_teacher);
            // The note view is tinted only when the left state text equals the teacher's
            // enter-room string.
            if (te.i_2.a(is_teacher, string)) {
                te.i_2.e("binding.listItemRoomInfoStateTwoBtnLeft", view);
                ViewBindingAdapter.setTint(a0.a_2.d.a(viewHolder.getContext(), R.color.color_c00101), view);
            }
        }
        AppCompatTextView appCompatTextView3 = binding.roomStatusText;
        AppCompatTextView appCompatTextView4 = binding.roomCountText;
        if (teacher) {
            Object is_teacher2 = item.getRightStateText();
            String string2 = viewHolder.getContext().getString(R.string.my_appointment_watch_questionnaire);
            ButtonLayout buttonLayout;
            // All three must hold: the right text equals the watch-questionnaire string, getIsForm
            // is not TRUE (null counts as not a form), and a button layout is set. TWO_BTN
            // restyles the count view, A_TEXT_AND_BTN restyles the status view, and other layouts
            // change nothing.
            if (te.i_2.a(is_teacher2, string2) && !te.i_2.a(item.getIsForm(), Boolean.TRUE) && (buttonLayout = item.getBtnSate()) != null) {
                switch (buttonLayout) {
                    case TWO_BTN:
                        Context context = viewHolder.getContext();
                        Object obj = a0.a_2.a;
                        appCompatTextView4.setBackground(a0.a_2.c_2.b(context, R.drawable.bg_frame_rectangle_round_corner_r8));
                        Context context2 = viewHolder.getContext();
                        final int n2 = a0.a_2.d.a(context2, R.color.dark_beige_50);
                        Context ctx = viewHolder.getContext();
                        te.i_2.e("ctx", ctx);
                        ViewBindingAdapter.setStroke(appCompatTextView4, (float) n8.a_2.u(ctx, 1), n2);
                        // Text and stroke share the dark_beige_50 color, so the outline matches
                        // the label.
                        appCompatTextView4.setTextColor(n2);
                        break;
                    case A_TEXT_AND_BTN:
                        Context context3 = viewHolder.getContext();
                        Object obj2 = a0.a_2.a;
                        appCompatTextView3.setBackground(a0.a_2.c_2.b(context3, R.drawable.bg_frame_rectangle_round_corner_r8));
                        Context context4 = viewHolder.getContext();
                        final int n3 = a0.a_2.d.a(context4, R.color.dark_beige_50);
                        Context ctx2 = viewHolder.getContext();
                        te.i_2.e("ctx", ctx2);
                        ViewBindingAdapter.setStroke(appCompatTextView3, (float) n8.a_2.u(ctx2, 1), n3);
                        appCompatTextView3.setTextColor(n3);
                        break;
                }
            }
        }
        //left button
        view.setOnClickListener(new ActionClickListener(listener, position, item));
        // All four handlers pass the same position and item to the same listener, so only the View
        // argument tells the listener which part was tapped.
        appCompatTextView4.setOnClickListener(new ReplyToggleClickListener(position, 0, listener, item));
        appCompatTextView3.setOnClickListener(new ConsultClickListener(listener, position, item));
        AppCompatTextView appCompatTextView5 = binding.roomNameText;
        appCompatTextView5.setOnClickListener(new BannerClickListener(listener, position, item, 0));
    }

    /**
     * viewType is unused, so every row gets the same kind of holder, built around a binding for
     * the list_item_room_info layout.
     */
    @Override
    public final RecyclerView.ViewHolder p(RecyclerView parent, int viewType) {
        te.i_2.f("parent", parent);
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        int flags = ConsultRoomInfoBinding.NO_FLAGS;
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        ConsultRoomInfoBinding inflate = (ConsultRoomInfoBinding) ViewDataBinding.A0(layoutInflater, R.layout.list_item_room_info, parent, false, null);
        te.i_2.e("inflate(\n               …      false\n            )", inflate);
        return new ViewHolder(inflate);
    }

    /**
     * Keeps the row binding; getContext reads contextLazy, which is built around a ContextProvider
     * for this holder.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ConsultRoomInfoBinding binding;
        public final ge.j_2 contextLazy;

        public ViewHolder(ConsultRoomInfoBinding consultRoomInfoBinding) {
            super(consultRoomInfoBinding.P);
            binding = consultRoomInfoBinding;
            contextLazy = pa.b_2.F(new ContextProvider(this));
        }


        public final Context getContext() {
            return (Context) contextLazy.getValue();
        }
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<ConsultInfo> {
        public static final DiffCallback INSTANCE = new DiffCallback();

        @Override
        public final boolean areContentsTheSame(ConsultInfo consultInfo, ConsultInfo consultInfo2) {
            te.i_2.f("oldItem", consultInfo);
            te.i_2.f("newItem", consultInfo2);
            return te.i_2.a(consultInfo, consultInfo2);
        }

        @Override
        public final boolean areItemsTheSame(ConsultInfo consultInfo, ConsultInfo consultInfo2) {
            te.i_2.f("oldItem", consultInfo);
            te.i_2.f("newItem", consultInfo2);
            // Identity rests on getId alone, so an item whose other fields change is still treated
            // as the same row.
            return te.i_2.a(consultInfo.getId(), consultInfo2.getId());
        }

    }
}
