package app.selvolor.coroutines

import state.PsychologicalTestState
import com.miralio.project.selvolor.viewmodels.HomeViewModel
import extensions.collectEach
import kotlinx.coroutines.flow.flow

suspend fun fetchRandom3QA(viewModel: HomeViewModel) {
    // Resets to IdleState so the stale query result clears before the new request.
    viewModel._queryState.value = PsychologicalTestState.IdleState
    flow { emit(viewModel.homeRepo.random3Qa()) }.collectEach { result ->
        fetchRandom3QAResult(viewModel,result)
    }
}
