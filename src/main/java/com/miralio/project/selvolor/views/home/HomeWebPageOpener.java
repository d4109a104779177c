/*
 * Opens a web page from the home screen. It takes a required page URL and an optional name. If the
 * name is present it logs a click event, then it navigates to the web page destination with the
 * URL under webPath.
 */
package com.miralio.project.selvolor.views.home;

import androidx.core.os.BundleKt;

import android.os.Bundle;

import app.selvolor.coroutines.BaseViewModel;

import app.ui.image.AppUtils;

import kotlin.collections.MapsKt;

import com.miralio.project.selvolor.R;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeWebPageOpener extends Lambda implements Function2 {
    public final HomeFragment homeFragment;

    public HomeWebPageOpener(HomeFragment homeFragment) {
        super(2);
        this.homeFragment = homeFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        Intrinsics.checkNotNullParameter(str, "pageUrl");
        // A null name skips logging. Otherwise the event name is a fixed prefix followed by the
        // name, and the name is also the only event parameter.
        if (str2 != null) {
            AppUtils.logEvent("點擊老師BN_".concat(str2), MapsKt.mapOf(new Pair("名稱", str2)));
        }
        Bundle bundleOf = BundleKt.bundleOf(new Pair("webPath", str));
        BaseViewModel.setPageForModel(this.homeFragment.getViewModel(), R.id.go_web_page, bundleOf);
        return Unit.INSTANCE;
    }
}
