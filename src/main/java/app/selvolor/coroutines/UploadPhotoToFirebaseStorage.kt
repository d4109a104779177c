/*
 * Uploads an image through the view model's file uploader. On success it builds a JPEG file record
 * and passes it, with the user id, to the reply photo collector inside a flow.
 */
package app.selvolor.coroutines

import android.net.Uri
import com.miralio.project.selvolor.data.StorageResult
import com.miralio.project.selvolor.data.account.ImageFile
import com.miralio.project.selvolor.viewmodels.QAViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

// Uploads the image, then saves the uploaded file; the loading flag is cleared when done or on error.
suspend fun CoroutineScope.uploadPhotoToFirebaseStorage(
    viewModel: QAViewModel,
    userId: String,
    clearPrevious: Boolean,
    previousUrl: String?,
    imageUri: Uri,
    folder: String,
    fileName: String
) {
    viewModel.isLoading.value = true
    // Calling async and then await at once only suspends until the upload ends, so nothing runs
    // alongside it.
    val upload = async { viewModel.fileUploader.uploadUri(imageUri, folder, fileName) }.await()
    when (upload) {
        is StorageResult.SuccessResult -> {
            // When clearPrevious is true, null is passed in place of previousUrl.
            val oldFace = if (clearPrevious) null else previousUrl
            flow<Boolean> {
                replyPhotoCollector(
                    this,
                    userId,
                    oldFace,
                    ImageFile(upload.fileName, upload.folderPath, "image/jpeg"),
                    viewModel
                )
            }.catch {
                it.message
                // Failures thrown by the collector call are caught here, so the flag is still
                // lowered.
                viewModel.isLoading.value = false
            }.collect {
                // The flag is reset on every value the collector emits.
                viewModel.isLoading.value = false
            }
        }

        is StorageResult.ErrorResult -> viewModel.isLoading.value = false
        else -> Unit
    }
}
