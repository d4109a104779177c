/*
 * While the fragment's view lifecycle is at least minState, collects the guide's currentScreen
 * into a new GuideBadgeCollector, cancelling below that state and restarting with a fresh
 * collector on re-entry.
 */
package app.callbacks

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.miralio.project.selvolor.views.GuideFragment

suspend fun guideNavigationLifecycle(
    fragment: Fragment,
    minState: Lifecycle.State,
    guide: GuideFragment
) {
    fragment.viewLifecycleOwner.lifecycle.let { lifecycle ->
        lifecycle.repeatOnLifecycle(minState) {
            guideNavigationCollect(guide)
        }
    }
}

private suspend fun guideNavigationCollect(guide: GuideFragment) {
    guide.mainViewModel.currentScreen.collect(GuideBadgeCollector(guide))
}
