package app.model

/**
 * AgoraRTMItem.type, written and read by name: GUID moves the guide (compass) pointer, CHAT carries
 * a chat line.
 */
enum class AgoraRTMType {
    GUID, CHAT
}
