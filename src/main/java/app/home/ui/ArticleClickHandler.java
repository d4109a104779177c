/*
 * Handles a tap on an article in MoreArticlesSubPageFragment's list. The view argument is ignored
 * and the article alone decides the outcome. A login-gated exclusive article makes the view model
 * show its login request. Any other article is sent to the view model as a go_web_page request
 * that carries its detail URL. The early return means one call triggers exactly one of the two
 * requests.
 */
package app.home.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import app.selvolor.coroutines.BaseViewModel;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.home.Article;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArticleClickHandler extends Lambda implements Function2 {
    public final MoreArticlesSubPageFragment owner;

    public ArticleClickHandler(MoreArticlesSubPageFragment moreArticlesSubPageFragment) {
        super(2);
        this.owner = moreArticlesSubPageFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        // Both casts throw ClassCastException unless the caller passes a View and an Article, and
        // a null article is rejected by the check below.
        Article article = (Article) obj2;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(article, "item");
        boolean areEqual = Intrinsics.areEqual(article.isExclusive(), Boolean.TRUE);
        MoreArticlesSubPageFragment moreArticlesSubPageFragment = this.owner;
        // Only an explicit TRUE counts as exclusive. For an exclusive article, a true isNotLoggedIn
        // shows the login request and stops there. Every other case opens the page.
        if (areEqual) {
            int i = MoreArticlesSubPageFragment.DEFAULT_PAGE_FLAG;
            if (moreArticlesSubPageFragment.getViewModel().isNotLoggedIn()) {
                moreArticlesSubPageFragment.getViewModel().showLoginRequest(true);
                return Unit.INSTANCE;
            }
        }
        // The detail URL goes into the bundle under "webPath" exactly as read, null included,
        // since no check is made here.
        Bundle bundle = BundleKt.bundleOf(new Pair("webPath", article.getDetailUrl()));
        int i2 = MoreArticlesSubPageFragment.DEFAULT_PAGE_FLAG;
        moreArticlesSubPageFragment.getViewModel().setPage(R.id.go_web_page, bundle);
        return Unit.INSTANCE;
    }
}
