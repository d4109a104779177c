/*
 * Shows a question passed in through the fragment arguments so the user can confirm it, with
 * submit, edit and back actions. onViewCreated reads the QAData, stamps it with the user's
 * nickname and binds it together with whether free questions remain. It then wires the click
 * listeners, a back-press callback and a data observer running in the view lifecycle scope. The
 * back-press dialog and the lazily built success dialog both route their buttons through listener
 * objects that hold this fragment.
 */
package com.miralio.project.selvolor.views.question

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ViewDataBindingBase
import app.callbacks.ButtonClickListener
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.qa.QAData
import com.miralio.project.selvolor.viewmodels.QAViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.handlers.ViewClickListener
import app.ui.image.ClickListener
import kotlinx.coroutines.launch
import app.agora.chat.DismissDialogListener
import handlers.FragmentClickListener
import app.agora.chat.SwitchDialogClickListener
import app.selvolor.coroutines2.HiltQaConfirmFragment
import app.selvolor.coroutines2.qaConfirmDataObserver

class QAConfirmFragment : HiltQaConfirmFragment() {
    var qaData: QAData? = null
    lateinit var binding: ViewDataBindingBase
    private val qaViewModel by viewModels<QAViewModel>()
    /**
     * Built on first access, so the fragment must be attached at that point for requireContext. It
     * is not cancelable, so a back press or an outside touch does not close it.
     */
    val confirmDialog by lazy {
        AlertDialog.Builder(requireContext())
            .setTitle(this.getString(R.string.qa_confirm_question_success))
            .setMessage(this.getString(R.string.qa_confirm_question_success_wait_patiently))
            .setCancelable(false).setPositiveButton(R.string.text_sure_btn, ButtonClickListener(3, this)).create()
    }

    companion object{
        const val DEFAULT_FLAG: Int = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View
        binding = ViewDataBindingBase.inflate(inflater, container, DEFAULT_FLAG != 0)
        view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without arguments, qaData stays null and nothing is bound.
        arguments?.let { bundle: Bundle ->
            val data = if (Build.VERSION.SDK_INT >= 33) { bundle.getParcelable("key", QAData::class.java) }
            else { bundle.getParcelable<Parcelable>("key") as? QAData }
            // The nickname is written into the parsed object before binding, so both the bound
            // data and qaData carry it.
            data?.confirmUserName = getViewModel().getUserInfo()?.nickname
            qaData = data
            binding.setQaData(data)
            // True only when at least one free question is left. Missing user info or a null count
            // becomes 0, which gives false.
            binding.setIsFree((this.getViewModel().getUserInfo()?.questionFreeTimes ?: 0) > 0)
        }
        binding.submitButton.setOnClickListener(ViewClickListener(9, this))
        binding.editButton.setOnClickListener(FragmentClickListener(15, this))
        binding.titleBar.iconLeft.setOnClickListener(ClickListener(11, this))
        // Registered against viewLifecycleOwner, so it is removed when the view is destroyed. It
        // is enabled from the start, so every back press while this page is shown opens the
        // warning dialog instead of leaving.
        this.requireActivity().onBackPressedDispatcher.addCallback( viewLifecycleOwner, backPressCallback)
        viewLifecycleOwner.lifecycleScope.launch { qaConfirmDataObserver(this@QAConfirmFragment) }
    }

    fun getViewModel() = qaViewModel

    // Asks for confirmation before leaving the page
    @JvmField
    val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // A new dialog is built and shown on each back press.
            val builder = MaterialAlertDialogBuilder(requireContext(), R.style.CustomMaterialStyle).apply {
                setMessage(this@QAConfirmFragment.getString(R.string.qa_confirm_leave_warning))
                setPositiveButton(getString(R.string.text_yes_btn), SwitchDialogClickListener(4, this@QAConfirmFragment ))
                setNegativeButton(R.string.text_no_btn, DismissDialogListener(3))
            }
            builder.show()
        }
    }
}
