package app.home.ui;

import android.view.View;

import app.selvolor.coroutines.BaseViewModel;
import app.ui.binding.ArticleItemBinding;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.home.Article;
import com.miralio.project.selvolor.viewmodels.HomeViewModel;

/**
 * Opens an item's detail page in the web page destination, unless the login request branch is
 * taken instead.
 */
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
        te.i_2.f("$viewModel", viewModel);
        ArticleItemBinding this_with = this.binding;
        te.i_2.f("$this_with", this_with);
        Article article = this.article;
        if ((article != null ? te.i_2.a(article.getIsExclusive(), Boolean.TRUE) : false) && viewModel.isLoggedIn()) {
            viewModel.showLoginRequest(true);
        } else {
            // The URL is read from the binding's current article, not the captured one, so a
            // rebound view opens what it now shows. A null article gives a null webPath.
            ge.g_2[] pairUrl = new ge.g_2[1];
            Article it = this_with.article;
            pairUrl[0] = new ge.g_2("webPath", it != null ? it.getDetailUrl() : null);
            BaseViewModel.navigate$default(viewModel, R.id.go_web_page, ab.m0_2.l(pairUrl), null, 4);
        }
    }
}
