/*
 * Sets the query state to idle, then runs Random3QaFlow inside a flow builder and passes each
 * emitted item to the result handler.
 */
package app.selvolor.coroutines

import state.PsychologicalTestState
import com.miralio.project.selvolor.viewmodels.HomeViewModel
import com.miralio.project.selvolor.data.repository.Random3QaFlow
import kotlinx.coroutines.flow.flow
import com.slack.eithernet.ApiResult

suspend fun fetchRandom3QA(viewModel: HomeViewModel) {
    viewModel._queryState.value = PsychologicalTestState.IdleState
    flow { Random3QaFlow(viewModel.homeRepo)(this) }.collect { result ->
        result as ApiResult<*, *>
        fetchRandom3QAResult(viewModel,result)
    }
}
