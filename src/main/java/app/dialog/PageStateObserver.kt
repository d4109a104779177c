package app.dialog

import com.miralio.project.selvolor.data.Page
import com.miralio.project.selvolor.views.dialog.FullScreenDialog
import kotlinx.coroutines.flow.FlowCollector

/**
 * A page opened while the full-screen dialog is up replaces it: the dialog closes so the page shows.
 */
class PageStateObserver(private val dialog: FullScreenDialog) : FlowCollector<Page> {
    override suspend fun emit(value: Page) {
        if (dialog.isAdded) dialog.dismissAllowingStateLoss()
    }
}
