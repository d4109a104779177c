/*
 * Streams home products for a consult request into a product option dialog. HomeProductsCollectJob
 * runs inside a flow builder with the request and the arguments 30 and 1. Each value is then
 * passed to a new ProductListObserver, and unfinished handling is cancelled when a newer value
 * arrives.
 */
package app.dialog

import androidx.lifecycle.viewModelScope
import app.selvolor.coroutines.HomeProductsCollectJob
import com.miralio.project.selvolor.data.consult.ConsultRequest
import com.miralio.project.selvolor.viewmodels.HomeViewModel
import com.miralio.project.selvolor.views.dialog.TeacherProductOptionDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class TeacherProductOptionCollector(
    val dialog: TeacherProductOptionDialog,
    private val request: ConsultRequest
) {
    /**
     * A StateFlow never completes, so this call suspends until coroutineScope is cancelled.
     */
    suspend fun collect(coroutineScope: CoroutineScope) {
        val viewModel: HomeViewModel = dialog.viewModel
        // stateIn suspends until the first value and keeps the upstream running in the caller's
        // scope.
        flow { HomeProductsCollectJob(viewModel, request, 30, 1)(this) }
            .stateIn(coroutineScope)
            .collectLatest { ProductListObserver(dialog).emit(it) }
    }
}
