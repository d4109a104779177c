package app.widgets

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.miralio.project.selvolor.views.widgets.Banner

/**
 * Pauses the banner's automatic scrolling while a finger is on its list and resumes it on release.
 * Does not consume the touch, so the list still scrolls by hand.
 */
class BannerTouchListener(private val banner: Banner) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> banner.paused = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> banner.paused = false
        }
        return false
    }
}
