package app.selvolor.coroutines

import com.miralio.project.selvolor.viewmodels.SplashViewModel
import kotlinx.coroutines.flow.collectLatest
import network.ApiResult

suspend fun updateFcmTokenCoroutine(
    model: SplashViewModel,
    token: String,
) {
    // collectLatest cancels handling of a result once the flow emits a newer one.
    model.saveFcmTokenFlow(token).collectLatest { apiResult ->
        when (apiResult) {
            is ApiResult.Success -> {

            }

            is ApiResult.Failure -> {

            }
        }

    }

}
