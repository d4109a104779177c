/*
 * Supplies pages of Q&A items to a Paging 3 pager from QaApi, with page keys starting at 1 and 30
 * items per page. Each successful page writes the type and the server's total count into
 * qaParameter, and stamps every item with the response's server time. Each failure is first
 * emitted to errorFlow as an ErrorResponse and then returned as LoadResult.Error. Observers of
 * that flow therefore see the failure as well as the pager's own error state.
 */
package com.miralio.project.selvolor.data.qa

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.slack.eithernet.ApiResult
import com.slack.eithernet.ApiException
import api.QaApi
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.data.model.SuccessListResponse
import kotlinx.coroutines.flow.MutableSharedFlow

class QaPagingSource(
    private val type: String,
    private val qaParameter: MutableLiveData<Pair<String, Int>>,
    private val qAApi: QaApi,
    private val errorFlow: MutableSharedFlow<ErrorResponse<*>>

) : PagingSource<Int, QAData>() {
    private val defaultPageNumber = 1
    override fun getRefreshKey(state: PagingState<Int, QAData>): Int? {
        // The refresh key is rebuilt from the page nearest the anchor. If that page has prevKey 2,
        // the refresh reloads page 3. If it is page 1, prevKey is null, so nextKey 2 minus 1 gives
        // 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, QAData> {
        val pageSize = 30
        val position: Int = params.key ?: defaultPageNumber
        val nextPageNumber: Int
        val resultListData: List<QAData>
        return when (val apiResult = qAApi.getUserQuestionsByTeacher(pageSize, position)) {
            is ApiResult.Success -> {
                val data = apiResult.value
                // A missing total is published as 0.
                qaParameter.setValue(Pair(type, data.total ?: 0))
                resultListData = data.data ?: emptyList()
                resultListData.forEach {
                    it.serverTime = data.serverTime
                }

                // A null or empty page ends paging. At position 3, a page with items gives nextKey
                // 4, while an empty page gives nextKey null.
                nextPageNumber = if (data.data.isNullOrEmpty()) {
                    -1
                } else {
                    position + 1
                }
                // prevKey is null only on page 1, so the pager never asks for a page 0.
                LoadResult.Page(
                    data = resultListData,
                    prevKey = if (position == defaultPageNumber) null else position - 1,
                    nextKey = if (nextPageNumber == -1) null else nextPageNumber
                )
            }

            is ApiResult.Failure.NetworkFailure -> {
                // Transport failures carry code 0 and the throwable's message. A null message
                // becomes the text "null" through toString.
                errorFlow.emit(ErrorResponse(0, apiResult.error.message.toString(), null))
                LoadResult.Error(apiResult.error)
            }

            is ApiResult.Failure.UnknownFailure -> {
                errorFlow.emit(ErrorResponse(0, apiResult.error.message.toString(), null))
                LoadResult.Error(apiResult.error)

            }

            is ApiResult.Failure.HttpFailure -> {
                // The error is emitted only when the server's error body parsed. LoadResult.Error
                // is returned either way.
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
