package app.ui.handlers

import util.collectFlow
import com.miralio.project.selvolor.views.appointment.BookingFragment
import kotlinx.coroutines.CoroutineScope

/**
 * 데이터 관찰을 담당하는 클래스
 */
class ObserveDataCollector(private val fragment: BookingFragment) {

    /**
     * 상담 이벤트 Flow 수집 시작
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each consult event goes to BookingErrorHandler, which updates this fragment.
        fragment.viewModel.consultEventFlow.collectFlow(BookingErrorHandler(fragment, null))
    }
}
