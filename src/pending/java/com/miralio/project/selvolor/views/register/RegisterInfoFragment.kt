package com.miralio.project.selvolor.views.register

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.register.BaseHiltFragment
import app.register.FocusChangeHandler
import app.register.NicknameTextWatcher
import app.ui.binding.EditProfileBindingBase
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.viewmodels.MainViewModel
import kotlinx.coroutines.launch
import java.util.Calendar

class RegisterInfoFragment : BaseHiltFragment() {

    companion object {
        const val DEFAULT_COUNT = 0
    }

    lateinit var binding: EditProfileBindingBase
    val viewModel: MainViewModel by viewModels()
    /**
     * Read once, so the hint and the picker's starting date both show the date from the fragment's
     * first use, not a later moment.
     */
    val calendar by lazy {
        Calendar.getInstance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EditProfileBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Both calls touch binding, which onCreateView has already set by this point.
        updateButtonState()
        updateCharCount(DEFAULT_COUNT)
        binding.apply {

            isSelected = true

            txtDate.apply {
                // Calendar.MONTH is zero-based, so March (2) shows as 3.
                hint = "${calendar.get(Calendar.YEAR)}/${calendar.get(Calendar.MONTH) + 1}/${
                    calendar.get(
                        Calendar.DAY_OF_MONTH)}"
            }
            isSelected = true

            registerInfoNickNameInput.onFocusChangeListener = FocusChangeHandler(0, this@RegisterInfoFragment)
            registerInfoNickNameInput.addTextChangedListener(NicknameTextWatcher(this@RegisterInfoFragment))

            txtDate.setOnClickListener { view ->
                DatePickerDialog(
                    requireContext(), { _, year: Int, monthOfYear: Int, dayOfMonth: Int ->
                        val dat = "${year}/${monthOfYear + 1}/$dayOfMonth"
                        (view as? TextView)?.text = dat
                        view.isSelected = false

                    }, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }

            btnNext.setOnClickListener {
                // Leading and trailing whitespace is dropped before submission.
                viewModel.onRegisterInfoSubmition(registerInfoNickNameInput.editableText.trim().toString())
            }
        }

        // Tied to the view lifecycle, so this is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.repeatOnStarted(this@RegisterInfoFragment)
        }
    }

    fun updateButtonState() {

        binding.apply {
            // A null isTxtEmpty counts as not empty-false, so the button stays disabled until the
            // flag is explicitly false.
            isEnabled = (isTxtEmpty == false
                    && selectedDate != null)
        }

    }
    fun updateCharCount(i: Int) {
        // The limit is fixed at 10, e.g. 3 typed characters formats as 3 and 10.
        binding.apply { hint = String.format(getString(R.string.text_limit_number_format), i, 10) }
    }
}
