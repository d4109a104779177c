package ui;

import android.view.View;

import app.ui.binding.AgoraActivityBinding;

import com.miralio.project.selvolor.agora.AgoraActivity;

/**
 * Opens or closes the panel above the buttons: kind 0 (the message button) on the chat messages,
 * child 1 of the flipper; kind 1 (the board button) on the guide, child 0. A click on the page
 * already open closes the panel.
 */
public final class AgoraToggleClickListener implements View.OnClickListener {
    public final AgoraActivity activity;
    public final int kind;

    public AgoraToggleClickListener(AgoraActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AgoraActivityBinding binding = activity.binding;
        int page = kind == 0 ? 1 : 0;
        if (Boolean.TRUE.equals(binding.isExpanded) && binding.viewFlipper.getDisplayedChild() == page) {
            binding.setIsExpanded(false);
            return;
        }
        binding.viewFlipper.setDisplayedChild(page);
        if (page == 1) binding.setShowMessages(true);
        binding.setIsExpanded(true);
    }
}
