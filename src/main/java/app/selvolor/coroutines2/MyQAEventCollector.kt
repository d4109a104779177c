/*
 * Hands each value from the fragment's view model error channel to a toast collector; a newer
 * value cancels any unfinished handling of the previous one.
 */
package app.selvolor.coroutines2

import com.miralio.project.selvolor.views.question.MyQAFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.myQaEventCollector(fragment: MyQAFragment) {
    fragment.getViewModel()
        .errorChannel
        .collectLatest(MyQAErrorToastCollector(fragment, null) as suspend (Any?) -> Unit)
}
