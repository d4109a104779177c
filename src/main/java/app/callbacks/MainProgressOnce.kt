/*
 * Feeds every progressOnce emission to one LoggedInCollector for the activity.
 */
package app.callbacks

import com.miralio.project.selvolor.views.MainActivity

suspend fun mainProgressOnce(activity: MainActivity) {
    activity.mainViewModel.progressOnce.collect(LoggedInCollector(activity))
}
