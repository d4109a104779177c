package com.miralio.project.selvolor.views.home;

import bundles.BundleFactory;

import android.os.Bundle;

import app.selvolor.coroutines.BaseViewModel;

import app.ui.image.AppUtils;

import utils.CoroutineUtils;

import com.miralio.project.selvolor.R;

import lang.Pair;
import lang.Unit;

import functions.Function2;

import internal.Intrinsics;
import internal.Lambda;

/**
 * Opens a web page from the home screen. It takes a required page URL and an optional name.
 */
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
        Intrinsics.checkNotNullParameter("pageUrl", str);
        // The name is used only for the analytics event. A null name skips the logging, but the
        // page still opens.
        if (str2 != null) {
            AppUtils.logEvent("點擊老師BN_".concat(str2), CoroutineUtils.mapOf(new Pair("名稱", str2)));
        }
        // The URL is passed unchanged under "webPath".
        Bundle bundleOf = BundleFactory.bundleOf(new Pair("webPath", str));
        int i10 = HomeFragment.DEFAULT_FLAG;
        BaseViewModel.setPageForModel$default(this.homeFragment.getViewModel(), R.id.go_web_page, bundleOf, null, 4);
        return Unit.INSTANCE;
    }
}
