package state

/**
 * The UI state one request goes through, shared by the home, article, psychological-test, Q&A and tarot screens:
 * [IdleState] while the request runs (the screens show their progress), [SubmittedState] with what came back,
 * [ErrorState] with a message (null when the error is shown elsewhere).
 */
sealed class PsychologicalTestState<out T> {

    /** The request is running (loading). */
    object IdleState : PsychologicalTestState<Nothing>()

    /** The request came back; [data] is its payload (read as `result` and `answer` as well). */
    class SubmittedState<out T>(@JvmField val data: T) : PsychologicalTestState<T>() {
        @JvmField
        val result: T = data

        @JvmField
        val answer: T = data
    }

    /** The request failed. */
    class ErrorState(@JvmField val message: String?) : PsychologicalTestState<Nothing>()
}
