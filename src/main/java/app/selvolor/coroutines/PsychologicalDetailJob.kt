/*
 * Loads a psychological test's detail by id on the IO dispatcher and turns the outcome into a
 * single event on the view model's event channel.
 */
package app.selvolor.coroutines

import com.slack.eithernet.ApiResult
import state.PsychologicalTestState
import com.miralio.project.selvolor.viewmodels.PsychologicalViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PsychologicalDetailJob(
    private val viewModel: PsychologicalViewModel,
    private val testId: String,
) {
    suspend operator fun invoke() {
        val repository = viewModel.psychologicalRepository
        when (val result = withContext(Dispatchers.IO) {
            repository.getPsychologicalTestDetail(testId)
        }) {
            is ApiResult.Success -> {
                viewModel.eventChannel.emit(
                    PsychologicalTestState.SubmittedState(result.value.data)
                )
            }

            is ApiResult.Failure -> {
                // Listeners get an error state carrying null, so the failure's details are not
                // passed on, unlike the success state, which carries the returned data.
                viewModel.eventChannel.emit(PsychologicalTestState.ErrorState(null))
            }
        }
    }
}
