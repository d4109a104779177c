/*
 * Shows one psychological test result built from the fragment's arguments: the title, the user's
 * choice, and an optional analysis text and image, over a background picked by test type. Each
 * argument is read lazily from the bundle and then cached. The binding exists only between
 * onCreateView and onDestroyView, and onViewCreated fills it once. The share listener gets the
 * fragment itself, whose testId, testTitle and answerAnalyst are public.
 */
package com.miralio.project.selvolor.views.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import coil.load
import app.ui.image.ClickListener
import com.miralio.project.selvolor.R
import databinding.FragmentPsychologicalAnswerBinding
import extensions.visible

class PsychologicalAnswerFragment : Fragment() {

    /**
     * Nullable so the view tree is not kept after onDestroyView; any binding!! outside that window
     * throws.
     */
    private var binding: FragmentPsychologicalAnswerBinding? = null
    /**
     * Each of these is null when there are no arguments or the key is missing; lazy keeps the
     * first value read.
     */
    val testId by lazy { arguments?.getString("arg_test_id") }
    val testTitle by lazy { arguments?.getString("arg_test_title") }
    private val testType by lazy { arguments?.getString("arg_test_type") }
    private val userChoice by lazy { arguments?.getString("arg_user_choice") }
    val answerAnalyst by lazy { arguments?.getString("arg_answer_analyst") }
    private val imageUrl by lazy { arguments?.getString("arg_image_url") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPsychologicalAnswerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        // Background drawable chosen by test type
        val backgroundSource = when (testType) {
            "astrolabe" -> 2131230862
            "divination" -> 2131230863
            "pet_psychic" -> 2131230865
            else -> 2131230864
        }
        binding.root.setBackgroundResource(backgroundSource)
        binding.titleBar.apply {
            setStateOne(true)
            setTitle(getString(R.string.psychological_title))
            iconLeft.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
        binding.tvTestTitle.text = testTitle
        binding.tvYourChoiceContent.text = userChoice
        // The analysis view is shown only for text that is non-null and not just whitespace;
        // otherwise it keeps its layout visibility.
        if (!answerAnalyst.isNullOrBlank()) {
            binding.tvAnswerAnalystContent.visible()
            binding.tvAnswerAnalystContent.text = answerAnalyst
        }
        // The same rule applies to the image: a blank URL leaves the view as laid out, and Coil
        // loads nothing.
        if (!imageUrl.isNullOrBlank()) {
            binding.ivAnswerAnalystImage.visible()
            binding.ivAnswerAnalystImage.load(imageUrl)
        }
        // 建構心理測驗結果的分享內容: the title, the analysis and the test's link (ClickListener kind 4)
        binding.btnShare.setOnClickListener(ClickListener(4, this))
    }

    private companion object {
        const val INITIAL_VALUE = 0
    }
}
