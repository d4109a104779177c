/*
 * Wraps the consultation booking steps: reading a teacher's periods, products and times,
 * reserving, confirming, previewing a cancellation refund, cancelling, entering and quitting a
 * room, and rating. Most calls return an EitherNet ApiResult whose HTTP error bodies are decoded
 * into ErrorResponse, but getReserves returns a raw Retrofit Response instead. ConsultRequest is
 * the body of many of these POST calls, so which of its fields matter depends on what the caller
 * fills in for each endpoint.
 */
package api

import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.data.consult.ConsultRequest
import com.miralio.project.selvolor.data.consult.ConsultResult
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.data.model.SuccessListResponse
import com.miralio.project.selvolor.data.model.SuccessResponse
import com.slack.eithernet.ApiResult
import com.slack.eithernet.DecodeErrorBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ConsultApi {


    @DecodeErrorBody
    @GET("/v1/consult/getTeacherRoomPeriods")
    suspend fun getTeacherRoomPeriods(@Query("teacher_id") teacherId: String?): ApiResult<SuccessResponse<ConsultInfo>, ErrorResponse<*>>


    @DecodeErrorBody
    @POST("/v1/consult/reserve")
    suspend fun reserve(@Body consultRequest: ConsultRequest): ApiResult<SuccessResponse<ConsultResult>, ErrorResponse<*>>


    /**
     * The parameter name roomId has no effect on the request, because Retrofit serializes the
     * whole ConsultRequest as the body.
     */
    @DecodeErrorBody
    @POST("/v1/consult/checkTargetEnterRoom")
    suspend fun checkTargetEnterRoom(@Body roomId: ConsultRequest): ApiResult<SuccessResponse<ConsultResult>, ErrorResponse<*>>


    @DecodeErrorBody
    @GET("/v1/consult/getClosestReserve")
    suspend fun getClosestReserve(): ApiResult<SuccessResponse<ConsultInfo>, ErrorResponse<*>>


    @DecodeErrorBody
    @POST("/v1/consult/addReserveRating")
    suspend fun addReserveRating(@Body roomId: ConsultRequest): ApiResult<SuccessResponse<ConsultResult>, ErrorResponse<*>>


    /**
     * The success payload is typed Any, so the converter yields an untyped value that callers
     * would have to cast.
     */
    @DecodeErrorBody
    @POST("/v1/consult/confirmReserve")
    suspend fun confirmReserve(@Body reserveId: ConsultRequest): ApiResult<SuccessResponse<Any>, ErrorResponse<*>>


    /**
     * Posts a ConsultInfo, the same type the GET calls here return, as the update body.
     */
    @DecodeErrorBody
    @POST("/v1/consult/updateTeacherProducts")
    suspend fun updateTeacherProducts(@Body updateObj: ConsultInfo): ApiResult<SuccessResponse<Any>, ErrorResponse<*>>


    /**
     * reserveDate is sent as a plain decimal number in the query, and a null value omits
     * reserve_date entirely.
     */
    @DecodeErrorBody
    @GET("/v1/consult/getTeacherProductTimes")
    suspend fun getTeacherProductTimes(
        @Query("product_id") productId: String?,
        @Query("reserve_date") reserveDate: Long?
    ): ApiResult<SuccessResponse<ConsultInfo>, ErrorResponse<*>>


    @GET("/v1/consult/getReserves")
    suspend fun getReserves(
        @Query("status") status: String?,
        @Query("count") count: Int?,
        @Query("now_page") nowPage: Int?
    ): Response<SuccessListResponse<ConsultInfo>>


    @DecodeErrorBody
    @GET("/v1/consult/getTeacherProductInfo")
    suspend fun getTeacherProductInfo(@Query("product_id") productId: String?): ApiResult<SuccessResponse<ConsultInfo>, ErrorResponse<*>>


    @DecodeErrorBody
    @POST("/v1/consult/enterRoom")
    suspend fun enterRoom(@Body roomId: ConsultRequest): ApiResult<SuccessResponse<ConsultInfo>, ErrorResponse<*>>


    @DecodeErrorBody
    @GET("/v1/consult/getCancelReserveRefund")
    suspend fun getCancelReserveRefund(@Query("reserve_id") reserveId: String?): ApiResult<SuccessResponse<ConsultResult>, ErrorResponse<*>>


    @DecodeErrorBody
    @POST("/v1/consult/cancelReserve")
    suspend fun cancelReserve(@Body consultRequest: ConsultRequest): ApiResult<SuccessResponse<ConsultResult>, ErrorResponse<*>>


    @DecodeErrorBody
    @POST("/v1/consult/quitRoom")
    suspend fun quitRoom(@Body roomId: ConsultRequest): ApiResult<SuccessResponse<Any>, ErrorResponse<*>>

}
