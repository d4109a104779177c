/*
 * Requests cancellation of one consult's reservation and passes what the request emits to a
 * CancelReserveSuccessHandler bound to the fragment.
 */
package app.ui.handlers

import app.selvolor.coroutines.cancelReserveCollector
import util.collectFlow
import com.miralio.project.selvolor.data.consult.ConsultInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

/**
 * 예약 취소 로딩을 담당하는 클래스
 */
class CancelReserveLoader(
    private val fragment: MyAppointmentSubPageFragment,
    private val consult: ConsultInfo?
) {

    /**
     * 예약 취소 요청 Flow 수집
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Passing this lets cancelReserveCollector emit into the flow; a null consult gives a null
        // reserveId.
        flow<Any?> { cancelReserveCollector(this, fragment.viewModel, consult?.reserveId) }
            .collectFlow(CancelReserveSuccessHandler(fragment, null))
    }
}
