package app.ui.extensions

import android.view.View

/** Shown (VISIBLE) or gone (GONE). */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
