package app.selvolor.coroutines

import androidx.lifecycle.viewModelScope
import com.miralio.project.selvolor.viewmodels.MemberViewModel
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.launch

suspend fun MemberViewModel.cleanAccount() {
    dataStore.clear()
    FirebaseAuth.getInstance().d()
    // Both launches run on their own in viewModelScope, so this returns before either finishes.
    viewModelScope.launch {
        loadAccount(false)
    }
    viewModelScope.launch {
        userInfoSender(id = null)
    }
}
