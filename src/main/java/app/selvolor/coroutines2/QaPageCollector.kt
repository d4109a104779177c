/*
 * Forwards each PagingData snapshot of QA entries to the index fragment's adapter.
 */
package app.selvolor.coroutines2

import com.miralio.project.selvolor.views.question.QAIndexFragment
import androidx.paging.PagingData
import com.miralio.project.selvolor.data.qa.QAData

class QaPageCollector(
    private val fragment: QAIndexFragment
) {
    suspend operator fun invoke(pagingData: PagingData<QAData>) {
        // submitData suspends while this generation is in use.
        fragment.qaAdapter.submitData(pagingData)
    }
}
