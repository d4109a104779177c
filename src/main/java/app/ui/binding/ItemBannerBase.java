/*
 * Binds the banner item layout. bind takes a root that must be a FrameLayout and finds a
 * ViewSwitcher and a RecyclerView of banners under it. Both inflate overloads inflate item_banner
 * and finish in bind, so a missing child id always ends in a NullPointerException naming that id.
 * The private constructor means instances come only from these static methods.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.miralio.project.selvolor.R;

/**
 * View binding of layout/item_banner.xml (the class the view-binding generator writes for it).
 */
public final class ItemBannerBase implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewSwitcher bannerSwitcher;

  @NonNull
  public final RecyclerView listBanners;

  private ItemBannerBase(@NonNull FrameLayout rootView, @NonNull ViewSwitcher bannerSwitcher, @NonNull RecyclerView listBanners) {
    this.rootView = rootView;
    this.bannerSwitcher = bannerSwitcher;
    this.listBanners = listBanners;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added afterwards, so the inflated FrameLayout, not parent, is
    // what bind receives.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBase bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookup order sets which id is reported: if both views are missing, the message names
      // banner_switcher because that check fails first.
      id = R.id.banner_switcher;
      ViewSwitcher bannerSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (bannerSwitcher == null) {
        break missingId;
      }

      id = R.id.list_banners;
      RecyclerView listBanners = ViewBindings.findChildViewById(rootView, id);
      if (listBanners == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of item_banner is not a FrameLayout.
      return new ItemBannerBase((FrameLayout) rootView, bannerSwitcher, listBanners);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
