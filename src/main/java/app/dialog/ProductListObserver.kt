package app.dialog

import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.views.dialog.TeacherProductOptionDialog
import kotlinx.coroutines.flow.FlowCollector

/**
 * Puts each product list into the dialog's adapter; an empty or missing list shows the empty text.
 */
class ProductListObserver(private val dialog: TeacherProductOptionDialog) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val products = (value as? List<ConsultInfo>).orEmpty()
        dialog.adapter?.products = products
        dialog.binding.setVisible(products.isEmpty())
    }
}
