/*
 * Watches the view model's user channel flow and passes each value to the user-change check, which
 * may reload questions.
 */
package app.selvolor.coroutines2

import com.miralio.project.selvolor.views.question.MyQAFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.myQaStateCollector(fragment: MyQAFragment) {
    fragment.getViewModel()
        .userChannelFlow
        .collectLatest {
            // collectLatest cancels a still-running reload check once a newer value arrives.
            myQaUserChangeCollector(it, fragment)
        }
}
