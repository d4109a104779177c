/*
 * Wraps one pagedProducts call for the consult request in a flow and passes its single result to a
 * CategoryListCollector bound to the category fragment.
 */
package app.home.ui

import androidx.lifecycle.viewModelScope
import com.miralio.project.selvolor.data.consult.ConsultRequest
import com.miralio.project.selvolor.views.home.CategoryFragment
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.stateIn

class CategoryRecommendCollector(
    private val categoryFragment: CategoryFragment,
    private val consultRequest: ConsultRequest,
) {

    suspend fun invokeSuspend() {
        val productsFlow = categoryFragment.viewModel.run {
            // The flow runs pagedProducts once, when this collector collects it.
            suspend { pagedProducts(consultRequest) }.asFlow()
        }
        // This call suspends until that one value has been handled and the flow completes.
        productsFlow.collect(CategoryListCollector<Any?>(categoryFragment))
    }
}
