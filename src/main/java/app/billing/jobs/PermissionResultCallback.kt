package app.billing.jobs

import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment

/**
 * The answer to a request for several permissions: [onGranted] when every one was granted, else
 * [onDenied] with the permissions refused. [fragment] and [kind] name the asking page.
 */
class PermissionResultCallback(
    private val onGranted: () -> Unit,
    private val onDenied: (List<String>) -> Unit,
    val fragment: Fragment,
    val kind: Int,
) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        val denied = result.filterValues { !it }.keys.toList()
        if (denied.isEmpty()) onGranted() else onDenied(denied)
    }
}
