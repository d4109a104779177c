package com.miralio.project.selvolor.views.appointment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Vertical and not reversed; LinearLayoutManager does not use the context here
class CustomLayoutManager : LinearLayoutManager(null, RecyclerView.VERTICAL, false) {
    override fun onLayoutChildren(
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?,
    ) {
        // Layout errors are only logged instead of crashing the list
        try {
            // Layout exceptions are swallowed, so the list keeps whatever state it had until the
            // next layout pass.
            super.onLayoutChildren(recycler, state)
        } catch (ex: Exception) {
            // Only Exception is caught; Errors still propagate.
            ex.printStackTrace()
        }
    }
}
