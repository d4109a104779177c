/*
 * Buys a test through the repository on the IO dispatcher, then sets the question state to
 * submitted with the current answer on success, or to an error with the result's text on failure.
 */
package app.selvolor.coroutines

import state.PsychologicalTestState
import com.miralio.project.selvolor.viewmodels.PsychologicalViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.slack.eithernet.ApiResult

suspend fun buyTest(viewModel: PsychologicalViewModel,testId:String) {
    val result = withContext(Dispatchers.IO) {
        viewModel.psychologicalRepository.buyTest( testId)
    }
    when (result) {
        is ApiResult.Success -> {
            viewModel._questionState.value = PsychologicalTestState.SubmittedState(viewModel.answer)
        }
        is ApiResult.Failure -> {
            viewModel._questionState.value = PsychologicalTestState.ErrorState(result.toString())
        }
    }
    // Runs after both branches, so the answer is cleared only once the state has already captured
    // it.
    viewModel.answer = null
}
