package app.callbacks

import com.miralio.project.selvolor.R
import com.miralio.project.selvolor.views.GuideFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows or hides the new-notification badge on the guide's member tab.
 */
class GuideBadgeCollector(private val guide: GuideFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        guide.binding.bottomNavigation.getOrCreateBadge(R.id.guide_menu_member).isVisible = value
    }
}
