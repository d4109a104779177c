package com.miralio.project.selvolor.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.LayoutEmptyStateBinding

/**
 * The empty state of a list page: an icon and a message (the notification list shows the offline
 * icon and reminder in it when loading fails).
 */
class EmptyStateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding: LayoutEmptyStateBinding = LayoutEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)
}
