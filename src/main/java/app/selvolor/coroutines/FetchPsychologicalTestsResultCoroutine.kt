/*
 * Maps one home-tests result onto the refresh state: success carries the response's list data,
 * while failure sets an error state and shows the converted error.
 */
package app.selvolor.coroutines

import state.PsychologicalTestState
import com.miralio.project.selvolor.data.model.SuccessListResponse
import com.miralio.project.selvolor.viewmodels.HomeViewModel
import com.slack.eithernet.ApiResult
import com.miralio.project.selvolor.data.home.PsychologicalTestCover

suspend fun fetchPsychologicalTestsResult(viewModel: HomeViewModel,result: ApiResult<*, *>) {
    when (result) {
        is ApiResult.Success -> {
            // A value that is not a SuccessListResponse throws ClassCastException here, and the
            // element type is not checked.
            viewModel._refreshTrigger.value =
                PsychologicalTestState.SubmittedState((result.value as SuccessListResponse<PsychologicalTestCover>).data)
        }
        is ApiResult.Failure -> {
            viewModel._refreshTrigger.value = PsychologicalTestState.ErrorState(null)
            viewModel.showError(viewModel.errorHandler.toErrorResponse(result))
        }
    }
}
