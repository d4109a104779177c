/*
 * Fetches the QA suggestion list through a flow built around its continuation and hands each
 * emission to the list collector.
 */
package app.selvolor.coroutines2

import app.selvolor.coroutines.getQASuggestionListContinuation
import com.miralio.project.selvolor.views.question.QASubmitFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

suspend fun CoroutineScope.qaSubmitDataCollector(fragment: QASubmitFragment) {
    val viewModel = fragment.viewModel
    // The request runs only when collectLatest starts, and a newer emission cancels handling of
    // the older one.
    flow { getQASuggestionListContinuation(this, viewModel, null) }
        .collectLatest(QASubmitListCollector(fragment, null) as suspend (Any?) -> Unit)
}
