/*
 * Asks the view model's main repository to refresh the user.
 */
package app.selvolor.coroutines

class BaseViewModelRefreshUserJob(
    private val viewModel: BaseViewModel,
) {
    suspend operator fun invoke() {
        viewModel.mainRepo.postRefreshUser()
    }
}
