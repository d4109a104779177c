package com.miralio.project.selvolor.data.repository;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import api.ConsultApi;

public final class ConsultHolder {
    private final ConsultApi consultApi;
    /**
     * Created once. getPageKey always returns this same instance, so everyone using this holder
     * shares one page key.
     */
    private final MutableLiveData<String> pageKey = new MutableLiveData<>();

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
}
