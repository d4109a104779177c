/*
 * Collects the view model's testFlow into a PsychologicalTestCollector2 built on the test
 * fragment, only while the fragment's view lifecycle is at least the given state;
 * repeatOnLifecycle cancels collection below that state and starts it afresh on return.
 */
package app.home.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.project.selvolor.views.home.PsychologicalTestFragment

internal class PsychologicalTestCollector(
    private val fragment: Fragment,
    private val lifecycleState: Lifecycle.State,
    private val psychologicalTestFragment: PsychologicalTestFragment
) {

    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
            with(psychologicalTestFragment) {
                viewModel.testFlow.collect(
                    PsychologicalTestCollector2(this)
                )
            }
        }
    }

}
