/*
 * Collects the consult view model's closest-reserve flow and passes each reserve to a new
 * ClosestReserveUpdate. The scope argument is unused.
 */
package app.callbacks

import com.miralio.project.selvolor.views.MainActivity
import kotlinx.coroutines.CoroutineScope

/*
* Получение ближайшей брони
* */
class GetClosestReserveLaunch(val activity: MainActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.consultViewModel.ClosestReserveFlow().collect { ClosestReserveUpdate(activity)(it) }
    }
}
