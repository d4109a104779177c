/*
 * Posts the given user info as a refresh-user event on the view model's main repository.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.data.account.UserInfo
import com.miralio.project.selvolor.viewmodels.MainViewModel

suspend fun sendUserInfoContinuation(userInfo: UserInfo, viewModel: MainViewModel) {
    viewModel.mainRepository.postOnRefreshUser(userInfo)
}
