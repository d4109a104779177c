/*
 * Reads and writes ArticleChangeStatesRequest as a JSON object with the keys action_type and
 * article_id. fromJson collects both strings, skips unknown keys, and requires each key to be
 * present and non-null. toJson writes the keys back in the same order.
 */
package com.miralio.project.selvolor.data.home

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ArticleChangeStatesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArticleChangeStatesRequest>() {

    /**
     * selectName returns the index of a name in this list, so 0 is action_type and 1 is article_id
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "action_type",
        "article_id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "actionType"
    )

    override fun fromJson(reader: JsonReader): ArticleChangeStatesRequest {
        reader.beginObject()

        var actionType: String? = null
        var articleId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here with unexpectedNull; a missing key fails after the
                // loop with missingProperty.
                0 -> actionType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "actionType",
                        "action_type",
                        reader
                    )

                1 -> articleId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "articleId",
                        "article_id",
                        reader
                    )
            }
        }
        reader.endObject()

        // Neither property has a default, so an object missing either key, such as
        // {"article_id":"1"}, throws instead of building a request.
        val actionTypeValue = actionType ?: throw Util.missingProperty(
            "actionType",
            "action_type",
            reader
        )
        val articleIdValue = articleId ?: throw Util.missingProperty(
            "articleId",
            "article_id",
            reader
        )

        return ArticleChangeStatesRequest(
            actionType = actionTypeValue,
            articleId = articleIdValue
        )
    }

    /**
     * A null request throws; callers that need null output must wrap the adapter with nullSafe, as
     * the message says.
     */
    override fun toJson(writer: JsonWriter, value_: ArticleChangeStatesRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("action_type")
        stringAdapter.toJson(writer, value_.actionType)
        writer.name("article_id")
        stringAdapter.toJson(writer, value_.articleId)
        writer.endObject()
    }

    /**
     * 48 is the exact length of GeneratedJsonAdapter(ArticleChangeStatesRequest).
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ArticleChangeStatesRequest").append(')')
    }
}
