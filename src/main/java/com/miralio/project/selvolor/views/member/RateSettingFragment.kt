/*
 * Shows the member rate settings screen: a list of consult options backed by ConsultAdapter, plus
 * four price prompts that each end in a small diamond icon. Leaving the screen by system back or
 * by the title bar's left icon goes through backCallback, which asks for confirmation before
 * navigating up. onViewCreated sets up the list, hands each selected ConsultInfo to
 * RateSettingSubmitLambda, builds the prompts with buildDiamondPrompt, and starts
 * RateSettingLifecycleCollector in the view's coroutine scope with the STARTED state. binding is
 * set in onCreateView, so it must run before onViewCreated.
 */
package com.miralio.project.selvolor.views.member

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.viewmodels.MemberViewModel
import app.ui.binding.RateSettingBindingBase
import kotlinx.coroutines.launch
import app.selvolor.ui.ConsultAdapter
import app.selvolor.ui.DividerItemDecoration
import app.selvolor.ui.HiltRateSettingFragmentBase
import app.selvolor.ui.RateSettingLifecycleCollector
import app.selvolor.ui.RateSettingSubmitLambda

class RateSettingFragment : HiltRateSettingFragmentBase() {
    val viewModel: MemberViewModel by viewModels()
    val adapter: ConsultAdapter by lazy {
        ConsultAdapter()
    }
    /**
     * Null when the fragment has no arguments or they hold no "user_id" string.
     */
    val userId by lazy {
        arguments?.getString("user_id")
    }

    @JvmField
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(resources.getString(R.string.member_rate_alert_title))
            // navigateUp does not go through the back dispatcher, so confirming leaves the screen
            // without showing this dialog again.
            builder.setPositiveButton(resources.getString(R.string.text_sure_btn)) { _, _ ->
                findNavController().navigateUp()
            }
            builder.setNegativeButton(resources.getString(R.string.text_cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            builder.show()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var binding: RateSettingBindingBase
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = RateSettingBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not added twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backCallback,
        )

        // Sends the click through the dispatcher so the title bar's left icon shows the same
        // confirmation dialog as the system back button.
        binding.titleBar!!.iconLeft.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // With a pool size of 0, views of type 0 are never kept for reuse, and each one is created
        // fresh.
        binding.settingsList.recycledViewPool.setMaxRecycledViews(DEFAULT_INDEX, 0)
        binding.settingsList.adapter = adapter
        binding.settingsList.context.let {
            binding.settingsList.addItemDecoration(DividerItemDecoration(it))
        }
        (binding.settingsList.itemAnimator as SimpleItemAnimator).let {
            // Without change animations, notifyItemChanged rebinds the row in place instead of
            // cross-fading between an old and a new view.
            it.supportsChangeAnimations = false
        }

        @Suppress("UNCHECKED_CAST")
        adapter.onConsultSelected = RateSettingSubmitLambda(this) as (ConsultInfo) -> Unit
        adapter.notifyItemChanged(adapter.itemCount - 1)
        // Each number fills the format placeholder of its string resource before the diamond is
        // appended.
        val _15minTemplate = resources.getString(R.string.member_rate_prompt_15min, 40)
        binding.prompt15Mins.text = buildDiamondPrompt(binding.prompt15Mins.lineHeight, _15minTemplate)
        val _30minTemplate = resources.getString(R.string.member_rate_prompt_30min, 70)
        binding.prompt30Mins.text = buildDiamondPrompt(binding.prompt30Mins.lineHeight, _30minTemplate)
        val _60minTemplate = resources.getString(R.string.member_rate_prompt_60min, 140)
        binding.prompt60Mins.text = buildDiamondPrompt(binding.prompt60Mins.lineHeight, _60minTemplate)
        val maxTemplate = resources.getString(R.string.member_rate_prompt_max, 9999)
        binding.promptMax.text = buildDiamondPrompt(binding.promptMax.lineHeight, maxTemplate)

        // The coroutine is cancelled when the view is destroyed, which bounds the collector's
        // lifetime to this view.
        viewLifecycleOwner.lifecycleScope.launch {
            RateSettingLifecycleCollector(this@RateSettingFragment, Lifecycle.State.STARTED, this@RateSettingFragment)()
        }
    }

    /**
     * Returns the template with one extra character drawn as a diamond icon sized size by size
     * pixels, or null when the drawable cannot be loaded.
     */
    private fun buildDiamondPrompt(size: Int, template: String): SpannableString? {
        // The trailing "D" is replaced by the diamond icon.
        val str = template.plus("D")
        var ss = SpannableString(str)
        var startIndex = 0
        var endIndex = ss.length
        // The appended "D" is always the last character, so the span covers exactly that one
        // character; for a 13-character template, str has length 14, last is 13, and the span is
        // [13, 14).
        val last = ss.indexOfLast { it == 'D' }
        if (last != -1) {
            startIndex = last
        }
        // ALIGN_BOTTOM lines the icon up with the bottom of the line, and its bounds match the
        // TextView's line height.
        ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_member_diamond_small
        )?.let { diamond ->
            diamond.setBounds(0, 0, size * 1, size * 1)
            ss.setSpan(
                ImageSpan(diamond, ImageSpan.ALIGN_BOTTOM),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } ?: kotlin.run {
            return null
        }
        return ss
    }
}
