package app.selvolor.ui

import app.selvolor.coroutines.DeleteAccountCoroutine
import com.miralio.project.selvolor.views.member.SettingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

class SettingObserver(private val fragment:SettingFragment)
{
    suspend operator fun invoke(scope: CoroutineScope)
    {
        // collectLatest cancels premium handling of an earlier result once the delete-account flow
        // emits again.
        flow(DeleteAccountCoroutine(fragment.viewModel))
            .collectLatest(SettingPremiumCoroutine(fragment))
    }
}
