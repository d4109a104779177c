package app.selvolor.ui

import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.views.member.MemberEditFragment

/**
 * Handles one event of the member editor: an error of a member job, shown as a toast before the
 * loading state is cleared (ErrorToastCoroutine2).
 */
class MemberEventCollector(private val fragment: MemberEditFragment) : suspend (ErrorResponse<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(event: ErrorResponse<*>) {
        (ErrorToastCoroutine2(fragment, null) as suspend (ErrorResponse<*>) -> Any?)(event)
    }
}
