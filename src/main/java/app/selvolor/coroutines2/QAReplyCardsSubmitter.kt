/*
 * Sends the picked cards for the fragment's question and teacher through the view model, and
 * passes each emitted result to a handler bound to the reply fragment.
 */
package app.selvolor.coroutines2

import app.selvolor.coroutines.sendTaroPickResult
import com.miralio.project.selvolor.views.question.QAReplyFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

class QAReplyCardsSubmitter {
    /**
     * When null, invoke returns without starting any request.
     */
    private val cardsJson: String?
    private val replyFragment: QAReplyFragment

    constructor(qaReplyFragment: QAReplyFragment, replyCardsJson: String?) {
        cardsJson = replyCardsJson
        replyFragment = qaReplyFragment
    }

    suspend fun invoke() {
        if (cardsJson != null) {
            // The send call runs with this flow as its collector, so it starts only when
            // collectLatest subscribes.
            flow {
                replyFragment.viewModel.sendTaroPickResult(
                    this, replyFragment.questionId, replyFragment.teacherId,
                    cardsJson
                )
            }.collectLatest(
                QAReplySendResultLambda(replyFragment, null) as suspend (Any?) -> Unit
            )
        }
    }

}
