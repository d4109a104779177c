/*
 * Forwards each page stream it receives to the fragment's question adapter.
 */
package app.selvolor.coroutines2

import androidx.paging.PagingData
import com.miralio.project.selvolor.data.qa.QAData
import com.miralio.project.selvolor.views.question.MyQAFragment

class MyQAFetchCollector<T> {
    private val fragment: MyQAFragment

    constructor(myQAFragment: MyQAFragment) {
        fragment = myQAFragment
    }

    suspend fun invoke(pagingData: T) {
        // Callers must pass paging data of question entries; any other type fails at this cast.
        fragment.qaAdapter.submitData(pagingData as PagingData<QAData>)
    }

}
