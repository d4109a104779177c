/*
 * Declares Retrofit endpoints for article comments, article detail, view and like state changes
 * and comment reports, each as a suspend call returning an EitherNet ApiResult. A Retrofit
 * instance must build this interface with EitherNet's call adapter and a converter for these
 * models. On an HTTP error, @DecodeErrorBody has the error body decoded into ErrorResponse.
 * Network and other failures arrive as ApiResult.Failure variants rather than as thrown
 * exceptions.
 */
package api

import com.miralio.project.selvolor.data.home.AddCommentRequest
import com.miralio.project.selvolor.data.home.ArticleChangeStatesRequest
import com.miralio.project.selvolor.data.home.ArticleComment
import com.miralio.project.selvolor.data.home.ArticleDetail
import com.miralio.project.selvolor.data.home.ReportCommentRequest
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.data.model.SuccessListResponse
import com.miralio.project.selvolor.data.model.SuccessResponse
import com.slack.eithernet.ApiResult
import com.slack.eithernet.DecodeErrorBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ArticleApi {


    @DecodeErrorBody
    @POST("/v1/article/addMessage")
    suspend fun addMessage(@Body requestBody: AddCommentRequest): ApiResult<SuccessResponse<*>, ErrorResponse<*>>


    /**
     * Retrofit leaves null arguments out of the query string, so passing null for nowPage sends no
     * now_page parameter at all.
     */
    @DecodeErrorBody
    @GET("/v1/article/getTeacherArticleMessages")
    suspend fun getTeacherArticleMessages(
        @Query("article_id") articleId: String?,
        @Query("count") count: Int?,
        @Query("now_page") nowPage: Int?
    ): ApiResult<SuccessListResponse<ArticleComment>, ErrorResponse<*>>


    @DecodeErrorBody
    @POST("/v1/article/changeViewsLikes")
    suspend fun changeViewsLikes(@Body requestBody: ArticleChangeStatesRequest): ApiResult<SuccessResponse<*>, ErrorResponse<*>>


    @DecodeErrorBody
    @GET("/v1/article/getTeacherArticleDetail")
    suspend fun getTeacherArticleDetail(
        @Query("article_id") articleId: String?
    ): ApiResult<SuccessResponse<ArticleDetail>, ErrorResponse<*>>


    @DecodeErrorBody
    @POST("/v1/article/reportMessage")
    suspend fun reportMessage(@Body requestBody: ReportCommentRequest): ApiResult<SuccessResponse<*>, ErrorResponse<*>>

}
