/*
 * Layout listener that, on each global layout pass, compares the visible window frame with the
 * root view height and toggles the activity's sessionActive flag. It calls showLoadingState when
 * the covered part grows past the threshold and hideKeyboard when it shrinks back.
 */
package app.agora.chat;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import androidx.databinding.ViewDataBinding;

import com.miralio.project.selvolor.agora.AgoraActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Watches the visible window area and reports when the soft keyboard
 * covers more than 15% of the root view.
 */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AgoraActivity activity;

    public KeyboardLayoutListener(AgoraActivity agoraActivity) {
        this.activity = agoraActivity;
    }

    @Override
    public final void onGlobalLayout() {
        int i = AgoraActivity.DEFAULT_ZERO;
        AgoraActivity agoraActivity = this.activity;
        Intrinsics.checkNotNullParameter(agoraActivity, "this$0");
        Rect rect = new Rect();
        ViewDataBinding binding = agoraActivity.binding;
        if (binding != null) {
            binding.getRoot().getWindowVisibleDisplayFrame(rect);
            ViewDataBinding binding2 = agoraActivity.binding;
            if (binding2 != null) {
                int height = binding2.getRoot().getRootView().getHeight();
                // Example: a root height of 2000 and a visible bottom of 1600 leave 400 covered,
                // more than 300 (15%), so this branch runs; a bottom of 1800 leaves 200 and does
                // not.
                if (((double) (height - rect.bottom)) > ((double) height) * 0.15d) {
                    // sessionActive makes each transition fire only once, because layout passes
                    // keep repeating while the keyboard stays open.
                    if (!agoraActivity.sessionActive) {
                        agoraActivity.showLoadingState();
                        agoraActivity.sessionActive = true;
                        return;
                    }
                    return;
                } else if (agoraActivity.sessionActive) {
                    agoraActivity.sessionActive = false;
                    agoraActivity.hideKeyboard();
                    return;
                } else {
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // The binding is read before it has been set, so this throws rather than returning
            // silently.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
