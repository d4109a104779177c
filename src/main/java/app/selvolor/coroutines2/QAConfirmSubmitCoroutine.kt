/*
 * Wraps the confirm continuation in a cold flow and passes each value it emits to the dialog
 * collector.
 */
package app.selvolor.coroutines2

import app.selvolor.coroutines.confirmQAContinuation
import com.miralio.project.selvolor.views.question.QAConfirmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

suspend fun CoroutineScope.qaConfirmSubmitCoroutine(fragment: QAConfirmFragment) {
    val viewModel = fragment.getViewModel()
    // Both roomType and wording become null when qaData is null.
    val roomType = fragment.qaData?.roomType
    val wording = fragment.qaData?.wording
    // Free only with at least one free question time left, so a missing user or count gives zero,
    // which is not free.
    val isFree = (fragment.getViewModel().getUserInfo()?.questionFreeTimes ?: 0) > 0
    flow { confirmQAContinuation(this, viewModel, isFree, roomType, wording) }
        .collectLatest(QAConfirmDialogCollector(fragment, null) as suspend (Any?) -> Unit)
}
