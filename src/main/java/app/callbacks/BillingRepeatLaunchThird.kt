/*
 * Collects the billing view model's purchase result through the collectFlow helper while the
 * lifecycle owner is at or above the given state. Each time that state is reached, a fresh
 * BillingCollector is created, and the collection is cancelled when the lifecycle drops below the
 * state.
 */
package app.callbacks

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.project.selvolor.views.MainActivity
import kotlinx.coroutines.CoroutineScope
import util.collectFlow

class BillingRepeatLaunchThird(
    val lifecycleOwner: AppCompatActivity,
    val state: Lifecycle.State,
    val activity: MainActivity
) {
    suspend operator fun invoke() {
        lifecycleOwner.repeatOnLifecycle(state, BillingMessageCollector(activity))
    }

    class BillingMessageCollector(val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
        override suspend operator fun invoke(scope: CoroutineScope) {
            activity.billingViewModel
                .purchaseResult
                .collectFlow(BillingCollector(activity))
        }
    }
}
