package com.miralio.project.selvolor.data.repository

import com.miralio.project.selvolor.data.account.UserInfo

//update user profile information
internal suspend fun AccountRepository.updateUserInfoContinuation(userInfo: UserInfo) =
    accountApi . updateUserInfo (userInfo)
