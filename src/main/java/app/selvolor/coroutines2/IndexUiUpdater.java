/*
 * Updates the index fragment's binding from a pair of a string key and a count. The title first
 * follows whether the fragment's paging adapter is empty. A key equal to the fragment's category
 * name then overrides that, and the key "has_no_read" sets the empty flag instead. Both binding
 * and qaAdapter must be set before the first call, or it throws an uninitialized-property
 * exception.
 */
package app.selvolor.coroutines2;

import androidx.paging.PagingDataAdapter;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.ZodiacHeaderBinding;
import com.miralio.project.selvolor.views.question.QAIndexFragment;

public final class IndexUiUpdater extends Lambda implements Function1 {
    public final QAIndexFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        ZodiacHeaderBinding binding = this.fragment.binding;
        boolean flag = false;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            PagingDataAdapter adapter = this.fragment.qaAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("qaAdapter");
                throw null;
            } else {
                boolean isEmpty = adapter.getItemCount() == 0;
                binding.setTitleVisible(isEmpty);
                // The count can contradict the adapter: with a key equal to the category name,
                // count 0 shows the title even when the adapter holds 5 rows, and count 4 hides it
                // when the adapter is empty.
                if (Intrinsics.areEqual(pair.getFirst(), this.fragment.getCategory().name())) {
                    binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        binding.setTitleVisible(((Number) pair.getSecond()).intValue() == 0 ? true : flag);
                    }
                } else if (Intrinsics.areEqual(pair.getFirst(), "has_no_read")) {
                    binding = this.fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        // flag is still false on this path, so only count 1 sets the empty flag; 0
                        // or 2 clear it.
                        if (((Number) pair.getSecond()).intValue() == 1) {
                            flag = true;
                        }
                        binding.setEmpty(flag);
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }

    public IndexUiUpdater(QAIndexFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
