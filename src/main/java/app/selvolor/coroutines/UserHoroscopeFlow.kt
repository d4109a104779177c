package app.selvolor.coroutines

import com.miralio.project.selvolor.data.repository.getUserHoroscopeContinuation
import com.slack.eithernet.ApiResult
import com.miralio.project.selvolor.data.model.SuccessResponse
import com.miralio.project.selvolor.viewmodels.MemberViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow collector action that loads the user's horoscope.
 * Emits the success data or emits the converted failure to the view model's event flow.
 */
internal suspend fun userHoroscopeFlow(
    collector: FlowCollector<Any?>,
    viewModel: MemberViewModel
) {
    val repo = viewModel.accountRepository
    // The lookup runs on the IO dispatcher, while the emit below happens in the caller's context.
    val result = withContext(Dispatchers.IO) {
        repo.getUserHoroscopeContinuation()
    }

    if (result is ApiResult.Success) {
        collector.emit((result.value as SuccessResponse<*>).data)
    } else if (result is ApiResult.Failure) {
        val errorResponse = viewModel.errorHandler.toErrorResponse(result)
        // The error goes straight to eventChannel rather than through emitError; the collector
        // gets no value on failure.
        viewModel.eventChannel.emit(errorResponse)
    }
}
