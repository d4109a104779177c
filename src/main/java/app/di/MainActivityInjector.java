package app.di;

import com.miralio.project.selvolor.views.MainActivity;

/**
 * Injects MainActivity's members; HiltMainActivity calls it once, when the activity's context
 * becomes available.
 */
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
