/*
 * Adapts a plain lambda to a LiveData Observer, passing every changed value straight to it.
 */
package com.miralio.project.selvolor.views.question

import androidx.lifecycle.Observer

class FlowObserver : Observer<Any?> {

    private val callback: (Any?) -> Unit

    constructor(block: (t: Any?) -> Unit) {
        callback = block
    }

    override fun onChanged(t: Any?) {
        callback(t)
    }
}
