/*
 * Collects the home view model's refreshTriggerFlow into a HomePsychologicalCollector, suspending
 * until that flow completes or is cancelled.
 */
package app.home.ui

import com.miralio.project.selvolor.views.home.HomeFragment

class HomeSecondCollector(
    private val homeFragment: HomeFragment,
) {

    suspend fun invokeSuspend() {

        val refreshTriggerFlow = homeFragment.viewModel.refreshTriggerFlow
        refreshTriggerFlow.collect(HomePsychologicalCollector<Any?>(homeFragment))
    }
}
