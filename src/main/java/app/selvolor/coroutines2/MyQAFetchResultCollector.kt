/*
 * Hands each page stream it receives to the fragment's question adapter for display.
 */
package app.selvolor.coroutines2

import androidx.paging.PagingData
import com.miralio.project.selvolor.data.qa.QAData
import com.miralio.project.selvolor.views.question.MyQAFragment

class MyQAFetchResultCollector<T> {
    private val fragment: MyQAFragment

    constructor(myQAFragment: MyQAFragment) {
        fragment = myQAFragment
    }

    suspend fun invoke(pagingData: T) {
        // The argument must be paging data of question entries; any other type fails at this cast.
        fragment.qaAdapter.submitData(pagingData as PagingData<QAData>)
    }

}
