/*
 * Exchanges a login code through the account repository while progress is shown. On success it
 * saves the returned credentials and passes the result to loginResultHandler. On failure it passes
 * the converted error to accountErrorEmitter and hides progress.
 */
package app.selvolor.coroutines

import androidx.lifecycle.viewModelScope
import com.miralio.project.selvolor.data.repository.loginContinuation
import com.slack.eithernet.ApiResult
import com.miralio.project.selvolor.data.model.LoginResult
import com.miralio.project.selvolor.viewmodels.SplashViewModel
import kotlinx.coroutines.launch

suspend fun loginServerJob(viewModel: SplashViewModel, code: String) {
    viewModel.showProgress(true)
    when (val response = viewModel.accountRepository.loginContinuation(code)) {
        is ApiResult.Success -> {
            val loginResult: LoginResult? = response.value.data
            // Each value is saved only when present. A null loginResult or a missing token or user
            // id skips that write, and the result is still handed to loginResultHandler.
            if (loginResult?.token != null) viewModel.dataStore.setToken(loginResult.token)
            if (loginResult?.userId != null) viewModel.dataStore.setUserId(loginResult.userId)

            viewModel.viewModelScope.launch {
                loginResultHandler(loginResult, viewModel)
            }
        }

        is ApiResult.Failure -> {
            val error = viewModel.errorHandler.toErrorResponse(response)
            viewModel.viewModelScope.launch {
                accountErrorEmitter(viewModel, error)
            }
            viewModel.showProgress(false)
        }
    }
}
