/*
 * Loads consultation records page by page for the paging library, calling getReserves with the
 * fixed pageKey, a page size of 30 and a 1-based page number. Each load that gets a response posts
 * the server's total, tagged with pageKey, to the shared LiveData. Any error body on the response
 * is parsed and emitted on errorFlow before load returns. IOException and HttpException become
 * LoadResult.Error, which lets the pager retry.
 */
package com.miralio.project.selvolor.data.consult

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ConsultApi
import com.miralio.project.selvolor.data.model.ErrorResponse
import com.miralio.project.selvolor.data.model.SuccessListResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.MutableSharedFlow
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

class AppointmentSource(
    private val pageKey : String,
    private val total : MutableLiveData<Pair<String,Int>>,
    private val apiService: ConsultApi,
    private val errorFlow : MutableSharedFlow<ErrorResponse<*>>

    ) : PagingSource<Int, ConsultInfo>() {




    private val defaultPageNumber = 1


    private var errorAdapter : JsonAdapter<ErrorResponse<List<String>>>? = Moshi.Builder()
            .build()
            .adapter(
                Types.newParameterizedType(
                    ErrorResponse::class.java,
                    List::class.java
                )
            )


    /**
     * Restarts near the anchor. A page with prevKey 2 gives key 3. The first page has no prevKey,
     * so its nextKey 2 minus 1 gives 1. The result is null when nothing is anchored, and load then
     * falls back to page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ConsultInfo>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ConsultInfo> {

        val pageNumber = params.key ?: defaultPageNumber


        var response: Response<SuccessListResponse<ConsultInfo>>? = null
        try{
            response = apiService.getReserves(pageKey,30,pageNumber)



            // A reply without a body gives an empty page with no next key and a total of 0.
            val mData = response.body()?.data

            total.setValue(pageKey to (response.body()?.total ?: 0))

            val page = LoadResult.Page(
                data = mData ?: emptyList(),
                prevKey = if (pageNumber == defaultPageNumber) null else pageNumber - 1,
                nextKey = if (mData.isNullOrEmpty()) null else pageNumber + 1 ,
            )

            return page
        }catch (ioE:IOException){
            ioE.printStackTrace()
            return LoadResult.Error(ioE)
        }catch (httpException:HttpException){
            httpException.printStackTrace()
            return LoadResult.Error(httpException)
        }finally {
            // The error body is reported whichever way the request ended
            response?.errorBody()?.let { responseBody ->
                val parsed = try {
                    errorAdapter?.fromJson(responseBody.string())
                } catch (e: IOException) {
                    null
                } catch (e: JsonDataException) {
                    null
                }
                parsed?.let { err ->
                    errorFlow.emit(err)
                }
            }
        }


    }

}
