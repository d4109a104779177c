/*
 * Hands a non-null token to mainRepo2.postRoomId; a null token does nothing.
 */
package app.selvolor.coroutines

import com.miralio.project.selvolor.viewmodels.ConsultViewModel

suspend fun startAgoraCoroutine(
    model: ConsultViewModel,
    token: String?
) {
    token?.let { agoraToken->
        model.mainRepo2.postRoomId(agoraToken)
    }
}
