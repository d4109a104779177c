package com.miralio.project.selvolor.views.register

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.register.BaseHiltFragment
import app.register.FocusChangeHandler
import app.register.RegisterDateListener
import app.register.RegisterTextWatcher
import app.ui.binding.EditProfileBindingBase
import app.ui.handlers.ViewClickListener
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

    /**
     * The view holding the input focus, whose keyboard is closed when the nickname is cleared.
     */
    val focusedView: View?
        get() = activity?.currentFocus

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EditProfileBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Both calls touch binding, which onCreateView has already set by this point.
        updateButtonState()
        updateCharCount(DEFAULT_COUNT)
        binding.apply {

            setSelected(true)

            selectedText.apply {
                // Calendar.MONTH is zero-based, so March (2) shows as 3.
                hint = "${calendar.get(Calendar.YEAR)}/${calendar.get(Calendar.MONTH) + 1}/${
                    calendar.get(
                        Calendar.DAY_OF_MONTH)}"
            }
            setSelected(true)

            nameInput.onFocusChangeListener = FocusChangeHandler(0, this@RegisterInfoFragment)
            nameInput.addTextChangedListener(RegisterTextWatcher(this@RegisterInfoFragment))

            selectedText.setOnClickListener { view ->
                // The picked date goes to the calendar and the form (RegisterDateListener).
                DatePickerDialog(
                    requireContext(), RegisterDateListener(this@RegisterInfoFragment), calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }

            // The form goes out once the device's FCM token is known (ViewClickListener 14,
            // SubmitUserAction, updateUser).
            nextButton.setOnClickListener(ViewClickListener(14, this@RegisterInfoFragment))
        }

        // Tied to the view lifecycle, so this is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.repeatOnStarted(this@RegisterInfoFragment)
        }
    }

    /** Sends the register form: the nickname, the birthday (epoch milliseconds) and the FCM token. */
    fun updateUser(nickname: String, birthday: Long?, fcmToken: String?) {
        // Leading and trailing whitespace is dropped before submission; the birthday is
        // the picked date.
        viewModel.onRegisterInfoSubmition(nickname.trim(), birthday, fcmToken)
    }

    fun updateButtonState() {

        binding.apply {
            // The nickname must be typed and valid (the invalid flag explicitly false) and a date
            // picked, or the button stays disabled.
            setEnabled(nameInput.text.isNullOrEmpty() == false && visible == false
                    && name != null)
        }

    }
    fun updateCharCount(i: Int) {
        // The limit is fixed at 10, e.g. 3 typed characters formats as 3 and 10.
        binding.apply { setHint(String.format(getString(R.string.text_limit_number_format), i, 10)) }
    }
}
