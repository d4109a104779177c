/*
 * Collects saveFcmTokenFlow for the given token and ignores every result. collectLatest suspends
 * until that flow completes.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.viewmodels.SplashViewModel
import kotlinx.coroutines.flow.collectLatest
import com.slack.eithernet.ApiResult

suspend fun updateFcmTokenCoroutine(
    model: SplashViewModel,
    token: String,
) {
    saveFcmTokenFlow(model, token).collectLatest { apiResult ->
        when (apiResult) {
            is ApiResult.Success -> {

            }

            is ApiResult.Failure -> {

            }
        }

    }

}
