/*
 * Builds a cold flow that updates the teacher's products. It emits true for any result that is not
 * a Failure. On failure it emits false and then sends the handled error on eventChannel.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.data.repository.updateTeacherProductsContinuation
import com.slack.eithernet.ApiResult
import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.viewmodels.MemberViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun updateTeacherProductsFlow(
    viewModel: MemberViewModel,
    consultInfo: ConsultInfo,
): Flow<Boolean> {
    return flow {
        when (val response = viewModel.consultRepository.updateTeacherProductsContinuation(consultInfo)) {
            is ApiResult.Failure -> {
                // false is emitted before the error event, so the collector handles the result
                // before the error is sent.
                emit(false)
                viewModel.eventChannel.emit(
                    viewModel.errorHandler.toErrorResponse(
                        response
                    )
                )
            }

            else -> {
                emit(true)
            }
        }
    }
}
