package util

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * HTML markup (as in string resources) to styled text.
 */
fun toHtmlSpanned(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
