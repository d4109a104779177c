package app.ui.handlers

import app.selvolor.coroutines.AddReserveRatingCollector
import com.miralio.project.selvolor.data.consult.ConsultRequest
import com.miralio.project.selvolor.views.appointment.AppointmentRatingFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

suspend fun submitRating(fragment: AppointmentRatingFragment) {
    val viewModel = fragment.viewModel.value
    val binding = fragment.binding
    // The rating is a Float and is truncated by toInt(), so 3.5 is sent as 3.
    val score = binding.ratingBar.rating
    val chipList = fragment.getCheckedChipIndexes()
        .toString().filter { !it.isNumber() }
    val contents = binding.searchInput.text.toString()
    ConsultRequest(score = score.toInt(), ratingTag = chipList, suggestion = contents,
        reservationId = fragment.reservationId.value).let { request ->
        flow(AddReserveRatingCollector(viewModel, request)).collectLatest(fragment::proceedConsultResult)
    }
}
