package com.miralio.project.selvolor.data.repository

//fetch user information from the account api
internal suspend fun AccountRepository.getUserInfoContinuation(): Any {
    // exceptions from the api call propagate to the caller uncaught
    return accountApi . getUserInfo ()
}
