/*
 * Request body naming an article and the counter to change; the action type is one of the
 * TYPE_LIKES or TYPE_VIEWS values.
 */
package com.miralio.project.selvolor.data.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleChangeStatesRequest(
    @Json(name = "action_type") val actionType: String,
    @Json(name = "article_id") val articleId: String
) {
    companion object {
        const val TYPE_LIKES = "likes"
        const val TYPE_VIEWS = "views"
    }
}
