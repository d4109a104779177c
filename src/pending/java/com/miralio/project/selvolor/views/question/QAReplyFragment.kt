/*
 * Runs the reply screen for one question between the signed-in user and one teacher: text
 * messages, images and videos from the picker or camera, closing the question and inviting a taro
 * card pick. onViewCreated validates the teacher id and QAData from the arguments, narrows the
 * reply entries to that teacher, then wires the paged message list, its header and the input
 * controls. Messages reach the adapter by combining two view-model flows while the view is
 * started, and a third flow asks for a scroll to the header while it is resumed. Selected media
 * passes through handleMediaPicked, which checks type and size before the view model uploads it.
 */
package com.miralio.project.selvolor.views.question

import android.content.ContentResolver
import android.content.DialogInterface
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.OpenableColumns
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.qa.QAData
import com.miralio.project.selvolor.databinding.FragmentQaReplyBinding
import com.miralio.project.selvolor.viewmodels.QAViewModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import dagger.hilt.android.AndroidEntryPoint
import app.ui.image.ToastHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import qareply.ListUpdateHandler
import app.selvolor.coroutines2.QAReplyCardsResultListener
import app.selvolor.coroutines2.QaReplyAdapter
import app.selvolor.coroutines2.QaReplyHeaderAdapter
import app.selvolor.coroutines2.QaReplySendButtonWatcher
import app.selvolor.coroutines2.QaReplyStateObserver
import app.selvolor.coroutines2.ReplyFocusListener
import app.selvolor.coroutines2.ReplyTouchListener
import java.io.ByteArrayOutputStream
import java.io.File

@AndroidEntryPoint
class QAReplyFragment : Fragment() {

    /**
     * Created per fragment by viewModels(), so it outlives configuration changes; userInfo is read
     * from it as the current user.
     */
    private val viewModel: QAViewModel by viewModels()

    /**
     * Assigned in onCreateView; onViewCreated and later code reach the views only through it.
     */
    private lateinit var binding: FragmentQaReplyBinding
    private lateinit var qaData: QAData
    /**
     * Filled in onViewCreated; any read before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var teacherId: String    // 本次回覆對象id
    private lateinit var questionId: String   // 所屬的問題id
    private lateinit var localUserId: String  // 目前用戶id


    /**
     * Recomputed on each read: true only when the current user's id equals teacherId, and false
     * when userInfo is null.
     */
    private val isSelfTeacher: Boolean
        get() = viewModel.userInfo?.userId == teacherId

    /**
     * For the teacher the status comes from qaData, for the asker from replyTeacher[0], which the
     * filter in onViewCreated makes this teacher's entry; only "finish" means closed.
     */
    private val isQuestionClosed: Boolean
        get() = if (isSelfTeacher) qaData.teacherReplyStatus == "finish"
                else qaData.replyTeacher?.get(0)?.teacherReplyStatus == "finish"


    /**
     * Computed once, on the first read after qaData is set: the teacher gets qaData.userName,
     * anyone else the filtered teacher's name.
     */
    private val teacherName: String? by lazy {
        if (isSelfTeacher) qaData.userName
        else qaData.replyTeacher?.get(0)?.teacherName
    }


    /**
     *
     *  Adapters
     *
     * */
    private val replyAdapterState: QaReplyAdapter by lazy {
        // Each click handler receives this fragment; the adapter is built on first use, which
        // reads localUserId and so has to come after onViewCreated sets it.
        val teacherIntroAction = QaReplyTeacherIntroAction(this)
        val mediaClickHandler = QaReplyMediaClickHandler(this)
        val pickTaroAction = QaReplyTaroPickAction(this)
        val bookingAction = QaReplyBookingHandler(this)

        QaReplyAdapter(
            localUserId,
            teacherIntroAction,
            mediaClickHandler,
            pickTaroAction,
            bookingAction
        )
    }

    /**
     * A single header adapter shared by the combined adapter, the message collector and the invite
     * dialog.
     */
    private val headerState: QaReplyHeaderAdapter by lazy { QaReplyHeaderAdapter() }


