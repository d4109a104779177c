/*
 * Passes the remember-me flag to the main repository's login request.
 */
package app.selvolor.coroutines

 class BaseRequestLoginJob(
    private val viewModel: BaseViewModel,
    private val rememberMe: Boolean
) {
    suspend operator fun invoke() {
        viewModel.mainRepo.postRequestLogin(rememberMe)
    }
}
