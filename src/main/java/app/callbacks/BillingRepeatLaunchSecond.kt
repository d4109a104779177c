/*
 * Collects the billing view model's error state into BillingTrigger, relaunching the collection
 * each time the lifecycle owner reaches the given state and cancelling it when the lifecycle falls
 * below.
 */
package app.callbacks

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.project.selvolor.views.MainActivity
import kotlinx.coroutines.CoroutineScope

class BillingRepeatLaunchSecond(
    val lifecycleOwner: AppCompatActivity,
    val state: Lifecycle.State,
    val activity: MainActivity
) {
    suspend operator fun invoke() {
        lifecycleOwner.repeatOnLifecycle(state, BillingPurchaseCollector(activity))
    }

    class BillingPurchaseCollector(val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
        override suspend operator fun invoke(scope: CoroutineScope) {
            // BillingTrigger is one shared value, so every relaunch reuses the same collector
            // instead of building a new one.
            activity.billingViewModel.errorState.collect(BillingTrigger)
        }
    }
}
