package app.selvolor.coroutines

import model.QaItem

/**
 * Only forwards qa to mainRepo. No state is changed here.
 */
suspend fun refreshQa(baseViewModel: BaseViewModel,qa: QaItem) {
    baseViewModel.mainRepo.postRefreshQa(qa)
}
