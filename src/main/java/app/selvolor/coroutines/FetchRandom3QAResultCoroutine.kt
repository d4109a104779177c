/*
 * Turns one random-QA result into the query state: success wraps the response data, and failure
 * sets an error with null and shows the converted error.
 */
package app.selvolor.coroutines

import state.PsychologicalTestState
import com.miralio.project.selvolor.data.model.SuccessResponse
import com.miralio.project.selvolor.viewmodels.HomeViewModel
import com.slack.eithernet.ApiResult

suspend fun fetchRandom3QAResult(viewModel: HomeViewModel,result: ApiResult<*, *>) {
    when (result) {
        is ApiResult.Success -> {
            // The data keeps an unknown type, so readers of this state must cast it themselves.
            viewModel._queryState.value =
                PsychologicalTestState.SubmittedState((result.value as SuccessResponse<*>).data)
        }
        is ApiResult.Failure -> {
            viewModel._queryState.value = PsychologicalTestState.ErrorState(null)
            viewModel.showError(viewModel.errorHandler.toErrorResponse(result))
        }
    }
}
