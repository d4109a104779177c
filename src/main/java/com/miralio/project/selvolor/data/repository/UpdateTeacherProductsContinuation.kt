package com.miralio.project.selvolor.data.repository

import com.miralio.project.selvolor.data.consult.ConsultInfo

//update teacher consultation products through the consult api
internal suspend fun ConsultHolder.updateTeacherProductsContinuation(updateObj: ConsultInfo) =
    consultApi . updateTeacherProducts (updateObj)
