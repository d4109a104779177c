/*
 * Runs the banner's scrollInfinitely(5000L) call only while the fragment's view lifecycle is at
 * least minState.
 */
package app.home.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.project.selvolor.views.home.HomeFragment

internal class HomeFragmentInitLauncher(
    private val fragment: Fragment,
    private val minState: Lifecycle.State,
    private val homeFragment: HomeFragment
) {
    suspend fun launch() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(minState) {
            // The call is cancelled below minState and started again when the lifecycle returns.
            homeFragment.binding.banner1.scrollInfinitely(5000L)
        }
    }
}
