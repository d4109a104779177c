package app.selvolor.coroutines2

import app.selvolor.coroutines.ReplyTextCollector
import com.miralio.project.selvolor.views.question.QAReplyFragment
import flowops.collectEach
import kotlinx.coroutines.flow.n0_2
import taskloop.TaskScope

// Sends the reply text and collects the result.
object SendReplyLauncher {
    suspend fun SendReplyLauncher(
        scope: TaskScope,
        fragment: QAReplyFragment,
        replyText: String
    ) {
        val viewModel = fragment.viewModel
        // The teacher id is passed only when the current user is not a teacher; otherwise null is
        // passed.
        val replyText_ = ReplyTextCollector(
            fragment.questionId,
            if (!fragment.isTeacher()) fragment.teacherId else null,
            replyText,
            viewModel,
            null
        )
        val resultFlow = n0_2(replyText_)
        // The error collector also gets the original reply text.
        collectEach(resultFlow, ReplySubmitErrorCollector(fragment, replyText, null))
    }
}
