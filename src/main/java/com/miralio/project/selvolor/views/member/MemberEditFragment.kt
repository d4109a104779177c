/*
 * Lets the user change the avatar and nickname. The media-option sheet leaves "album" or "camera"
 * in this page's saved state handle, and that choice is passed on. The picker or the camera then
 * yields a Uri, startCrop sends it to the crop contract, and a successful crop is kept in
 * cropImageUri and shown in the avatar. On save, uploadPicture pushes that Uri to storage and
 * reports back through Tasks-style listeners. All activity-result launchers are registered in
 * field initializers, so they exist before the fragment is created, as the Activity Result API
 * requires.
 */
package com.miralio.project.selvolor.views.member

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.callbacks.ClickDispatcher
import app.callbacks.TaggedCallback
import app.selvolor.ui.CropImageContract
import app.selvolor.ui.MemberEditFragmentBase
import app.selvolor.ui.MemberEditObserver
import app.selvolor.ui.MemberEditSourceLambda
import app.selvolor.ui.MemberInfoCollector
import app.selvolor.ui.MemberNameTextWatcher
import app.selvolor.ui.NavigateClickListener
import app.ui.binding.ProfileEditBaseBinding
import app.ui.handlers.ObserverWrapper
import app.ui.image.ClickListener
import app.ui.image.ImageBindingAdapter
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.miralio.project.selvolor.data.StorageRepository
import com.miralio.project.selvolor.data.StorageResult
import com.miralio.project.selvolor.data.account.UserInfo
import com.miralio.project.selvolor.viewmodels.MemberViewModel
import com.miralio.project.selvolor.views.dialog.MediaOptionDialog
import kotlinx.coroutines.launch

/**
 * The profile editor: the avatar is picked from the album or taken with the camera (through
 * [MediaOptionDialog]), cropped square, uploaded to storage on save, and sent with the nickname.
 */
@Suppress("UNCHECKED_CAST")
class MemberEditFragment : MemberEditFragmentBase() {

    val viewModel: MemberViewModel by viewModels()

    lateinit var binding: ProfileEditBaseBinding

    /** The user info shown; null until it arrives. */
    @JvmField
    var userInfo: UserInfo? = null

    /** The cropped picture to upload on save; null while the avatar is unchanged. */
    @JvmField
    var cropImageUri: Uri? = null

    /** The album picker; the picked image goes to the crop. */
    @JvmField
    val galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia(), ObserverWrapper(3, this) as ActivityResultCallback<Uri?>)

    /** The permissions the camera needs; when granted, the camera opens. */
    @JvmField
    val cameraLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), TaggedCallback(3, this) as ActivityResultCallback<Map<String, Boolean>>)

    /** The camera, writing into the given location; the taken picture goes to the crop. */
    @JvmField
    val pickMediaLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(TakePictureInto(), ObserverWrapper(3, this) as ActivityResultCallback<Uri?>)

    /**
     * The crop result is destructured into a success flag and a Uri. The pending avatar is
     * replaced only when both show success, so a cancelled or failed crop keeps the earlier
     * cropImageUri and the avatar already on screen.
     */
    private val cropLauncher = registerForActivityResult(CropImageContract()) { (cropped, uri) ->
        if (cropped && uri != null) {
            cropImageUri = uri
            ImageBindingAdapter.loadImage(binding.ivAvatar, uri)
        }
    }

    /**
     * Created on the first upload only, and then reused for every later upload from this fragment.
     */
    private val storageRepository by lazy { StorageRepository() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileEditBaseBinding.inflate(inflater, container, false)
        // Lets data-bound expressions in the layout observe LiveData only while this view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.root.setOnClickListener(NavigateClickListener(0))
        binding.titleBarBinding.iconLeft.setOnClickListener(ClickListener(6, this))
        binding.ivAvatar.setOnClickListener {
            MediaOptionDialog().show(childFragmentManager, "MediaOptionDialog")
        }
        binding.etInput.addTextChangedListener(MemberNameTextWatcher(this))
        binding.tvName.setOnClickListener(ClickDispatcher(9, this))
        // The sheet is shown through childFragmentManager rather than navigated to, so the current
        // back stack entry is still this page. The sheet and this page therefore read and write
        // the same handle.
        val handle = findNavController().currentBackStackEntry?.savedStateHandle
        handle?.getLiveData<String?>("media_option_key")?.observe(viewLifecycleOwner) { source ->
            if (source != null) {
                // The LiveData keeps its last value. Without this reset, a re-created view (for
                // example after returning from the camera) would see the old choice again and
                // reopen the picker. The null it then emits is ignored by the check above.
                handle["media_option_key"] = null
                MemberEditSourceLambda(this).invoke(source)
            }
        }
        observeData()
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view stops and restarted when it starts
            // again, so updates never reach a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.userInfo.collect(MemberInfoCollector<UserInfo?>(this@MemberEditFragment)) }
                launch { MemberEditObserver(this@MemberEditFragment)(this) }
            }
        }
    }

    /**
     * Never null: an empty or missing text gives "".
     */
    fun getNickName(): String = binding.etInput.text?.toString().orEmpty()

    fun startCrop(uri: Uri) {
        cropLauncher.launch(uri)
    }

    fun closeEditor() {
        findNavController().navigateUp()
    }

    /**
     * Uploads the cropped picture through the storage repository into folderPath; the success
     * listener gets the StorageResult, the failure listener the reason.
     */
    fun uploadPicture(folderPath: String, fileName: String, onSuccess: OnSuccessListener<Any?>, onFailure: OnFailureListener) {
        // With no cropped picture, nothing is uploaded and neither listener is called, so the
        // caller must handle the unchanged-avatar case itself.
        val uri = cropImageUri ?: return
        // Runs in the view lifecycle's scope: if the view is destroyed mid-upload, the coroutine
        // is cancelled and neither listener fires.
        viewLifecycleOwner.lifecycleScope.launch {
            when (val result = storageRepository.uploadUri(uri, folderPath, fileName) as StorageResult) {
                is StorageResult.SuccessResult -> onSuccess.onSuccess(result)
                is StorageResult.ErrorResult -> onFailure.onFailure(Exception(result.message))
            }
        }
    }

    /** The camera contract, answering with the location it wrote to (null when cancelled). */
    private class TakePictureInto : ActivityResultContract<Uri, Uri?>() {
        /**
         * TakePicture reports only a Boolean, so the target location is remembered in
         * createIntent. parseResult pairs a true result with that location: for example,
         * launch(uriA) followed by a saved photo gives uriA, while a cancelled camera gives null.
         */
        private val takePicture = ActivityResultContracts.TakePicture()
        private var output: Uri? = null

        override fun createIntent(context: Context, input: Uri): Intent {
            output = input
            return takePicture.createIntent(context, input)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
            if (takePicture.parseResult(resultCode, intent)) output else null
    }

    companion object {
        const val FLAG_NONE = 0
    }
}
