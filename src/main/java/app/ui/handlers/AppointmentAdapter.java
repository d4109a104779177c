/*
 * Paged list adapter showing one consultation appointment per row and sending taps on four of the
 * row's views to a single OnItemClickListener. Rows are diffed through the shared DiffCallback, by
 * reservation id for identity and by equals for content. onBindViewHolder first lets the
 * ConsultInfo update its buttons for the viewer's role. Then, only for a viewer whose isTeacher is
 * TRUE, it restyles views whose texts match given string resources. listener is read at each bind
 * and captured into that row's handlers, so a later change reaches a row only after the row binds
 * again.
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.account.UserInfo;
import com.miralio.project.selvolor.data.consult.ConsultInfo;

import app.model.ButtonLayout;
import app.ui.binding.ConsultRoomInfoBinding;
import app.ui.listener.OnItemClickListener;
import b1.ViewBindingAdapter;
import android.view.ViewGroup;
import androidx.paging.PagingDataAdapter;
import app.util.DisplayUtils;
import kotlin.LazyKt;

public final class AppointmentAdapter extends PagingDataAdapter<ConsultInfo, RecyclerView.ViewHolder> {
    /**
     * Captured into each row's click handlers at bind time; when null, those handlers ignore taps.
     */
    public OnItemClickListener listener;
    /**
     * May be null; then updateButtons and targetName receive a null role and no teacher styling is
     * applied.
     */
    public final UserInfo user;

    public AppointmentAdapter(UserInfo userInfo) {
        super(DiffCallback.INSTANCE);
        user = userInfo;
    }

    /**
     * Each position returns its own view type, so a holder is only reused for the same position.
     */
    @Override
    public final int getItemViewType(int n) {
        return n;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = null;
        ConsultInfo item = getItem(position);
        // A null item, such as a paging placeholder, leaves the holder as it was, with its earlier
        // content and click handlers.
        if (item == null) {
            return;
        }
        if (holder instanceof ViewHolder) {
            viewHolder = (ViewHolder) holder;
        }
        if (viewHolder == null) {
            return;
        }
        OnItemClickListener listener = this.listener;
        ConsultRoomInfoBinding binding = viewHolder.binding;
        Intrinsics.checkNotNullExpressionValue(binding.getRoot().getContext(), "binding.root.context");
        UserInfo userInfo = user;
        // updateButtons runs before setConsultInfo, so whatever it changes on the item is in place
        // when the binding reads it.
        item.updateButtons(binding.getRoot().getContext(), userInfo != null ? userInfo.isTeacher() : null);
        binding.setConsultInfo(item);
        UserInfo userInfo2 = this.user;
        String displayName = item.targetName(userInfo2 != null ? userInfo2.isTeacher() : null);
        AppCompatTextView appCompatTextView2 = binding.roomActionText;
        appCompatTextView2.setText(displayName);
        // Only an explicit Boolean.TRUE counts as teacher; a null user or a null isTeacher means
        // false.
        boolean teacher = userInfo2 != null ? Intrinsics.areEqual(userInfo2.isTeacher(), Boolean.TRUE) : false;
        View view = binding.roomNoteText;
        if (teacher) {
            Object is_teacher = item.getLeftStateText();
            String string = viewHolder.itemView.getContext().getString(R.string.my_appointment_entry_room_for_teacher);
            // The note view is tinted with color_c00101 only when the left state text equals the
            // teacher's enter-room string.
            if (Intrinsics.areEqual(is_teacher, string)) {
                Intrinsics.checkNotNullExpressionValue(view, "binding.listItemRoomInfoStateTwoBtnLeft");
                ViewBindingAdapter.setTint(ContextCompat.getColor(viewHolder.getContext(), R.color.color_c00101), view);
            }
        }
        AppCompatTextView appCompatTextView3 = binding.roomStatusText;
        AppCompatTextView appCompatTextView4 = binding.roomCountText;
        if (teacher) {
            Object is_teacher2 = item.getRightStateText();
            String string2 = viewHolder.getContext().getString(R.string.my_appointment_watch_questionnaire);
            ButtonLayout buttonLayout;
            // All three must hold: the right text equals the watch-questionnaire string, isForm is
            // not TRUE (null counts as not a form), and a button layout is set. TWO_BTN restyles
            // the count view, A_TEXT_AND_BTN restyles the status view, and any other layout
            // changes nothing.
            if (Intrinsics.areEqual(is_teacher2, string2) && !Intrinsics.areEqual(item.isForm(), Boolean.TRUE) && (buttonLayout = item.getBtnSate()) != null) {
                switch (buttonLayout) {
                    case TWO_BTN:
                        Context context = viewHolder.getContext();
                        appCompatTextView4.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_frame_rectangle_round_corner_r8));
                        Context context2 = viewHolder.getContext();
                        final int n2 = ContextCompat.getColor(context2, R.color.dark_beige_50);
                        Context ctx = viewHolder.getContext();
                        Intrinsics.checkNotNullExpressionValue(ctx, "ctx");
                        // The stroke is 1dp converted to pixels for this screen, in the same
                        // dark_beige_50 color as the text.
                        ViewBindingAdapter.setStroke(appCompatTextView4, (float) DisplayUtils.dpToPx(ctx, 1), n2);
                        appCompatTextView4.setTextColor(n2);
                        break;
                    case A_TEXT_AND_BTN:
                        Context context3 = viewHolder.getContext();
                        appCompatTextView3.setBackground(ContextCompat.getDrawable(context3, R.drawable.bg_frame_rectangle_round_corner_r8));
                        Context context4 = viewHolder.getContext();
                        final int n3 = ContextCompat.getColor(context4, R.color.dark_beige_50);
                        Context ctx2 = viewHolder.getContext();
                        Intrinsics.checkNotNullExpressionValue(ctx2, "ctx");
                        ViewBindingAdapter.setStroke(appCompatTextView3, (float) DisplayUtils.dpToPx(ctx2, 1), n3);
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

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        int flags = ConsultRoomInfoBinding.NO_FLAGS;
        // attachToParent is false because RecyclerView adds the row view itself.
        ConsultRoomInfoBinding inflate = ConsultRoomInfoBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        return new ViewHolder(inflate);
    }

    /**
     * Holds the row binding; its Context is looked up once through ContextProvider on the first
     * getContext call and then reused.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ConsultRoomInfoBinding binding;
        public final Lazy contextLazy;

        public ViewHolder(ConsultRoomInfoBinding consultRoomInfoBinding) {
            super(consultRoomInfoBinding.getRoot());
            binding = consultRoomInfoBinding;
            contextLazy = LazyKt.lazy(new ContextProvider(this));
        }


        public final Context getContext() {
            return (Context) contextLazy.getValue();
        }
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<ConsultInfo> {
        public static final DiffCallback INSTANCE = new DiffCallback();

        @Override
        public final boolean areContentsTheSame(ConsultInfo consultInfo, ConsultInfo consultInfo2) {
            Intrinsics.checkNotNullParameter(consultInfo, "oldItem");
            Intrinsics.checkNotNullParameter(consultInfo2, "newItem");
            // Relies on ConsultInfo.equals, so which changes cause a row to redraw depends on that
            // method.
            return Intrinsics.areEqual(consultInfo, consultInfo2);
        }

        @Override
        public final boolean areItemsTheSame(ConsultInfo consultInfo, ConsultInfo consultInfo2) {
            Intrinsics.checkNotNullParameter(consultInfo, "oldItem");
            Intrinsics.checkNotNullParameter(consultInfo2, "newItem");
            // Two items are the same row when their reservation ids are equal; two null ids also
            // count as equal.
            return Intrinsics.areEqual(consultInfo.getReserveId(), consultInfo2.getReserveId());
        }

    }
}
