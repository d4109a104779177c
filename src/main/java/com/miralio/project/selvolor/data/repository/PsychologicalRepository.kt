/*
 * Wraps PsychologicalApi for test screens: a cold flow for the home covers, paged cover fetching,
 * detail lookup, and the prepareBuy and buy calls, both keyed by the test id in a
 * PsychologicalStatusRequest.
 */
package com.miralio.project.selvolor.data.repository

import api.PsychologicalApi
import com.miralio.project.selvolor.data.home.PsychologicalStatusRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class PsychologicalRepository(
    private val psychologicalApi: PsychologicalApi,
) {

    /**
     * Each collector triggers a fresh request for page 1 with HOME_TEST_COUNT (3) covers.
     */
    public fun getPsychologicalTestForHome() = flow {
        emit(psychologicalApi.getPsychologicalTestCover(HOME_TEST_COUNT, 1))
    }

    /**
     * Page size is fixed at 30, and there is no dispatcher switch, so this runs in the caller's
     * context.
     */
    public suspend fun getPsychologicalTests(
        page: Int,
    ) = psychologicalApi.getPsychologicalTestCover(
        30,
        page,
    )

    public suspend fun getPsychologicalTestDetail(id: String) = withContext(Dispatchers.IO) {
        psychologicalApi.getPsychologicalTest(id)
    }

    /**
     * The status query goes through prepareBuy.
     */
    public suspend fun queryStatus(
        psychologicalTestId: String,
    ) = withContext(Dispatchers.IO) {
        psychologicalApi.prepareBuy(
            PsychologicalStatusRequest(psychologicalTestId),
        )
    }

    public suspend fun buyTest(psychologicalTestId: String) = withContext(Dispatchers.IO) {
        psychologicalApi.buy(PsychologicalStatusRequest(psychologicalTestId))
    }

    companion object {
        // 首頁取得的測驗數量
        private const val HOME_TEST_COUNT = 3
    }
}
