/*
 * Resets both answer and question state to null, dropping any pending purchase.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.viewmodels.PsychologicalViewModel

suspend fun cancelBuyTest(viewModel: PsychologicalViewModel) {
    viewModel._answerState.value = null
    viewModel._questionState.value = null
}
