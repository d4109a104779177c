package com.miralio.project.selvolor.views.member

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * One of the member page's asset counters (diamonds, points, free questions): shows the amount
 * the member binding hands it.
 */
class MemberAssetItem(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
    }

    fun setAmountStr(amount: String?) {
        text = amount
    }
}
