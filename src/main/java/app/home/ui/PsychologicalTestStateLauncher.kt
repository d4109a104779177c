/*
 * Collects the test view model's state flow into a PsychologicalTestStateCollector while the
 * fragment's view lifecycle is at least minState.
 */
package app.home.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.project.selvolor.views.home.PsychologicalTestFragment

internal class PsychologicalTestStateLauncher(
    private val fragment: Fragment,
    private val minState: Lifecycle.State,
    private val testFragment: PsychologicalTestFragment
) {
    /**
     * Suspends until the view lifecycle is destroyed; collection stops below minState and restarts
     * above it.
     */
    suspend fun launch() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
            testFragment.viewModel.stateFlow.collect(PsychologicalTestStateCollector(testFragment))
        }
    }
}
