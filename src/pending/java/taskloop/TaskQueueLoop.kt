package taskloop

import arrayutil.ArrayCopy
import kotlinx.coroutines.internal.ArrayQueue
import limits.BundleFactory

abstract class TaskQueueLoop : TaskDispatcher() {
    // use count: a flagged use adds (1 shl 32), any other use adds 1
    var count = 0L

    // set once a use that is not flagged has been counted
    var shutdownWhenIdle = false

    // tasks waiting to be run, created on first use
    var queue: ArrayQueue<QueuedTask<*>>? = null

    /**
     * True while at least one flagged use is counted. Each flagged use adds 1 shl 32, so unflagged
     * uses alone stay below it (up to 2^32 - 1 of them).
     */
    fun hasFlaggedUse(): Boolean = count >= (1L shl 32)

    open fun processNext(): Long {
        // Long.MAX_VALUE means no task ran; 0 means one did.
        if (!runQueuedTask()) return Long.MAX_VALUE
        return 0
    }

    // Runs the next queued task.
    // Returns `false` when no task is queued.
    fun runQueuedTask(): Boolean {
        val queue = this.queue ?: return false
        val head = queue.b
        val tail = queue.c
        var task: Any? = null
        if (head != tail) {
            val elements = queue.a
            task = elements[head]
            elements[head] = null
            // Wraps the index with a mask, so the array size must be a power of two. With size 16,
            // head 15 moves to 0.
            queue.b = (head + 1) and (elements.size - 1)
            if (task == null) {
                throw NullPointerException("null cannot be cast to non-null type T of kotlinx.coroutines.internal.ArrayQueue")
            }
        }
        val next = task as QueuedTask<*>? ?: return false // no tasks to run
        next.run()
        return true
    }

    open fun shutdown() {}

    fun decrementCount(delta: Boolean) {
        count -= if (delta) (1L shl 32) else 1L
        // Shutdown happens only once the count falls to zero or below and an unflagged use was
        // counted.
        if (count > 0) return
        if (shutdownWhenIdle) shutdown()
    }

    fun enqueue(task: QueuedTask<*>) {
        val queue = this.queue ?: ArrayQueue<QueuedTask<*>>().also { this@TaskQueueLoop.queue = it }
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        val newTail = (elements.size - 1) and (tail + 1)
        queue.c = newTail
        val head = queue.b
        // the ring buffer is full: double its size
        if (newTail == head) {
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            ArrayCopy.copyRange(elements, grown, 0, head, 0, 10)
            val current = queue.a
            val currentHead = queue.b
            ArrayCopy.copyRange(current, grown, current.size - currentHead, 0, currentHead, 4)
            queue.a = grown
            queue.b = 0
            // After growing, the old elements sit at 0..size-1, so the tail is the old size. With
            // size 16, the new array holds 32, head is 0 and tail is 16.
            queue.c = size
        }
    }

    fun incrementCount(delta: Boolean) {
        count += if (delta) (1L shl 32) else 1L
        if (!delta) shutdownWhenIdle = true
    }

    final override fun limitTo(contextApi: Int): TaskDispatcher {
        BundleFactory.checkLimit(1)
        return this
    }
}
