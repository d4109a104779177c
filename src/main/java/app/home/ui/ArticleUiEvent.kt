package app.home.ui

/** A comment report's outcome, for the report dialog of that comment. */
sealed class ArticleUiEvent {
    data class ReportSuccess(val messageId: String) : ArticleUiEvent()
    data class ReportFailed(val messageId: String) : ArticleUiEvent()
}
