package app.callbacks

import android.util.Log
import com.miralio.project.selvolor.data.model.ErrorResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Billing errors as MainActivity sees them (BillingRepeatLaunchSecond). The pages that show
 * products report them to the user; here they are only logged.
 */
object BillingTrigger : FlowCollector<ErrorResponse<*>> {
    override suspend fun emit(value: ErrorResponse<*>) {
        Log.d("BillingTrigger", "billing error ${value.errorCode}: ${value.errorMsg}")
    }
}
