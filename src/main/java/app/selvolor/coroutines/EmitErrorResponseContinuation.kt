/*
 * Forwards a non-null error response to the QA repository; a null one is ignored.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.viewmodels.QAViewModel

suspend fun emitErrorResponseContinuation(viewModel: QAViewModel, errorResponse: ErrorResponse<*>?) {
    errorResponse?.let { viewModel.qaRepository.emitErrorResponse(it) }
}
