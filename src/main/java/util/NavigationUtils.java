package util;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Navigation shortcuts for the screens' back buttons.
 */
public final class NavigationUtils {
    private NavigationUtils() {
    }

    /**
     * Goes back one page in the fragment's navigation graph.
     */
    public static void navigateBack(Fragment fragment) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
