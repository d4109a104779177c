/*
 * Emits the raw teacher banner response from the home API to the collector, once per invocation.
 */
package com.miralio.project.selvolor.data.repository

import kotlinx.coroutines.flow.FlowCollector

class TeachersBannerFlow(private val homeRepository: HomeRepository) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) = collector.emit(
        homeRepository.homeApi.getTeacherBanners()
    )
}
