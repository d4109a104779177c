/*
 * Fetches one page of a teacher's articles; every filter and the paging values are fixed at
 * construction and passed by name to the home API.
 */
package com.miralio.project.selvolor.data.repository

class TeacherArticlesCoroutine(
    private val homeRepository: HomeRepository,
    private val articleType: String,
    private val roomType: String,
    private val teacherId: String,
    private val pageCount: Int,
    private val pageNumber: Int
) {
    suspend operator fun invoke() =
        homeRepository.homeApi.getTeacherArticles(
            articleType = articleType,
            roomType = roomType,
            teacherId = teacherId,
            count = pageCount,
            nowPage = pageNumber
        )
}
