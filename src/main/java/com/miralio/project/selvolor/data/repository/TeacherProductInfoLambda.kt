/*
 * Passes productId unchanged to consultApi.getTeacherProductInfo and returns its result.
 */
package com.miralio.project.selvolor.data.repository

suspend fun ConsultHolder.getTeacherProductInfo(productId: String) =
    consultApi.getTeacherProductInfo(productId)
