/*
 * Builds a new SelvoLorPagingSource on each invoke whose loader forwards every page number to
 * PsychologicalRepository.getPsychologicalTests.
 */
package com.miralio.project.selvolor.data.repository;

import com.miralio.project.selvolor.data.SelvoLorPagingSource;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductListFactory extends Lambda implements Function0 {
    final PsychologicalRepository this$0;

    public ProductListFactory(PsychologicalRepository productRepository) {
        super(0);
        this.this$0 = productRepository;
    }

    @Override
    public final Object invoke() {
        // Both the error flow and the total holder are passed as null, so this source is given
        // neither.
        return new SelvoLorPagingSource<>(null, null, (page, continuation) -> this.this$0.getPsychologicalTests((Integer) page, (Continuation) continuation));
    }
}
