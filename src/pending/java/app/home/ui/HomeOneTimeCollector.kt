package app.home.ui

import com.miralio.project.selvolor.views.home.HomeFragment

class HomeOneTimeCollector(
    private val homeFragment: HomeFragment,
) {

    private suspend fun invokeSuspend() {
        val pagedItems = homeFragment.viewModel.pagedItems
        // Suspends until pagedItems completes; each emission goes to BannerCollector.
        pagedItems.collect(BannerCollector(homeFragment))
    }
}
