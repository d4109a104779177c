/*
 * Handles the question-and-answer feature: listing questions for users and for teachers, reading
 * reply threads, posting asks, replies and closures, fetching themes, and getting a tarot card
 * image. Each POST sends a QAData body and gets a QAData back, so one object type travels out and
 * back through the ask, reply and close calls. Each call is wrapped in an EitherNet ApiResult,
 * with HTTP error bodies decoded into ErrorResponse.
 */
package api

import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.data.model.SuccessListResponse
import com.miralio.project.selvolor.data.model.SuccessResponse
import com.miralio.project.selvolor.data.qa.QAData
import com.miralio.project.selvolor.data.qa.QAReply
import com.miralio.project.selvolor.data.qa.QATheme
import com.miralio.project.selvolor.data.qa.TarosObj
import com.slack.eithernet.ApiResult
import com.slack.eithernet.DecodeErrorBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface QaApi {

    /**
     * Both ids are optional query parameters, and a null id is omitted from the URL rather than
     * sent empty.
     */
    @DecodeErrorBody
    @GET("/v1/user/getUserQuestionMessages")
    suspend fun getUserQuestionMessages(
        @Query("question_id") questionId: String?,
        @Query("teacher_id") teacherId: String?,
        @Query("count") count: Int?,
        @Query("now_page") nowPage: Int?
    ): ApiResult<SuccessListResponse<QAReply>, ErrorResponse<*>>


    @GET("/v1/question/getQuestions")
    @DecodeErrorBody
    suspend fun getQuestions(
        @Query("count") count: Int?,
        @Query("now_page") nowPage: Int?
    ): ApiResult<SuccessListResponse<QAData>, ErrorResponse<*>>


    @GET("/v1/question/getQuestionsByTeacher")
    @DecodeErrorBody
    suspend fun getQuestionsByTeacher(
        @Query("count") count: Int?,
        @Query("now_page") nowPage: Int?
    ): ApiResult<SuccessListResponse<QAData>, ErrorResponse<*>>


    @POST("/v1/question/reply")
    @DecodeErrorBody
    suspend fun replyQuestion(
        @Body qaData: QAData
    ): ApiResult<SuccessResponse<QAData>, ErrorResponse<*>>


    /**
     * A null roomType sends no room_type parameter.
     */
    @GET("/v1/question/getTitles")
    @DecodeErrorBody
    suspend fun getTitles(
        @Query("room_type") roomType: String?
    ): ApiResult<SuccessListResponse<QATheme>, ErrorResponse<*>>


    @POST("/v1/question/confirmAsk")
    @DecodeErrorBody
    suspend fun confirmAsk(
        @Body qaData: QAData
    ): ApiResult<SuccessResponse<QAData>, ErrorResponse<*>>


    @GET("/v1/user/getUserQuestions")
    @DecodeErrorBody
    suspend fun getUserQuestions(
        @Query("count") count: Int?,
        @Query("now_page") nowPage: Int?
    ): ApiResult<SuccessListResponse<QAData>, ErrorResponse<*>>


    @POST("/v1/question/close")
    @DecodeErrorBody
    suspend fun closeQuestion(
        @Body qaData: QAData
    ): ApiResult<SuccessResponse<QAData>, ErrorResponse<*>>


    @GET("/v1/question/randomTaroCardImageUrl")
    @DecodeErrorBody
    suspend fun randomTaroCardImageUrl(): ApiResult<SuccessResponse<TarosObj>, ErrorResponse<*>>


    @GET("/v1/user/getUserQuestionsByTeacher")
    @DecodeErrorBody
    suspend fun getUserQuestionsByTeacher(
        @Query("count") count: Int?,
        @Query("now_page") nowPage: Int?
    ): ApiResult<SuccessListResponse<QAData>, ErrorResponse<*>>
}
