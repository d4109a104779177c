/*
 * Adds a suspend call on ConsultHolder that hands the teacher id to consultApi, so it can only run
 * inside a coroutine.
 */
package com.miralio.project.selvolor.data.repository

import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.data.model.SuccessResponse
import com.slack.eithernet.ApiResult

//fetch a teacher's room periods from the consult api
internal suspend fun ConsultHolder.getTeacherRoomPeriodsContinuation(teacherId: String): ApiResult<SuccessResponse<ConsultInfo>, ErrorResponse<*>> {
    // The ApiResult is returned unchanged, so callers must handle both the success and error cases
    // themselves.
    return consultApi . getTeacherRoomPeriods (teacherId)
}
