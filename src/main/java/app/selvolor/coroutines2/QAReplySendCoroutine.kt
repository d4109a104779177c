/*
 * Runs sendTaroPickIntent for the fragment's question inside a flow and hands each emitted result
 * to QaReplyTaroSendResultCollector.
 */
package app.selvolor.coroutines2

import app.selvolor.coroutines.sendTaroPickIntent
import com.miralio.project.selvolor.views.question.QAReplyFragment
import com.miralio.project.selvolor.views.question.QaReplyTaroSendResultCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

suspend fun CoroutineScope.qaReplySendCoroutine(fragment: QAReplyFragment) {
    val viewModel = fragment.viewModel
    val questionId = fragment.questionId
    // A teacher id is sent only when the fragment is not the self teacher; otherwise null is
    // passed.
    val teacherId = if (fragment.isSelfTeacher.not()){
        fragment.teacherId
    }else{
        null
    }
    // The flow is cold, so the send starts only when collectLatest begins collecting.
    flow { viewModel.sendTaroPickIntent(this, questionId, teacherId) }
        .collectLatest(QaReplyTaroSendResultCollector(fragment, null) as suspend (Any?) -> Unit)
}
