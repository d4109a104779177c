package com.miralio.project.selvolor.data.repository

import com.miralio.project.selvolor.data.home.AddCommentRequest

//post a comment on an article
internal suspend fun ArticleRepository.addCommentContinuation(requestBody: AddCommentRequest) =
    articleApi . addMessage (requestBody)
