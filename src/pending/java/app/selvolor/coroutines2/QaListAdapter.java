/*
 * Adapter for question rows built from QAData. Each bind fills a QaItemBaseBinding with the item,
 * the adapter type and filter, and sets the price icon from getPriceIcon. It also attaches click
 * listeners that carry the item and loads two teacher avatars and the user avatar through
 * loadImage. filter is read at bind time, so a new value reaches only rows bound afterwards.
 */
package app.selvolor.coroutines2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ui.ClickDispatcher;
import app.model.HomeViewModel2;
import app.ui.binding.QaItemBaseBinding;
import app.ui.handlers.ActionClickHandler;
import app.ui.handlers.ClickHandler;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.qa.QAData;
import com.google.android.material.imageview.ShapeableImageView;

public final class QaListAdapter extends m1.h2_2<QAData, RecyclerView.a0_2> {

    public static final class QaDiffCallback extends androidx.recyclerview.widget.m_2.e_2 {
        public static final QaDiffCallback INSTANCE = new QaDiffCallback();

        @Override
        public final boolean a(Object oldObject, Object newObject) {
            QAData oldItem = (QAData) oldObject;
            QAData newItem = (QAData) newObject;
            te.i_2.f("oldItem", oldItem);
            te.i_2.f("newItem", newItem);
            return te.i_2.a(oldItem, newItem);
        }

        @Override
        public final boolean b(Object oldObject, Object newObject) {
            QAData oldItem = (QAData) oldObject;
            QAData newItem = (QAData) newObject;
            te.i_2.f("oldItem", oldItem);
            te.i_2.f("newItem", newItem);
            // This override looks only at the two getId values, so items with the same id count as
            // one row whatever their other fields hold; the override above takes the whole items.
            return te.i_2.a(oldItem.getId(), newItem.getId());
        }
    }

    public final class QaViewHolder extends RecyclerView.a0_2 {
        public static final int viewType = 0;
        public final QaItemBaseBinding binding;
        public final ge.j_2 contextLazy;

        public QaViewHolder(QaItemBaseBinding binding) {
            super(binding.P);
            this.binding = binding;
            this.contextLazy = pa.b_2.F(() -> this.binding.P.getContext());
        }

        public static void loadImage(ShapeableImageView view, String url) {
            // A null url skips loading and clears the view.
            if (url == null) {
                view.setImageDrawable(null);
            } else {
                z1.f_2 imageLoader = ai.n0_2.u(view.getContext());
                j2.g_2.a_2 builder = new j2.g_2.a_2(view.getContext());
                builder.c = url;
                builder.c(view);
                builder.m = n8.a_2.x0(he.j_2.Y0(new m2.c_2[]{new m2.a_2()}));
                imageLoader.a(builder.a());
            }
        }
    }

    /**
     * Handed to setAskerName on each bind; null until a caller sets it.
     */
    public String filter;
    public final se.p_2<View, QAData, ge.m_2> onItemClick;
    public final HomeViewModel2 type;

    public QaListAdapter(HomeViewModel2 type, se.p_2<? super View, ? super QAData, ge.m_2> onItemClick) {
        super(QaDiffCallback.INSTANCE);
        this.type = type;
        this.onItemClick = (se.p_2<View, QAData, ge.m_2>) onItemClick;
    }

    @Override
    public final int g(int position) {
        // The position itself is returned, so every row gets a distinct value.
        return position;
    }

    @Override
    public final void n(RecyclerView.a0_2 viewHolder, int position) {
        // Any holder that is not a QaViewHolder is left untouched.
        if (viewHolder instanceof QaViewHolder) {
            QaViewHolder holder = (QaViewHolder) viewHolder;
            // data may be null; the binding and click listeners then receive null, the price icon
            // is removed and all three images are cleared.
            QAData data = this.A(position);
            // Only the index type limits the booking text to three lines.
            if (this.type == HomeViewModel2.index) {
                ((QaItemBaseBinding) holder.binding).tvBooking.setMaxLines(3);
            }
            ((QaItemBaseBinding) holder.binding).setQaData(data);
            ((QaItemBaseBinding) holder.binding).setProductInfo(this.type);
            ((QaItemBaseBinding) holder.binding).setAskerName(this.filter);
            String s = null;
            Drawable drawable;
            if (data != null) {
                Context context = (Context) holder.contextLazy.getValue();
                te.i_2.e("ctx", context);
                // getPriceIcon is called only for non-null data, with the context cached in the
                // holder.
                drawable = data.getPriceIcon(context);
            } else {
                drawable = null;
            }
            ((QaItemBaseBinding) holder.binding).tvPrice.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            ((QaItemBaseBinding) holder.binding).tvQuestion.setOnClickListener(new QaItemClickListener(this, data, 0));
            ((QaItemBaseBinding) holder.binding).teacher1Avatar.setOnClickListener(new ClickHandler(this, 5, data));
            ((QaItemBaseBinding) holder.binding).teacher2Avatar.setOnClickListener(new ActionClickHandler(this, 6, data));
            ((QaItemBaseBinding) holder.binding).closeButton.setOnClickListener(new ClickDispatcher(this, 7, data));
            ((QaItemBaseBinding) holder.binding).userAvatar.setOnClickListener(new QaItemClickListener(this, data, 1));
            // getTeacherAvatar for 0 and 1 feeds the two teacher avatars; a null data or value
            // clears the image instead of loading.
            QaViewHolder.loadImage(((QaItemBaseBinding) holder.binding).teacher1Avatar, data == null ? null : data.getTeacherAvatar(0));
            QaViewHolder.loadImage(((QaItemBaseBinding) holder.binding).teacher2Avatar, data == null ? null : data.getTeacherAvatar(1));
            if (data != null) {
                s = data.getUserAvatar();
            }
            // The user avatar follows the same rule: null data leaves s null and clears the image.
            QaViewHolder.loadImage(((QaItemBaseBinding) holder.binding).userAvatar, s);
        }
    }

    @Override
    public final RecyclerView.a0_2 p(RecyclerView parent, int viewType) {
        te.i_2.f("parent", parent);
        // viewType is not read, so every row inflates list_item_qa_question the same way.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int index = QaItemBaseBinding.DEFAULT_INDEX;
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        QaItemBaseBinding binding = (QaItemBaseBinding) ViewDataBinding.A0(inflater, R.layout.list_item_qa_question, parent, false, null);
        te.i_2.e("inflate(\n               …      false\n            )", binding);
        // The holder keeps the binding, which n reads again on each bind.
        return new QaViewHolder(binding);
    }
}
