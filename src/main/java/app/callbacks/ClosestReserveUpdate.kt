/*
 * Updates the floating button from the nearest reservation: it sets the button's click target and
 * view model, shows the button only for waiting or opened reserves, and hides it otherwise,
 * including for null. On every call it then snaps the button to its starting spot in the parent,
 * hidden or not.
 */
package app.callbacks

import android.view.View
import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.views.MainActivity
import app.model.ConsultType
import com.miralio.project.selvolor.views.FloatBtn
import extensions.hide
import extensions.show

// показать кнопку с актуальной броней
class ClosestReserveUpdate(val activity: MainActivity) {
    suspend operator fun invoke(closestReserve: ConsultInfo?) {
        val floatingBtn = activity.binding.floatButton as FloatBtn
        val state = activity.consultViewModel
        floatingBtn.clickTarget = closestReserve?.roomId
        floatingBtn.consultViewModel = state

        // button visibility setup
        when (closestReserve?.getStatus()) {
            ConsultType.waiting,
            ConsultType.opened
            -> {
                val serverTime = closestReserve!!.serverTime ?: 0L
                val mStartTime = closestReserve.startTime ?: 0L
                // The button is enabled once server time reaches start time, and missing times
                // count as 0. For example, a server time of 150 and a start of 200 leaves the
                // button shown but disabled.
                val isVisible = serverTime >= mStartTime
                floatingBtn.binding.setEnabled(isVisible)
                floatingBtn.show()
            }

            else -> {
                floatingBtn.hide()
            }
        }

        // set init button position and parent params
        floatingBtn.contentView = floatingBtn.parent as View
        floatingBtn.parentWidth = floatingBtn.contentView.width
        floatingBtn.parentHeight = floatingBtn.contentView.height
        // Zero duration places the button at once at the parent's right edge, 80% down. For
        // example, a 1000×2000 parent and a button 100 wide give x 900 and y 1600.
        floatingBtn.animate().x((floatingBtn.parentWidth - floatingBtn.width).toFloat())
            .y(floatingBtn.parentHeight * 0.8f).setDuration(0)
            .start()
    }
}
