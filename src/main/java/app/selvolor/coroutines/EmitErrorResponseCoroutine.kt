/*
 * Passes an ErrorResponse of any payload type unchanged to the home repository's
 * postErrorResponse.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.viewmodels.HomeViewModel

suspend fun emitErrorResponseCoroutine(
    model: HomeViewModel,
    response: ErrorResponse<*>,
) {
    model.homeRepo.postErrorResponse(response)
}
