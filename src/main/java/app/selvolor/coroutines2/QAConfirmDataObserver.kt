/*
 * Routes each value from the confirm screen's view model error channel into its error collector,
 * dropping unfinished handling when a newer value arrives.
 */
package app.selvolor.coroutines2

import com.miralio.project.selvolor.views.question.QAConfirmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.qaConfirmDataObserver(fragment: QAConfirmFragment) {
    fragment.getViewModel()
        .errorChannel
        .collectLatest(QAConfirmErrorCollector(fragment, null) as suspend (Any?) -> Unit)
}
