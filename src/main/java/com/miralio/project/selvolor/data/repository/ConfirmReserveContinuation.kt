/*
 * Confirms a reserve by sending the ConsultRequest to consultApi on the IO dispatcher, returning
 * the result once the call completes.
 */
package com.miralio.project.selvolor.data.repository

import com.miralio.project.selvolor.data.consult.ConsultRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun ConsultHolder.confirmReserve(consultRequest: ConsultRequest) =
    withContext(Dispatchers.IO) {
        consultApi.confirmReserve(consultRequest)
    }
