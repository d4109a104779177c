package com.miralio.project.selvolor.data.repository

//fetch a teacher's room periods from the consult api
internal suspend fun ConsultHolder.getTeacherRoomPeriodsContinuation(teacherId: String): Any {
    // teacherId is forwarded as-is, with no validation in this function
    return consultApi . getTeacherRoomPeriods (teacherId)
}
