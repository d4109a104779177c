package app.selvolor.coroutines

import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.viewmodels.SplashViewModel

/**
 * Passes [error] to the account repository of [viewModel].
 *
 * @param viewModel The [SplashViewModel] that holds the account repository.
 * @param error The [ErrorResponse] to pass on.
 */
suspend fun accountErrorEmitter(
    viewModel: SplashViewModel,
    error: ErrorResponse<*>
) {
    // Only forwards the error and returns once postAccountError does; there is no handling of its
    // own.
    viewModel.accountRepository.postAccountError(error)
}
