package com.miralio.project.selvolor.data.repository

import kotlinx.coroutines.flow.FlowCollector

//fetch random tarot cards from the QA api and emit the response to the collector
internal suspend fun QARepository.fetchRandomTaroCardsContinuation(collector : FlowCollector<Any?>) {
    // emit suspends until the downstream collector has handled this value
    collector . emit (qaApi . randomTaroCardImageUrl ())
}
