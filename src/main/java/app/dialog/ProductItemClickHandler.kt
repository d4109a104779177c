package app.dialog

import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.views.dialog.TeacherProductOptionDialog

/**
 * A product picked in the teacher products dialog becomes the dialog's choice, which the send
 * button hands back.
 */
class ProductItemClickHandler(private val dialog: TeacherProductOptionDialog) : (ConsultInfo) -> Unit {
    override fun invoke(product: ConsultInfo) {
        dialog.consultInfo = product
    }
}
