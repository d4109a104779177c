/*
 * Collects the test view model's event flow into a PsychologicalTestCollector3 while the
 * fragment's view lifecycle is at least minState.
 */
package app.home.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.project.selvolor.views.home.PsychologicalTestFragment

internal class PsychologicalTestEventLauncher(
    private val fragment: Fragment,
    private val minState: Lifecycle.State,
    private val testFragment: PsychologicalTestFragment
) {
    /**
     * Suspends until the view lifecycle is destroyed, restarting collection each time it
     * re-reaches minState.
     */
    suspend fun launch() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
            testFragment.viewModel.eventFlow.collect(PsychologicalTestCollector3(testFragment))
        }
    }
}
