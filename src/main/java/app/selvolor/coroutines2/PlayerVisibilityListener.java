/*
 * Player listener that mirrors the player's playing state into a VideoPlayerBindingBase and shows
 * or hides the StyledPlayerView controls to match.
 */
package app.selvolor.coroutines2;

import com.google.android.exoplayer2.Player;

import app.ui.binding.VideoPlayerBindingBase;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class PlayerVisibilityListener implements Player.Listener {
    public final VideoPlayerBindingBase f$0;

    public PlayerVisibilityListener(VideoPlayerBindingBase videoPlayerBindingBase) {
        this.f$0 = videoPlayerBindingBase;
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        // The binding setter takes a boxed Boolean, so the flag is wrapped before it is stored.
        Boolean valueOf = Boolean.valueOf(z);
        VideoPlayerBindingBase videoPlayerBindingBase = this.f$0;
        videoPlayerBindingBase.setPlaying(valueOf);
        StyledPlayerView styledPlayerView = videoPlayerBindingBase.playerView;
        // Playing hides the controls; paused or ended shows them again.
        if (z) {
            styledPlayerView.hideController();
            return;
        }
        styledPlayerView.showController();
    }
}
