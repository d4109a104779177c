/*
 * Emits the full banner to a guest only while the repository marks it unseen; otherwise it emits
 * null.
 */
package com.miralio.project.selvolor.data.repository

import com.miralio.project.selvolor.data.home.Banner
import kotlinx.coroutines.flow.FlowCollector
import com.slack.eithernet.ApiResult

class FullPromoteBannerFlow(private val homeRepository: HomeRepository) {

    suspend operator fun invoke(
        collector: FlowCollector<Banner?>
    ) {
        if (!homeRepository.guestHasSeenFullBanner) {
            val response = homeRepository.homeApi.getFullBanner()
            // On failure nothing is emitted and the flag stays unset, so a later call retries.
            if (response is ApiResult.Success) {
                homeRepository.markGuestHasSeenFullBanner()
                collector.emit(response.value.data?.takeIf { it.isFirstTimeToday })
            }
        } else {
            collector.emit(null)
        }
    }
}
