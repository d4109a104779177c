/*
 * Feeds the reply fragment's message updates to a MessageUpdateCollector while the view lifecycle
 * is at least the given state.
 */
package app.selvolor.coroutines2

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.project.selvolor.views.question.QAReplyFragment

object MessagesDefaultLauncher {
    suspend fun MessagesDefaultLauncher(
        scope: Fragment,
        state: Lifecycle.State,
        fragment: QAReplyFragment
    ) {
        val lifecycle = scope.viewLifecycleOwner.lifecycle
        // Collection is cancelled below the state, restarted on re-entry, and the call suspends
        // until destruction.
        lifecycle.repeatOnLifecycle(state) {
            fragment.viewModel.messageUpdates.collect(MessageUpdateCollector(fragment))
        }
    }
}
