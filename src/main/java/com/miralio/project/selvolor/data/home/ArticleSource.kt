/*
 * Feeds Paging 3 with teacher articles from HomeApi.getTeacherArticles, 30 items per 1-based page
 * number. A successful load publishes the reported total, paired with roomType, into the shared
 * LiveData. Each failure kind is first pushed to the shared error flow as an ErrorResponse and
 * then returned as LoadResult.Error.
 */
package com.miralio.project.selvolor.data.home

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import api.HomeApi
import com.miralio.project.selvolor.data.model.ErrorResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import com.slack.eithernet.ApiResult
import com.slack.eithernet.ApiException

class ArticleSource(
    private val articleType: String,
    private val roomType: String?,
    private val teacherId : String? ,
    private val total: MutableLiveData<Pair<String? , Int>?>,
    private val homeApi: HomeApi,
    private val errorFlow: MutableSharedFlow<ErrorResponse<*>?>
): PagingSource<Int, Any>() {


    private val defaultPageNumber = 1

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // Returns the key of the page holding the anchor: if that page's prevKey is 2, the result
        // is 3; on page 1 prevKey is null, so nextKey 2 minus 1 gives 1.
        val anchorPosition = state.anchorPosition ?: return null
        return state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
            ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // A null key means the first load, so loading starts at page 1.
        val position = params.key ?: defaultPageNumber
        return when (val response = homeApi.getTeacherArticles(articleType , roomType , teacherId , count = 30, nowPage = position)) {
            is ApiResult.Success -> {
                total.value = Pair(roomType , response.value.total ?: 0)
                // nextKey becomes null only when a page returns no data, so after a full page 2
                // the source still requests page 3 before paging stops.
                LoadResult.Page(
                    data = response.value.data ?: listOf(),
                    prevKey = if (position == defaultPageNumber) null else position - 1,
                    nextKey = if (response.value.data.isNullOrEmpty()) null else position + 1,
                )
            }
            is ApiResult.Failure.UnknownFailure -> {
                // message.toString() turns a missing message into the text "null".
                errorFlow.emit(ErrorResponse(errorCode = 0, errorMsg = response.error.message.toString(), data = null))
                LoadResult.Error(response.error)
            }
            is ApiResult.Failure.NetworkFailure -> {
                errorFlow.emit(ErrorResponse(errorCode = 0, errorMsg = response.error.message.toString(), data = null))
                LoadResult.Error(response.error)
            }
            is ApiResult.Failure.ApiFailure -> {
                // Nothing is emitted when the error body is null, but the load still fails.
                response.error?.let {
                    errorFlow.emit(ErrorResponse(it.errorCode, it.errorMsg, it.data))
                }
                LoadResult.Error(ApiException(response.error))
            }
            is ApiResult.Failure.HttpFailure -> {
                response.error?.let {
                    errorFlow.emit(ErrorResponse(it.errorCode, it.errorMsg, it.data))
                }
                LoadResult.Error(Exception(response.error?.errorMsg))
            }
        }
    }
}
