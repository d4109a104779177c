/*
 * Checks the user's status before a psychological test answer is submitted. VIP or teacher
 * accounts get the answer submitted straight away. Other accounts get the returned price and
 * balance published to the answer state. The answer is stored on the view model while the query
 * runs.
 */
package app.selvolor.coroutines

import com.slack.eithernet.ApiResult
import state.PsychologicalTestState
import com.miralio.project.selvolor.data.home.PsychologicalAnswer
import com.miralio.project.selvolor.data.home.PsychologicalStatusResult
import com.miralio.project.selvolor.viewmodels.PsychologicalViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PsychologicalQueryStatusJob(
    private val viewModel: PsychologicalViewModel,
    private val answer: PsychologicalAnswer,
    private val testId: String,
) {
    suspend operator fun invoke() {
        // The state is reset to idle first, so observers do not keep an old submitted or error
        // state during the query.
        viewModel._questionState.value = PsychologicalTestState.IdleState
        viewModel.answer = answer
        val repository = viewModel.psychologicalRepository
        when (val result = withContext(Dispatchers.IO) {
            repository.queryStatus(testId)
        }) {
            is ApiResult.Success -> {
                val data = result.value.data
                // Null data fails both checks and falls to the else branch with a null price and
                // balance, and the stored answer then stays on the view model.
                if (data?.isVip == true || data?.isTeacher == true) {
                    viewModel.answer = null
                    viewModel._questionState.value = PsychologicalTestState.SubmittedState(answer)
                } else {
                    viewModel._answerState.value =
                        PsychologicalStatusResult(data?.price, data?.balance)
                }
            }

            is ApiResult.Failure -> {
                viewModel.answer = null
                viewModel._questionState.value =
                    PsychologicalTestState.ErrorState(result.toString())
            }
        }
    }
}
