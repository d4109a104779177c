package app.selvolor.ui

import app.selvolor.coroutines.logoutMember
import com.miralio.project.selvolor.views.member.SettingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

/**
 * The logout confirmed on the settings page: logs out on the server and, once the account is
 * cleared, goes to the splash screen (SettingSplashCoroutine).
 */
class ErrorObserver(private val fragment: SettingFragment) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope) {
        flow { logoutMember(fragment.viewModel) }
            .collectLatest(SettingSplashCoroutine(fragment, null) as suspend (Any?) -> Unit)
    }
}
