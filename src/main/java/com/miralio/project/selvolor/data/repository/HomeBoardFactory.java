/*
 * Zero-argument factory that builds a new BannerSource for the captured board string on each
 * invoke.
 */
package com.miralio.project.selvolor.data.repository;

import androidx.lifecycle.MutableLiveData;

import api.HomeApi;

import com.miralio.project.selvolor.data.home.BannerSource;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class HomeBoardFactory extends Lambda implements Function0 {
    final String $board;
    final HomeRepository this$0;

    public HomeBoardFactory(String board, HomeRepository homeRepository) {
        super(0);
        this.$board = board;
        this.this$0 = homeRepository;
    }

    @Override
    public final Object invoke() {
        String board = this.$board;
        MutableLiveData<Pair<String, Integer>> total = this.this$0.getTotal();
        HomeApi homeApi = HomeRepository.access$getHomeApi$p(this.this$0);
        MutableSharedFlow errorResponse = HomeRepository.access$get_errorResponse$p(this.this$0);
        // The source gets the repository's shared total LiveData, its API and its mutable error
        // flow. Anything emitted on that flow therefore reaches collectors of getErrorResponse,
        // which wraps the same flow.
        return new BannerSource(board, total, homeApi, errorResponse);
    }
}
