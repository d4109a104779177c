package com.miralio.project.selvolor.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Layout to wrap a scrollable component inside a ViewPager2. Provided as a solution to the problem
 * where pages of ViewPager2 have nested scrollable elements that scroll in the same direction as
 * ViewPager2. The scrollable element needs to be the immediate and only child of this host layout.
 */
class NestedScrollableHost : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    var initialX = 0f
    var initialY = 0f
    private val ancestorViewPagers: List<ViewPager2>
        get() {
            val list = ArrayList<ViewPager2>()
            var v: View? = parent as? View
            while (v != null) {
                if (v is ViewPager2) {
                    list.add(v)
                }
                v = v.parent as? View
            }
            return list
        }

    /**
     * Only the first child is consulted; any further children are ignored.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // A positive delta (finger moving right or down) reveals earlier content, so direction is
        // negated. A zero delta gives direction 0.
        val direction = -sign(delta).toInt()
        return when (orientation) {
            // 0 and 1 match ViewPager2.ORIENTATION_HORIZONTAL and ORIENTATION_VERTICAL; any other
            // value throws.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // Each call updates the whole parent chain, so the outermost pager, handled last, decides
        // the final state.
        for (viewPager in ancestorViewPagers) {
            handleInterceptTouchEvent(e, viewPager.orientation)
        }
        // The host never intercepts itself; it only steers whether ancestors may.
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent, orientation: Int) {
        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {return}

        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            parent.requestDisallowInterceptTouchEvent(true) // set true on initial event
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // movement along the pager's axis counts half
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            // E.g. a horizontal pager with dx=20, dy=15 gives 10 against 15, so the gesture counts
            // as vertical.
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

            // Below the slop nothing changes, so parents stay blocked from the down event.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // On a tie in scaled distance the gesture is treated as parallel.
                if (isVpHorizontal == scaledDy > scaledDx) {
                    // Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, ask child if it can scroll in the direction of
                    //  the gesture
                    if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // The child is at its edge in that direction, so the pager may take the
                        // swipe.
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }


}
