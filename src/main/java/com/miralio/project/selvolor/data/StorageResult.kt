package com.miralio.project.selvolor.data

/**
 * Outcome of a StorageRepository upload: where the file went, or why it did not.
 */
sealed class StorageResult {
    data class SuccessResult(val folderPath: String, val fileName: String) : StorageResult()

    data class ErrorResult(val message: String) : StorageResult()
}
