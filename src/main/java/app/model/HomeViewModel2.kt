package app.model

/**
 * Which Q&A list a screen shows: the square (index), my questions (myqa) or articles. Also posted
 * as the Q&A refresh event. The tree also names it ImageCategory, QaItem and QaRefreshEvent.
 */
enum class HomeViewModel2 {
    index, myqa, article
}
