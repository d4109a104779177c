package app.callbacks

import com.miralio.project.selvolor.views.MainActivity
import kotlinx.coroutines.CoroutineScope
import util.collectFlow

/*
* Получение ближайшей брони
* */
class GetClosestReserveLaunch(val activity: MainActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each closest reserve value, including null, is passed to ClosestReserveUpdate to refresh
        // the floating button.
        activity.getConsultViewModel().ClosestReserveFlow().collectFlow(ClosestReserveUpdate(activity))
    }
}
