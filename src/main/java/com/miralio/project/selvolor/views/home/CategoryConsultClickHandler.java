/*
 * Two-argument callback for a consult item on the category screen. It ignores the clicked view and
 * checks the shared HomeViewModel. A logged-out user gets a login request. A logged-in user who is
 * not subscribed is taken to the booking page, with the ConsultInfo as a Parcelable under "key". A
 * subscribed user sees nothing happen.
 */
package com.miralio.project.selvolor.views.home;

import androidx.core.os.BundleKt;

import android.os.Bundle;
import android.view.View;

import app.selvolor.coroutines.BaseViewModel;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.viewmodels.HomeViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryConsultClickHandler extends Lambda implements Function2 {
    public final CategoryFragment categoryFragment;

    public CategoryConsultClickHandler(CategoryFragment categoryFragment) {
        super(2);
        this.categoryFragment = categoryFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        View view = (View) obj;
        ConsultInfo consultInfo = (ConsultInfo) obj2;
        // Only the view is null-checked, so a null consultInfo still goes into the bundle.
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        final CategoryFragment categoryFragment = this.categoryFragment;
        // The login check runs first, so a logged-out user never reaches the subscription check.
        if (categoryFragment.getViewModel2().isNotLoggedIn()) {
            categoryFragment.getViewModel2().showLoginRequest(true);
        } else if (!categoryFragment.getViewModel2().isSubscribed()) {
            HomeViewModel viewModel2 = categoryFragment.getViewModel2();
            Bundle bundle = new Bundle();
            bundle.putParcelable("key", consultInfo);
            Unit unit = Unit.INSTANCE;
            BaseViewModel.setPageForModel(viewModel2, R.id.go_booking_page, bundle);
        }
        return Unit.INSTANCE;
    }
}
