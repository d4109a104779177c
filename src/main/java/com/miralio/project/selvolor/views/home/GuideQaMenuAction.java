/*
 * Zero-argument action that sets the guide identified by R.id.guide_menu_qa on the home fragment's
 * view model and returns Unit.
 */
package com.miralio.project.selvolor.views.home;

import app.selvolor.coroutines.BaseViewModel;

import com.miralio.project.selvolor.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class GuideQaMenuAction extends Lambda implements Function0 {
    public final HomeFragment homeFragment;

    public GuideQaMenuAction(HomeFragment homeFragment) {
        super(0);
        this.homeFragment = homeFragment;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // setGuide is a static helper on BaseViewModel that takes the model as its first argument.
        BaseViewModel.setGuide(this.homeFragment.getViewModel(), R.id.guide_menu_qa);
        return Unit.INSTANCE;
    }
}
