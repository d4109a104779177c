/*
 * Drives the progress bar of one card holder from the life of a Coil image request: the visible
 * extension runs when the request starts, and the gone extension runs on each way it can end. The
 * bar is read from the holder's binding at every callback rather than stored, so it follows
 * whatever that binding holds at the time.
 */
package app.selvolor.coroutines2;

import coil.request.ImageRequest;
import coil.request.SuccessResult;
import coil.request.ErrorResult;
import extensions.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.widget.ProgressBar;

/**
 * Progress-bar callbacks for a card's image request. onSuccess, onError and onCancel treat the bar the same way;
 * only onStart differs. A change to how a request ends must be made in all three.
 */
public final class ProgressBarListener implements ImageRequest.Listener {
    public final TaroCardAdapter.CardViewHolder itemBinding;

    public ProgressBarListener(TaroCardAdapter.CardViewHolder holder) {
        this.itemBinding = holder;
    }

    @Override
    public final void onSuccess(ImageRequest request, SuccessResult result) {
        ProgressBar progressBar = (ProgressBar) this.itemBinding.binding.progressBar;
        // A null progressBar in the binding throws here instead of being skipped.
        Intrinsics.checkNotNullExpressionValue(progressBar, "itemBinding.progressBar");
        ViewExtensionsKt.gone(progressBar);
    }

    @Override
    public final void onError(ImageRequest request, ErrorResult result) {
        ProgressBar progressBar = (ProgressBar) this.itemBinding.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "itemBinding.progressBar");
        ViewExtensionsKt.gone(progressBar);
    }

    @Override
    public final void onStart(ImageRequest request) {
        ProgressBar progressBar = (ProgressBar) this.itemBinding.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "itemBinding.progressBar");
        // Only this callback calls visible, so after any end callback the bar stays as gone left
        // it until a new request starts.
        ViewExtensionsKt.visible(progressBar);
    }

    @Override
    public final void onCancel(ImageRequest request) {
        ProgressBar progressBar = (ProgressBar) this.itemBinding.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "itemBinding.progressBar");
        ViewExtensionsKt.gone(progressBar);
    }
}
