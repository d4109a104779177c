package com.miralio.project.selvolor.data.repository

//log out of the current account
internal suspend fun AccountRepository.logoutContinuation() =
    accountApi.logout()
