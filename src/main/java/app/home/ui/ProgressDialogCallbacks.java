/*
 * Drives a progress indicator from the Coil request lifecycle: it appears when a request begins
 * and goes away however the request ends. The four callbacks share no state. Each passes the view
 * from its own binding to ViewBindingAdapter.
 */
package app.home.ui;

import android.widget.ProgressBar;

import app.ui.binding.ViewHolderItem;
import b1.ViewBindingAdapter;

/**
 * Image request listener. The progress bar is shown when onStart fires and hidden on onCancel,
 * onSuccess and onError. Each callback acts on child3 of its own binding.
 */
public final class ProgressDialogCallbacks implements coil.request.ImageRequest.Listener {
    public final ViewHolderItem cancelBinding;
    public final ViewHolderItem errorBinding;
    public final ViewHolderItem loadingBinding;
    public final ViewHolderItem progressBinding;

    /**
     * Argument order matters. The first binding serves onStart, the second onCancel, the third
     * onSuccess and the fourth onError.
     */
    public ProgressDialogCallbacks(ViewHolderItem viewHolderItem, ViewHolderItem viewHolderItem2, ViewHolderItem viewHolderItem3, ViewHolderItem viewHolderItem4) {
        this.loadingBinding = viewHolderItem;
        this.cancelBinding = viewHolderItem2;
        this.progressBinding = viewHolderItem3;
        this.errorBinding = viewHolderItem4;
    }

    @Override
    public void onCancel(coil.request.ImageRequest request) {
        // child3 is cast to ProgressBar in every callback, so a binding whose child3 is another
        // kind of view throws ClassCastException.
        ProgressBar progressBar = (ProgressBar) this.cancelBinding.child3;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "dialogBinding.progress");
        ViewBindingAdapter.hide(progressBar);
    }

    @Override
    public void onError(coil.request.ImageRequest request, coil.request.ErrorResult result) {
        ProgressBar progressBar = (ProgressBar) this.errorBinding.child3;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "dialogBinding.progress");
        ViewBindingAdapter.hide(progressBar);
    }

    @Override
    public void onStart(coil.request.ImageRequest request) {
        ProgressBar progressBar = (ProgressBar) this.loadingBinding.child3;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "dialogBinding.progress");
        ViewBindingAdapter.show(progressBar);
    }

    @Override
    public void onSuccess(coil.request.ImageRequest request, coil.request.SuccessResult result) {
        ProgressBar progressBar = (ProgressBar) this.progressBinding.child3;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "dialogBinding.progress");
        ViewBindingAdapter.hide(progressBar);
    }
}
