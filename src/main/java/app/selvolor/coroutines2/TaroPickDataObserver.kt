/*
 * Collects the pick fragment's result flow into a cards collector bound to that fragment.
 */
package app.selvolor.coroutines2

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.project.selvolor.views.question.TaroPickFragment

class TaroPickDataObserver(
    private val hostFragment: Fragment,
    private val minState: Lifecycle.State,
    private val pickFragment: TaroPickFragment

) {
    /**
     * Collection is cancelled when the view lifecycle falls below minState and restarted when it
     * returns; invoke suspends until the lifecycle is destroyed.
     */
    suspend fun invoke() = hostFragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
       pickFragment.viewModel.resultFlow.collect(TaroCardsCollector<Any>(pickFragment))
    }

}
