/*
 * Feeds Paging 3 with banners for one board from HomeApi.getBanners, 30 items per 1-based page. On
 * success it stores the reported total, paired with the board, in the shared LiveData. Every
 * failure goes through sendError, which emits an ErrorResponse and resets that total to 0, and
 * load then returns LoadResult.Error.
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

class BannerSource(
    private val board: String?,
    private val total: MutableLiveData<Pair<String? , Int>?>,
    private val homeApi: HomeApi,
    private val errorFlow: MutableSharedFlow<ErrorResponse<*>?>
): PagingSource<Int, Any>() {


    private val defaultPageNumber = 1


    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // Works out the anchor's page key from a neighbour: a prevKey of 4 gives 5, and on page 1
        // the null prevKey falls back to nextKey 2 minus 1.
        val anchorPosition = state.anchorPosition ?: return null
        return state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
            ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // A missing key means the initial load, so it starts at page 1.
        val position = params.key ?: defaultPageNumber
        return when (val response = homeApi.getBanners(board, count = 30, nowPage = position)) {
            is ApiResult.Success -> {
                total.value = Pair(board , response.value.total ?: 0)
                // nextKey stays set while data is non-empty, so the page after the last full one
                // is still fetched, and only its empty result ends paging.
                LoadResult.Page(
                    data = response.value.data ?: listOf(),
                    prevKey = if (position == defaultPageNumber) null else position - 1,
                    nextKey = if (response.value.data.isNullOrEmpty()) null else position + 1,
                )
            }
            is ApiResult.Failure.UnknownFailure -> {
                sendError(errorCode = 0, errorMsg = response.error.message, data = null)
                LoadResult.Error(response.error)
            }
            is ApiResult.Failure.NetworkFailure -> {
                sendError(errorCode = 0, errorMsg = response.error.message, data = null)
                LoadResult.Error(response.error)
            }
            is ApiResult.Failure.ApiFailure -> {
                // A null error body still emits an ErrorResponse here, with code 0 and an empty
                // message.
                sendError(errorCode = response.error?.errorCode, errorMsg = response.error?.errorMsg, data = response.error?.data)
                LoadResult.Error(ApiException(response.error))
            }
            is ApiResult.Failure.HttpFailure -> {
                sendError(errorCode = response.error?.errorCode, errorMsg = response.error?.errorMsg, data = response.error?.data)
                LoadResult.Error(Exception(response.error?.errorMsg))
            }
        }
    }
    /**
     * Replaces a null code with 0 and a null message with an empty string, then emits before it
     * changes total.
     */
    suspend fun sendError(errorCode: Int? , errorMsg: String? , data: Any?){
        errorFlow.emit(
            ErrorResponse(
                errorCode = errorCode ?: 0,
                errorMsg = errorMsg ?: "",
                data = data
            )
        )
        // After a failed load, the total reads 0 instead of keeping a count from an earlier
        // success.
        total.value = Pair(board , 0)
    }
}
