/*
 * Runs MainActivity.checkSession for the activity each time lifecycleOwner's lifecycle reaches at
 * least minState, and after the check returns nothing runs until the lifecycle drops below that
 * state and re-enters.
 */
package app.callbacks

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.project.selvolor.views.MainActivity

suspend fun mainObserveDataLifecycle(
    lifecycleOwner: AppCompatActivity,
    minState: Lifecycle.State,
    activity: MainActivity
) {
    lifecycleOwner.repeatOnLifecycle(minState) {
        mainObserveDataRefresh(activity)
    }
}

private suspend fun mainObserveDataRefresh(activity: MainActivity) {
    MainActivity.checkSession(activity)
}
