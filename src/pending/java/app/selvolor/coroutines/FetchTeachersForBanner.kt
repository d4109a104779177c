package app.selvolor.coroutines

import com.miralio.project.selvolor.data.repository.TeachersBannerFlow
import com.miralio.project.selvolor.viewmodels.ConsultViewModel
import kotlinx.coroutines.flow.flow
import network.ApiResult

// Loads the banner teachers; on failure the list is cleared and the error is reported.
suspend fun fetchTeachersForBanner(viewModel: ConsultViewModel) {
    // Every emission is handled; states other than Success and Failure leave consultState as it
    // is.
    flow(TeachersBannerFlow(viewModel.homeRepo)).collect { result ->
        when (result) {
            is ApiResult.Success -> viewModel.consultState.value = result.data.data ?: emptyList<Any>()
            is ApiResult.Failure -> {
                // Cleared so the banner shows no stale teachers before the error is reported.
                viewModel.consultState.value = emptyList<Any>()
                viewModel.emitError(viewModel.errorHandler.toErrorResponse(result))
            }
            else -> Unit
        }
    }
}
