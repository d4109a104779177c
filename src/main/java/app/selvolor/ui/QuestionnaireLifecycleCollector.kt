/*
 * Each time the fragment's view lifecycle reaches the given state, runs the teacher room period
 * load for the questionnaire's web path inside a flow and collects that flow with a
 * QuestionnaireInfoCollector.
 */
package app.selvolor.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.selvolor.coroutines.loadTeacherRoomPeriods
import com.miralio.project.selvolor.views.member.QuestionnaireEditFragment
import kotlinx.coroutines.flow.flow

class QuestionnaireLifecycleCollector( private val fragment:Fragment,
                                       private val state: Lifecycle.State,
                                       private val questionnaire:QuestionnaireEditFragment
                                        )
{
    suspend operator fun invoke()
    {
        // repeatOnLifecycle cancels the block when the lifecycle drops below the state and
        // restarts it on return, so the load runs again each time.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state)
        {
            flow { loadTeacherRoomPeriods(questionnaire.viewModel, questionnaire.webPath) }
                .collect(QuestionnaireInfoCollector<Any?>(questionnaire))
        }
    }
}
