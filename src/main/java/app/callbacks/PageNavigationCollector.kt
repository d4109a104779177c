package app.callbacks

import androidx.navigation.NavOptions
import com.miralio.project.selvolor.data.Page
import com.miralio.project.selvolor.views.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each page request into navigation of the activity's pages: page -1 goes back one page;
 * any other id (a destination or an action) is opened with its arguments, dropping the current
 * page first when the request says so.
 */
class PageNavigationCollector(private val activity: MainActivity) : FlowCollector<Page> {
    override suspend fun emit(value: Page) {
        val navController = activity.navController
        if (value.pageId == -1) {
            navController.navigateUp()
            return
        }
        val current = navController.currentDestination
        // An action that already pops (like pop_up_to_guide_page) keeps its own popping.
        val actionOptions = current?.getAction(value.pageId)?.navOptions
        val options = when {
            value.isPopUpPreviousPage != true || current == null -> null
            actionOptions != null && actionOptions.popUpToId != -1 -> actionOptions
            else -> NavOptions.Builder().setPopUpTo(current.id, true).build()
        }
        navController.navigate(value.pageId, value.bundle, options)
    }
}
