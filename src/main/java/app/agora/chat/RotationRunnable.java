/*
 * Runnable that sets the indicator view's rotation to the angle given at construction, so the
 * angle is fixed when the runnable is created, not when it runs.
 */
package app.agora.chat;

import com.miralio.project.selvolor.agora.AgoraActivity;

import app.ui.binding.AgoraActivityBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Applies a rotation to the activity's indicator view.
 */
public final class RotationRunnable implements Runnable {
    public final AgoraActivity activity;
    public final float rotation;

    public RotationRunnable(AgoraActivity agoraActivity, float f) {
        this.activity = agoraActivity;
        this.rotation = f;
    }

    @Override
    public final void run() {
        AgoraActivity agoraActivity = this.activity;
        float f = this.rotation;
        Intrinsics.checkNotNullParameter(agoraActivity, "this$0");
        AgoraActivityBinding binding = agoraActivity.binding;
        // If the activity's binding has not been set yet, run throws instead of skipping the
        // rotation.
        if (binding != null) {
            binding.indicator.setRotation(f);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
