package app.dialog

import androidx.core.os.bundleOf
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.views.dialog.TeacherProductOptionDialog

/**
 * A product picked in the teacher products dialog becomes the dialog's choice. For a question the
 * send button, now enabled, hands it back; otherwise (the category page) it opens booking for that
 * product, as a category row does, and the dialog closes.
 */
class ProductItemClickHandler(private val dialog: TeacherProductOptionDialog) : (ConsultInfo) -> Unit {
    override fun invoke(product: ConsultInfo) {
        dialog.consultInfo = product
        if (dialog.arguments?.getString("questionId") != null) {
            dialog.binding.setVisible(true)
            return
        }
        dialog.viewModel.setPage(R.id.go_booking_page, bundleOf("key" to product))
        dialog.dismiss()
    }
}
