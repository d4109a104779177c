/*
 * Starts a close job for the fragment's view model and status, and passes each value it emits to a
 * handler bound to the same fragment.
 */
package app.selvolor.coroutines2

import app.selvolor.coroutines.QACloseJob
import com.miralio.project.selvolor.views.question.MyQAFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

class MyQACloseCollector {
    private val fragment: MyQAFragment
    private val status: String?

    constructor(myQAFragment: MyQAFragment, qaStatus: String?) {
        fragment = myQAFragment
        status = qaStatus
    }

    suspend fun invoke() {
        // The flow is cold, so the close job runs only once collectLatest subscribes here.
        flow { QACloseJob(fragment.getViewModel(), status)(this) }.collectLatest(
            MyQACloseSuspendLambda(fragment, null) as suspend (Any?) -> Unit
        )
    }

}
