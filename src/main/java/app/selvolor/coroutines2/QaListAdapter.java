/*
 * Paging adapter that binds each QAData item into a list_item_qa_question row. Each row gets text
 * fields through the binding, a price icon from the payment method, click listeners carrying the
 * item, and three avatars loaded by Coil. Row views get fixed ids at inflation, which the
 * onItemClick callback given at construction can switch on to tell which view was clicked.
 * QaDiffCallback treats rows with the same question id as the same item and rebinds them when the
 * items are not equal. filter is read on each bind, so a new value reaches only rows bound after
 * it is set.
 */
package app.selvolor.coroutines2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.LazyKt;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.content.res.AppCompatResources;

import androidx.paging.PagingDataAdapter;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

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

public final class QaListAdapter extends PagingDataAdapter<QAData, RecyclerView.ViewHolder> {

    public static final class QaDiffCallback extends DiffUtil.ItemCallback {
        public static final QaDiffCallback INSTANCE = new QaDiffCallback();

        @Override
        public final boolean areContentsTheSame(Object oldObject, Object newObject) {
            QAData oldItem = (QAData) oldObject;
            QAData newItem = (QAData) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Any difference that QAData's equals detects makes the row rebind.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public final boolean areItemsTheSame(Object oldObject, Object newObject) {
            QAData oldItem = (QAData) oldObject;
            QAData newItem = (QAData) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // The same question id means the same row even if other fields changed; two null ids
            // also match.
            return Intrinsics.areEqual(oldItem.getQuestionId(), newItem.getQuestionId());
        }
    }

    public final class QaViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final QaItemBaseBinding binding;
        public final Lazy contextLazy;

        public QaViewHolder(QaItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The context is read from the row's root view on first use and cached for the
            // holder's life.
            this.contextLazy = LazyKt.lazy(() -> this.binding.getRoot().getContext());
        }

        public static void loadImage(ShapeableImageView view, String url) {
            // A null url skips loading and clears the view.
            if (url == null) {
                view.setImageDrawable(null);
            } else {
                ImageLoader imageLoader = Coil.imageLoader(view.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext());
                builder.data(url);
                builder.target(view);
                builder.transformations(new m2.a_2());
                // enqueue returns at once; the image is set on the view when the request
                // completes.
                imageLoader.enqueue(builder.build());
            }
        }
    }

    /**
     * Passed to setAskerName on every bind; null until a caller sets it.
     */
    public String filter;
    public final Function2<View, QAData, Unit> onItemClick;
    public final HomeViewModel2 type;

    public QaListAdapter(HomeViewModel2 type, Function2<? super View, ? super QAData, Unit> onItemClick) {
        super(QaDiffCallback.INSTANCE);
        this.type = type;
        this.onItemClick = (Function2<View, QAData, Unit>) onItemClick;
    }

    @Override
    public final int getItemViewType(int position) {
        // Every position reports its own view type, so RecyclerView only reuses a holder for the
        // same position; onCreateViewHolder ignores the value and inflates one layout.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof QaViewHolder) {
            QaViewHolder holder = (QaViewHolder) viewHolder;
            // data is null for a placeholder position; the binding and listeners then receive
            // null, and the price icon and all three images are cleared.
            QAData data = this.getItem(position);
            // Only the index type cuts the booking text to three lines; other types keep the value
            // from inflation.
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
                Intrinsics.checkNotNullExpressionValue(context, "ctx");
                drawable = priceIcon(context, data);
            } else {
                drawable = null;
            }
            ((QaItemBaseBinding) holder.binding).tvPrice.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            ((QaItemBaseBinding) holder.binding).tvQuestion.setOnClickListener(new QaItemClickListener(this, data, 0));
            ((QaItemBaseBinding) holder.binding).imgAvatar.setOnClickListener(new ClickHandler(this, 5, data));
            ((QaItemBaseBinding) holder.binding).imgTag2.setOnClickListener(new ActionClickHandler(this, 6, data));
            ((QaItemBaseBinding) holder.binding).imgProduct.setOnClickListener(new ClickDispatcher(this, 7, data));
            ((QaItemBaseBinding) holder.binding).imgLike.setOnClickListener(new QaItemClickListener(this, data, 1));
            // The values getReplyTeacherName returns for 0 and 1 fill the two teacher avatars, and
            // getUserAvatarUrl fills the user avatar; any null value clears that image instead of
            // loading.
            QaViewHolder.loadImage(((QaItemBaseBinding) holder.binding).imgAvatar, data == null ? null : data.getReplyTeacherName(0));
            QaViewHolder.loadImage(((QaItemBaseBinding) holder.binding).imgTag2, data == null ? null : data.getReplyTeacherName(1));
            if (data != null) {
                s = data.getUserAvatarUrl();
            }
            QaViewHolder.loadImage(((QaItemBaseBinding) holder.binding).imgLike, s);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        QaItemBaseBinding binding = (QaItemBaseBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_qa_question, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        // The row handlers tell the avatars and the close view apart by these ids.
        binding.imgAvatar.setId(R.id.list_item_qa_question_teacher1);
        binding.imgTag2.setId(R.id.list_item_qa_question_teacher2);
        // The close id goes on imgProduct and the user id on imgLike, so MyQaItemClickHandler's
        // close dialog and user branch answer clicks on those two views.
        binding.imgProduct.setId(R.id.list_item_qa_question_close);
        binding.imgLike.setId(R.id.list_item_qa_question_user);
        return new QaViewHolder(binding);
    }

    /**
     * The icon before a row's price: a diamond or a point by the question's payment method, none
     * for a free question.
     */
    public static Drawable priceIcon(Context context, QAData data) {
        String method = data.getPaymentMethod();
        // Matching is by substring: "paid_point" gets the point icon, and any other non-free
        // method gets the diamond. A method containing "free" gets none, even if it also contains
        // "point".
        if (method == null || method.contains("free")) {
            return null;
        }
        return AppCompatResources.getDrawable(context, method.contains("point") ? R.drawable.ic_point_small : R.drawable.ic_diamond_small);
    }
}
