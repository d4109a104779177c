// Stand-in for the Agora RTC SDK's io.agora.rtc2.IAgoraEventHandler (the type of RtcEngineConfig.mEventHandler).
// Used by AgoraActivity through RtcEngineConfig; the engine stand-in (RtcEngine) calls the IRtcEngineEventHandler
// it is given.
package io.agora.rtc2;

public interface IAgoraEventHandler {
}
