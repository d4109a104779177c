package app.agora.chat;

import app.ui.binding.AgoraActivityBinding;

import com.miralio.project.selvolor.agora.AgoraActivity;

/**
 * Shows (kind 1) or hides (kind 4) the guide, the first page of the panel above the buttons, as
 * the other party's GUID messages turn it on and off. Hiding leaves the panel open when it shows
 * the chat messages.
 */
public final class GuideRunnable implements Runnable {
    public final int kind;
    public final AgoraActivity activity;

    public GuideRunnable(int kind, AgoraActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        AgoraActivityBinding binding = activity.binding;
        if (kind == 1) {
            binding.viewFlipper.setDisplayedChild(0);
            binding.setIsExpanded(true);
        } else if (binding.viewFlipper.getDisplayedChild() == 0) {
            binding.setIsExpanded(false);
        }
    }
}
