/*
 * Builds the pages of a transaction record pager. The constructor fixes the list of QuestionType
 * values: DIAMOND alone when isPurchase is true, or DIAMOND then POINT otherwise. Each page is a
 * new TransactionRecordFragment2 that receives its type in the "transaction_type" argument.
 */
package app.selvolor.ui;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.model.QuestionType;

public final class TransactionPagerAdapter extends FragmentStateAdapter {
    public final List<QuestionType> transactionTypes;

    public TransactionPagerAdapter(Fragment fragment, boolean isPurchase) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        List<QuestionType> types = new ArrayList<>();
        types.add(QuestionType.DIAMOND);
        if (!isPurchase) {
            types.add(QuestionType.POINT);
        }

        // Unmodifiable, so getItemCount stays at 1 or 2 for the life of the adapter.
        this.transactionTypes = Collections.unmodifiableList(types);
    }

    @Override
    public final Fragment createFragment(int position) {
        int flag = TransactionRecordFragment2.PARAM_NONE;
        // position indexes the list directly; position 1 gives POINT and exists only when
        // isPurchase was false.
        String transactionType = ((QuestionType) this.transactionTypes.get(position)).getValue();
        Intrinsics.checkNotNullParameter(transactionType, "transactionType");
        Fragment fragment = new TransactionRecordFragment2();
        Bundle arguments = new Bundle();
        arguments.putString("transaction_type", transactionType);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return this.transactionTypes.size();
    }

}
