/*
 * Looks up refund information for cancelling a reserve by passing the reserve id to consultApi on
 * IO.
 */
package com.miralio.project.selvolor.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun ConsultHolder.getCancelReserveRefund(reserveId: String) =
    withContext(Dispatchers.IO) {
        consultApi.getCancelReserveRefund(reserveId)
    }
