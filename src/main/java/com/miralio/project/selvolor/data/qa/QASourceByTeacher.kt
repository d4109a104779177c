/*
 * Pages teacher questions into the Paging library. Each load fetches one page from QaApi and maps
 * the eithernet ApiResult to a LoadResult. Successful loads also publish side values through the
 * shared qaParameter LiveData. Every failure is both emitted on errorFlow and returned as
 * LoadResult.Error.
 */
package com.miralio.project.selvolor.data.qa

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.QaApi
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.slack.eithernet.ApiResult
import com.slack.eithernet.ApiException
import kotlinx.coroutines.flow.MutableSharedFlow

class QASourceByTeacher(
    private val type: String,
    private val qaParameter: MutableLiveData<Pair<String, Int>>,
    private val qAApi: QaApi,
    private val errorFlow: MutableSharedFlow<ErrorResponse<*>>
) : PagingSource<Int, QAData>() {

    private val defaultPageNumber = 1

    /**
     * On refresh, resumes at the anchor's page: a prevKey of 2 gives 3. If prevKey is null,
     * nextKey minus one is used, so the first page (nextKey 2) gives 1.
     */
    override fun getRefreshKey(state: PagingState<Int, QAData>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, QAData> {

        // A null key is the initial load, which starts at page 1.
        val currentPageNumber = params.key ?: defaultPageNumber

        return when (val response = qAApi.getQuestionsByTeacher(30, currentPageNumber)) {
            is ApiResult.Success -> {
                // update total question count
                val total = response.value.total
                // The first Pair element tells the value's kind: the constructor's type carries
                // the total, or 0 when absent, and the later "has_no_read" pair carries 1 or 0 and
                // replaces this value.
                qaParameter.value = Pair(type, total ?: 0)

                // update serverTime in data
                val items = response.value.data
                items?.forEach { item ->
                    item.serverTime = response.value.serverTime
                }
                // update hasNoRead
                qaParameter.value = Pair("has_no_read", if (response.value.hasNoRead == true) 1 else 0)

                // Page 1 has no previous key. A next key is offered whenever items came back, so
                // paging ends only when a page returns null or empty.
                LoadResult.Page(
                    data = items ?: emptyList(),
                    prevKey = if (currentPageNumber == defaultPageNumber) null else currentPageNumber - 1,
                    nextKey = if (items.isNullOrEmpty()) null else currentPageNumber + 1
                )
            }
            is ApiResult.Failure.NetworkFailure -> {
                errorFlow.emit(ErrorResponse(0, response.error.message.toString(), null))
                LoadResult.Error(response.error)
            }
            is ApiResult.Failure.UnknownFailure -> {
                errorFlow.emit(ErrorResponse(0, response.error.message.toString(), null))
                LoadResult.Error(response.error)
            }
            is ApiResult.Failure.HttpFailure -> {
                // Only a non-null error body is emitted; otherwise nothing reaches errorFlow and
                // the Exception has a null message.
                response.error?.run {
                    errorFlow.emit(ErrorResponse(this.errorCode, this.errorMsg, this.data))
                }
                LoadResult.Error(Exception(response.error?.errorMsg))
            }
            is ApiResult.Failure.ApiFailure -> {
                response.error?.run {
                    errorFlow.emit(ErrorResponse(this.errorCode, this.errorMsg, this.data))
                }
                LoadResult.Error(ApiException(response.error))
            }
        }
    }
}
