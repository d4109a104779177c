/*
 * Wraps the reply request in a cold flow and routes whatever it emits to a
 * ReplySubmitErrorCollector that knows the fragment and the sent text.
 */
package app.selvolor.coroutines2

import app.selvolor.coroutines.replyTextCollector
import com.miralio.project.selvolor.views.question.QAReplyFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

// Sends the reply text and collects the result.
object SendReplyLauncher {
    suspend fun SendReplyLauncher(
        scope: CoroutineScope,
        fragment: QAReplyFragment,
        replyText: String
    ) {
        val viewModel = fragment.viewModel
        // The request runs only when the flow is collected, and it emits into that collector.
        val resultFlow = flow {
            replyTextCollector(
                this,
                fragment.questionId,
                if (!fragment.isSelfTeacher) fragment.teacherId else null,
                replyText,
                viewModel
            )
        }
        val onResult = ReplySubmitErrorCollector(fragment, replyText, null) as suspend (Any?) -> Unit
        // Collection ends when replyTextCollector returns.
        resultFlow.collect { onResult(it) }
    }
}
