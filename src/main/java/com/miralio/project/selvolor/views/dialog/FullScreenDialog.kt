/*
 * Shows a full-screen dialog with no title and an empty container layout, and starts one collector
 * once its view exists. The MainViewModel it holds comes from viewModels(), so it is scoped to
 * this dialog rather than to the activity: it is created lazily on first access and cleared when
 * the dialog goes away.
 */
package com.miralio.project.selvolor.views.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.dialog.FullScreenObserveDataCollector
import app.ui.binding.ContainerBaseBinding
import com.miralio.project.selvolor.viewmodels.MainViewModel
import kotlinx.coroutines.launch

/**
 * A dialog that covers the whole screen (layout dialog_full_screen); it stays until a page is
 * opened as a dialog page (MainViewModel.pageFlow).
 */
class FullScreenDialog : DialogFragment() {

    val mainViewModel: Lazy<MainViewModel> = viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which is why it sits in onCreate rather
        // than in onCreateView.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ContainerBaseBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The collector runs in the view lifecycle's scope, so it is cancelled when the dialog's
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { FullScreenObserveDataCollector(this@FullScreenDialog).collect(this) }
    }
}
