/*
 * Passes refreshed PagingData snapshots of QA entries to the index fragment's adapter.
 */
package app.selvolor.coroutines2

import com.miralio.project.selvolor.views.question.QAIndexFragment
import androidx.paging.PagingData
import com.miralio.project.selvolor.data.qa.QAData

class QaPageRefreshCollector(
    private val fragment: QAIndexFragment
) {
    suspend operator fun invoke(pagingData: PagingData<QAData>) {
        // Each new snapshot replaces the adapter's previous generation.
        fragment.qaAdapter.submitData(pagingData)
    }
}
