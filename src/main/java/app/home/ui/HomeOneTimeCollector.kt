/*
 * Collects the home view model's pagedItems flow into a BannerCollector bound to the home
 * fragment.
 */
package app.home.ui

import com.miralio.project.selvolor.views.home.HomeFragment

class HomeOneTimeCollector(
    private val homeFragment: HomeFragment,
) {

    suspend fun invokeSuspend() {
        val pagedItems = homeFragment.viewModel.pagedItems
        pagedItems.collect(BannerCollector<Any?>(homeFragment))
    }
}
