package app.ui.handlers

import app.selvolor.coroutines.loadTeacherProductInfo
import extensions.setVisible
import com.miralio.project.selvolor.views.appointment.BookingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

/**
 * 가능한 날짜 로딩을 담당하는 클래스
 */
class AvailableDateLoader(private val fragment: BookingFragment) {

    /**
     * 가능한 시간일자정보 이벤트 UI 업데이트
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Reset the previous selection before reloading dates, so no stale time stays bookable.
        fragment.updateBookingEnabled(null)
        fragment.selectedTime = null
        fragment.binding.bookingTimeGroup.setVisible(false)

        // The dates are asked for the product; productId is null when consultInfo is null and is
        // passed on unchecked.
        flow<Any?> { loadTeacherProductInfo(fragment.viewModel, fragment.consultInfo?.productId) }
            .collect(BookingInfoCollector<Any?>(fragment))
    }
}
