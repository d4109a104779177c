/*
 * Runs the banner teacher source inside a local flow and writes each result it emits into the
 * consult view model's state as it is collected.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.data.repository.TeachersBannerFlow
import com.miralio.project.selvolor.viewmodels.ConsultViewModel
import com.miralio.project.selvolor.data.model.SuccessResponse
import com.slack.eithernet.ApiResult
import kotlinx.coroutines.flow.flow

// Loads the banner teachers; on failure the list is cleared and the error is reported.
suspend fun fetchTeachersForBanner(viewModel: ConsultViewModel) {
    // Results that are neither success nor failure are ignored, and a success with null data
    // stores an empty list.
    flow<Any?> { TeachersBannerFlow(viewModel.homeRepo)(this) }.collect { result ->
        when (result) {
            is ApiResult.Success<*> -> viewModel.consultState.value = (result.value as SuccessResponse<*>).data as List<Any>? ?: emptyList<Any>()
            is ApiResult.Failure<*> -> {
                // The list is emptied before the error is emitted.
                viewModel.consultState.value = emptyList<Any>()
                viewModel.emitError(viewModel.errorHandler.toErrorResponse(result))
            }
            else -> Unit
        }
    }
}
