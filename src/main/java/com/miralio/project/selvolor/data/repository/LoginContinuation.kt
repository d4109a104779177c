package com.miralio.project.selvolor.data.repository

import com.miralio.project.selvolor.data.model.LoginRequest

//log in with the provided Firebase token
internal suspend fun AccountRepository.loginContinuation(firebaseToken: String) =
    accountApi . firebaseLogin (LoginRequest(firebaseToken))
