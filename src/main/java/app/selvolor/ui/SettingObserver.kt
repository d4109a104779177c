/*
 * Runs the view model's account deletion inside a flow, handing it the flow's collector, and
 * handles each emitted value with a SettingPremiumCoroutine built for the fragment.
 */
package app.selvolor.ui

import app.selvolor.coroutines.deleteAccount
import com.miralio.project.selvolor.views.member.SettingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

class SettingObserver(private val fragment:SettingFragment)
{
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope)
    {
        flow { fragment.viewModel.deleteAccount(this) }
            .collectLatest(SettingPremiumCoroutine(fragment, null) as suspend (Any?) -> Unit)
    }
}
