package com.miralio.project.selvolor.views.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.agora.chat.SwitchClickListener
import app.ui.binding.MediaOptionBaseBinding
import app.ui.handlers.ClickHandler
import app.ui.handlers.ViewClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.miralio.project.selvolor.R

/**
 * The sheet that asks where a picture comes from: "album" or "camera" is left under
 * "media_option_key" in the saved state of the page that opened it; cancel just closes it.
 */
class MediaOptionDialog : BottomSheetDialogFragment() {

    private lateinit var binding: MediaOptionBaseBinding

    override fun getTheme(): Int = R.style.MediaOptionTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MediaOptionBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Shown over the page that opened it, whose back stack entry is the current one.
        val handle = findNavController().currentBackStackEntry?.savedStateHandle
        binding.useAlbumView.setOnClickListener(SwitchClickListener(handle, 1, this))
        binding.useCameraView.setOnClickListener(ClickHandler(handle, 1, this))
        binding.cancelView.setOnClickListener(ViewClickListener(3, this))
    }

    companion object {
        const val UNSET_FLAG = 0
    }
}
