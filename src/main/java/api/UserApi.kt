/*
 * Covers account and profile calls: login through the firebaseLogin endpoint, logout, account
 * deletion, reading and updating user info, sign-in, horoscope, notifications, transaction records
 * and teacher info. Each call returns an EitherNet ApiResult. All calls except logout decode HTTP
 * error bodies into ErrorResponse.
 */
package api

import com.miralio.project.selvolor.data.account.Horoscope
import com.miralio.project.selvolor.data.account.NotificationItem
import com.miralio.project.selvolor.data.account.TeacherInfo
import com.miralio.project.selvolor.data.account.TransactionRecordItem
import com.miralio.project.selvolor.data.account.UserInfo
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.data.model.LoginRequest
import com.miralio.project.selvolor.data.model.LoginResult
import com.miralio.project.selvolor.data.model.SuccessListResponse
import com.miralio.project.selvolor.data.model.SuccessResponse
import com.slack.eithernet.ApiResult
import com.slack.eithernet.DecodeErrorBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {

    /**
     * This path has no leading slash, like getFullBanner, so it resolves relative to the base
     * URL's path. logout, firebaseLogin and updateUserInfo do the same.
     */
    @DecodeErrorBody
    @GET("v1/user/getUserInfo")
    suspend fun getUserInfo(): ApiResult<SuccessResponse<UserInfo>, ErrorResponse<*>>

    /**
     * A null amountType omits amount_type, and a null count or nowPage omits that paging
     * parameter.
     */
    @DecodeErrorBody
    @GET("/v1/user/getUserTrans")
    suspend fun getUserTrans(
        @Query("amount_type") amountType: String?,
        @Query("count") count: Int?,
        @Query("now_page") nowPage: Int?,
    ): ApiResult<SuccessListResponse<TransactionRecordItem>, ErrorResponse<*>>

    @DecodeErrorBody
    @GET("/v1/user/getUserNotifications")
    suspend fun getUserNotifications(
        @Query("count") count: Int?,
        @Query("now_page") nowPage: Int?,
    ): ApiResult<SuccessListResponse<NotificationItem>, ErrorResponse<*>>

    @DecodeErrorBody
    @GET("/v1/user/getUserHoroscope")
    suspend fun getUserHoroscope(): ApiResult<SuccessResponse<Horoscope>, ErrorResponse<*>>

    /**
     * This POST has no body, and its success payload is a UserInfo rather than an empty response.
     */
    @DecodeErrorBody
    @POST("/v1/user/signIn")
    suspend fun signIn(): ApiResult<SuccessResponse<UserInfo>, ErrorResponse<*>>

    @POST("v1/account/logout")
    suspend fun logout(): ApiResult<SuccessResponse<*>, ErrorResponse<*>>

    @DecodeErrorBody
    @POST("v1/account/firebaseLogin")
    suspend fun firebaseLogin(
        @Body loginRequest: LoginRequest
    ): ApiResult<SuccessResponse<LoginResult>, ErrorResponse<*>>

    @DecodeErrorBody
    @POST("/v1/user/deleteUserInfo")
    suspend fun deleteUserInfo(): ApiResult<SuccessResponse<*>, ErrorResponse<*>>

    @DecodeErrorBody
    @GET("/v1/user/getTeacherInfo")
    suspend fun getTeacherInfo(@Query("teacher_id") teacherId: String?): ApiResult<SuccessResponse<TeacherInfo>, ErrorResponse<*>>

    @DecodeErrorBody
    @POST("v1/user/updateUserInfo")
    suspend fun updateUserInfo(
        @Body userInfo: UserInfo
    ): ApiResult<SuccessResponse<*>, ErrorResponse<*>>
}
