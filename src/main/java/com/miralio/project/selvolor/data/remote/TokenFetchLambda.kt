package com.miralio.project.selvolor.data.remote

import kotlinx.coroutines.flow.first

/**
 * Suspends until the stored token flow emits, then returns that first value.
 */
suspend fun HeaderInterceptor.fetchToken() = getPreferencesDataStore().getTokenFlow().first()
