/*
 * Feeds Paging with numbered pages of QAData from QaApi.getQuestions, starting at page 1 with no
 * page before it and ending after the first empty page. A successful load stamps each item with
 * the response's serverTime and writes two values in a row to the shared qaParameter LiveData:
 * first the type with the total, then the unread flag. Observers must tell these apart by the
 * pair's first element. Each failure is emitted on errorFlow and also returned as
 * LoadResult.Error.
 */
package com.miralio.project.selvolor.data.qa

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.QaApi
import com.miralio.project.selvolor.data.model.ErrorResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import com.slack.eithernet.ApiResult
import com.slack.eithernet.ApiException

class QASource(
    private val type: String?,
    private val qaParameter: MutableLiveData<Pair<String?, Int>>,
    private val qAApi: QaApi,
    private val errorFlow : MutableSharedFlow<ErrorResponse<*>>
): PagingSource<Int, QAData>() {

    private val defaultPageNumber: Int = 1

    override fun getRefreshKey(state: PagingState<Int, QAData>): Int? {
        // This resumes near the anchor. Example: a prevKey of 4 gives 5, and a first page with
        // nextKey 2 gives 1. With neither key, it returns null and load falls back to page 1.
        return state.anchorPosition?.let { anchorPosition ->
            // Page after the closest page's previous key, or before its next key
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, QAData> {
        val pageNumber = params.key ?: defaultPageNumber
        return when (val response =  qAApi.getQuestions(30,pageNumber)){
            is ApiResult.Success -> {
                val item = response.value
                // setValue must run on the main thread, unlike postValue; a missing total is sent
                // as 0.
                qaParameter.value = Pair(type,item.total ?: 0)
                val data = item.data?.onEach { data->  data.serverTime = item.serverTime}
                // Second value on the same LiveData, keyed "has_no_read" with 1 or 0; null counts
                // as 0. Both are set, not posted, so observers see the total pair before it.
                qaParameter.value = Pair("has_no_read",if (item.hasNoRead==true) 1 else 0)
                val prevKey = if (pageNumber == defaultPageNumber) {
                    null
                } else {
                    pageNumber - 1
                }
                // A null data list and an empty one both end paging here and both yield an empty
                // page.
                val nextKey = if (data.isNullOrEmpty()) {
                    null
                } else {
                    pageNumber + 1
                }
                LoadResult.Page(
                    data = data ?: emptyList(),
                    prevKey = prevKey,
                    nextKey = nextKey,
                )
            }
            is ApiResult.Failure.NetworkFailure->{
                // With no server error body, code 0 and the exception message are sent; a null
                // message becomes "null".
                errorFlow.emit(ErrorResponse(0,response.error.message.toString(),null))
                LoadResult.Error(response.error)
            }
            is ApiResult.Failure.UnknownFailure ->{
                errorFlow.emit(ErrorResponse(0,response.error.message.toString(),null))
                LoadResult.Error(response.error)
            }
            is ApiResult.Failure.HttpFailure ->{
                // If the error body is null, nothing reaches errorFlow, and the Exception's
                // message is null.
                response.error?.let { error ->
                    errorFlow.emit(ErrorResponse(error.errorCode,error.errorMsg,error.data))
                }
                LoadResult.Error(Exception(response.error?.errorMsg))
            }
            is ApiResult.Failure.ApiFailure -> {
                response.error?.let { error ->
                    errorFlow.emit(ErrorResponse(error.errorCode,error.errorMsg,error.data))
                }
                LoadResult.Error(ApiException(response.error))
            }
        }
    }
}
