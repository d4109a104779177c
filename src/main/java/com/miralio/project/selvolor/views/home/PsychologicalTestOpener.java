/*
 * One-argument callback for the psychological test list. It navigates through the list fragment's
 * view model to the test page, passing the selected test id.
 */
package com.miralio.project.selvolor.views.home;

import androidx.core.os.BundleKt;

import app.selvolor.coroutines.BaseViewModel;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.viewmodels.PsychologicalViewModel;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PsychologicalTestOpener extends Lambda implements Function1 {
    public final PsychologicalListFragment psychologicalListFragment;

    public PsychologicalTestOpener(PsychologicalListFragment psychologicalListFragment) {
        super(1);
        this.psychologicalListFragment = psychologicalListFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to String and stored under arg_test_id. A value that is not a
        // String throws ClassCastException, while null passes into the bundle unchanged.
        BaseViewModel.setPageForModel(this.psychologicalListFragment.getViewModel(), R.id.go_psychological_test_page, BundleKt.bundleOf(new Pair("arg_test_id", (String) obj)));
        return Unit.INSTANCE;
    }
}
