/*
 * Runs HomeUserHoroscopeCollectJob inside a flow builder so it emits values, and hands each one to
 * HoroscopeUpdateAction through collectLatest.
 */
package app.home.ui

import app.selvolor.coroutines.HomeUserHoroscopeCollectJob
import com.miralio.project.selvolor.views.home.HomeFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

class HomeModelFlowCollector(private val fragment: HomeFragment) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke() {
        flow { HomeUserHoroscopeCollectJob(fragment.viewModel)(this) }.collectLatest(HoroscopeUpdateAction(fragment, null) as suspend (Any?) -> Unit)

    }
}
