package app.ui.handlers

import com.miralio.project.selvolor.views.appointment.BookingResultFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.collectFlow

 fun CoroutineScope.observeBookingResultData(
     fragment: BookingResultFragment,
) = launch {
    // Every consult event is an error: ObserverErrorHandler opens the store for a shortage
    // (40302) and shows any other message.
    fragment.viewModel.consultEventFlow.collectFlow(ObserverErrorHandler(fragment, null))
}
