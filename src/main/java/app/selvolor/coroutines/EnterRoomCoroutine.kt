/*
 * Enters a consult room by id while the progress indicator is shown. On success the room info goes
 * to successData. On failure the converted error goes to emitError. Progress is hidden in both
 * branches.
 */
package app.selvolor.coroutines

import com.slack.eithernet.ApiResult
import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.data.consult.ConsultRequest
import com.miralio.project.selvolor.data.repository.enterRoom
import com.miralio.project.selvolor.viewmodels.ConsultViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun ConsultViewModel.enterRoom(successData: FlowCollector<ConsultInfo?>, roomId: String) {
    showProgress(true)
    val consultRequest = ConsultRequest(roomId = roomId)
    when (val result = with(consultRepo) { withContext(Dispatchers.IO) { enterRoom(consultRequest) } }) {
        is ApiResult.Success -> {
            result.value.data.let {
                // The caller's roomId is written onto the returned info. If data is null, null is
                // emitted and nothing is set.
                it?.roomId = roomId
                successData.emit(value = it)
            }
            // Progress is hidden only after the emit returns, so a slow collector keeps the
            // indicator visible.
            showProgress(false)
        }
        is ApiResult.Failure  -> {
            val reason = errorHandler.toErrorResponse(result)
            emitError(reason)
            showProgress(false)
        }
    }
}
