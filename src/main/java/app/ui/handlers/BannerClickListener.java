/*
 * Click handler that forwards to one of two listener types chosen by kind. Kind 0 treats target as
 * an OnItemClickListener and banner as a ConsultInfo. Any other kind treats them as an
 * OnBannerClickListener and a Banner. Both payloads fit the Parcelable field, and the casts in
 * onClick hold only when the caller pairs kind with matching objects.
 */
package app.ui.handlers;

import android.os.Parcelable;
import android.view.View;

import app.ui.listener.OnBannerClickListener;
import app.ui.listener.OnItemClickListener;
import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.data.home.Banner;

public final class BannerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;
    public final Parcelable banner;


    public BannerClickListener(Object target, int i, Parcelable banner, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = i;
        this.banner = banner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {

            case 0: {
                OnItemClickListener onItemClickListener = (OnItemClickListener) target;
                ConsultInfo consultInfo = (ConsultInfo) banner;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position, consultInfo);
                }
                break;
            }

            // Every non-zero kind lands here; position is not passed to the banner listener.
            default: {
                OnBannerClickListener bannerListener = (OnBannerClickListener) target;
                Banner banner = (Banner) this.banner;
                if (bannerListener != null) {
                    bannerListener.onBannerClick(banner);
                }
                break;
            }
        }
    }

}
