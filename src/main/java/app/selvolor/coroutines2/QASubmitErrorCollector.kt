/*
 * Feeds every error channel value to an observer using plain collect, so each value is handled
 * fully, never cancelled by a newer one.
 */
package app.selvolor.coroutines2

import com.miralio.project.selvolor.views.question.QASubmitFragment
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.qaSubmitErrorCollector(fragment: QASubmitFragment) {
    val viewModel = fragment.viewModel
    viewModel.errorChannel
        .collect(QaSubmitErrorObserver<Any>(fragment))
}
