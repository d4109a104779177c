package app.ui.image;

import android.widget.ImageView;

import coil.Coil;
import coil.request.ImageRequest;

/**
 * Loads an image (a URL string, a Uri, or null to clear) into an ImageView with the app's Coil
 * image loader.
 */
public final class ImageBindingAdapter {
  private ImageBindingAdapter() {}

  public static void loadImage(ImageView view, Object data) {
    ImageRequest request = new ImageRequest.Builder(view.getContext()).data(data).target(view).build();
    Coil.imageLoader(view.getContext()).enqueue(request);
  }

  public static void loadAvatar(ImageView view, String url) {
    loadImage(view, url);
  }

  public static void setAvatarBinding(ImageView view, String url) {
    loadImage(view, url);
  }

  public static void setImageBinding(ImageView view, String url) {
    loadImage(view, url);
  }

  public static void setImageUrl(ImageView view, String url) {
    loadImage(view, url);
  }
}
