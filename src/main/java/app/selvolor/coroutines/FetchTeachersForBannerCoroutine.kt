/*
 * Runs TeachersBannerFlow inside a flow builder and forwards each emitted result to the banner
 * result handler; unlike the other fetches, it sets no idle state first.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.viewmodels.HomeViewModel
import com.miralio.project.selvolor.data.repository.TeachersBannerFlow
import com.slack.eithernet.ApiResult
import kotlinx.coroutines.flow.flow

suspend fun fetchTeachersForBanner(viewModel: HomeViewModel) {
    flow { TeachersBannerFlow(viewModel.homeRepo)(this) }.collect { result ->
        result as ApiResult<*, *>
        fetchTeachersForBannerResult(viewModel,result)
    }
}
