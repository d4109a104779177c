package com.miralio.project.selvolor.data.repository

import com.miralio.project.selvolor.data.consult.ConsultRequest

//quit a consultation room through the consult api
internal suspend fun ConsultHolder.quitRoomContinuation(roomId: ConsultRequest) =
    consultApi.quitRoom(roomId)
