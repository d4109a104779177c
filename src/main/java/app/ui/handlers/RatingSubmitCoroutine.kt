/*
 * Submits the rating form of AppointmentRatingFragment by reading its stars, chosen chips and
 * comment into a ConsultRequest. A flow driven by addReserveRatingCollector is then passed to
 * ConsultResultHandler through collectFlow.
 */
package app.ui.handlers

import app.selvolor.coroutines.addReserveRatingCollector
import com.miralio.project.selvolor.data.consult.ConsultRequest
import com.miralio.project.selvolor.views.appointment.AppointmentRatingFragment
import kotlinx.coroutines.flow.flow
import util.collectFlow

suspend fun submitRating(fragment: AppointmentRatingFragment) {
    val viewModel = fragment.viewModel
    val binding = fragment.binding
    val score = binding.ratingBar.rating
    // The chosen chip positions, "[0, 2]", are sent as "0,2".
    val chipList = fragment.getCheckedChipIndexes()
        .toString().filter { it.isDigit() || it == ',' }
    val contents = binding.searchInput.text.toString()
    // Stars are truncated to a whole number, so a 3.5 rating is sent as 3.
    ConsultRequest(ratingStarNum = score.toInt(), tagArrayJoinedString = chipList, commentary = contents,
        reserveId = fragment.reservationId).let { request ->
        flow<Any?> { addReserveRatingCollector(this, viewModel, request) }.collectFlow(ConsultResultHandler(fragment, null))
    }
}
