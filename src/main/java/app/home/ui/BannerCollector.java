/*
 * Turns each emitted Banner that has an image URL into a full-screen dialog that can't be
 * cancelled. It inflates dialog_full_banner, looks up the close button, image view and progress
 * bar, starts a Coil load of the banner image, then shows the dialog and wires the image and close
 * clicks. A null banner, or a banner without an image URL, does nothing. requireContext is called,
 * so emissions must arrive while the fragment is attached.
 */
package app.home.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ViewHolderItem;
import kotlinx.coroutines.flow.FlowCollector;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.home.Banner;
import com.miralio.project.selvolor.views.home.BannerClickListener;
import com.miralio.project.selvolor.views.home.HomeFragment;

/**
 * banner pop up
 */
public final class BannerCollector<T> implements FlowCollector {

    public final HomeFragment homeFragment;

    public BannerCollector(HomeFragment fm) {
        this.homeFragment = fm;
    }

    @Override
    public final Object emit(Object o, kotlin.coroutines.Continuation continuation) {
        Banner t = (Banner) o;
        if ((t != null ? t.getImageUrl() : null) != null) {

            HomeFragment homeFragment = this.homeFragment;
            View view = LayoutInflater.from(homeFragment.requireContext()).inflate(R.layout.dialog_full_banner, null, false);
            // id always holds the id of the view being looked up, so the exception below names the
            // first missing child; for example, a layout without the image view leaves id at
            // iv_full_banner.
            int id = R.id.btn_close_banner;
            // findChildViewById returns null when the id is absent, and each null falls through
            // the nested checks to the exception.
            View closeButton = (Button) ViewBindings.findChildViewById(view, R.id.btn_close_banner);
            if (closeButton != null) {
                id = R.id.iv_full_banner;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_full_banner);
                if (imageView2 != null) {
                    id = R.id.progress;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                    if (progressBar != null) {
                        ViewHolderItem inflate = new ViewHolderItem((ConstraintLayout) view, closeButton, imageView2, progressBar, 0);
                        String imageUrl = t.getImageUrl();
                        coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView2.getContext());
                        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(imageView2.getContext());
                        builder.data(imageUrl);
                        builder.target(imageView2);
                        builder.placeholder(R.drawable.img_home_coming_soon);
                        // No separate error image is configured; only the placeholder is set.
                        builder.error((android.graphics.drawable.Drawable) null);
                        // The ViewHolderItem, which holds the progress bar, is passed in all four
                        // argument slots.
                        builder.listener(new ProgressDialogCallbacks(inflate, inflate, inflate, inflate));
                        // enqueue returns at once, so the dialog below is shown while the image is
                        // still loading.
                        imageLoader.enqueue(builder.build());

                        final AlertDialog alertDialog = new AlertDialog.Builder(homeFragment.requireContext())
                                .setView(inflate.getRoot())
                                .setCancelable(false)
                                .show();

                        // Both listeners are set after show() because they need the AlertDialog
                        // instance it returns.
                        imageView2.setOnClickListener(new BannerClickListener(homeFragment, t, alertDialog));
                        closeButton.setOnClickListener(new DialogDismissListener(alertDialog));
                        return kotlin.Unit.INSTANCE;
                    }
                }
            }
            // Reached only when a child lookup failed; getResourceName turns id into its resource
            // name for the message.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return kotlin.Unit.INSTANCE;
    }
}
