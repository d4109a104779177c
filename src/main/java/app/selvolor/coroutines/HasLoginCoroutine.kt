/*
 * Forwards the logged-in flag to the main repository's postHasLogin.
 */
package app.selvolor.coroutines

suspend fun hasLogin(baseViewModel:BaseViewModel,loggedIn: Boolean) {
    baseViewModel.mainRepo.postHasLogin(loggedIn)
}
