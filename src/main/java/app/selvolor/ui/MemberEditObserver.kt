/*
 * Forwards every event from the fragment's view model to a MemberEventCollector; collectLatest
 * cancels an unfinished handler when a newer event arrives.
 */
package app.selvolor.ui

import com.miralio.project.selvolor.views.member.MemberEditFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class MemberEditObserver(private val fragment: MemberEditFragment)
{
    suspend operator fun invoke(scope: CoroutineScope)
    {
        fragment.viewModel.events.collectLatest(MemberEventCollector(fragment))
    }

}
