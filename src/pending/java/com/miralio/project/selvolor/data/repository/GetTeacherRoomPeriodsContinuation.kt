package com.miralio.project.selvolor.data.repository

//fetch a teacher's room periods from the consult api
internal suspend fun ConsultRepository.getTeacherRoomPeriodsContinuation(teacherId: String): Any {
    // teacherId is forwarded as-is, with no validation in this function
    return consultApi . getTeacherRoomPeriods (teacherId)
}
