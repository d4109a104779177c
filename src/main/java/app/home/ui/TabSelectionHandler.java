/*
 * Handles (key, value) pair events for HomeFragment, acting only on the key "index". A value of 0
 * shows child 1 of the banner's switcher. Any other number sets the fragment's reply adapter on
 * the banner. Either way, executePendingBindings then applies the binding's pending updates at
 * once. Other keys return without effect, while a non-numeric value for "index" fails the cast to
 * Number.
 */
package app.home.ui;

import android.widget.ViewSwitcher;

import app.home.adapter.ReplyAdapter;
import app.ui.binding.UserCenterBinding;
import com.miralio.project.selvolor.views.home.HomeFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TabSelectionHandler extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public TabSelectionHandler(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        if (Intrinsics.areEqual((String) pair.getFirst(), "index")) {
            // For example, index 0 selects the switcher child, while index 1 or 2 installs the
            // reply adapter.
            if (((Number) pair.getSecond()).intValue() == 0) {
                UserCenterBinding access$getBinding = this.fragment.binding;
                if (access$getBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ViewSwitcher) access$getBinding.banner1.getBinding().bannerSwitcher).setDisplayedChild(1);
            } else {
                UserCenterBinding access$getBinding2 = this.fragment.binding;
                if (access$getBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                HomeFragment fragment = this.fragment;
                ReplyAdapter replyAdapter = fragment.getReplyAdapter();
                access$getBinding2.banner1.setAdapter(replyAdapter);
            }
            // Both branches end with a binding refresh. A missing binding throws here instead.
            UserCenterBinding access$getBinding3 = this.fragment.binding;
            if (access$getBinding3 != null) {
                // Runs pending binding updates immediately instead of waiting for the next frame.
                access$getBinding3.executePendingBindings();
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
