@file:JvmName("DisplayUtils")

package app.util

import android.content.Context
import kotlin.math.roundToInt

/** dp to pixels at the context's display density. */
fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()
