/*
 * Shows a warning layout in a dialog fragment that the user cannot cancel, drawn over a
 * transparent window background. Clicks on the title text go to clickListener, which callers may
 * set or replace at any time. isViewCreated is true only between onViewCreated and onDestroyView.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.AgoraWarningBinding

class AgoraWarningDialog : DialogFragment() {
    var lastClickTime: Long = 0
    var lastShownTime: Long = 0
    var isDismissed: Boolean = false
    var isViewCreated: Boolean = false
    var clickListener: View.OnClickListener? = null

    lateinit var binding: AgoraWarningBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AgoraWarningBinding.inflate(inflater, container, false)
        (dialog?.window)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back press and touches outside do not dismiss the dialog, so other code must call
        // dismiss.
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        isViewCreated = true

        // The listener is read on each click, so a value assigned later still takes effect, and a
        // null value makes the click do nothing.
        binding.titleText.setOnClickListener { clickListener?.onClick(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        isViewCreated = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }
}
