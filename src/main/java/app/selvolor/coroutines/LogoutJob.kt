package app.selvolor.coroutines

import com.google.firebase.auth.FirebaseAuth
import com.miralio.project.selvolor.data.repository.logoutContinuation
import com.miralio.project.selvolor.viewmodels.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The OK of the login request: drops the current session and asks for a sign-in. The server
 * session is logged out (a guest has none; the answer is not needed), the stored token, user id
 * and user info are forgotten, the Firebase user is signed out and the login state posted false,
 * which leaves the guest state. Then the sign-in is requested.
 */
class LogoutJob(private val viewModel: MainViewModel) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) { viewModel.accountRepository.logoutContinuation() }
        viewModel.dataStore5.setToken(null)
        viewModel.dataStore5.setUserId(null)
        viewModel.dataStore5.setUserInfo(null)
        FirebaseAuth.getInstance().signOut()
        hasLogin(viewModel, false)
        BaseRequestLoginJob(viewModel, true)()
    }
}
