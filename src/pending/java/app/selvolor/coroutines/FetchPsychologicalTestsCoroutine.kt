package app.selvolor.coroutines

import state.PsychologicalTestState
import com.miralio.project.selvolor.viewmodels.HomeViewModel
import extensions.collectEach
import kotlinx.coroutines.flow.flow

/**
 * Resets to IdleState first, so observers drop the previous result while the request runs.
 */
suspend fun fetchPsychologicalTests(viewModel: HomeViewModel) {
    viewModel._refreshTrigger.value = PsychologicalTestState.IdleState
    flow { emit(viewModel.psychologicalRepo.getPsychologicalTestForHome()) }.collectEach { result ->
        fetchPsychologicalTestsResult(viewModel,result)
    }
}
