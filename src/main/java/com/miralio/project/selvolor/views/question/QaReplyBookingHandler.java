/*
 * Booking callback for the question reply screen. It receives a ConsultInfo product and opens the
 * booking page with it, unless isSelfTeacher reports true.
 */
package com.miralio.project.selvolor.views.question;

import androidx.core.os.BundleKt;

import android.os.Bundle;

import app.selvolor.coroutines.BaseViewModel;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.consult.ConsultInfo;
import com.miralio.project.selvolor.viewmodels.QAViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QaReplyBookingHandler extends Lambda implements Function1 {
    public final QAReplyFragment qaReplyFragment;

    public QaReplyBookingHandler(QAReplyFragment qAReplyFragment) {
        super(1);
        this.qaReplyFragment = qAReplyFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ConsultInfo consultInfo = (ConsultInfo) obj;
        // A null product throws here, before any navigation.
        Intrinsics.checkNotNullParameter(consultInfo, "product");
        int i10 = QAReplyFragment.DEFAULT_FLAG;
        QAReplyFragment qAReplyFragment = this.qaReplyFragment;
        // When isSelfTeacher is true the click is ignored and nothing navigates.
        if (!qAReplyFragment.isSelfTeacher()) {
            QAViewModel viewModel = qAReplyFragment.getViewModel();
            Bundle bundle = BundleKt.bundleOf();
            // The product is stored as a Parcelable under "key", the same key the category consult
            // handler uses.
            bundle.putParcelable("key", consultInfo);
            Unit unit = Unit.INSTANCE;
            viewModel.setPage(R.id.go_booking_page, bundle);
        }
        return Unit.INSTANCE;
    }
}
