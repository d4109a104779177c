/*
 * Launches a cancel-and-refund request for one reservation and passes whatever the request emits
 * to a CancelRefundMessageHandler built from the same consult info, fragment and reserve id.
 */
package app.ui.handlers

import com.miralio.project.selvolor.data.consult.ConsultInfo
import app.selvolor.coroutines.cancelReserveRefundFlow
import util.collectFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

fun CoroutineScope.cancelReserveRefund(consultInfo: ConsultInfo?,
                                       fragment: MyAppointmentSubPageFragment,
                                       reserveId: Int?,
) = launch {
    // The flow builder hands its own collector to cancelReserveRefundFlow, so each value that call
    // emits goes straight to the handler, and nothing runs until collectFlow starts collecting.
    flow<Any?> { cancelReserveRefundFlow(this, fragment.viewModel, consultInfo?.reserveId.orEmpty()) }.collectFlow(
        CancelRefundMessageHandler(consultInfo, fragment, reserveId, null
        )
    )
}
