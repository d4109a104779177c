package com.miralio.project.selvolor.data.repository

import com.miralio.project.selvolor.data.consult.ConsultRequest

//reserve a consultation through the consult api
internal suspend fun ConsultHolder.reserveContinuation(consultRequest: ConsultRequest) =
    consultApi.reserve(consultRequest)
