package app.callbacks

import com.miralio.project.selvolor.views.MainActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows or hides the activity's progress overlay (the visible variable of its layout).
 */
class LoadingCollector(private val activity: MainActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.binding.setVisible(value)
    }
}
