package app.selvolor.coroutines2

import com.miralio.project.selvolor.views.question.QAIndexFragment
import pagelist.PageData

class QaPageRefreshCollector(
    private val fragment: QAIndexFragment
) {
    /**
     * Same as QaPageCollector: every page snapshot goes straight to qaAdapter.
     */
    suspend operator fun invoke(pagingData: PageData<Any>) {
        fragment.qaAdapter.submitPage(pagingData)
    }
}
