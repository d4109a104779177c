/*
 * Base view model that exposes the repository's event streams and forwards UI requests such as
 * page changes, progress and login prompts back to the repository. Each forwarding call posts from
 * a coroutine in viewModelScope, so it returns before the event is posted, and the work is
 * cancelled when the view model is cleared. The token and guest checks block the calling thread
 * until the data store read finishes. Companion helpers let Java callers show the store-points
 * dialog, navigate for a given model or open the guide page.
 */
package app.selvolor.coroutines

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.fragments.StorePointFragment
import app.model.HomeViewModel2
import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.data.DataStore
import com.miralio.project.selvolor.data.Page
import com.miralio.project.selvolor.data.account.UserInfo
import com.miralio.project.selvolor.data.getUserTokenCoroutine
import com.miralio.project.selvolor.data.isGuestLambda
import com.miralio.project.selvolor.data.repository.SystemRepository
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

open class BaseViewModel(
    val mainRepo: SystemRepository,
    val dataStore: DataStore
) : ViewModel() {
    /**
     * These flows are the repository's own, so view models built on the same repository observe
     * the same events.
     */
    val pageId: SharedFlow<Page> = mainRepo.pageId
    val dialogPageId: SharedFlow<Page> = mainRepo.dialogPageId
    val showProgress: SharedFlow<Boolean> = mainRepo.showProgress
    val onRefreshUser: SharedFlow<UserInfo> = mainRepo.onRefreshUser
    val hasLogin: SharedFlow<Boolean> = mainRepo.hasLogin
    val showLoginRequest: SharedFlow<Boolean> = mainRepo.showLoginRequest
    val requestLogin: SharedFlow<Boolean> = mainRepo.requestLogin

    /**
     * runBlocking waits on the suspend token lookup and returns its result.
     */
    fun getToken(): String? = runBlocking { getUserTokenCoroutine(dataStore) }

    /** True for a guest (no stored token). */
    fun isNotLoggedIn(): Boolean = runBlocking { isGuestLambda(dataStore) }

    /**
     * Only a guest gets a login prompt; for a logged-in user the empty branch makes this evaluate
     * to Unit.
     */
    fun checkLogin() = if (runBlocking { isGuestLambda(dataStore) }) {
        showLoginRequest(true)
    } else {
    }

    fun applyFilter(filter: HomeViewModel2) {
        viewModelScope.launch {
            refreshQa(this@BaseViewModel, filter)
        }
    }

    fun refreshUser() {
        viewModelScope.launch {
            BaseViewModelRefreshUserJob(this@BaseViewModel)()
        }
    }

    @JvmOverloads
    fun setPage(page: Int, any: Bundle? = null, dialogPageId: Boolean? = false) {
        viewModelScope.launch {
            mainRepo.postPageId(page, any, dialogPageId)
        }
    }

    fun showLoginRequest(it: Boolean) {
        viewModelScope.launch {
            mainRepo.postShowLoginRequest(it)
        }
    }



    fun showProgress(show: Boolean) {
        viewModelScope.launch {
            mainRepo.postShowProgress(show)
        }
    }

    companion object {
        @JvmStatic
        fun showStorePointFragment(
            activity: FragmentManager,
            source: String?,
            reason: Int? = null
        ) {
            val storePointsFragment = StorePointFragment()
            storePointsFragment.source = source
            // The reason argument is stored as the dialog's points value, and the dialog is shown
            // under the tag "StorePointFragment".
            storePointsFragment.points = reason
            storePointsFragment.show(activity, "StorePointFragment")
        }

        @JvmStatic
        @JvmOverloads
        fun setPageForModel(
            baseViewModel: BaseViewModel,
            page: Int,
            any: Bundle? = null,
            dialogPageId: Boolean? = false
        ) {
            baseViewModel.viewModelScope.launch {
                BaseSetDialogPageIdJob(baseViewModel, page, any, dialogPageId)()
            }
        }

        @JvmStatic
        fun setGuide(baseViewModel: BaseViewModel, status: Int) {
            baseViewModel.viewModelScope.launch {
                // The guide step travels in the bundle under "guidePage", with false for the
                // dialog flag, as in setPage's default.
                baseViewModel.mainRepo.postPageId(R.id.pop_up_to_guide_page, Bundle().apply {
                    putInt("guidePage", status)
                }, false)
            }
        }
    }

}
