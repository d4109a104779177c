/*
 * Adds a suspend call on AccountRepository that takes no arguments and can only run inside a
 * coroutine.
 */
package com.miralio.project.selvolor.data.repository

import com.miralio.project.selvolor.data.account.UserInfo
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.data.model.SuccessResponse
import com.slack.eithernet.ApiResult

//fetch user information from the account api
internal suspend fun AccountRepository.getUserInfoContinuation(): ApiResult<SuccessResponse<UserInfo>, ErrorResponse<*>> {
    // The result is passed through as is, so callers handle both the success and error cases.
    return accountApi . getUserInfo ()
}
