/*
 * Forwards productId and the nullable reserveDate unchanged to consultApi.getTeacherProductTimes.
 */
package com.miralio.project.selvolor.data.repository

suspend fun ConsultHolder.getTeacherProductTimes(productId: String, reserveDate: Long?) =
    consultApi.getTeacherProductTimes(productId, reserveDate)
