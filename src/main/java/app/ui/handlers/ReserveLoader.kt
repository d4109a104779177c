package app.ui.handlers

import app.selvolor.coroutines.reserveConsultFlow
import util.collectFlow
import com.miralio.project.selvolor.data.consult.ConsultRequest
import com.miralio.project.selvolor.views.appointment.BookingFragment
import kotlinx.coroutines.CoroutineScope

/**
 * 예약 로딩을 담당하는 클래스
 */
class ReserveLoader(private val fragment: BookingFragment) {

    /**
     * 가능한 시간 슬롯중 선택시간에 대한 예약 신청 이벤트 UI 업데이트
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // productId and the chosen start time are read once, when invoked, and either may be
        // null.
        reserveConsultFlow(
                fragment.viewModel, ConsultRequest(
                    productId = fragment.consultInfo?.productId,
                    startTime = fragment.consultInfo?.startTime
                )
        ).collectFlow(ReserveBookingContinuation(fragment, null))
    }
}
