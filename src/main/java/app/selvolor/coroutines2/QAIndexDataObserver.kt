/*
 * Collects the index fragment's adapter load states into a collector bound to that fragment.
 */
package app.selvolor.coroutines2

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.project.selvolor.views.question.QAIndexFragment

class QAIndexDataObserver(
    private val hostFragment: Fragment,
    private val minState: Lifecycle.State,
    private val qaFragment: QAIndexFragment
) {
    /**
     * Collection restarts each time the view lifecycle reaches minState and is cancelled when it
     * falls below; invoke suspends until the lifecycle is destroyed.
     */
    suspend fun invoke() = hostFragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
        qaFragment.qaAdapter.loadStateFlow.collect(LoadStateCollector<Any>(qaFragment))
    }

}
