/*
 * Builds a partial UserInfo from an optional nickname and an optional picture name. It then runs
 * the update coroutine inside a flow and passes each emitted value to a MemberUpdateSuspend
 * handler for the fragment.
 */
package app.selvolor.ui

import app.selvolor.coroutines.updateUserInfoCoroutine
import com.miralio.project.selvolor.data.account.ImageFile
import com.miralio.project.selvolor.data.account.UserInfo
import com.miralio.project.selvolor.views.member.MemberEditFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

class MemberUserInfoUpdater(private val fragment:MemberEditFragment,
                            private val userName:String?,
                            private val imageName:String?)
{
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(scope: CoroutineScope)
    {
        // 進行使用者資料更新
        var imageFile:ImageFile? = null
        // With no image name, imageFile stays null and the update carries only the nickname.
        if(imageName != null)
        {
            // The folder is keyed by user id, so for user id 42 the path is users/42/picture/.
            val path = String.format("users/%s/picture/", fragment.userInfo?.userId.toString())
            imageFile = ImageFile(imageName, path ,"image/jpg")
        }
        val updateUser = UserInfo(nickname= userName,
                                  imageFile= imageFile )

        // The update coroutine gets the flow's collector so it can emit results; the cast lets the
        // handler serve as the collect function.
        flow { updateUserInfoCoroutine(updateUser, fragment.viewModel, this) }
            .collectLatest(MemberUpdateSuspend(fragment, null) as suspend (Any?) -> Unit)
    }
}
