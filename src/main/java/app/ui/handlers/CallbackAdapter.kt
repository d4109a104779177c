package app.ui.handlers

import android.view.MenuItem
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationBarView
import com.miralio.project.selvolor.views.GuideFragment

/**
 * The guide's bottom tabs (kind 1, target the GuideFragment): a selected tab opens its page in the
 * guide's own navigation.
 */
class CallbackAdapter(private val kind: Int, private val target: Any) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val guide = target as GuideFragment
        return NavigationUI.onNavDestinationSelected(item, guide.navController)
    }
}
