/*
 * Groups optional request values, each renamed by @Json to its key on the wire. Every parameter
 * defaults to null, so a caller sets only the ones a given call needs, and the other keys keep
 * their null defaults.
 */
package com.miralio.project.selvolor.data.consult

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses a generated adapter for this class instead of
 * reflection. The Kotlin property tagArrayJoinedString reads and writes the JSON key tag_array,
 * and reserve_dates is typed here as Boolean.
 */
@JsonClass(generateAdapter = true)
data class ConsultRequest(
        /**
         * 对应老师
         */
        @Json(name = "teacher_id") val teacherId: String? = null,
        /**
         * 聊天类型
         */
        @Json(name = "room_type") val roomType: String? = null,
        /**
         * 预约时间
         */
        @Json(name = "start_time") val startTime: Long? = null,
        @Json(name = "period_code") val periodCode: Int? = null,
        /**
         * 售卖商品 id
         */
        @Json(name = "reserve_product_id") val reserveProductId: String? = null,
        /**
         * 预约id
         */
        @Json(name = "reserve_id") val reserveId: String? = null,
        /**
         * 房间id
         */
        @Json(name = "room_id") val roomId: String? = null,
        /**
         * 评价 星级
         */
        @Json(name = "rating_star_num") val ratingStarNum: Int? = null,
        /**
         * 商品id
         */
        @Json(name = "product_id") val productId: String? = null,
        /**
         * 随机接诊
         */
        @Json(name = "random") val random: Boolean? = null,
        @Json(name = "reserve_dates") val reserveDates: Boolean? = null,
        /**
         * 问题 id
         */
        @Json(name = "question_id") val questionId: String? = null,
        /**
         * 标签
         */
        @Json(name = "tag_array") val tagArrayJoinedString: String? = null,
        /**
         * 备注
         */
        @Json(name = "commentary") val commentary: String? = null,
)
