/*
 * Passes teacherId unchanged to accountApi.getTeacherInfo and returns its result.
 */
package com.miralio.project.selvolor.data.repository

suspend fun AccountRepository.getTeacherInfo(teacherId: String) =
    accountApi.getTeacherInfo(teacherId)
