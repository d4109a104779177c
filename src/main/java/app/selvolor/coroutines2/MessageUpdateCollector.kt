package app.selvolor.coroutines2

import android.widget.Toast
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.views.question.QAReplyFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hears the outcome of each text reply sent from the reply screen: a sent reply reloads the
 * thread, a failed one shows the sending-failure toast.
 */
class MessageUpdateCollector(private val fragment: QAReplyFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.replyAdapterState.refreshReplies()
        } else {
            Toast.makeText(
                fragment.requireContext(),
                fragment.getString(R.string.qa_reply_toast_message_sending_failure),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
