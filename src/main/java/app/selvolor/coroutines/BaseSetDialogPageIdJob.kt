/*
 * Hands a dialog page id, optional Bundle and optional visibility flag to the main repository
 * unchanged.
 */
package app.selvolor.coroutines

import android.os.Bundle

class BaseSetDialogPageIdJob(
    private val viewModel: BaseViewModel,
    private val pageId: Int,
    private val param: Bundle?,
    private val visible: Boolean?,
) {
    suspend operator fun invoke() {
        viewModel.mainRepo.postDialogPageId(pageId, param, visible)
    }
}
