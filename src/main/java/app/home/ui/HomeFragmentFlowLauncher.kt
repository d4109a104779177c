/*
 * Collects the view model's quick QA flow into a QuickQaCollector while the fragment's view
 * lifecycle is at least minState.
 */
package app.home.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.project.selvolor.views.home.HomeFragment

internal class HomeFragmentFlowLauncher(
    private val fragment: Fragment,
    private val minState: Lifecycle.State,
    private val homeFragment: HomeFragment
) {
    suspend fun launch() {
        // Collection is cancelled below minState and restarts with a fresh collector on return.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
            homeFragment.viewModel.quickQaFlow.collect(QuickQaCollector<Any?>(homeFragment))
        }
    }
}
