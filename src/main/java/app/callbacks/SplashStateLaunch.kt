/*
 * Collects the splash fragment's view model splash state into a SplashErrorCollector until the
 * flow ends or the caller is cancelled. The scope is unused.
 */
package app.callbacks

import com.miralio.project.selvolor.views.SplashFragment
import kotlinx.coroutines.CoroutineScope

class SplashStateLaunch(val fragment: SplashFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fragment
            .viewModel
            .splashState
            .collect(SplashErrorCollector(fragment))
    }
}
