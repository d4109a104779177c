/*
 * ViewPager2 adapter with one page per plan type, each page a transaction record fragment told
 * which type to show through its arguments.
 */
package app.selvolor.ui;
import android.os.Bundle;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.model.QuestionType;

import java.util.List;

public final class ProductPagerAdapter extends FragmentStateAdapter {
    /**
     * List order is page order, with position 0 DIAMOND, 1 POINT and 2 QUESTION_FREE; the list's
     * size is the page count.
     */
    public final List<QuestionType> plans = CollectionsKt.listOf(new QuestionType[]{QuestionType.DIAMOND, QuestionType.POINT, QuestionType.QUESTION_FREE});

    public ProductPagerAdapter(Fragment fragment) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public final Fragment createFragment(int position) {
        // Each page lists the records of its plan's type, as the transaction record pages do.
        Fragment fragment = new TransactionRecordFragment2();
        Bundle arguments = new Bundle();
        // Stores the plan's string value under "transaction_type"; positions outside 0 to 2 throw
        // from the list lookup.
        arguments.putString("transaction_type", this.plans.get(position).getValue());
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return this.plans.size();
    }
}
