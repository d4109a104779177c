/*
 * Keeps BillingResultHandler collecting the billing view model's products state only while the
 * lifecycle owner is at or above the given state.
 */
package app.callbacks

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.project.selvolor.views.MainActivity
import kotlinx.coroutines.CoroutineScope

class BillingRepeatLaunchFirst(
    val lifecycleOwner: AppCompatActivity,
    val state: Lifecycle.State,
    val activity: MainActivity
) {
    suspend operator fun invoke() {
        // repeatOnLifecycle relaunches the collector each time state is reached and cancels it
        // below that state; it returns only once the lifecycle is destroyed.
        lifecycleOwner.repeatOnLifecycle(state, BillingStateCollector(activity))
    }

    class BillingStateCollector(val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
        override suspend operator fun invoke(scope: CoroutineScope) {
            activity.billingViewModel.productsState
                .collect(BillingResultHandler(activity))
        }
    }
}
