@file:JvmName("CollectFlow")

package util

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow, handing each value to [action], a suspend function in its compiled form (a
 * Java SuspendLambda class that takes the value and a continuation).
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Flow<T>.collectFlow(action: Function2<*, *, *>) {
    val block = action as suspend (T) -> Any?
    collect { block(it) }
}
