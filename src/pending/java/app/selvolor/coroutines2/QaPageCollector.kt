package app.selvolor.coroutines2

import com.miralio.project.selvolor.views.question.QAIndexFragment
import pagelist.PageData

class QaPageCollector(
    private val fragment: QAIndexFragment
) {
    /**
     * Each emitted page snapshot goes to the Q&A adapter unchanged.
     */
    suspend operator fun invoke(pagingData: PageData<Any>) {
        fragment.qaAdapter.submitPage(pagingData)
    }
}
