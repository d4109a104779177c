package com.miralio.project.selvolor.data.remote

import android.content.Context
import com.miralio.project.selvolor.data.DataStore
import com.slack.eithernet.ApiResultCallAdapterFactory
import com.slack.eithernet.ApiResultConverterFactory
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The one Retrofit client behind the api/ interfaces: every request passes HeaderInterceptor,
 * results come back as EitherNet ApiResults, JSON goes through the hand-written Moshi adapters.
 * The base URL is a bare root (some paths start with "/", some do not), taken from the system
 * property "selvolor.api".
 */
class ApiClient(context: Context, dataStore: DataStore) {
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl())
        .client(OkHttpClient.Builder().addInterceptor(HeaderInterceptor(context, dataStore)).build())
        .addConverterFactory(ApiResultConverterFactory)
        .addCallAdapterFactory(ApiResultCallAdapterFactory)
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    companion object {
        const val BASE_URL_PROPERTY = "selvolor.api"

        @JvmStatic
        fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY, "http://localhost:8765/")
    }
}
