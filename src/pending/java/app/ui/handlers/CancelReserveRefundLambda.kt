package app.ui.handlers

import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.views.appointment.MyAppointmentSubPageFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun CoroutineScope.cancelReserveRefund(consultInfo: ConsultInfo?,
                                       fragment: MyAppointmentSubPageFragment,
                                       reserveId: Int?,
) = launch {
    // The request uses consultInfo's reserveId, which is null when consultInfo is null; the
    // separate reserveId argument only goes to the handler.
    fragment.viewModel.cancelReserveRefund(consultInfo?.reserveId).collectLatest(
        CancelRefundMessageHandler(consultInfo, fragment, reserveId
        )
    )
}
