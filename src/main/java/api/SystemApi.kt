/*
 * Fetches system version data with one GET, returned as an EitherNet ApiResult whose HTTP error
 * body is decoded into ErrorResponse.
 */
package api

import com.miralio.project.selvolor.data.SystemData
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.data.model.SuccessResponse
import com.slack.eithernet.ApiResult
import com.slack.eithernet.DecodeErrorBody
import retrofit2.http.GET

interface SystemApi {

    @DecodeErrorBody
    @GET("/v1/system/getSystemVersion")
    suspend fun getSystemVersion(): ApiResult<SuccessResponse<SystemData>, ErrorResponse<*>>

}
