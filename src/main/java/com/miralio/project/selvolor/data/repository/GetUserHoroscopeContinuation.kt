/*
 * Adds a suspend call on AccountRepository that takes no arguments and can only run inside a
 * coroutine.
 */
package com.miralio.project.selvolor.data.repository

import com.miralio.project.selvolor.data.account.Horoscope
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.data.model.SuccessResponse
import com.slack.eithernet.ApiResult

//fetch the user's horoscope from the account api
internal suspend fun AccountRepository.getUserHoroscopeContinuation(): ApiResult<SuccessResponse<Horoscope>, ErrorResponse<*>> {
    // Nothing is mapped here, so callers check whether the ApiResult is a success or an error.
    return accountApi.getUserHoroscope()
}
