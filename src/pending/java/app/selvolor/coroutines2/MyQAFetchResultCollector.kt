package app.selvolor.coroutines2

import com.miralio.project.selvolor.views.question.MyQAFragment

class MyQAFetchResultCollector<T> {
    private val fragment: MyQAFragment

    constructor(myQAFragment: MyQAFragment) {
        fragment = myQAFragment
    }

    /**
     * Each received value goes straight to replaceItems, with no filtering or conversion.
     */
    suspend fun invoke(pagingData: T) {
        fragment.qaAdapter.replaceItems(pagingData)
    }

}
