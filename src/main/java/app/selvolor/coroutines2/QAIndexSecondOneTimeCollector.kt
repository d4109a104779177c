/*
 * Sends each value from the view model's error flow to a toast handler bound to the index
 * fragment.
 */
package app.selvolor.coroutines2

import com.miralio.project.selvolor.views.question.QAIndexFragment
import kotlinx.coroutines.flow.collectLatest

class QAIndexSecondOneTimeCollector {
    private val fragment: QAIndexFragment

    constructor(qaIndexFragment: QAIndexFragment) {
        fragment = qaIndexFragment
    }

    suspend fun invoke() {
        // A new error cancels a handler still running for the previous one.
        fragment.viewModel.errorFlow.collectLatest(QAIndexErrorToastLambda(fragment, null) as suspend (Any?) -> Unit)
    }

}
