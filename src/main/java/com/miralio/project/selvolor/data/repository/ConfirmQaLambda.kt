/*
 * Passes the QAData straight to qaApi.confirmAsk and returns its result.
 */
package com.miralio.project.selvolor.data.repository

import com.miralio.project.selvolor.data.qa.QAData

suspend fun QARepository.confirmQA(qaData: QAData) = qaApi.confirmAsk(qaData)
