package app.ui.listener;

import com.miralio.project.selvolor.data.home.Banner;

/**
 * Receives a tap on a home banner.
 */
public interface OnBannerClickListener {
    void onBannerClick(Banner banner);
}
