/*
 * Lists Article objects as ArticleItemBinding rows, binding each article and loading its teacher
 * avatar into the avatar view. Only the cover image is clickable: it gets an ArticleClickListener
 * holding the bound article, the HomeViewModel and the row's binding. Callers assign the articles
 * field directly, and the adapter never notifies itself, so whoever assigns it must call a notify
 * method.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.home.Article;
import com.miralio.project.selvolor.viewmodels.HomeViewModel;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import app.ui.binding.ArticleItemBinding;
import app.ui.image.ImageBindingAdapter;

public final class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until assigned; getItemCount then returns 0.
     */
    public List<Article> articles = null;
    public final HomeViewModel viewModel;

    public VideoAdapter(HomeViewModel homeViewModel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeViewModel, "viewModel");
        this.viewModel = homeViewModel;
    }


    @Override
    public final int getItemCount() {
        List<Article> list = this.articles;
        return list != null ? list.size() : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // One view type per position, so holders are only reused for their own position;
        // onCreateViewHolder ignores the value.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            List<Article> list = this.articles;
            // A null list yields a null article; the binding, loadImage and the click listener all
            // receive null.
            Article article = list != null ? list.get(position) : null;
            HomeViewModel homeViewModel = this.viewModel;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeViewModel, "viewModel");
            ArticleItemBinding binding = videoViewHolder.binding;
            binding.setArticle(article);
            ShapeableImageView avatar = binding.avatar;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avatar, "listItemVideoAvatar");
            ImageBindingAdapter.loadImage(avatar, article != null ? article.getTeacherAvatarUrl() : null);

            // Only the cover image gets a listener, so taps elsewhere on the row are not handled
            // here.
            View imageView = binding.coverImage;
            // The listener is rebuilt on each bind, so it always refers to the article this holder
            // currently shows.
            ArticleClickListener articleClickListener = new ArticleClickListener(article, homeViewModel, binding);
            imageView.setOnClickListener(articleClickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches the row view itself.
        ArticleItemBinding inflate = ArticleItemBinding.inflate(layoutInflaterFrom, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
        return new VideoViewHolder(inflate);
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final ArticleItemBinding binding;

        public VideoViewHolder(ArticleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }
}
