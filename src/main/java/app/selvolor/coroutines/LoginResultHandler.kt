package app.selvolor.coroutines

import app.model.ActivationStatus
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.model.LoginResult
import com.miralio.project.selvolor.viewmodels.SplashViewModel

/**
 * Routes after the server accepted a sign-in: a new account (still pending activation) goes to
 * the register info page, any other account to the guide page. Either way the previous page is
 * dropped, the login is posted and the progress hidden.
 */
suspend fun loginResultHandler(loginResult: LoginResult?, viewModel: SplashViewModel) {
    hasLogin(viewModel, true)
    viewModel.showProgress(false)
    if (loginResult?.accountStatus == ActivationStatus.PENDING_ACTIVATION) {
        viewModel.setPage(R.id.registerInfoFragment, null, true)
    } else {
        viewModel.setPage(R.id.guideFragment, null, true)
    }
}
