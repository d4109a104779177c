package com.miralio.project.selvolor.data.repository

//fetch question messages with a fixed page size of 30
internal suspend fun QARepository.getQuestionMessageSourceContinuation(questionId : String , teacherId : String, i: Int) =
    qaApi . getUserQuestionMessages (questionId , teacherId , 30 , i)
