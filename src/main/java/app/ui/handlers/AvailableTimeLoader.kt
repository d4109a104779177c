package app.ui.handlers

import app.selvolor.coroutines.loadTeacherProductTimes
import com.miralio.project.selvolor.views.appointment.BookingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

/**
 * 가능한 시간 로딩을 담당하는 클래스
 */
class AvailableTimeLoader(
    private val fragment: BookingFragment,
    private val slotId: Long,
) {
    /**
     * 선택 날짜에 대한 가능한 시간 목록 이벤트 UI 업데이트
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // The same slotId goes to the loader and the collector, so results stay tied to the
        // requested slot.
        flow<Any?> { loadTeacherProductTimes(fragment.viewModel, fragment.consultInfo?.productId, slotId) }
            .collect(BookingTimeCollector<Any?>(fragment, slotId))
    }
}
