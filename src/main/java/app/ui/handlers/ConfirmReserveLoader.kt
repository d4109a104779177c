/*
 * Confirms the reservation on the booking result fragment and hands what the request emits to
 * ConfirmReserveSuccessHandler; implementing the suspend (CoroutineScope) -> Unit type lets an
 * instance be passed as such a block.
 */
package app.ui.handlers

import app.selvolor.coroutines.confirmReserveCollector
import util.collectFlow
import com.miralio.project.selvolor.data.consult.ConsultRequest
import com.miralio.project.selvolor.views.appointment.BookingResultFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation

/**
 * 예약 확정 로딩을 담당하는 클래스
 */
class ConfirmReserveLoader(
    private val fragment: BookingResultFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    /**
     * 예약 확정 요청 Flow 수집
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        // A null consultInfo sends a null reserveId in the request.
        flow<Any?> { confirmReserveCollector(this, fragment.viewModel, ConsultRequest(reserveId = fragment.consultInfo?.reserveId)) }
            .collectFlow(ConfirmReserveSuccessHandler(fragment, null))
    }
}
