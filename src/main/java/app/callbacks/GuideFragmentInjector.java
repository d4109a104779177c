package app.callbacks;

import com.miralio.project.selvolor.views.GuideFragment;

/**
 * Injector of GuideFragment; HiltGuideFragment calls it once, on first attach.
 */
public interface GuideFragmentInjector {
    void injectGuideFragment(GuideFragment guideFragment);
}
