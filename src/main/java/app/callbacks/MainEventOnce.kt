/*
 * Feeds every eventOnce emission to one PageNavigationCollector for the activity.
 */
package app.callbacks

import com.miralio.project.selvolor.views.MainActivity

suspend fun mainEventOnce(activity: MainActivity) {
    activity.mainViewModel.eventOnce.collect(PageNavigationCollector(activity))
}
