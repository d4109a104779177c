package com.miralio.project.selvolor.data.repository;

import androidx.lifecycle.f0_2;

import api.ConsultApi;

public final class ConsultHolder {
    private final ConsultApi consultApi;
    /**
     * Created once. getPageKey always returns this same instance, so everyone using this holder
     * shares one page key.
     */
    private final f0_2<String> pageKey = new f0_2<>();

    public ConsultHolder(ConsultApi consultApi) {
        te.i_2.f("consultApi", consultApi);
        this.consultApi = consultApi;
    }

    public final ConsultApi getConsultApi() {
        return this.consultApi;
    }

    public final f0_2<String> getPageKey() {
        return this.pageKey;
    }
}
