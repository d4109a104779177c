/*
 * Adapts a suspending page fetcher that returns an ApiResult into Paging 3 loads keyed by 1-based
 * page numbers. load calls the fetcher with the requested page. A success becomes a
 * LoadResult.Page with neighbouring keys, and each failure kind becomes a LoadResult.Error. Along
 * the way it pushes the reported total into totalFlow and copies of errors into errorFlow, when
 * those flows are given. getRefreshKey chooses which page to reload after invalidation, using the
 * keys of the page nearest the anchor.
 */
package com.miralio.project.selvolor.data

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.data.model.SuccessListResponse
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import com.slack.eithernet.ApiException
import com.slack.eithernet.ApiResult

/**
 * Paging source that loads pages through [pagingFetcher], reporting failures to [errorFlow]
 * and the reported total to [totalFlow].
 */
class SelvoLorPagingSource<T : Any>(
    private val errorFlow: MutableSharedFlow<ErrorResponse<*>>? = null,
    private val totalFlow: MutableStateFlow<Int>? = null,
    private val pagingFetcher: suspend (Int) -> ApiResult<SuccessListResponse<T>, ErrorResponse<*>>
) : PagingSource<Int, T>() {
    
    private val defaultPageNumber = 1
    
    /**
     * Recovers the anchor page's own number from its neighbours. A prevKey of 3 gives 4. On the
     * first page prevKey is null, so a nextKey of 2 gives 1. With no anchor, or no keys, it
     * returns null and load falls back to page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        val prevPageNumber = anchorPage?.prevKey
        
        return when {
            anchorPage != null && prevPageNumber != null -> prevPageNumber + 1
            else -> state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
    
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
    
        // A null key means the initial load, so paging starts at page 1.
        val index = params.key ?: defaultPageNumber
    
        return when (val response = pagingFetcher(index)) {
        
            is ApiResult.Success -> {
    
                // A missing total is reported as 0; emitting into the StateFlow replaces the
                // previous value.
                totalFlow?.emit(response.value.total ?: 0)
    
                val dataInSuccessResponse = response.value.data ?: emptyList()
                
                // Page 1 gets no previous key, and an empty page gets no next key, which is what
                // stops further appends.
                LoadResult.Page(
                    data = dataInSuccessResponse,
                    prevKey = if (index == defaultPageNumber) null else index - 1,
                    nextKey = if (dataInSuccessResponse.isNotEmpty()) index + 1 else null
                )
            }
        
            is ApiResult.Failure.NetworkFailure -> {
                // Network and unknown failures carry no server error body, so code 0 and the
                // throwable's message are used; a null message becomes the text "null" through
                // toString.
                errorFlow?.emit(
                    ErrorResponse(
                        errorCode = 0,
                        errorMsg = response.error.message.toString(),
                        data = null
                    )
                )
                LoadResult.Error(response.error)
            }
        
            is ApiResult.Failure.UnknownFailure -> {
                errorFlow?.emit(
                    ErrorResponse(
                        errorCode = 0,
                        errorMsg = response.error.message.toString(),
                        data = null
                    )
                )
            
                LoadResult.Error(response.error)
            }
        
            is ApiResult.Failure.HttpFailure -> {
            
                // Only a parsed ErrorResponse body is forwarded to errorFlow; a null body emits
                // nothing but still produces an Error result.
                when (val apiError = response.error) {
                    is ErrorResponse<*> -> errorFlow?.emit(
                        ErrorResponse(
                            errorCode = apiError.errorCode,
                            errorMsg = apiError.errorMsg,
                            data = apiError.data
                        )
                    )
                    null -> {
                    }
                }
            
                LoadResult.Error(
                    Exception(response.error?.errorMsg)
                )
            }
        
            is ApiResult.Failure.ApiFailure -> {
            
                when (val apiError = response.error) {
                    is ErrorResponse<*> -> errorFlow?.emit(
                        ErrorResponse(
                            errorCode = apiError.errorCode,
                            errorMsg = apiError.errorMsg,
                            data = apiError.data
                        )
                    )
                    null -> {
                    }
                }
            
                LoadResult.Error(ApiException(response.error))
            }
        }
    
    }
}
