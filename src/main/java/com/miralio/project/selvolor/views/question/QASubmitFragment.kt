/*
 * Lets the user choose a fortune type and type a question, then sends both to a confirmation
 * destination through the view model. Themes arrive from the view model into the themes field.
 * Choosing a card looks up that theme's suggestion texts and loads them into the adapter. Each
 * text change and each card choice recomputes whether the submit area is expanded. The back button
 * and the title bar's right icon both open the same leave-confirmation dialog.
 */
package com.miralio.project.selvolor.views.question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.qa.QAData
import com.miralio.project.selvolor.data.qa.QATheme
import com.miralio.project.selvolor.viewmodels.QAViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.CardListBinding
import app.ui.handlers.ViewClickListener
import app.selvolor.coroutines2.HiltQASubmitFragmentBase
import app.selvolor.coroutines2.QASubmitNavClickListener
import app.selvolor.coroutines2.QASubmitOptionClickListener
import app.selvolor.coroutines2.QASubmitSendClickListener
import app.selvolor.coroutines2.QaSuggestionSelectionCallback
import app.selvolor.coroutines2.qaSubmitErrorCollector
import kotlinx.coroutines.launch
import app.model.FortuneType
import app.selvolor.coroutines2.QaSuggestionAdapter
import extensions.hideKeyboard

@AndroidEntryPoint
class QASubmitFragment : HiltQASubmitFragmentBase() {

    lateinit var binding: CardListBinding

    val viewModel: QAViewModel by viewModels()

    /**
     * Used only as the second number in the counter label; nothing here stops input from going
     * past it.
     */
    private val maxLength = 200

    /**
     * Kept on the fragment, not the view, so it outlives view recreation and is re-applied in
     * onViewCreated.
     */
    @JvmField
    var selectedCard: FortuneType? = null
    @JvmField
    var themes: List<QATheme>? = null

    // Suggestion texts of the theme whose type matches the given one
    private val themeCardLookup: (String) -> List<String>? = { type ->
        themes?.find { it.roomType == type }?.titles
    }

    private val answerAdapter by lazy { QaSuggestionAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CardListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.list.adapter = answerAdapter

        // Sets the label before any typing, for example "0" against 200, and computes the submit
        // state once.
        updateCharCount(0)

        // Restores a card chosen before the view was rebuilt, which refills suggestions if themes
        // are already loaded.
        selectedCard?.let { setSelectedCard(it) }

        binding.contentContainer.setOnClickListener { it.hideKeyboard() }
        binding.cardOne.setOnClickListener(ViewClickListener(12, this))
        binding.cardTwo.setOnClickListener(QASubmitSendClickListener(this, 0))
        binding.cardThree.setOnClickListener(QASubmitNavClickListener(this, 0))
        binding.cardFour.setOnClickListener(QASubmitOptionClickListener(this, 0))
        binding.emptyText.setOnClickListener(QASubmitOptionClickListener(this, 1))
        // Gives the right icon the same confirmation dialog as the system back button.
        binding.titleBarView.iconRight.setOnClickListener { leaveWarningCallback.handleOnBackPressed() }
        binding.searchInput.addTextChangedListener { updateCharCount(it?.length) }
        binding.labelOne.setOnClickListener {
            binding.searchInput.requestFocus()
            binding.list.smoothScrollToPosition(0)
        }

        answerAdapter.suggestionListener = QaSuggestionSelectionCallback(this, binding)

        // Bound to the view lifecycle, so the callback is removed when the view is destroyed and
        // is not added twice.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, leaveWarningCallback
        )

        // collect suspends, so loading runs in its own coroutine below rather than after this one.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.themes.collect { themes = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadThemes()
        }
        viewLifecycleOwner.lifecycleScope.launch { qaSubmitErrorCollector(this@QASubmitFragment) }
    }

    /**
     * Expands only when both a card is chosen and the text is non-empty, so clearing the text
     * collapses it again.
     */
    fun updateSubmitState() {
        val cardSelected = selectedCard != null
        val textEntered = getDescriptionText().isNotEmpty()

        binding.setExpanded(cardSelected && textEntered)
    }

    fun getDescriptionText(): String = binding.searchInput.text.toString()

    /**
     * If themes have not arrived yet, or no theme's roomType equals card.name, the lookup returns
     * null and the adapter keeps its previous items.
     */
    fun setSelectedCard(card: FortuneType) {
        binding.setSelectedItem(card)
        selectedCard = card
        answerAdapter.run {
            themeCardLookup(card.name)?.let {
                items = it
                notifyDataSetChanged()
            }
        }
        updateSubmitState()
    }

    /**
     * A null length, which comes from a null editable, is shown as 0. Typing "hello" formats 5 and
     * 200.
     */
    fun updateCharCount(charCount: Int?) {
        val charCountText = String.format(
            getString(R.string.text_limit_number_format),
            charCount ?: 0,
            maxLength
        )
        binding.setTitle(charCountText)
        updateSubmitState()
    }

    /**
     * roomType is null when no card is chosen; the data goes under "key" with the confirm
     * destination id.
     */
    fun submit() {
        binding.root.hideKeyboard()
        val data = QAData(
            wording = getDescriptionText(),
            roomType = selectedCard?.name,
        )
        viewModel.go(
            R.id.go_qa_confirm_page,
            bundleOf("key" to data)
        )
    }

    @JvmField
    val leaveWarningCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Yes navigates up, leaving the screen; No only closes the dialog.
            MaterialAlertDialogBuilder(requireContext(), R.style.CustomMaterialStyle).apply {
                setMessage(getString(R.string.qa_submit_leave_warning))
                setPositiveButton(getString(R.string.text_yes_btn)) { _, _ ->
                    findNavController().navigateUp()
                }
                setNegativeButton(R.string.text_no_btn) { _, _ -> }
            }.show()
        }
    }


    companion object {
        const val INITIAL_VALUE = 0
    }
}
