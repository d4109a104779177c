package app.home.ui;

import android.widget.ProgressBar;

import app.ui.binding.ViewHolderItem;
import app.ui.view.ViewBindingAdapter;

/**
 * Image request listener. The progress bar is shown when c() fires and hidden on onCancel, a() and
 * b(). Each callback acts on child3 of its own binding.
 */
public final class ProgressDialogCallbacks implements j2.g_2.b_2 {
    public final ViewHolderItem cancelBinding;
    public final ViewHolderItem errorBinding;
    public final ViewHolderItem loadingBinding;
    public final ViewHolderItem progressBinding;

    /**
     * The argument order is loading, cancel, progress and then error binding.
     */
    public ProgressDialogCallbacks(ViewHolderItem viewHolderItem, ViewHolderItem viewHolderItem2, ViewHolderItem viewHolderItem3, ViewHolderItem viewHolderItem4) {
        this.loadingBinding = viewHolderItem;
        this.cancelBinding = viewHolderItem2;
        this.progressBinding = viewHolderItem3;
        this.errorBinding = viewHolderItem4;
    }

    @Override
    public void onCancel() {
        ProgressBar progressBar = (ProgressBar) this.cancelBinding.child3;
        te.i_2.e("dialogBinding.progress", progressBar);
        ViewBindingAdapter.hide(progressBar);
    }

    @Override
    public void b() {
        ProgressBar progressBar = (ProgressBar) this.errorBinding.child3;
        te.i_2.e("dialogBinding.progress", progressBar);
        ViewBindingAdapter.hide(progressBar);
    }

    @Override
    public void c() {
        ProgressBar progressBar = (ProgressBar) this.loadingBinding.child3;
        te.i_2.e("dialogBinding.progress", progressBar);
        ViewBindingAdapter.show(progressBar);
    }

    @Override
    public void a() {
        ProgressBar progressBar = (ProgressBar) this.progressBinding.child3;
        te.i_2.e("dialogBinding.progress", progressBar);
        ViewBindingAdapter.hide(progressBar);
    }
}
