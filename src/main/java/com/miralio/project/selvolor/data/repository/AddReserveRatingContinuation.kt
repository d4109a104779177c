/*
 * Rates a reserve by sending the given ConsultRequest to consultApi on the IO dispatcher,
 * suspending the caller until it returns.
 */
package com.miralio.project.selvolor.data.repository

import com.miralio.project.selvolor.data.consult.ConsultRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun ConsultHolder.addReserveRating(consultRequest: ConsultRequest) =
    withContext(Dispatchers.IO) {
        consultApi.addReserveRating(consultRequest)
    }
