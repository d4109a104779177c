/*
 * Feeds every errorOnce emission to one LoginRequestCollector for the activity.
 */
package app.callbacks

import com.miralio.project.selvolor.views.MainActivity

suspend fun mainErrorOnce(activity: MainActivity) {
    activity.mainViewModel.errorOnce.collect(LoginRequestCollector(activity))
}
