/*
 * Shows a rating form for one appointment. It needs three string arguments (prompt, reservation
 * id, product name), read lazily and checked together before any view is filled. If any is
 * missing, it shows a toast and navigates back. Otherwise it fills the labels, marking each
 * required field with a coloured asterisk, and attaches listeners to the rating bar, chip group,
 * comment input, submit button and back icon. isFormValid and getCheckedChipIndexes are public so
 * other code can read the form's state.
 */
package com.miralio.project.selvolor.views.appointment

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.callbacks.UiEventHandler
import app.ui.handlers.AppointmentRatingFragmentBase
import app.ui.handlers.RatingChangeListener
import app.ui.handlers.RatingClickListener
import app.ui.handlers.RatingTextWatcher
import app.ui.handlers.ViewClickListener
import app.ui.image.ToastHelper
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.MiscHelpers
import app.ui.binding.SearchFilterBindingBase
import util.toHtmlSpanned
import com.miralio.project.selvolor.viewmodels.ConsultViewModel

class AppointmentRatingFragment : AppointmentRatingFragmentBase() {
    lateinit var binding: SearchFilterBindingBase

    /**
     * Each of these lazy values throws IllegalArgumentException on first read if its argument is
     * absent; once read successfully, the value is cached.
     */
    private val prompt by lazy {
        toHtmlSpanned(
            arguments?.getString("arg_prompt")
                ?: throw IllegalArgumentException("Required value was null.")
        )
    }

    val reservationId by lazy {
        arguments?.getString("arg_reservation_id")
            ?: throw IllegalArgumentException("Required value was null.")
    }

    private val productName by lazy {
        arguments?.getString("arg_product_name")
            ?: throw IllegalArgumentException("Required value was null.")
    }

    val viewModel: ConsultViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchFilterBindingBase.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reading all three here moves any missing-argument failure to one place, before the views
        // depend on them.
        try {
            prompt
            reservationId
            productName
        } catch (e: IllegalArgumentException) {
            Toast.makeText(requireContext(), "資料有誤", Toast.LENGTH_SHORT).show()
            ToastHelper.navigateBack(this)
            // Returning early leaves every listener unattached, so the form cannot be submitted.
            return
        }

        binding.thirdText.text = prompt

        val productNameString = getString(R.string.appointment_rating_product_name, productName)
        binding.secondText.text = productNameString

        val clickRatingPrompt = MiscHelpers.concatStrings(getString(R.string.appointment_rating_click_to_rate), "*")
        val spannableClickRatingPrompt = SpannableString(clickRatingPrompt)
        // The span runs from lastIndex to length, so it colours only the appended "*"; for a
        // 10-character prompt the text is 11 characters and the span is [10, 11).
        spannableClickRatingPrompt.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.greeny_blue
                )
            ),
            spannableClickRatingPrompt.lastIndex,
            clickRatingPrompt.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.fourthText.text = spannableClickRatingPrompt

        val choose = getString(R.string.appointment_rating_choose_tags)
        val multiAlert = getString(R.string.appointment_rating_tags_multiple_available)
        val chooseText = choose + multiAlert + "*"
        val spannableChooseText = SpannableString(chooseText)
        // The size span ends at lastIndex, which is exclusive, so it shrinks multiAlert to 12dp
        // but leaves the "*" at full size; with choose 4 and multiAlert 6 characters it covers [4,
        // 10) of 11.
        spannableChooseText.setSpan(
            AbsoluteSizeSpan(12, true),
            spannableChooseText.indexOf(multiAlert),
            spannableChooseText.lastIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // This span runs to length, so the "*" takes the colour even though it was not resized.
        spannableChooseText.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.greeny_blue
                )
            ),
            spannableChooseText.indexOf(multiAlert),
            spannableChooseText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.fifthText.text = spannableChooseText

        // The root layout and the title bar's left icon share RatingClickListener, told apart by
        // modes 0 and 1.
        binding.rootLayout.setOnClickListener(RatingClickListener(this,0))

        binding.chipGroup.setOnCheckedStateChangeListener(UiEventHandler(1, this))

        // 評分監聽器
        binding.ratingBar.setOnRatingBarChangeListener(RatingChangeListener(this))

        // 評論文字輸入監聽器
        binding.searchInput.addTextChangedListener(RatingTextWatcher(this))

        binding.submitButton.setOnClickListener(ViewClickListener(0, this))

        binding.titleBar.iconLeft.setOnClickListener(RatingClickListener(this,1))
    }

    /**
     * All three checks must pass: a non-zero rating, at least one checked chip, and a non-blank
     * comment unless firstText equals the default description string.
     */
    fun isFormValid(): Boolean {
        // 必須有評分
        if (binding.ratingBar.rating == 0f) return false

        // 必須至少選一個 chip
        if (binding.chipGroup.checkedChipIds.isEmpty()) return false

        // 標題不是預設描述時，評論不可空白
        if (binding.firstText.text != getString(R.string.appointment_rating_write_description)) {
            if (binding.searchInput.text.isBlank()) return false
        }

        return true
    }

    /**
     * Converts checked chip IDs into their child positions within the group, in the order
     * checkedChipIds gives them; for example, checking the first and third chips gives [0, 2].
     */
    fun getCheckedChipIndexes(): ArrayList<Int> {
        return binding.chipGroup.checkedChipIds.map { id ->
            val chip = binding.chipGroup.findViewById<View>(id)
            binding.chipGroup.indexOfChild(chip)
        }.toCollection(ArrayList())
    }

    companion object {
        const val ZERO = 0
    }
}
