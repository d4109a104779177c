/*
 * Enters a consult room by calling consultApi on the IO dispatcher and returning whatever it
 * yields.
 */
package com.miralio.project.selvolor.data.repository

import com.miralio.project.selvolor.data.consult.ConsultRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The roomId argument is a full ConsultRequest, not a bare id.
 */
public suspend fun ConsultHolder.enterRoom(roomId: ConsultRequest) =
    withContext(Dispatchers.IO) {
        consultApi.enterRoom(roomId)
    }
