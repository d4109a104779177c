package app.selvolor.coroutines

import com.miralio.project.selvolor.viewmodels.HomeViewModel
import extensions.collectEach
import kotlinx.coroutines.flow.flow

/**
 * No Idle reset here, so the previous banner list stays until a result arrives.
 */
suspend fun fetchTeachersForBanner(viewModel: HomeViewModel) {
    flow { emit(viewModel.homeRepo.teachersBanner) }.collectEach { result ->
        fetchTeachersForBannerResult(viewModel,result)
    }
}
