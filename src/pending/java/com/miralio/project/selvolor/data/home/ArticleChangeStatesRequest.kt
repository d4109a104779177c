package com.miralio.project.selvolor.data.home

import td.k_2
import td.p_2

@p_2(generateAdapter = true)
data class ArticleChangeStatesRequest(
    @k_2(name = "action_type") val actionType: String,
    @k_2(name = "article_id") val articleId: String
) {
    /**
     * These are the action values. The constructor does not enforce them.
     */
    companion object {
        const val TYPE_LIKES = "likes"
        const val TYPE_VIEWS = "views"
    }
}
