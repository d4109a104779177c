/*
 * Reloads the "prepare" consults, then reloads the "completed" ones half a second later.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.viewmodels.ConsultViewModel
import kotlinx.coroutines.delay

suspend fun refreshAppointmentPageJob(viewModel: ConsultViewModel) {
    viewModel.loadConsult("prepare")
    delay(500)
    viewModel.loadConsult("completed")
}
