/*
 * Supplies ViewPager2 pages for the more-articles screen. Each position gets a new
 * MoreArticlesSubPageFragment. Its arguments hold a room type chosen by position and the page type
 * shared by all pages.
 */
package app.home.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class RoomTypePagerAdapter extends FragmentStateAdapter {
    public final int itemCount;
    public final String pageType;

    public RoomTypePagerAdapter(int i, Fragment fragment, String str) {
        super(fragment);
        Intrinsics.checkNotNullParameter(str, "pageType");
        this.itemCount = i;
        this.pageType = str;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        // Position 1 maps to "pet_psychic", 2 to "divination", 3 to "astrolabe" and 4 to
        // "fengshui". Position 0 and every position above 4 get "all", so with itemCount 7,
        // positions 5 and 6 repeat "all".
        String str = i != 1 ? i != 2 ? i != 3 ? i != 4 ? "all" : "fengshui" : "astrolabe" : "divination" : "pet_psychic";
        int i1 = MoreArticlesSubPageFragment.DEFAULT_PAGE_FLAG;
        String pageType = this.pageType;
        Intrinsics.checkNotNullParameter(pageType, "pageType");
        MoreArticlesSubPageFragment moreArticlesSubPageFragment = new MoreArticlesSubPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomType", str);
        bundle.putString("pageType", pageType);
        moreArticlesSubPageFragment.setArguments(bundle);
        return moreArticlesSubPageFragment;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final int getItemCount() {
        return this.itemCount;
    }
}
