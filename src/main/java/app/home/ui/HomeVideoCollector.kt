/*
 * Feeds each emission of loadPosts("video", 3) to CommentListObserver; collectLatest cancels
 * handling still running when a newer emission arrives.
 */
package app.home.ui

import com.miralio.project.selvolor.views.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest

class HomeVideoCollector(private val fragment: HomeFragment) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        fragment.viewModel.loadPosts("video", 3).collectLatest(CommentListObserver(fragment, null) as suspend (Any?) -> Unit)
    }
}
