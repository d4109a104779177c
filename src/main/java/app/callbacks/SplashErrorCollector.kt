package app.callbacks

import android.widget.Toast
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.views.SplashFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * A failed sign-in on the splash: the progress is hidden and the server's message shown.
 */
class SplashErrorCollector(private val fragment: SplashFragment) : FlowCollector<ErrorResponse<*>> {
    override suspend fun emit(value: ErrorResponse<*>) {
        fragment.viewModel.showProgress(false)
        Toast.makeText(fragment.requireContext(), value.errorMsg, Toast.LENGTH_SHORT).show()
    }
}
