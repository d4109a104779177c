/*
 * Holds the consult API and two LiveData values shared through getters; callers receive the
 * mutable objects themselves, so any of them can set or observe the page key and totals.
 */
package com.miralio.project.selvolor.data.repository;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import api.ConsultApi;

import kotlin.Pair;

public final class ConsultHolder {
    private final ConsultApi consultApi;
    /**
     * Created without a value, so getValue returns null until something sets a key.
     */
    private final MutableLiveData<String> pageKey = new MutableLiveData<>();
    /**
     * The latest total per page key, posted by every AppointmentSource this holder's factory
     * builds.
     */
    private final MutableLiveData<Pair<String, Integer>> total = new MutableLiveData<>();

    public ConsultHolder(ConsultApi consultApi) {
        Intrinsics.checkNotNullParameter(consultApi, "consultApi");
        this.consultApi = consultApi;
    }

    public final ConsultApi getConsultApi() {
        return this.consultApi;
    }

    public final MutableLiveData<String> getPageKey() {
        return this.pageKey;
    }

    public final MutableLiveData<Pair<String, Integer>> getTotal() {
        return this.total;
    }
}
