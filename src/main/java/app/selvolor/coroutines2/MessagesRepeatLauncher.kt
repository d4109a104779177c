/*
 * Loads a question's reply messages as pages from the view model's repository and passes them to a
 * QaReplyStateCollector, but only while the view lifecycle is at least the given state.
 */
package app.selvolor.coroutines2

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import com.miralio.project.selvolor.data.qa.QAReply
import com.miralio.project.selvolor.data.repository.QuestionLoaderFactory
import com.miralio.project.selvolor.views.question.QAReplyFragment
import kotlinx.coroutines.flow.stateIn

object MessagesRepeatLauncher {
    suspend fun MessagesRepeatLauncher(
        scope: Fragment,
        state: Lifecycle.State,
        fragment: QAReplyFragment
    ) {
        val lifecycle = scope.viewLifecycleOwner.lifecycle
        // Each entry into the state builds a new Pager, so paging restarts from the first page.
        lifecycle.repeatOnLifecycle(state) {
            val viewModel = fragment.viewModel
            val questionId = fragment.questionId
            val teacherId = fragment.teacherId
            val repository = viewModel.repository
            // Pages of 30 replies, prefetching once within 50 items of a loaded edge.
            val config = PagingConfig(30, 50)
            val sourceFactory = QuestionLoaderFactory(repository, questionId, teacherId) as () -> PagingSource<Int, QAReply>
            // With a null initial key, the source picks its own starting page.
            val loader = Pager(
                config,
                null,
                sourceFactory
            )
            // Hold the message pages as state in the scope of this lifecycle block
            val messages = loader.flow.stateIn(this)
            // stateIn on a scope suspends until the first PagingData arrives, so collection always
            // starts with a value.
            messages.collect(QaReplyStateCollector<Any>(fragment))
        }
    }
}
