/*
 * Collects the view model's state into a LoadingCollector only while lifecycleOwner's lifecycle is
 * at least minState.
 */
package app.callbacks

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.project.selvolor.views.MainActivity

suspend fun mainStateLifecycle(
    lifecycleOwner: AppCompatActivity,
    minState: Lifecycle.State,
    activity: MainActivity
) {
    // Suspends until that lifecycle is destroyed, and each re-entry starts a fresh collector.
    lifecycleOwner.repeatOnLifecycle(minState) {
        mainStateCollect(activity)
    }
}

private suspend fun mainStateCollect(activity: MainActivity) {
    activity.mainViewModel.state.collect(LoadingCollector(activity))
}
