/*
 * Collects pages from the dialog's main view model and hands each one to a new PageStateObserver.
 * collectLatest cancels work on a page once a newer page arrives.
 */
package app.dialog

import com.miralio.project.selvolor.data.Page
import com.miralio.project.selvolor.views.dialog.FullScreenDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.Flow

class FullScreenObserveDataCollector(private val dialog: FullScreenDialog) {
    suspend fun collect(viewScope: CoroutineScope) {
        val pageFlow: Flow<Page> = dialog.mainViewModel.value.pageFlow
        pageFlow.collectLatest { PageStateObserver(dialog).emit(it) }
    }
}
