/*
 * Supplies two pager pages, each a new MyAppointmentSubPageFragment whose arguments carry a page
 * key under "key". Position 0 gets "prepare" and position 1 gets "completed".
 */
package app.ui.handlers;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MyAppointmentPagerAdapter extends FragmentStateAdapter {
    /**
     * Fixed order of page keys: its size is the page count, and each position indexes into it.
     */
    public final List<String> pageKeys;

    public MyAppointmentPagerAdapter(Fragment fragment) {
        super(fragment);
        this.pageKeys = CollectionsKt.listOf(new String[]{"prepare", "completed"});
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public final Fragment createFragment(int i) {
        MyAppointmentSubPageFragment myAppointmentSubPageFragment = new MyAppointmentSubPageFragment();
        Bundle bundle = new Bundle();
        // A position outside 0..1 throws from List.get.
        bundle.putString("key", this.pageKeys.get(i));
        myAppointmentSubPageFragment.setArguments(bundle);
        return myAppointmentSubPageFragment;
    }

    @Override
    public final int getItemCount() {
        return this.pageKeys.size();
    }
}
