/*
 * When the system bars are hidden, this sets them to reappear briefly after the user swipes from a
 * screen edge.
 */
package e0;

import android.view.WindowInsetsController;

public final class f_2 {

    public static void e(android.view.WindowInsetsController controller) {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }
}
