package app.ui.handlers

import com.miralio.project.selvolor.views.appointment.BookingFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The booking page's submit (ViewClickListener kind 1), run as the block of a launch: reserves the
 * chosen time through [ReserveLoader]. The continuation argument is the Java call form's and is not
 * used.
 */
class BookingSubmitJob(
    private val fragment: BookingFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ReserveLoader(fragment)(scope)
}
