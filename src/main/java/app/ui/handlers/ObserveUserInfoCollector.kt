package app.ui.handlers

import util.collectFlow
import com.miralio.project.selvolor.views.appointment.BookingFragment
import kotlinx.coroutines.CoroutineScope

/**
 * 사용자 정보 관찰을 담당하는 클래스
 */
class ObserveUserInfoCollector(private val fragment: BookingFragment) {

    /**
     * 사용자 정보 StateFlow 수집 시작
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each user info value goes to UserInfoCollector, which updates this fragment.
        fragment.viewModel.userInfoState.collectFlow(UserInfoCollector(fragment, null))
    }
}
