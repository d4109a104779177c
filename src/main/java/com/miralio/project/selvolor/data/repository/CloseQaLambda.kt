/*
 * Passes the given QAData to qaApi.closeQuestion and returns its result.
 */
package com.miralio.project.selvolor.data.repository

import com.miralio.project.selvolor.data.qa.QAData

suspend fun QARepository.closeQA(qaData: QAData) = qaApi.closeQuestion(qaData)
