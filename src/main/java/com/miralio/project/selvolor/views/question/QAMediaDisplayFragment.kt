/*
 * Shows one media item given by the arguments "media_type" and "media_url". A photo is loaded into
 * the thumbnail image, and any other type is played through an ExoPlayer attached to the player
 * view. Missing or unmatched arguments send the user back with a toast and skip all setup. The
 * player is created in onViewCreated and released in onDestroyView, so each view instance holds at
 * most one player.
 */
package com.miralio.project.selvolor.views.question

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.net.toUri
import coil.load
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.VideoPlayerBindingBase
import app.model.MessageType as MediaType
import app.selvolor.coroutines2.HiltQaMediaDisplayFragment
import app.selvolor.coroutines2.ErrorHideCallback
import app.selvolor.coroutines2.PlayerVisibilityListener
import app.ui.image.ClickListener
import app.ui.image.ToastHelper

@AndroidEntryPoint
class QAMediaDisplayFragment : HiltQaMediaDisplayFragment() {

    lateinit var binding: VideoPlayerBindingBase
    lateinit var mediaUrl: String
    lateinit var mediaType: MediaType

    companion object {
        const val DEFAULT_ZERO = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var inflatedBinding = VideoPlayerBindingBase.inflate(
            layoutInflater,
            container,
            false)
        binding = inflatedBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // bind with media_type, media_url
        try {
            // A missing argument makes requireNotNull throw IllegalArgumentException, and the
            // catch below turns that into leaving the screen.
            val typeValue = requireNotNull(arguments?.getString("media_type"))
            // The string is compared with each MediaType's value. No match gives null and the same
            // exception.
            mediaType = requireNotNull(MediaType.values().firstOrNull { mt -> mt.value == typeValue })
            mediaUrl = arguments?.getString("media_url")
                .let { requireNotNull(it) }
        } catch (e: IllegalArgumentException) {
            ToastHelper.goBack(this)
            e.message
            Toast.makeText(requireContext(), "資料帶入有問題，返回前頁", Toast.LENGTH_LONG).show()
            // Returning here may leave mediaType and mediaUrl unset. onDestroyView does not read
            // them, so it still runs without error.
            return
        }

        binding.setPlaying(true)

        var playClickListener = ClickListener(13, this)

        binding.playButton.setOnClickListener(playClickListener)

        if (mediaType == MediaType.PHOTO) {
            val photoView = binding.thumbnailImage
            // invokeOnCompletion passes null when loading finishes, or a Throwable when it fails
            // or is cancelled. ErrorHideCallback receives the binding so it can act on that
            // result.
            photoView.load(mediaUrl).job.invokeOnCompletion(ErrorHideCallback(binding) as (Throwable?) -> Unit)
        } else {
            // Index 1 selects the switcher's second child, shown instead of the first one for
            // playable media.
            binding.playerSwitcher.displayedChild = 1
            val player = ExoPlayer.Builder(requireContext()).build()
            player.addListener(PlayerVisibilityListener(binding))
            val mediaItem = MediaItem.Builder()
                .setUri(mediaUrl.toUri())
                .build()
            player.setMediaItem(mediaItem)
            player.prepare()
            binding.playerView.player = player
        }
    }

    override fun onDestroyView() {
        // Releasing frees the player's resources. The safe call covers the photo path and the
        // early return, where no player was attached. Setting the field to null keeps the view
        // from holding a released player.
        binding.playerView.player?.release()
        binding.playerView.player = null
        super.onDestroyView()
    }
}
