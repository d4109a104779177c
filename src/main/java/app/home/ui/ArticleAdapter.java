/*
 * Shows a list of Article objects, one ArticleBinding row each, and routes row clicks through
 * ClickHandler together with the HomeViewModel given at construction. Callers assign the article
 * list directly, and the adapter never notifies itself, so whoever assigns it must also call a
 * notify method. onCreateViewHolder inflates a fresh binding per holder. onBindViewHolder then
 * fills it: the article goes into the binding, the teacher name or a default title into
 * commentView, and the teacher avatar URL into the image view.
 */
package app.home.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.home.Article;
import com.miralio.project.selvolor.viewmodels.HomeViewModel;

import java.util.List;

import app.ui.binding.ArticleBinding;
import app.ui.handlers.ClickHandler;
import app.ui.image.ImageBindingAdapter;

public final class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final HomeViewModel viewModel;
    /**
     * Null until first assigned; getItemCount then reports 0 instead of failing.
     */
    public List<Article> articles = null;
    public ArticleAdapter(HomeViewModel homeViewModel) {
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
        // Each position is its own view type, so a holder is only reused for the position it was
        // created for; onCreateViewHolder ignores the type and always builds the same layout.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ArticleViewHolder carries a binding; any other holder is left untouched.
        if (holder instanceof ArticleViewHolder) {
            ArticleViewHolder articleViewHolder = (ArticleViewHolder) holder;
            List<Article> list = this.articles;
            // A null list yields a null article, which the steps below accept: the default title
            // is shown and null reaches the image loader and the click handler.
            Article article = list != null ? list.get(position) : null;
            HomeViewModel homeViewModel = this.viewModel;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(homeViewModel, "viewModel");
            ArticleBinding binding = articleViewHolder.binding;
            binding.setArticle(article);


            View view = binding.getRoot();

            String comment;
            // Fall back to the default title when there is no article or no name
            if (article == null || (comment = article.getTeacherName()) == null) {
                comment = view.getResources().getString(R.string.home_title_bar_text);
            }
            binding.commentView.setText(comment);
            ImageFilterView imageFilterView = binding.imageView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageFilterView, "imageAvatar");
            // A null article passes a null URL, leaving loadImage to decide what the view shows
            // for null.
            ImageBindingAdapter.loadImage(imageFilterView, article != null ? article.getTeacherAvatarUrl() : null);
            // The listener holds the article bound at this moment, and each rebind installs a
            // fresh one, so a recycled row never reports an earlier article.
            view.setOnClickListener(new ClickHandler(article, 2, homeViewModel));

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view itself; attaching here
        // would give the view a second parent.
        ArticleBinding inflate = ArticleBinding.inflate(from, parent, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026  false\n                )");
        return new ArticleViewHolder(inflate);
    }

    public final class ArticleViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;
        public final ArticleBinding binding;

        public ArticleViewHolder(ArticleBinding articleBinding) {
            super(articleBinding.getRoot());
            this.binding = articleBinding;
        }

    }
}
