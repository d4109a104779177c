/*
 * Supplies the home screen's data: full-screen and board banners, teacher banners, random
 * questions, teacher lists, teacher articles and consult products. Every call is a suspend
 * function returning an EitherNet ApiResult, with HTTP error bodies decoded into ErrorResponse.
 * The list calls page through count and now_page query parameters.
 */
package api

import com.miralio.project.selvolor.data.consult.ConsultInfo
import com.miralio.project.selvolor.data.consult.ConsultRequest
import com.miralio.project.selvolor.data.home.Article
import com.miralio.project.selvolor.data.home.Banner
import com.miralio.project.selvolor.data.home.RandomQA
import com.miralio.project.selvolor.data.home.TeacherBanner
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.data.model.SuccessListResponse
import com.miralio.project.selvolor.data.model.SuccessResponse
import com.miralio.project.selvolor.data.qa.QATeacher
import com.slack.eithernet.ApiResult
import com.slack.eithernet.DecodeErrorBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeApi {

    /**
     * Without a leading slash, this path resolves relative to the base URL's path. The
     * slash-prefixed paths below resolve from the host root, so the two kinds agree only when the
     * base URL has no path.
     */
    @DecodeErrorBody
    @GET("v1/promote/getFullBanner")
    suspend fun getFullBanner(): ApiResult<SuccessResponse<Banner>, ErrorResponse<*>>

    /**
     * The Boolean is non-null, so review is always sent, as either true or false.
     */
    @DecodeErrorBody
    @GET("/v1/question/randomPush")
    suspend fun randomPush(@Query("review") isReviewVersion: Boolean): ApiResult<SuccessResponse<List<RandomQA>>, ErrorResponse<*>>

    @DecodeErrorBody
    @GET("/v1/user/getTeachers")
    suspend fun getTeachers(
        @Query("room_type") roomType: String?,
        @Query("count") count: Int?,
        @Query("now_page") nowPage: Int?,
    ): ApiResult<SuccessListResponse<QATeacher>, ErrorResponse<*>>

    /**
     * Combines a JSON body with query parameters on one POST. A null count or nowPage is dropped
     * from the URL, while the body is still sent.
     */
    @DecodeErrorBody
    @POST("/v1/consult/getTeacherConsultProduct")
    suspend fun getTeacherConsultProduct(
        @Body request: ConsultRequest,
        @Query("count") count: Int?,
        @Query("now_page") nowPage: Int?,
    ): ApiResult<SuccessListResponse<ConsultInfo>, ErrorResponse<*>>


    @DecodeErrorBody
    @GET("/v1/promote/getTeacherBanners")
    suspend fun getTeacherBanners(): ApiResult<SuccessResponse<List<TeacherBanner>>, ErrorResponse<*>>

    @DecodeErrorBody
    @GET("/v1/article/getTeacherArticles")
    suspend fun getTeacherArticles(
        @Query("article_type") articleType: String?,
        @Query("room_type") roomType: String?,
        @Query("teacher_id") teacherId: String?,
        @Query("count") count: Int?,
        @Query("now_page") nowPage: Int?,
    ): ApiResult<SuccessListResponse<Article>, ErrorResponse<*>>

    @DecodeErrorBody
    @GET("/v1/promote/getBanners")
    suspend fun getBanners(
        @Query("board") board: String?,
        @Query("count") count: Int?,
        @Query("now_page") nowPage: Int?
    ): ApiResult<SuccessListResponse<Banner>, ErrorResponse<*>>
}
