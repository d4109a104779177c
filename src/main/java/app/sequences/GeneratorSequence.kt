package app.sequences

class GeneratorSequence<T: Any>(val initialValue: () -> T?, val getNextValue: (T) -> T?) : Sequence<T> {

    /**
     * Each iterator calls initialValue again, so every pass starts from the beginning.
     */
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue
        var nextItem: T? = null

        fun calcNext() {
            // nextItem is non-null here, because -1 is only set after a non-null item was
            // returned.
            nextItem = if (nextState == -2) initialValue() else getNextValue(nextItem!!)
            // A null result ends iteration for good: state 0 never triggers calcNext again.
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0)
                calcNext()

            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as T

            // Do not clean nextItem (to avoid keeping reference on yielded instance) -- need to keep state for getting next value
            // just updating state to require calculation of next value
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0)
                calcNext()
            return nextState == 1
        }
    }
}
