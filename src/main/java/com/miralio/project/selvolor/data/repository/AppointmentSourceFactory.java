package com.miralio.project.selvolor.data.repository;

import com.miralio.project.selvolor.data.consult.AppointmentSource;
import com.miralio.project.selvolor.data.model.ErrorResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Builds a new AppointmentSource for one page key (a room status such as "prepare") on each
 * invoke. All sources share the holder's total; load errors go to the caller's error flow.
 */
public final class AppointmentSourceFactory extends Lambda implements Function0 {
    final String pageKey;
    final ConsultHolder this$0;
    final MutableSharedFlow<ErrorResponse<?>> errorFlow;

    public AppointmentSourceFactory(String pageKey, ConsultHolder consultHolder, MutableSharedFlow<ErrorResponse<?>> errorFlow) {
        super(0);
        this.pageKey = pageKey;
        this.this$0 = consultHolder;
        this.errorFlow = errorFlow;
    }

    @Override
    public final Object invoke() {
        return new AppointmentSource(this.pageKey, this.this$0.getTotal(), this.this$0.getConsultApi(), this.errorFlow);
    }
}
