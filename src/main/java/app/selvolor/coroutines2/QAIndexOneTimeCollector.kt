/*
 * Reloads the question list whenever the selected tab matches this fragment's category.
 */
package app.selvolor.coroutines2

import com.miralio.project.selvolor.views.question.QAIndexFragment
import kotlinx.coroutines.flow.collectLatest

class QAIndexOneTimeCollector {
    private val fragment: QAIndexFragment

    constructor(qaIndexFragment: QAIndexFragment) {
        fragment = qaIndexFragment
    }

    suspend fun invoke() {
        // If a newer tab value arrives while collectQaList is still suspended, that call is
        // cancelled.
        fragment.viewModel.tabFlow.collectLatest {
            if (it == fragment.category) fragment.collectQaList()
        }
    }

}
