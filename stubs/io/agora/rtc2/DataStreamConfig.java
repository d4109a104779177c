// Stand-in for the Agora RTC SDK's io.agora.rtc2.DataStreamConfig, used by AgoraActivity (createDataStream).
package io.agora.rtc2;

public class DataStreamConfig {
    public boolean syncWithAudio = false;
    public boolean ordered = false;

    public DataStreamConfig() {
    }
}
