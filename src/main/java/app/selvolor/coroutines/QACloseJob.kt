/*
 * Closes a question-and-answer session on the IO dispatcher, passing the id, which may be null,
 * inside QAData. A progress indicator is shown around the call and hidden after either outcome.
 */
package app.selvolor.coroutines

import com.slack.eithernet.ApiResult
import com.miralio.project.selvolor.data.qa.QAData
import com.miralio.project.selvolor.data.repository.closeQA
import com.miralio.project.selvolor.viewmodels.QAViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 关闭问答流协程。
 */
 class QACloseJob(
    private val viewModel: QAViewModel,
    private val qaId: String?
) {
    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        viewModel.showProgress(true)
        val response = withContext(Dispatchers.IO) {
            viewModel.qaRepository.closeQA(QAData(qaId))
        }
        when (response) {
            is ApiResult.Success -> {
                // The session data is emitted before the user info is reloaded, so the collector
                // receives it before the reload starts.
                collector.emit(response.value.data)
                viewModel.loadUserInfo()
                viewModel.showProgress(false)
            }
            is ApiResult.Failure -> {
                // Failures go to handleError here, rather than to showError as in the home jobs.
                viewModel.handleError(viewModel.errorHandler.toErrorResponse(response))
                viewModel.showProgress(false)
            }
        }
    }
}
