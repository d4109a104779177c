/*
 * Collects the home view model's bannerStateFlow into a HomeListCollector, but only while the
 * given fragment's view lifecycle is at least the given state.
 */
package app.home.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.project.selvolor.views.home.HomeFragment

class HomeLifecycleCollector(
    private val scope: Fragment,
    private val lifecycleOwnerHolder: Lifecycle.State,
    private val homeFragment: HomeFragment,
) {
    suspend fun invokeSuspend() {
        // Below that state collection is cancelled and restarted on return; this call returns only
        // once the lifecycle is destroyed.
        scope.viewLifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleOwnerHolder) {
            HomeStateCollector(homeFragment).invokeSuspend()
        }
    }

    class HomeStateCollector(
        private val homeFragment: HomeFragment,
    ) {
        suspend fun invokeSuspend() {
            homeFragment.viewModel.bannerStateFlow.collect(HomeListCollector<Any?>(homeFragment))
        }
    }
}
