/*
 * Records the id of each destination the controller moves to, so callers can read the page shown
 * last.
 */
package app.callbacks

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Keeps track of the guide tab page shown.
 */
class NavigationTracker : NavController.OnDestinationChangedListener {
    /**
     * Stays zero until the listener first fires.
     */
    var currentDestinationId: Int = 0
        private set

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        currentDestinationId = destination.id
    }
}
