/*
 * Fetches one page of consult products; request, page size and page number are fixed when it is
 * built.
 */
package com.miralio.project.selvolor.data.repository

import com.miralio.project.selvolor.data.consult.ConsultRequest

class ProductListCoroutine(
    private val homeRepository: HomeRepository,
    private val request: ConsultRequest,
    private val pageCount: Int,
    private val pageNumber: Int
) {
    suspend operator fun invoke() =
        homeRepository.homeApi.getTeacherConsultProduct(
            request, pageCount, pageNumber
        )
}
