/*
 * Zero-argument factory that builds a new CategoryTeacherSource for the captured room type each
 * time invoke runs.
 */
package com.miralio.project.selvolor.data.repository;

import androidx.lifecycle.MutableLiveData;

import api.HomeApi;

import com.miralio.project.selvolor.data.home.CategoryTeacherSource;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class HomeRoomFactory extends Lambda implements Function0 {
    final String $roomType;
    final HomeRepository this$0;

    public HomeRoomFactory(String roomType, HomeRepository homeRepository) {
        super(0);
        this.$roomType = roomType;
        this.this$0 = homeRepository;
    }

    @Override
    public final Object invoke() {
        String roomType = this.$roomType;
        // Like the other home factories, it reads the total LiveData, API and mutable error flow
        // from the repository on every invoke, so sources built at different times still share the
        // same state objects.
        MutableLiveData<Pair<String, Integer>> total = this.this$0.getTotal();
        HomeApi homeApi = HomeRepository.access$getHomeApi$p(this.this$0);
        MutableSharedFlow errorResponse = HomeRepository.access$get_errorResponse$p(this.this$0);
        return new CategoryTeacherSource(roomType, total, homeApi, errorResponse);
    }
}
