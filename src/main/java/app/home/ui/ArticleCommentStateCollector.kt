/*
 * Collects the view model's pageSize flow into an ArticleCommentCountCollector built on the
 * comment fragment, only while the fragment's view lifecycle is at least the given state;
 * repeatOnLifecycle cancels collection below that state and starts it afresh on return.
 */
package app.home.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.project.selvolor.views.home.ArticleCommentFragment

internal class ArticleCommentStateCollector(
    private val fragment: Fragment,
    private val lifecycleState: Lifecycle.State,
    private val articleCommentFragment: ArticleCommentFragment
) {

    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
            with(articleCommentFragment) {
                articleViewModel.pageSize.collect(
                    ArticleCommentCountCollector<Any?>(this)
                )
            }
        }
    }

}
