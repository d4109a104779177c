package app.ui.handlers

import android.view.MenuItem
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import com.google.android.material.navigation.NavigationBarView
import com.miralio.project.selvolor.views.GuideFragment

/**
 * The guide's bottom tabs (kind 1, target the GuideFragment): a selected tab opens its page in the
 * guide's own navigation, with the guide's arguments (e.g. which appointments tab a link asks for).
 */
class CallbackAdapter(private val kind: Int, private val target: Any) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val guide = target as GuideFragment
        val controller = guide.navController
        val options = NavOptions.Builder().setLaunchSingleTop(true).setRestoreState(true)
            .setPopUpTo(controller.graph.findStartDestination().id, inclusive = false, saveState = true).build()
        controller.navigate(item.itemId, guide.arguments, options)
        return true
    }
}
