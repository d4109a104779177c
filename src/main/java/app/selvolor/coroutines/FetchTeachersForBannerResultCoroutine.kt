/*
 * Updates the banner list from one result; both failure and null data leave an empty list, so this
 * function never sets the banner state to null.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.data.model.SuccessResponse
import com.miralio.project.selvolor.viewmodels.HomeViewModel
import com.slack.eithernet.ApiResult

suspend fun fetchTeachersForBannerResult(viewModel: HomeViewModel,result: ApiResult<*, *>) {
    when (result) {
        is ApiResult.Success -> {
            viewModel._bannerState.value =
                (result.value as SuccessResponse<*>).data as List<Any>? ?: emptyList<Any>()
        }
        is ApiResult.Failure -> {
            // Clears the banner before the error is shown.
            viewModel._bannerState.value = emptyList<Any>()
            viewModel.showError(viewModel.errorHandler.toErrorResponse(result))
        }
    }
}
