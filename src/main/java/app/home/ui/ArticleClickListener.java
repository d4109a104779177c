/*
 * Handles a tap on an article item. An exclusive article tapped while the user is not logged in
 * raises the login request. Any other tap asks the view model to go to the web page destination
 * with a detail URL. The listener reads the article, view model and item binding it was built with
 * on each click.
 */
package app.home.ui;

import android.view.View;

import app.selvolor.coroutines.BaseViewModel;
import app.ui.binding.ArticleItemBinding;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.home.Article;
import com.miralio.project.selvolor.viewmodels.HomeViewModel;

public final class ArticleClickListener implements View.OnClickListener {
    public final Article article;
    public final ArticleItemBinding binding;
    public final HomeViewModel viewModel;

    public ArticleClickListener(Article article, HomeViewModel homeViewModel, ArticleItemBinding articleItemBinding) {
        this.article = article;
        this.viewModel = homeViewModel;
        this.binding = articleItemBinding;
    }

    @Override
    public void onClick(View view) {
        BaseViewModel viewModel = this.viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        ArticleItemBinding this_with = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_with, "$this_with");
        Article article = this.article;
        // isExclusive is compared with Boolean.TRUE, so a null flag or a null article counts as
        // not exclusive and goes to the web page.
        if ((article != null ? kotlin.jvm.internal.Intrinsics.areEqual(article.isExclusive(), Boolean.TRUE) : false) && viewModel.isNotLoggedIn()) {
            viewModel.showLoginRequest(true);
        } else {
            kotlin.Pair[] pairUrl = new kotlin.Pair[1];
            // The URL is read from the article held by the binding, not from the article field. If
            // the binding has no article, null is stored under webPath.
            Article it = this_with.article;
            pairUrl[0] = new kotlin.Pair("webPath", it != null ? it.getDetailUrl() : null);
            viewModel.setPage(R.id.go_web_page, androidx.core.os.BundleKt.bundleOf(pairUrl));
        }
    }
}
