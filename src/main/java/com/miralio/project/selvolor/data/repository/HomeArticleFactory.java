/*
 * Zero-argument factory for article paging sources. Every invoke builds a new ArticleSource from
 * the captured article type, room type and teacher id, plus state taken from the HomeRepository.
 */
package com.miralio.project.selvolor.data.repository;

import androidx.lifecycle.MutableLiveData;

import api.HomeApi;

import com.miralio.project.selvolor.data.home.ArticleSource;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class HomeArticleFactory extends Lambda implements Function0 {
    final String $articleType;
    final String $roomType;
    final String $teacherId;
    final HomeRepository this$0;

    public HomeArticleFactory(String articleType, String roomType, String teacherId, HomeRepository homeRepository) {
        super(0);
        this.$articleType = articleType;
        this.$roomType = roomType;
        this.$teacherId = teacherId;
        this.this$0 = homeRepository;
    }

    @Override
    public final Object invoke() {
        String articleType = this.$articleType;
        String roomType = this.$roomType;
        String teacherId = this.$teacherId;
        // The total and the error flow come from the repository on each invoke. As a result, every
        // source built by this factory and the other home factories writes to the same LiveData
        // and the same error stream.
        MutableLiveData<Pair<String, Integer>> total = this.this$0.getTotal();
        HomeApi homeApi = HomeRepository.access$getHomeApi$p(this.this$0);
        MutableSharedFlow errorResponse = HomeRepository.access$get_errorResponse$p(this.this$0);
        return new ArticleSource(articleType, roomType, teacherId, total, homeApi, errorResponse);
    }
}
