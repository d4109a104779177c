package app.ui.handlers

import com.miralio.project.selvolor.views.appointment.AppointmentRatingFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The rating page's submit (ViewClickListener kind 0), run as the block of a launch: sends the
 * rating through [submitRating]. The continuation argument is the Java call form's and is not used.
 */
class RatingSubmitJob(
    private val fragment: AppointmentRatingFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = submitRating(fragment)
}
