/*
 * Moshi model for a random question tagged with a category type, with helpers that map that type
 * to a color resource and to a label string.
 */
package com.miralio.project.selvolor.data.home

import android.content.res.Resources
import com.miralio.project.selvolor.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RandomQA(
    @Json(name = "type") val type: String? = null,
    @Json(name = "question") val question: String? = null
) {
    /**
     * Returns a color resource ID, not a resolved color value. Any type other than the three
     * listed, including null, falls back to the fengshui color.
     */
    val typeColor: Int
        get() = when (type) {
        "divination" -> R.color.color_divination
        "astrolabe" -> R.color.color_astrolabe
        "pet_psychic" -> R.color.color_pet_communication
        else -> R.color.color_fengshui
    }

    /**
     * Resolves the label through the given Resources. Unmatched or null types use text_diversity.
     */
    fun getTypeText(resources: Resources): String = resources.getString(when (type) {
        "divination" -> R.string.text_divination
        "astrolabe" -> R.string.text_astrolabe
        "pet_psychic" -> R.string.text_pet_psychic
        else -> R.string.text_diversity
    })
}
