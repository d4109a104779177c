package com.miralio.project.selvolor.data.repository

//attempt the daily sign-in
internal suspend fun AccountRepository.tryDailySignInContinuation() =
    accountApi.signIn()
