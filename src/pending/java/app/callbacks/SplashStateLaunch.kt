package app.callbacks

import com.miralio.project.selvolor.views.SplashFragment
import kotlinx.coroutines.CoroutineScope
import util.collectFlow

class SplashStateLaunch(val fragment: SplashFragment) {
    /**
     * Each splash state is passed to a SplashErrorCollector holding this fragment.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment
            .viewModel
            .splashState
            .collectFlow(SplashErrorCollector(fragment))
    }
}
