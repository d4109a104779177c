/*
 * Lists articles in one of two row layouts: list_item_video when the viewType string is "video",
 * and list_item_article otherwise. The choice is made for the whole adapter, not per item. The
 * superclass is built with ArticleDiffCallback's single instance. onCreateViewHolder inflates the
 * layout chosen by the string. onBindViewHolder fills the holder it receives with the article, an
 * avatar loaded through ImageBindingAdapter, and a click listener built from the adapter and the
 * article.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ArticleBinding;
import app.ui.binding.ArticleItemBinding;
import app.ui.handlers.ActionClickHandler;
import app.ui.image.ImageBindingAdapter;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.home.Article;
import com.google.android.material.imageview.ShapeableImageView;

public final class ArticleListAdapter extends m1.h2_2<Article, RecyclerView.ViewHolder> {
    public final se.p_2<View, Article, ge.m_2> onItemClick;
    /**
     * Compared with "video" when holders are created. Any other value gives article rows.
     */
    public final String viewType;

    public final class ArticleViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both holder classes declare VIEW_TYPE 0. The row kind comes from the holder class, which
         * onBindViewHolder checks with instanceof.
         */
        public static final int VIEW_TYPE = 0;
        public final ArticleBinding binding;

        public ArticleViewHolder(ArticleBinding articleBinding) {
            super(articleBinding.P);
            this.binding = articleBinding;
        }
    }

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ArticleItemBinding binding;

        public VideoViewHolder(ArticleItemBinding articleItemBinding) {
            super(articleItemBinding.P);
            this.binding = articleItemBinding;
        }
    }

    public ArticleListAdapter(String viewType, ArticleClickHandler onItemClick) {
        super(ArticleDiffCallback.INSTANCE);
        this.viewType = viewType;
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ArticleViewHolder) {
            Article article = A(position);
            // A null article leaves the holder unbound.
            if (article != null) {
                ArticleBinding binding = ((ArticleViewHolder) viewHolder).binding;
                binding.setArticle(article);
                String teacherName = article.getTeacherName();
                View root = binding.P;
                // A missing teacher name falls back to the home title bar string.
                if (teacherName == null) {
                    teacherName = root.getResources().getString(R.string.home_title_bar_text);
                }
                binding.commentView.setText(teacherName);
                ImageFilterView imageAvatar = binding.imageView;
                te.i_2.e("imageAvatar", imageAvatar);
                ImageBindingAdapter.loadAvatar(imageAvatar, article.getAvatarUrl());
                // Article rows take the tap on the whole row, through ActionClickHandler with the
                // constant 3. Video rows take it only on the cover image, through ClickDispatcher
                // with 2.
                root.setOnClickListener(new ActionClickHandler(this, 3, article));
            }
        } else if (viewHolder instanceof VideoViewHolder) {
            Article article = A(position);
            if (article != null) {
                ArticleItemBinding binding = ((VideoViewHolder) viewHolder).binding;
                binding.setArticle(article);
                ShapeableImageView listItemVideoAvatar = binding.avatar;
                te.i_2.e("listItemVideoAvatar", listItemVideoAvatar);
                ImageBindingAdapter.loadAvatar(listItemVideoAvatar, article.getAvatarUrl());
                binding.coverImage.setOnClickListener(new ClickDispatcher(this, 2, article));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        te.i_2.f("parent", parent);
        RecyclerView.ViewHolder holder;
        // The int viewType passed in is not read. The layout depends only on the string field.
        if (te.i_2.a(this.viewType, "video")) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int defaultId = ArticleItemBinding.defaultId;
            DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
            // The result is cast to the holder's binding class, so the layout must produce that
            // binding class or the cast throws ClassCastException.
            holder = new VideoViewHolder((ArticleItemBinding) ViewDataBinding.A0(inflater, R.layout.list_item_video, parent, false, null));
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int defaultId = ArticleBinding.defaultId;
            DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
            holder = new ArticleViewHolder((ArticleBinding) ViewDataBinding.A0(inflater, R.layout.list_item_article, parent, false, null));
        }
        return holder;
    }

    /**
     * Items are matched by article id and their contents by the two article objects themselves.
     * Each comparison is passed to te.i_2.a, and its answer is returned.
     */
    public static final class ArticleDiffCallback extends DiffUtil.ItemCallback<Article> {
        public static final ArticleDiffCallback INSTANCE = new ArticleDiffCallback();

        @Override
        public boolean areContentsTheSame(Article article, Article article2) {
            Article oldItem = article;
            Article newItem = article2;
            te.i_2.f("oldItem", oldItem);
            te.i_2.f("newItem", newItem);
            return te.i_2.a(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Article article, Article article2) {
            Article oldItem = article;
            Article newItem = article2;
            te.i_2.f("oldItem", oldItem);
            te.i_2.f("newItem", newItem);
            return te.i_2.a(oldItem.getArticleId(), newItem.getArticleId());
        }
    }
}
