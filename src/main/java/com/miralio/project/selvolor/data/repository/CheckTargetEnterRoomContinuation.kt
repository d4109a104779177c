/*
 * Checks entry to a consult room by calling consultApi on the IO dispatcher and returning that
 * call's result.
 */
package com.miralio.project.selvolor.data.repository

import com.miralio.project.selvolor.data.consult.ConsultRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The roomId parameter is a whole ConsultRequest, handed to consultApi unchanged.
 */
public suspend fun ConsultHolder.checkTargetEnterRoom(roomId: ConsultRequest) =
    withContext(Dispatchers.IO) {
        consultApi.checkTargetEnterRoom(roomId)
    }
