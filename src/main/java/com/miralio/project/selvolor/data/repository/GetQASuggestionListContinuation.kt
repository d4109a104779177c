package com.miralio.project.selvolor.data.repository

//fetch the QA suggestion list for the given room type
internal suspend fun QARepository.getQASuggestionListContinuation(roomType: String) =
    qaApi . getTitles (roomType)
