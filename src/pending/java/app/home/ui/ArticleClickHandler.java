package app.home.ui;

import android.os.Bundle;
import android.view.View;

import ab.BundleFactory;
import app.selvolor.coroutines.BaseViewModel;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.home.Article;
import ge.Pair;
import ge.Unit;
import se.Function2;
import te.Intrinsics;
import te.Lambda;

/**
 * Opens an article's detail page, unless the article is exclusive and a login request is raised
 * instead.
 */
public final class ArticleClickHandler extends Lambda implements Function2 {
    public final MoreArticlesSubPageFragment owner;

    public ArticleClickHandler(MoreArticlesSubPageFragment moreArticlesSubPageFragment) {
        super(2);
        this.owner = moreArticlesSubPageFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        Article article = (Article) obj2;
        Intrinsics.checkNotNullParameter("<anonymous parameter 0>", view);
        Intrinsics.checkNotNullParameter("item", article);
        boolean areEqual = Intrinsics.areEqual(article.getIsExclusive(), Boolean.TRUE);
        MoreArticlesSubPageFragment moreArticlesSubPageFragment = this.owner;
        // Only an explicit TRUE counts as exclusive. For an exclusive article, a true isLoggedIn
        // shows the login request and stops there. Every other case opens the page.
        if (areEqual) {
            int i = MoreArticlesSubPageFragment.DEFAULT_PAGE_FLAG;
            if (moreArticlesSubPageFragment.getViewModel().isLoggedIn()) {
                moreArticlesSubPageFragment.getViewModel().showLoginRequest(true);
                return Unit.INSTANCE;
            }
        }
        // The detail URL is passed under "webPath" even when it is null.
        Bundle bundle = BundleFactory.bundleOf(new Pair("webPath", article.getDetailUrl()));
        int i2 = MoreArticlesSubPageFragment.DEFAULT_PAGE_FLAG;
        BaseViewModel.setPage$default(moreArticlesSubPageFragment.getViewModel(), R.id.go_web_page, bundle, null, 4);
        return Unit.INSTANCE;
    }
}
