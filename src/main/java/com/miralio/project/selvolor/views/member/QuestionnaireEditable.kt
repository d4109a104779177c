/*
 * A compound view that inflates its own item layout, takes an optional icon and type text from XML
 * attributes, and shows edit buttons for 15, 30 and 60 minute periods. setButtonsClickable enables
 * a button only when the price list holds an entry with that periodCode. bindClickListeners then
 * attaches handlers only to enabled buttons, so it must be called after setButtonsClickable.
 */
package com.miralio.project.selvolor.views.member

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import coil.load
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.databinding.ItemQuestionnaireEditBinding

class QuestionnaireEditable(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0, 0) {
    private val binding: ItemQuestionnaireEditBinding
    init {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent and then added, so the item layout's root becomes a child of
        // this ConstraintLayout.
        binding = ItemQuestionnaireEditBinding.inflate(inflater)
        addView(binding.root)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.QuestionnaireEditable)
            // Attributes are read by index: 0 is the start icon and 1 is the type text.
            val startIcon = typedArray.getDrawable(0)
            binding.tvType.text = typedArray.getString(1)
            setImage(startIcon)
            typedArray.recycle()
        }
    }

    fun setButtonsClickable(priceList: List<ConsultInfo>?) {
        binding.run {
            // For example, periodCodes [30, 60] disable btnEdit15 and enable the other two; a null
            // or empty list disables all three.
            btnEdit15.isEnabled = priceList?.firstOrNull {
                it.periodCode == 15
            }?.let {
                true
            } ?: false
            btnEdit30.isEnabled = priceList?.firstOrNull {
                it.periodCode == 30
            }?.let {
                true
            } ?: false
            btnEdit60.isEnabled = priceList?.firstOrNull {
                it.periodCode == 60
            }?.let {
                true
            } ?: false
        }
    }
    fun bindClickListeners(priceList: List<ConsultInfo>?, listener: ((ConsultInfo) -> Unit)?) {
        // 遍历已启用的按钮，设置点击监听器
        binding.run {
            val pair = listOf(btnEdit15, btnEdit30, btnEdit60)
            val minutes = listOf(15, 30, 60)
            // A button that is disabled at this moment gets no new listener but keeps any listener
            // set by an earlier call.
            for (button in pair) {
                if (button.isEnabled) {
                    button.setOnClickListener {
                        // Each click looks the entry up again in the list captured here; when
                        // periodCodes repeat, the first match wins.
                        priceList?.firstOrNull {
                            it.periodCode == minutes[pair.indexOf(button)]
                        }?.let {
                            listener?.invoke(it)
                        }
                    }
                }
            }
        }
    }
    fun setTypeText(text: String) {
        binding.tvType.text = text
    }

    fun setImage(drawable: Any?) {
        binding.ivTypeIcon.apply {
            load(drawable)
        }
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
