/*
 * Sets the home tests state to idle, then passes each result the repository flow emits to the
 * result handler, which sets the final state.
 */
package app.selvolor.coroutines

import state.PsychologicalTestState
import com.miralio.project.selvolor.viewmodels.HomeViewModel

suspend fun fetchPsychologicalTests(viewModel: HomeViewModel) {
    viewModel._refreshTrigger.value = PsychologicalTestState.IdleState
    viewModel.psychologicalRepo.getPsychologicalTestForHome().collect { result ->
        fetchPsychologicalTestsResult(viewModel,result)
    }
}
