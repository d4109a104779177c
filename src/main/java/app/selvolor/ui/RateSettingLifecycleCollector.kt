/*
 * Each time the fragment's view lifecycle reaches the given state, fetches teacher room periods
 * for the rate-setting fragment's user inside a flow and collects it with a
 * RateSettingConsultSuspend handler.
 */
package app.selvolor.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvolor.coroutines.getTeacherRoomPeriods
import com.miralio.project.selvolor.views.member.RateSettingFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

class RateSettingLifecycleCollector( private val fragment: Fragment,
                                     private val state: Lifecycle.State,
                                     private val rateSetting: RateSettingFragment

                                                        )
{
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke()
    {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state)
        {
            // A null userId is sent as an empty string instead of skipping the request;
            // collectLatest cancels an unfinished handler when a newer value is emitted.
            flow { getTeacherRoomPeriods(rateSetting.viewModel, rateSetting.userId.orEmpty()) }
                .collectLatest(RateSettingConsultSuspend(rateSetting, null) as suspend (Any?) -> Unit)
        }
    }
}
