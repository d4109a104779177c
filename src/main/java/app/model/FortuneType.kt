/*
 * Lists fortune categories and turns a category, or its name, into a localized label or a route
 * path.
 */
package app.model

import android.content.Context
import com.miralio.project.selvolor.R

enum class FortuneType{

    pet_psychic,
    divination,
    astrolabe,
    fengshui,
    index;

    companion object{
        /**
         * Builds the values() array once, since values() returns a new array on each call.
         */
        private val cacheValues = values()

        fun getCacheValues(): Array<FortuneType> {
            return cacheValues
        }

        fun getLabel(ctx: Context, s: String?): String {
            // The name must match exactly, including case; index, null or unmatched names give an
            // empty label.
            return when(getCacheValues().find {it.name == s}){
                pet_psychic -> ctx.getString(R.string.text_pet_psychic)
                divination -> ctx.getString(R.string.text_divination)
                astrolabe  -> ctx.getString(R.string.text_astrolabe)
                fengshui  -> ctx.getString(R.string.text_diversity)
                else -> ""
            }
        }

        fun getRoutePathByName(s: String?): String = getRoutePath(getCacheValues().find {it.name == s})

        fun getRoutePath(k: FortuneType?):String {
            // Null gives an empty path, while for example divination gives
            // "/room_type=divination".
            return when (getCacheValues().find { it == k }) {
                null -> ""
                else -> "/room_type=${k?.name}"
            }
        }
    }
}
