package app.model

/**
 * message_type of a Q&A reply (QAData, QAReply). The tree also names it ReplyType (app.model) and
 * MessageType / MediaType (model): this is the one enum.
 */
enum class MessageType(val value: String) {
    TEXT("text"),
    PHOTO("photo"),
    VIDEO("video"),
    DRAW_CARDS("draw_cards"),
    DRAW_CARDS_RESULT("draw_cards_result"),
    PRODUCT("product")
}
