/*
 * Click listener for a full-screen banner shown in a dialog. On click it logs a fixed event name,
 * passes the banner to the home fragment's banner listener, and then closes the dialog.
 */
package com.miralio.project.selvolor.views.home;

import android.app.AlertDialog;
import android.view.View;

import app.ui.image.AppUtils;

import com.miralio.project.selvolor.data.home.Banner;

public final class BannerClickListener implements View.OnClickListener {
    public final Banner banner;
    public final AlertDialog dialog;
    public final HomeFragment homeFragment;

    public BannerClickListener(HomeFragment homeFragment, Banner banner, AlertDialog alertDialog) {
        this.homeFragment = homeFragment;
        this.banner = banner;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppUtils.logEvent("點擊滿版Banner", null);
        this.homeFragment.getBannerClickListener().onBannerClick(this.banner);
        // The dialog is dismissed only after the banner handler returns, so an exception in the
        // handler leaves the dialog open.
        this.dialog.dismiss();
    }
}
