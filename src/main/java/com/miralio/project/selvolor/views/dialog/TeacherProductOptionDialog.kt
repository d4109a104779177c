/*
 * Shows a dialog that lists products for a teacher, built from the "questionId", "teacherId" and
 * "roomType" strings in the fragment arguments. onCreateView inflates the binding. onViewCreated
 * reads the arguments, picks the header text and wires the list. It then starts a collector for a
 * ConsultRequest built from those same three values. The collector is tied to the view lifecycle,
 * so it runs only while the dialog's view exists.
 */
package com.miralio.project.selvolor.views.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.callbacks.ClickDispatcher
import app.dialog.ConsultProductAdapter
import app.dialog.HiltTeacherProductOptionDialog
import app.dialog.ProductItemClickHandler
import app.dialog.TeacherProductOptionCollector
import app.selvolor.ui.DividerItemDecoration
import app.model.FortuneType
import app.ui.binding.EmptyRecyclerBinding
import app.ui.extensions.visible
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.consult.ConsultRequest
import com.miralio.project.selvolor.viewmodels.HomeViewModel
import com.miralio.project.selvolor.data.consult.ConsultInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TeacherProductOptionDialog : HiltTeacherProductOptionDialog() {

    val viewModel: HomeViewModel by viewModels()
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: EmptyRecyclerBinding
    var adapter: ConsultProductAdapter? = null
    private var teacherId: String? = null
    private var questionId: String? = null
    private var roomType: String? = null
    /**
     * Exposed as a plain field for Java callers. It is reset to null each time the view is
     * created, so no value carries over from an earlier view.
     */
    @JvmField
    var consultInfo: ConsultInfo? = null

    companion object {
        const val DEFAULT_COUNT = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EmptyRecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.visible = false
        consultInfo = null
        questionId = arguments?.getString("questionId")
        teacherId = arguments?.getString("teacherId")
        roomType = arguments?.getString("roomType")
        // The click handler receives this dialog, so item clicks are handled in the context of
        // this dialog.
        adapter = ConsultProductAdapter(ProductItemClickHandler(this))
        binding.emptyTextView.apply {
            // The header depends only on whether a question id was passed. For example, questionId
            // "q1" with roomType "tarot" shows the room-type label and makes emptyTextView
            // visible. A null questionId hides it and shows the generic title.
            val titleSuffix = if (questionId != null) {
                visible = true
                FortuneType.getLabel(requireContext(), roomType)
            } else {
                visible = false
                getString(R.string.category_teacher_product_option_title)
            }
            binding.secondaryText.text = titleSuffix
            binding.recyclerView.adapter = adapter
            binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext()))
            // This runs inside emptyTextView.apply, so the listener is attached to emptyTextView,
            // not to the dialog root.
            setOnClickListener(ClickDispatcher(3, this@TeacherProductOptionDialog))
            val consultRequest = ConsultRequest(
                teacherId = teacherId,
                roomType = roomType,
                questionId = questionId,
            )
            // In this block `this` is the launched coroutine's scope, and it is passed to collect.
            // The scope is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                TeacherProductOptionCollector(this@TeacherProductOptionDialog, consultRequest).collect(this)
            }
        }
    }

    override fun getTheme() = R.style.MediaOptionTheme
}
