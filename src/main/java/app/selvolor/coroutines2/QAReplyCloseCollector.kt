/*
 * Closes the reply fragment's question and reports the outcome through the given dialog: failures
 * go to an error handler, emitted values to a success handler.
 */
package app.selvolor.coroutines2

import android.content.DialogInterface
import app.selvolor.coroutines.QACloseJob
import com.miralio.project.selvolor.views.question.QAReplyFragment
import com.miralio.project.selvolor.views.question.QaReplyCloseErrorCollector
import com.miralio.project.selvolor.views.question.QaReplyCloseSuccessCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

class QAReplyCloseCollector {
    /**
     * Passed to both handlers, which each receive it together with the fragment.
     */
    private val dialog: DialogInterface
    private val replyFragment: QAReplyFragment

    constructor(dialogInterface: DialogInterface, qaReplyFragment: QAReplyFragment) {
        replyFragment = qaReplyFragment
        dialog = dialogInterface
    }

    suspend fun invoke() {
        // catch sits before collectLatest, so it handles only exceptions thrown upstream by the
        // close job; errors raised in the success handler are not caught here.
        flow { QACloseJob(replyFragment.viewModel, replyFragment.questionId)(this) }.catch(
            QaReplyCloseErrorCollector(
                dialog, replyFragment, null
            ) as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Throwable) -> Unit
        ).collectLatest(
            QaReplyCloseSuccessCollector(dialog, replyFragment, null) as suspend (Any?) -> Unit
        )
    }

}
