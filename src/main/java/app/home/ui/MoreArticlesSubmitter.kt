/*
 * Submits collected paging data to the fragment's article adapter as Article items, and does
 * nothing while that adapter is null.
 */
package app.home.ui

import androidx.paging.PagingData
import com.miralio.project.selvolor.data.home.Article

class MoreArticlesSubmitter(private val pageHolder: MoreArticlesSubPageFragment) {

    suspend operator fun invoke(collectedValue: PagingData<Any>) {

        @Suppress("UNCHECKED_CAST")
        pageHolder.pagingAdapter?.submitData(collectedValue as PagingData<Article>)
    }
}
