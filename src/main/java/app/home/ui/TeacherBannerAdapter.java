/*
 * Adapter that shows teacher banners as cards, each with an image loaded through Coil and a
 * rating. All cards share one width, computed once from the first parent that creates a holder.
 * Each card's click listener is built from its banner and the adapter. The banners list starts
 * empty and is replaced through the public field. onBannerClick holds the callback that takes two
 * strings.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RatingBindingBase;
import app.ui.binding.ViewGroupHolder;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.home.TeacherBanner;

import java.util.List;

public final class TeacherBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * 92 percent of the parent width, rounded. A 1080 pixel parent gives 993.6, stored as 994.
     */
    public int bannerWidth;
    public List<TeacherBanner> banners;
    public final kotlin.jvm.functions.Function2<String, String, kotlin.Unit> onBannerClick;
    /**
     * Set after the first onCreateViewHolder so the width is measured only once. A parent that has
     * not been laid out yet reports width 0, and that 0 is kept for every card.
     */
    public boolean sized;

    public TeacherBannerAdapter(kotlin.jvm.functions.Function2<? super String, ? super String, kotlin.Unit> onBannerClick) {
        this.onBannerClick = (kotlin.jvm.functions.Function2<String, String, kotlin.Unit>) onBannerClick;
        this.banners = kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public int getItemCount() {
        return this.banners.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeacherBannerViewHolder viewHolder = (TeacherBannerViewHolder) holder;
        // The null checks below mean a null entry still binds, with null image data and a null
        // rating.
        TeacherBanner item = this.banners.get(position);
        ViewGroupHolder binding = viewHolder.binding;
        ImageView ivTeacherBanner = binding.image;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivTeacherBanner, "ivTeacherBanner");
        String imageUrl = item != null ? item.getImageUrl() : null;
        coil.ImageLoader imageLoader = coil.Coil.imageLoader(ivTeacherBanner.getContext());
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(ivTeacherBanner.getContext());
        // The request runs asynchronously and writes into the target image view when it completes.
        builder.data(imageUrl);
        builder.target(ivTeacherBanner);
        imageLoader.enqueue(builder.build());
        ((RatingBindingBase) binding.payload).setRating(item != null ? Integer.valueOf(item.getRating()) : null);
        ((CardView) binding.group).setOnClickListener(new ClickDispatcher(item, 3, this));
        // Width is the shared bannerWidth and height is -1, MATCH_PARENT, so every card fills the
        // parent's height.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(this.bannerWidth, -1);
        viewHolder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        if (!this.sized) {
            this.bannerWidth = kotlin.math.MathKt.roundToInt(parent.getWidth() * 0.92f);
            parent.getHeight();
            this.sized = true;
        }
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_home_teacher, parent, false);
        // i tracks which id is being looked up, so the exception below names the child that was
        // missing.
        int i = R.id.iv_teacher_banner;
        ImageView ivTeacherBanner = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_teacher_banner);
        if (ivTeacherBanner != null) {
            i = R.id.rating_teacher;
            View ratingTeacher = ViewBindings.findChildViewById(inflate, R.id.rating_teacher);
            if (ratingTeacher != null) {
                RatingBindingBase ratingBindingBase = RatingBindingBase.bind(ratingTeacher);
                CardView root = (CardView) inflate;
                return new TeacherBannerViewHolder(new ViewGroupHolder(root, ivTeacherBanner, ratingBindingBase));
            }
        }
        // Reached only when one of the two required child views is absent from the inflated
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public final class TeacherBannerViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ViewGroupHolder binding;

        public TeacherBannerViewHolder(ViewGroupHolder viewGroupHolder) {
            super((CardView) viewGroupHolder.group);
            this.binding = viewGroupHolder;
        }
    }
}
