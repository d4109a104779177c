/*
 * Fetches the current user's horoscope through the account repository on the IO dispatcher and
 * emits the response's data field to the collector.
 */
package app.selvolor.coroutines

import com.slack.eithernet.ApiResult
import com.miralio.project.selvolor.data.repository.getUserHoroscopeContinuation
import com.miralio.project.selvolor.viewmodels.HomeViewModel

/**
 * 首页用户占星流程收集协程
 */
class HomeUserHoroscopeCollectJob(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        val accountRepo = viewModel.accountRepo
        val result = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            accountRepo.getUserHoroscopeContinuation()
        }
        when (result) {
            is ApiResult.Success -> {
                val data = result.value.data
                collector.emit(data)
            }
            is ApiResult.Failure -> {
                // A failed call emits nothing, and the converted error response is shown through
                // the view model.
                viewModel.showError(viewModel.errorHandler.toErrorResponse(result))
            }
        }
    }
}