    /**
     *
     *  Activity result handler
     *  - get photo
     *  - take photo
     *  - record video
     *  - get file
     *
     * */
    // Write photo
    private val tempPhotoFile: File by lazy {
        // One file per fragment instance in the cache directory; every photo capture reuses and
        // overwrites it.
        File.createTempFile("pictureFromCamera", ".jpg", requireContext().cacheDir)
    }
    private val photoUri: Uri by lazy {
        requireActivity().run {
            // getUriForFile needs a FileProvider with authority package name plus ".provider"
            // whose paths include the cache directory; otherwise it throws
            // IllegalArgumentException.
            FileProvider.getUriForFile(application, packageName + ".provider", tempPhotoFile)
        }
    }
    private val tempVideoFile: File by lazy {
        File.createTempFile("videoFromCamera", ".mp4", requireContext().cacheDir)
    }
    private val videoUri: Uri by lazy {
        requireActivity().run {
            FileProvider.getUriForFile(application, packageName + ".provider", tempVideoFile)
        }
    }

    /**
     * Registered during construction, as registerForActivityResult must run before the fragment
     * starts; a cancelled pick returns null and is only logged.
     */
    private val pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(
                ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            if (uri != null) {
                // check mime, file size
                handleMediaPicked(uri)
            } else {
                Log.d("PhotoPicker", "No media selected")
            }
        }

