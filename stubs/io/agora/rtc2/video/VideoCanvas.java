// Stand-in for the Agora RTC SDK's io.agora.rtc2.video.VideoCanvas: the view a local or remote video is bound to.
// Used by AgoraActivity.setupVideoCanvas / setupOverlayVideoCanvas with the RtcEngine stand-in.
package io.agora.rtc2.video;

import android.view.View;

public class VideoCanvas {
    public View view;
    public int uid;
    public int renderMode;

    public VideoCanvas(View view) {
        this(view, 1, 0);
    }

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
