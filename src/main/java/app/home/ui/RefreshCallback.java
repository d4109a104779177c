package app.home.ui;

import androidx.fragment.app.Fragment;

/**
 * Injector of the fragment under {@code BaseArticleCommentSheet}: the fragment component implements it, and the
 * base calls it once, on the fragment's first attach, with the fragment.
 */
public interface RefreshCallback {
    void onRefresh2(Fragment fragment);
}
