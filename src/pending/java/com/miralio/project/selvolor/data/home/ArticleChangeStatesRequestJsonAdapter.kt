package com.miralio.project.selvolor.data.home

import he.v_2
import td.a0_2
import td.o_2
import td.t_2
import td.x_2

class ArticleChangeStatesRequestJsonAdapter(
    moshi: a0_2
) : o_2<ArticleChangeStatesRequest>() {

    private val options: t_2.a_2 = t_2.a_2.a(
        "action_type",
        "article_id"
    )

    private val stringAdapter: o_2<String> = moshi.c(
        String::class.java,
        v_2.v,
        "actionType"
    )

    /**
     * Both fields are required and have no defaults, so no mask or synthetic constructor is
     * needed.
     */
    override fun b(reader: t_2): ArticleChangeStatesRequest {
        reader.b()

        var actionType: String? = null
        var articleId: String? = null

        while (reader.g()) {
            when (reader.p(options)) {
                -1 -> {
                    reader.q()
                    reader.r()
                }
                // An explicit JSON null for either field throws immediately.
                0 -> actionType = stringAdapter.b(reader)
                    ?: throw ud.b_2.j(
                        "actionType",
                        "action_type",
                        reader
                    )

                1 -> articleId = stringAdapter.b(reader)
                    ?: throw ud.b_2.j(
                        "articleId",
                        "article_id",
                        reader
                    )
            }
        }
        reader.d()

        // A field that never appeared throws here, after the object has been fully read.
        val actionTypeValue = actionType ?: throw ud.b_2.e(
            "actionType",
            "action_type",
            reader
        )
        val articleIdValue = articleId ?: throw ud.b_2.e(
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
     * A null value throws instead of writing a JSON null.
     */
    override fun f(writer: x_2, value_: ArticleChangeStatesRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.i("action_type")
        stringAdapter.f(writer, value_.actionType)
        writer.i("article_id")
        stringAdapter.f(writer, value_.articleId)
        writer.f()
    }

    /**
     * A capacity of 48 is the exact length of "GeneratedJsonAdapter(ArticleChangeStatesRequest)".
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ArticleChangeStatesRequest").append(')')
    }
}
