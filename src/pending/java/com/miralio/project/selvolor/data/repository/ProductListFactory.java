package com.miralio.project.selvolor.data.repository;

import com.miralio.project.selvolor.data.ApiPagingSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProductListFactory extends Lambda implements Function0 {
    final ProductRepository this$0;

    public ProductListFactory(ProductRepository productRepository) {
        super(0);
        this.this$0 = productRepository;
    }

    @Override
    public final Object invoke() {
        // Unlike the other paging factories, this passes no error flow and no total. The source
        // gets only the continuation.
        return new ApiPagingSource<>(null, null, new GetPsychologicalTestsContinuation(this.this$0, null), 3, null);
    }
}
