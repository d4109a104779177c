/*
 * Cancels a reserve by passing the ConsultRequest to consultApi on the IO dispatcher and returning
 * its result to the suspended caller.
 */
package com.miralio.project.selvolor.data.repository

import com.miralio.project.selvolor.data.consult.ConsultRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun ConsultHolder.cancelReserve(consultRequest: ConsultRequest) =
    withContext(Dispatchers.IO) {
        consultApi.cancelReserve(consultRequest)
    }
