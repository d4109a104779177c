/*
 * Emits the raw result of one random push call, with its flag false, to the collector.
 */
package com.miralio.project.selvolor.data.repository

import kotlinx.coroutines.flow.FlowCollector

class Random3QaFlow(private val homeRepository: HomeRepository) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) =
        collector.emit(
            homeRepository.homeApi.randomPush(false)
        )

}
