package com.miralio.project.selvolor.data.repository

//fetch the user's horoscope from the account api
internal suspend fun AccountRepository.getUserHoroscopeContinuation(): Any {
    // declared type is Any, so callers must cast the result
    return accountApi.getUserHoroscope()
}
