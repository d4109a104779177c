/*
 * Forwards user info to the main repository's refresh handler; nothing is returned or emitted.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.data.account.UserInfo
import com.miralio.project.selvolor.viewmodels.MemberViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.sendUserInfo(userInfo: UserInfo, viewModel: MemberViewModel) {
    viewModel.mainRepository.postOnRefreshUser(userInfo)
}
