/*
 * Logs in as a guest by clearing the stored token to null.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.viewmodels.SplashViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loginGuest(viewModel: SplashViewModel) {
    viewModel.dataStore9.setToken(null)
}
