/*
 * Loads teachers for one room type page by page for Paging, starting at page 1 and moving forward
 * until a response brings no items. Each successful page also publishes the room type and reported
 * total to the shared LiveData. Each failure is emitted on the error flow when there is something
 * to report, and is always returned as LoadResult.Error.
 */
package com.miralio.project.selvolor.data.home

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.HomeApi
import com.slack.eithernet.ApiResult
import com.slack.eithernet.ApiException
import com.miralio.project.selvolor.data.model.ErrorResponse
import kotlinx.coroutines.flow.MutableSharedFlow

class CategoryTeacherSource(
    private val roomType: String?,
    private val total: MutableLiveData<Pair<String?, Int>>,
    private val homeApi: HomeApi,
    private val errorFlow: MutableSharedFlow<ErrorResponse<*>>
) : PagingSource<Int, Any>() {

    private val defaultPageNumber = 1

    /**
     * Returns the key of the page holding the anchor: a page whose prevKey is 2 gives 3, while
     * page 1, whose prevKey is null, falls back to nextKey 2 minus 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // A null key means the first load, so paging starts at page 1.
        val currentKey = params.key ?: defaultPageNumber
        return when (val apiResult = homeApi.getTeachers(roomType, 30, currentKey)) {
            is ApiResult.Success -> {
                // Pairing the total with roomType lets observers tell which category the count
                // belongs to; a missing total is published as 0.
                total.value = roomType to (apiResult.value.total ?: 0)
                val data = apiResult.value.data ?: emptyList()
                // Only page 1 has no previous page.
                val prevKey = if (currentKey == defaultPageNumber) null else currentKey - 1
                // A null or empty list sets nextKey to null, which tells Paging there is nothing
                // more to append.
                val nextKey =
                    if (apiResult.value.data.isNullOrEmpty()) null else currentKey + 1
                LoadResult.Page(
                    data = data,
                    prevKey = prevKey,
                    nextKey = nextKey
                )
            }
            is ApiResult.Failure.NetworkFailure -> {
                // Network and unknown failures carry no server body, so they are reported with
                // code 0 and the exception message; a null message becomes the text "null".
                errorFlow.emit(ErrorResponse(0, apiResult.error.message.toString(), null))
                LoadResult.Error(apiResult.error)
            }
            is ApiResult.Failure.UnknownFailure -> {
                errorFlow.emit(ErrorResponse(0, apiResult.error.message.toString(), null))
                LoadResult.Error(apiResult.error)
            }
            is ApiResult.Failure.HttpFailure -> {
                // The error flow gets a value only when an error body was parsed, but the load
                // fails either way.
                apiResult.error?.let {
                    errorFlow.emit(ErrorResponse(it.errorCode, it.errorMsg, it.data))
                }
                LoadResult.Error(Exception(apiResult.error?.errorMsg))
            }
            is ApiResult.Failure.ApiFailure -> {
                apiResult.error?.let {
                    errorFlow.emit(ErrorResponse(it.errorCode, it.errorMsg, it.data))
                }
                LoadResult.Error(ApiException(apiResult.error))
            }
        }
    }
}
