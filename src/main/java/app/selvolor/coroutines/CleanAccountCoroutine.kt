/*
 * Resets local account state: it clears the data store, signs out of Firebase, then reports a
 * logged-out status and a user with no id.
 */
package app.selvolor.coroutines

import androidx.lifecycle.viewModelScope
import com.miralio.project.selvolor.data.account.UserInfo
import com.miralio.project.selvolor.viewmodels.MemberViewModel
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.launch

suspend fun MemberViewModel.cleanAccount() {
    dataStore.clear()
    FirebaseAuth.getInstance().signOut()
    // Both updates are launched and not awaited, so this function returns before either one runs.
    viewModelScope.launch {
        hasLogin(this@cleanAccount, false)
    }
    viewModelScope.launch {
        sendUserInfo(UserInfo(userId = null), this@cleanAccount)
    }
}
