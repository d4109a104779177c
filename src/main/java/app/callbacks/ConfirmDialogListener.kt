package app.callbacks

import com.miralio.project.selvolor.data.SystemData
import com.miralio.project.selvolor.views.SplashFragment

/**
 * The splash's version check: compares the app's version with the versions the server supports.
 * Below the minimum the update is forced; below the latest it is offered; otherwise, or when the
 * server gave no answer (null), the start goes on.
 */
class ConfirmDialogListener(private val fragment: SplashFragment) : (SystemData?) -> Unit {
    override fun invoke(versions: SystemData?) {
        val current = fragment.updateInfo ?: return
        val min = versions?.min
        val max = versions?.max
        when {
            min != null && current < min -> SplashFragment.showUpdateDialog(fragment, true)
            max != null && current < max -> SplashFragment.showUpdateDialog(fragment, false)
            else -> fragment.routeToNextScreen()
        }
    }
}
