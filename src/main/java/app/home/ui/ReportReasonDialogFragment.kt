/*
 * Lets the user report one comment message by choosing a reason. onViewCreated reads the message
 * id from the arguments, closing at once if it is absent, then binds the reason list and listens
 * to the view model's articleEventFlow. A tapped reason calls submitReport with the id and the
 * reason's index. Only events with the same id are handled: success shows a toast and closes the
 * dialog, while failure shows a toast and leaves it open.
 */
package app.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ReportReasonDialogBinding
import app.ui.binding.RvItemReportReasonDialogBinding
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.viewmodels.ArticleViewModel
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ReportReasonDialogFragment : BaseArticleCommentSheet() {

    private var _binding: ReportReasonDialogBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    val binding: ReportReasonDialogBinding get() = _binding!!

    /**
     * Filled in onViewCreated from the arguments, then used both to send reports and to match
     * incoming events.
     */
    var messageId: String? = null
    val articleViewModel: ArticleViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, so it runs in
        // onCreate.
        setupDialog()
    }

    /** Opens as the app's other bottom sheets do. */
    private fun setupDialog() = setStyle(STYLE_NORMAL, R.style.MediaOptionTheme)

    /** Shows the string resource named by [key] (its dots read as underscores, as in R). */
    private fun showSnackBar(key: String) {
        // getIdentifier returns 0 when no string has that name, and getString(0) then throws. For
        // example, "home.communityCommentReportFailedToast" must exist as
        // home_communityCommentReportFailedToast.
        val id = resources.getIdentifier(key.replace('.', '_'), "string", requireContext().packageName)
        Toast.makeText(requireContext(), resources.getString(id), Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ReportReasonDialogBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view reference so the fragment does not keep a destroyed view alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // A missing argument makes requireNotNull throw IllegalArgumentException; an empty
            // string passes here and is caught at click time instead.
            messageId = requireNotNull(arguments?.getString("arg_message_id"))
        } catch (e: IllegalArgumentException) {
            // Without a message id there is nothing to report
            Toast.makeText(
                requireContext(),
                resources.getString(R.string.article_comment_report_no_valid_message_id_toast),
                Toast.LENGTH_SHORT
            ).show()
            dismiss()
            return
        }

        // Each reason's index in this array is the value submitReport receives, so the array order
        // decides what is sent.
        binding.listReason.adapter =
            ReasonAdapter(resources.getStringArray(R.array.article_comment_report_reasons))
        binding.btnDismiss.setOnClickListener { dismiss() }

        // Tied to the view lifecycle scope, so listening ends when the view is destroyed.
        articleViewModel.articleEventFlow.onEach { event ->
            when (event) {
                is ArticleUiEvent.ReportSuccess -> {
                    // Events for other message ids are ignored, so a result for another comment
                    // never closes this dialog.
                    if (event.messageId == messageId) {
                        showSnackBar("home.communityCommentReportSubmittedToast")
                        dismiss()
                    }
                }

                is ArticleUiEvent.ReportFailed -> {
                    if (event.messageId == messageId) {
                        // There is no dismiss here, so after a failure another reason can be
                        // picked.
                        showSnackBar("home.communityCommentReportFailedToast")
                    }
                }

                else -> Unit
            }
        }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private inner class ReasonAdapter(private val reasons: Array<String>) :
        RecyclerView.Adapter<ReasonViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = RvItemReportReasonDialogBinding.inflate(inflater, parent, false)
            return ReasonViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
            val reason = reasons[position]
            holder.reasonButton.text = reason
            holder.reasonButton.setOnClickListener {
                val reportMessageId = messageId
                if (reportMessageId != null && reportMessageId.isNotBlank()) {
                    // For example, tapping the third reason sends position 2.
                    articleViewModel.submitReport(reportMessageId, position)
                } else {
                    Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.article_comment_report_no_valid_message_id_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        override fun getItemCount(): Int = reasons.size
    }

    private class ReasonViewHolder(binding: RvItemReportReasonDialogBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val reasonButton: MaterialButton = binding.btnReason
    }

    companion object {

    }
}
