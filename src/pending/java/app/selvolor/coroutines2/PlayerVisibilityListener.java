package app.selvolor.coroutines2;

import app.ui.binding.VideoPlayerBindingBase;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class PlayerVisibilityListener implements t5.i1_2.c_2 {
    public final VideoPlayerBindingBase f$0;

    public PlayerVisibilityListener(VideoPlayerBindingBase videoPlayerBindingBase) {
        this.f$0 = videoPlayerBindingBase;
    }

    @Override
    public final void z(boolean z) {
        Boolean valueOf = Boolean.valueOf(z);
        VideoPlayerBindingBase videoPlayerBindingBase = this.f$0;
        // setPlaying is updated before the player view reacts, so the binding already holds z.
        videoPlayerBindingBase.setPlaying(valueOf);
        StyledPlayerView styledPlayerView = videoPlayerBindingBase.playerView;
        // A null control view E makes the playing branch do nothing beyond the setPlaying call.
        if (z) {
            com.google.android.exoplayer2.ui.d playerControlView = styledPlayerView.E;
            if (playerControlView != null) {
                playerControlView.h();
                return;
            }
            return;
        }
        styledPlayerView.f(styledPlayerView.e());
    }
}
