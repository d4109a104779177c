/*
 * Lists psychological test covers, loads a single test, and makes a two-call purchase through
 * prepareBuy and buy, which share the same request and result types. All calls return an EitherNet
 * ApiResult whose HTTP error bodies are decoded into ErrorResponse.
 */
package api

import com.miralio.project.selvolor.data.home.PsychologicalStatusRequest
import com.miralio.project.selvolor.data.home.PsychologicalStatusResult
import com.miralio.project.selvolor.data.home.PsychologicalTest
import com.miralio.project.selvolor.data.home.PsychologicalTestCover
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.data.model.SuccessListResponse
import com.miralio.project.selvolor.data.model.SuccessResponse
import com.slack.eithernet.ApiResult
import com.slack.eithernet.DecodeErrorBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PsychologicalApi {

    @DecodeErrorBody
    @GET("/v1/promote/getPsychologicalTest")
    suspend fun getPsychologicalTest(@Query("psychological_id") id: String?): ApiResult<SuccessResponse<PsychologicalTest>, ErrorResponse<*>>

    /**
     * Both paging arguments are non-null Ints, so count and now_page are always present in the
     * query.
     */
    @DecodeErrorBody
    @GET("/v1/promote/getPsychologicalTestCover")
    suspend fun getPsychologicalTestCover(
        @Query("count") count: Int,
        @Query("now_page") nowPage: Int
    ): ApiResult<SuccessListResponse<PsychologicalTestCover>, ErrorResponse<*>>


    /**
     * Takes the same body and returns the same result type as buy; only the path differs.
     */
    @DecodeErrorBody
    @POST("/v1/psychological/prepareBuy")
    suspend fun prepareBuy(@Body requestBody: PsychologicalStatusRequest): ApiResult<SuccessResponse<PsychologicalStatusResult>, ErrorResponse<*>>


    @DecodeErrorBody
    @POST("/v1/psychological/buy")
    suspend fun buy(@Body requestBody: PsychologicalStatusRequest): ApiResult<SuccessResponse<PsychologicalStatusResult>, ErrorResponse<*>>
}
