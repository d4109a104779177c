/*
 * Collects the view model's user info flow into a UserInfoCollector while the fragment's view
 * lifecycle is at least minState.
 */
package app.home.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.project.selvolor.views.home.HomeFragment

internal class HomeFragmentStateLauncher(
    private val fragment: Fragment,
    private val minState: Lifecycle.State,
    private val homeFragment: HomeFragment
) {
    suspend fun launch() {
        // Below minState collection is cancelled; a new collector is built each time it restarts.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
            homeFragment.viewModel.userInfoFlow.collect(UserInfoCollector<Any?>(homeFragment))
        }
    }
}
