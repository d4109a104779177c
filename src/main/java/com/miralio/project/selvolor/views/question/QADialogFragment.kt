/*
 * Builds a plain AlertDialog from a QAData that args() packs under a private key, with a single OK
 * button that just closes it. Each dismissal is then forwarded to the optional listener passed to
 * the constructor.
 */
package com.miralio.project.selvolor.views.question

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.qa.QAData

/**
 * The whole question of a reply thread (its room type and wording), opened from the reply
 * screen's question card; [listener] hears when it closes.
 */
class QADialogFragment(private val listener: DialogInterface.OnDismissListener? = null) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val qaData = arguments?.let {
            // From API 33 the typed getParcelable is used; earlier versions use the untyped call
            // with a safe cast. Missing arguments or a value of another type give null, which
            // leaves the title and message empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(KEY_QA_DATA, QAData::class.java)
            else @Suppress("DEPRECATION") (it.getParcelable<Parcelable>(KEY_QA_DATA) as? QAData)
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(qaData?.getRoomTypeName(requireContext()))
            .setMessage(qaData?.wording)
            .setPositiveButton(R.string.text_ok_btn, null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener runs after DialogFragment's own dismissal handling.
        listener?.onDismiss(dialog)
    }

    companion object {
        private const val KEY_QA_DATA = "qa_data"

        fun args(qaData: QAData): Bundle = bundleOf(KEY_QA_DATA to qaData)
    }
}
