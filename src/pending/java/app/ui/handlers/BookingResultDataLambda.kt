package app.ui.handlers

import com.miralio.project.selvolor.views.appointment.BookingResultFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

 fun CoroutineScope.observeBookingResultData(
     fragment: BookingResultFragment,
) = launch {
    // collectLatest abandons handling of an older event once a newer arrives; success is ignored,
    // only errors reach the fragment.
    fragment.viewModel.consultEventFlow.collectLatest {  event ->
        when (event) {
            is AsyncEventFlowModel.Success -> {
               // do nothing
            }
            is AsyncEventFlowModel.Error -> {
                fragment.onError(event.t, event.operationType)
            }
        }

    }
}
