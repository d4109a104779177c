package app.selvolor.coroutines

import android.net.Uri
import com.miralio.project.selvolor.data.StorageResult
import com.miralio.project.selvolor.data.account.ImageFile
import com.miralio.project.selvolor.viewmodels.QAViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/**
 * Uploads a video and its thumbnail to Firebase Storage in parallel.
 * When both uploads succeed, runs [replyVideoCollector] in a flow with the uploaded files.
 * The loading state is cleared when that flow finishes, fails, or an exception occurs.
 *
 * @param scope The coroutine scope in which both uploads run.
 * @param viewModel The [QAViewModel] holding the loading state and the file uploader.
 * @param receiverName The first value handed to [replyVideoCollector].
 * @param isAnonymous Whether the sender name is left out.
 * @param senderName The sender name used when not anonymous.
 * @param fileVideo The video URI to upload.
 * @param folderPath The folder both files are uploaded to.
 * @param videoPrefix The file name used for the video.
 * @param thumbBytes The thumbnail bytes to upload.
 * @param thumbPrefix The file name used for the thumbnail.
 */
internal suspend fun qaUploadVideoContinuation(
    scope: CoroutineScope,
    viewModel: QAViewModel,
    receiverName: String,
    isAnonymous: Boolean,
    senderName: String,
    fileVideo: Uri,
    folderPath: String,
    videoPrefix: String,
    thumbBytes: ByteArray,
    thumbPrefix: String
) {
    // Set before either upload starts, so the loading state covers both transfers and the reply
    // that follows.
    viewModel.isLoading.value = true
    try {
        val videoDeferred = scope.async {
            viewModel.fileUploader.uploadUri(
                fileVideo,
                folderPath,
                videoPrefix
            )
        }

        // Both async blocks are started before any await, so the video and thumbnail upload at the
        // same time rather than one after the other.
        val thumbDeferred = scope.async {
            viewModel.fileUploader.uploadBytes(
                thumbBytes,
                folderPath,
                thumbPrefix
            )
        }

        // Awaiting the video first does not hold up the thumbnail, which is already running; an
        // exception from either await goes to the outer catch.
        val videoResult = videoDeferred.await()
        val thumbResult = thumbDeferred.await()

        // A reply is sent only when both uploads succeeded, so a video is never sent without its
        // thumbnail.
        if (videoResult is StorageResult.SuccessResult && thumbResult is StorageResult.SuccessResult) {
            // An anonymous reply passes null as the sender name.
            val nameForReply = if (!isAnonymous) senderName else null
            val videoFile = ImageFile(
                fileName = videoResult.fileName,
                folderPath = videoResult.folderPath,
                contentType = "video/mp4"
            )
            val imageFile = ImageFile(
                fileName = thumbResult.fileName,
                folderPath = thumbResult.folderPath,
                contentType = "image/jpeg"
            )

            flow<Boolean> {
                replyVideoCollector(
                    this,
                    questionId = receiverName,
                    owner = nameForReply,
                    coverFile = imageFile,
                    videoFile = videoFile,
                    viewModel = viewModel
                )
            }
                .catch {
                    // Exceptions thrown by replyVideoCollector are handled here, so they never
                    // reach the outer catch.
                    viewModel.isLoading.value = false
                }
                .collect {
                    viewModel.isLoading.value = false
                }
        } else {
            viewModel.isLoading.value = false
        }
    } catch (e: Exception) {
        e.message
        viewModel.isLoading.value = false
        if (e is CancellationException) throw e
    }
}