    /**
     * Launched with an array of MIME types; any chosen document is passed to the same check as
     * picked media.
     */
    private val pickFileLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
                ActivityResultContracts.OpenDocument()
        ) { uri ->
            if (uri != null) {
                Log.d("FilePicker", "Selected File URI: $uri")
                // check mime, file size
                handleMediaPicked(uri)
            } else {
                Log.d("FilePicker", "No File selected")
            }
        }

    /**
     * Success means the camera app wrote a new picture into photoUri, so only then is the file
     * validated and uploaded.
     */
    private val takePictureLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(
                ActivityResultContracts.TakePicture()
        ) { isSuccess: Boolean ->
            // 判斷是否成功拍摄照片
            if (isSuccess) {
                // 處理圖片
                handleMediaPicked(photoUri)
            }
        }

    /**
     * Mirrors the photo launcher: only a successful capture into videoUri is validated and
     * uploaded.
     */
    private val recordVideoLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(
                ActivityResultContracts.CaptureVideo()
        ) { isSuccess: Boolean ->
            if (isSuccess) {
                // 處理影片
                handleMediaPicked(videoUri)
            }
        }


    /**
     *
     *  AlertDialogs
     *  - oversizeDialog
     *  - replyTooLongDialog
     *  - closeQuestionDialog
     *  - cameraStrategyDialog
     *  - inviteCardsDialog
     *
     * */
    private val oversizeDialog: AlertDialog by lazy {
        AlertDialog.Builder(requireContext()).apply {
            // 100 and 10 fill the message with the video and image limits in megabytes that
            // handleMediaPicked applies; the two places must agree.
            val msg = resources.getString(R.string.qa_reply_dialog_message_media_file_oversize,
                                          100, 10)
            setMessage(msg)
            setPositiveButton(resources.getString(R.string.text_ok_btn)) {_, _ ->
                // do nothing, just dismiss
            }
        }.create()
    }

    private val replyTooLongDialog: AlertDialog by lazy {
        AlertDialog.Builder(requireContext()).apply {
            setMessage(resources.getString(R.string.qa_reply_dialog_message_not_reply_too_long))
            // Not cancelable, so the dialog closes only through OK, which calls goBack.
            setCancelable(false)
            setPositiveButton(resources.getString(R.string.text_ok_btn)) {_, _ ->
                goBack()
            }
        }.create()
    }

    private val closeQuestionDialog: AlertDialog by lazy {
        AlertDialog.Builder(requireContext()).apply {
            setMessage(resources.getString(R.string.qa_reply_dialog_message_close_question))
            // Confirming passes teacherId, localUserId and questionId, in that order, to
            // closeQuestion.
            setPositiveButton(resources.getString(R.string.qa_reply_dialog_positive_close_question)) {_, _ ->
                viewModel.closeQuestion(teacherId, localUserId, questionId)
            }
            setNegativeButton(resources.getString(R.string.text_cancel)) {_, _ ->
                // do nothing, just dismiss
            }
        }.create()
    }

    private val cameraStrategyDialog: AlertDialog by lazy {
        AlertDialog.Builder(requireContext()).apply {
            setTitle("選擇相機行為")
            // Index 0 captures a photo and 1 a video, so qa_reply_camera_strategies must list the
            // two choices in that order.
            setItems(resources.getStringArray(R.array.qa_reply_camera_strategies)) { _, which->
                when (which) {
                    0 -> takePictureLauncher.launch(photoUri)
                    1 -> recordVideoLauncher.launch(videoUri)
                    else -> throw IndexOutOfBoundsException("TODO")
                }
            }
        }.create()
    }

    private val inviteCardsDialog: AlertDialog by lazy {
        AlertDialog.Builder(requireContext()).apply {
            setMessage(resources.getString(R.string.taro_dialog_msg_invite_user_pick_cards))
            // The header's taro button is hidden before navigating, and the pick screen receives
            // the question id, the teacher id and the asker's userId.
            setPositiveButton(resources.getString(R.string.text_yes_btn)) {_, _ ->
                headerState.setTaroButtonState(QaTaroButtonState.Hidden)

                // Leave tag to activity (means send request to taro card pick)
                val bundle = TaroPickCardFragment.args(
                    questionId, teacherId, qaData.userId
                )
                val destId = R.id.action_qa_reply_to_taro_pick_card

                // The action must start from this destination in the navigation graph, or navigate
                // throws IllegalArgumentException.
                findNavController().navigate(destId, bundle)
            }
            setNegativeButton(resources.getString(R.string.text_no_btn)) { dialog, _->
                dialog.dismiss()
            }
        }.create()
    }


    /**
     *
     *  Back pressed callback
     *
     * */
    private val backCallback: OnBackPressedCallback =
            object: OnBackPressedCallback(true) {
                // Enabled from construction, so each back press while it stays enabled runs
                // goBack.
                override fun handleOnBackPressed() {
                    goBack()
                }
            }


    /**
     *
     *  Fragment lifecycle
     *  - onCreateView
     *  - onViewCreated
     *
     * */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container, since the fragment manager adds the returned root.
        binding = FragmentQaReplyBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The try block must run before anything reading teacherId, qaData or localUserId, including
     * the lazy adapter and the getters used in the binding setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Init
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        try {
            // requireNotNull throws IllegalArgumentException for a missing teacher id, user id,
            // QAData or questionId, which the catch turns into a toast and goBack.
            teacherId = requireNotNull(arguments?.getString(TAG_TEACHER_ID))
            localUserId = requireNotNull(viewModel.userInfo?.userId)

            qaData = requireNotNull(arguments?.let {
                // From API 33 the class-typed getParcelable is used; before it the untyped call
                // plus as? gives null for a value of another type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(TAG_QA_DATA, QAData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(TAG_QA_DATA) as? QAData
                }
            })
            questionId = requireNotNull(qaData.questionId)
            // Remove other teachers' replies
            val validTeachers = qaData.replyTeacher?.filter { it.teacherId == teacherId }
            // Keeps only entries whose teacherId matches, e.g. t1 and t2 with teacherId t2 leave
            // t2's; the get(0) reads elsewhere depend on this.
            qaData = qaData.withReplyTeacher(validTeachers)
        } catch (e: IllegalArgumentException) {
            Toast.makeText(requireContext(),
                           resources.getString(R.string.qa_reply_toast_invalid_data_detect_please_return),
                           Toast.LENGTH_LONG).show()
            goBack()
        }
        // Register taro cards result listener
        if(!isSelfTeacher) setFragmentResultListener(REQUEST_KEY_CARDS, QAReplyCardsResultListener(this))
        else binding.btnSendTaroPick.visibility = if (viewModel.userInfo?.shouldShowTaroButton() == true) View.VISIBLE else View.GONE

        // The ktx call listens on the parent fragment manager; results under "qaProduct" go to
        // ListUpdateHandler for both roles.
        setFragmentResultListener("qaProduct", ListUpdateHandler(this))

        viewLifecycleOwner.lifecycleScope.launch {
            // Collected only while resumed; collectLatest drops a pending scroll request when a
            // newer value arrives, and only true scrolls to the header.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.smoothlyScrollFirst.collectLatest { doSmoothScroll ->
                    if (doSmoothScroll) replyAdapterState.smoothScrollToHeader()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine emits once both flows have a value and again whenever either changes,
                // pairing the latest message list with the append flag.
                combine(
                    viewModel.messageResult,
                    viewModel.moreChatsResult
                ) { items, isAppend ->
                    Pair(items, isAppend)
                }.collectLatest { (chats, isAppend) ->
                    replyAdapterState.submitMessages(chats, isAppend)
                    // The header's loading indicator is hidden after every submitted batch.
                    headerState.hideLoading()
                }
            }
        }

        // Init ui
        binding.apply {
            // Set after the try block, because teacherName, isSelfTeacher and isQuestionClosed all
            // read qaData.
            enabledFlag = false

            title = teacherName
            selected = isSelfTeacher
            visible = isQuestionClosed

            // Header
            titleBar.btnBack.setOnClickListener { findNavController().popBackStack() }

            // Hides the emotion menu, then leaves through goBack, which also disables the back
            // callback.
            btnBack.setOnClickListener {
                binding.clEmotionMenu.visibility = android.view.View.GONE
                goBack()
            }
            btnSendTaroPick.setOnClickListener {
                inviteCardsDialog.show()
            }
            // Each tap flips the emotion menu between VISIBLE and GONE.
            btnSendMessage.setOnClickListener {
                clEmotionMenu.run {
                    val visible = visibility == android.view.View.VISIBLE
                    if (visible) visibility = android.view.View.GONE
                    else visibility = android.view.View.VISIBLE
                }
            }
            // Each click registers a fresh observer, tied to viewLifecycleOwner, and the dialog's
            // dismiss listener removes it again, so observers do not accumulate across clicks.
            cardQuestion.setOnClickListener {
                QADialogFragment.args(qaData).apply {
                    // Observer block
                    val observer = Observer<String> { questionId ->
                        viewModel.updateQuestion(questionId)
                    }
                    // Listener block
                    val listener = DialogInterface.OnDismissListener {
                        viewModel.questionIdResult.removeObserver(observer)
                    }
                    // Start observing
                    viewModel.questionIdResult.observe(viewLifecycleOwner, observer)
                    QADialogFragment(listener).show(childFragmentManager, null)
                }
            }
            tvTitle.text = qaData.wording

            // MenuIgm
            btnGallery.setOnClickListener {
                // Restricted to images and videos; the size and type check in handleMediaPicked
                // still applies.
                pickMediaLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
                )
            }
            // Opens the photo or video choice directly.
            btnMicrophone.setOnClickListener {
                cameraStrategyDialog.show()
            }


            // RecyclerView
            replyAdapterState.run {
                // observe state
                addLoadStateListener(QaReplyStateObserver(binding, this@QAReplyFragment))
            }

            // The combined adapter is built on every view creation, placing the header before the
            // messages and driving it with the prepend load state.
            val replyAdapter = replyAdapterState.withLoadStateHeader(headerState)
            messageList.adapter = replyAdapter
            messageList.setOnTouchListener(ReplyTouchListener(0, binding))

            replyAdapterState.run {
                // The teacher sees the asker's avatar with their own nickname as the header title;
                // the asker sees the filtered teacher's avatar and name.
                if (isSelfTeacher) {
                    avatarUrl = qaData.userAvatarUrl
                    headerState.setQuestionTitle(viewModel.userInfo?.nickname)
                } else {
                    avatarUrl = qaData.replyTeacher?.get(0)?.avatarUrl
                    headerState.setQuestionTitle(qaData.replyTeacher?.get(0)?.teacherName)
                }
            }


            // input (User interaction)
            etMessage.apply {
                onFocusChangeListener = ReplyFocusListener()
                addTextChangedListener(QaReplySendButtonWatcher(binding))
            }
            // Hides the emotion menu and keyboard, sends the text with the question, sender and
            // teacher ids, then clears the field after its text was copied out.
            btnSend.setOnClickListener {
                clEmotionMenu.visibility = android.view.View.GONE
                hideSoftKeyboard()
                viewModel.sendMessage(
                    questionId, localUserId, teacherId, binding.etMessage.text.toString()
                )
                Log.d("SendMessage", "btnSend click...")
                binding.etMessage.text.clear()
            }
        }
    }


    /**
     *
     *  Check message type
     *  Message verified (of size for now)
     *  - pass/fail
     *
     * */
    private fun handleMediaPicked(uri: Uri) {
        // If the type is null or neither image nor video, both flags stay false, the size check
        // fails and the oversize dialog is shown.
        val isImage = getMimeType(uri)?.startsWith("image") ?: false
        val isVideo = getMimeType(uri)?.startsWith("video") ?: false
        try {
            // file size
            var fileSize = 0L
            // The use block yields Unit from its final assignment, so let runs whenever a cursor
            // was returned and reads the size via fileSize; no cursor means sizeOk is false.
            val sizeOk = requireContext().contentResolver.query(
                    uri, null, null, null, null
            )?.use { cursor ->
                val index = cursor.getColumnIndex(OpenableColumns.SIZE)
                cursor.moveToFirst()
                fileSize = cursor.getLong(index)
            }?.let {
                // Bytes are floored to whole megabytes: 5,767,168 bytes gives 5 and passes as an
                // image, 104,857,600 gives 100 and fails as a video.
                val handledFileSize = fileSize / 1024 / 1024
                (isImage && handledFileSize < 10)
                        || (isVideo && handledFileSize < 100)
            } ?: false
            // A failed check throws IllegalArgumentException here and ends in the oversize dialog.
            require(sizeOk)
        } catch (e: IllegalArgumentException) {
            oversizeDialog.show()
            return
        }

        val fileName = "com.miralio.project.selvolor_${localUserId}_${System.currentTimeMillis()}"

        Firebase.storage.reference.child("question/${questionId}/" + fileName)
        if (isImage) {
            // The file name joins the package, the user id and the current milliseconds, and the
            // folder is question/<questionId>/, e.g. question/q1/.
            viewModel.uploadPhoto(
                questionId, isSelfTeacher, teacherId,
                uri, "com.miralio.project.selvolor_${viewModel.userInfo?.userId}_${System.currentTimeMillis()}",
                String.format("question/%s/", questionId)
            )
        } else if (isVideo) {
            var thumbnail: ByteArray? = null
            MediaMetadataRetriever().apply {
                setDataSource(requireContext(), uri)

                val baos = ByteArrayOutputStream()
                // With no time given, getFrameAtTime returns a representative frame or null; if
                // null, the stream stays empty and thumbnail is an empty array.
                getFrameAtTime()?.apply {
                    compress(Bitmap.CompressFormat.JPEG, 100, baos)
                    // The bitmap is recycled right after its JPEG bytes are written, freeing its
                    // pixels.
                    recycle()
                }

                // to byteArray
                thumbnail = baos.toByteArray()
            }

            // One base name serves the video and, with "_thumbnail" appended, its thumbnail.
            val videoName = "com.miralio.project.selvolor_${viewModel.userInfo?.userId}_${System.currentTimeMillis()}"
            viewModel.uploadVideo(
                questionId, isSelfTeacher, teacherId,
                uri, videoName,
                String.format("question/%s/", questionId), thumbnail,
                videoName + "_thumbnail"
            )
        }
    }


    /**
     *
     *  Nav back
     *
     * */
    private fun goBack() {
        // Turning the callback off first means a later back press is not routed back into goBack.
        backCallback.isEnabled = false
        ToastHelper.navigateBack(this)
    }


    /**
     *
     *  Get the type of the Url
     *
     * */
    private fun getMimeType(uri: Uri): String? {
        // For content URIs the ContentResolver reports the type; otherwise the lowercased
        // extension is mapped, e.g. photo.JPG gives jpg and then image/jpeg, and an unknown
        // extension gives null.
        return if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            requireContext().contentResolver.getType(uri)
        }
        else {
            val fileExtension = MimeTypeMap
                .getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                fileExtension.lowercase()
            )
        }
    }


    /**
     *
     *  Companion object & related classes
     *
     * */
    companion object {
        /**
         * Argument keys for the teacher id and QAData, and the fragment result key for card picks,
         * which is listened for only when the user is not the teacher.
         */
        const val TAG_TEACHER_ID = "teacher_id"
        const val TAG_QA_DATA = "qa_data"
        const val REQUEST_KEY_CARDS = "requestKey_cards"
    }


}
