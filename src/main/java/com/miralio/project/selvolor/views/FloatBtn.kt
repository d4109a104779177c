/*
 * Makes a draggable floating button that inflates its own layout into itself and tracks drag state
 * in its fields. A drag moves it within its parent, kept inside the margins. A tap that moves less
 * than the slop in both directions becomes a click, which asks the attached ConsultViewModel to
 * load consults for clickTarget. Callers must set parentWidth and parentHeight before dragging,
 * because the right and bottom limits are computed from them.
 */
package com.miralio.project.selvolor.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.miralio.project.selvolor.viewmodels.ConsultViewModel

import app.ui.binding.ItemStatusBindingBase

import kotlin.math.abs

class FloatBtn : ConstraintLayout {

    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs)

    val binding: ItemStatusBindingBase

    init {
        binding = ItemStatusBindingBase.inflate(LayoutInflater.from(context), this, true)
    }

    lateinit var contentView: View
    var consultViewModel: ConsultViewModel? = null
    var clickTarget:String?=null
    var parentWidth = 0
    var parentHeight = 0
    var downX = 0f
    var downY = 0f
    var offsetX = 0f
    var offsetY = 0f
    /**
     * Fixed threshold in raw pixels. ACTION_UP compares both axes against it, so a 6 px by 4 px
     * wobble still counts as a click.
     */
    val touchSlop = 10

    /**
     * 触摸事件处理：
     * - ACTION_DOWN: 记录初始触点与偏移，准备拖动；
     * - ACTION_MOVE: 按偏移更新位置并限制在父容器边界内；
     * - ACTION_UP: 根据位移阈值决定是否触发点击，否则判定为拖动。
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                // The offset is the gap between the view's corner and the finger. For example,
                // x=100 and rawX=150 give -50, so the view keeps that gap while dragging.
                offsetX = x - downX
                offsetY = y - downY
                // Returning true claims the gesture so the later MOVE and UP events reach this
                // view.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val moveX = event.rawX + offsetX
                var newX = moveX.coerceAtLeast(layoutParams.leftMargin.toFloat())
                // The upper clamp runs after the lower one, so it wins if the parent is too small.
                // With parentWidth 1080, width 200 and right margin 16, the limit is 864.
                newX = newX.toInt().coerceAtMost(parentWidth - width - layoutParams.rightMargin).toFloat()

                val moveY = event.rawY + offsetY
                var newY = moveY.coerceAtLeast(layoutParams.topMargin.toFloat())
                newY = newY.toInt().coerceAtMost(parentHeight - height - layoutParams.bottomMargin).toFloat()

                // Zero duration applies the position at once.
                animate().x(newX).y(newY).setDuration(0L).start()
                return true
            }

            MotionEvent.ACTION_UP -> {
                val xDistance = event.rawX - downX
                val yDistance = event.rawY - downY

                return if (abs(xDistance) < touchSlop && abs(yDistance) < touchSlop) {
                    performClick()
                } else true
            }

            else -> return super.onTouchEvent(event)
        }
    }
    /**
     * Runs for short taps from ACTION_UP as well as for normal click dispatch. clickTarget may
     * still be null here.
     */
    override fun performClick(): Boolean {
        consultViewModel?.loadConsults(clickTarget) // 按钮点击处理
        return super.performClick()
    }

}
