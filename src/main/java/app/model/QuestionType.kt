package app.model

/**
 * What a question is paid with (QAData.payment_method), also the amount_type of transaction
 * records.
 */
enum class QuestionType(val value: String) {
    DIAMOND("diamond"),
    POINT("point"),
    QUESTION_FREE("question_free")
}
