package app.util

import android.content.Context

/** dp to pixels at this context's display density (the receiver form of [dpToPx]). */
fun Context.dpToPx(dp: Int): Int = dpToPx(this, dp)
