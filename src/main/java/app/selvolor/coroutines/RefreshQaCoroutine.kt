/*
 * Passes the given HomeViewModel2 to the main repository's postRefreshQa.
 */
package app.selvolor.coroutines

import app.model.HomeViewModel2

suspend fun refreshQa(baseViewModel: BaseViewModel,qa: HomeViewModel2) {
    baseViewModel.mainRepo.postRefreshQa(qa)
}
