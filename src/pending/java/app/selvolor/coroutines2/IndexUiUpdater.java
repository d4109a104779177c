package app.selvolor.coroutines2;

import app.ui.binding.ZodiacHeaderBinding;
import com.miralio.project.selvolor.views.question.QAIndexFragment;

/**
 * Takes a value whose v is a key and whose w is a number, and updates the header's title
 * visibility and empty state.
 */
public final class IndexUiUpdater extends te.j_2 implements se.l_2 {
    public final QAIndexFragment fragment;

    @Override
    public final Object b(Object obj) {
        ge.g_2 pair = (ge.g_2) obj;
        ZodiacHeaderBinding binding = this.fragment.binding;
        boolean flag = false;
        if (binding == null) {
            te.i_2.l("binding");
            throw null;
        } else {
            m1.h2_2 adapter = this.fragment.qaAdapter;
            if (adapter == null) {
                te.i_2.l("qaAdapter");
                throw null;
            } else {
                // The title first follows whether the adapter has no items. A matching key below
                // then overrides it with its own count.
                boolean isEmpty = adapter.e() == 0;
                binding.setTitleVisible(isEmpty);
                // Only a key equal to the fragment's qaType name changes the title, and
                // "has_no_read" sets the empty state. Any other key leaves just the adapter-based
                // title.
                if (te.i_2.a(pair.v, this.fragment.qaType.name())) {
                    binding = this.fragment.binding;
                    if (binding == null) {
                        te.i_2.l("binding");
                        throw null;
                    } else {
                        binding.setTitleVisible(((Number) pair.w).intValue() == 0 ? true : flag);
                    }
                } else if (te.i_2.a(pair.v, "has_no_read")) {
                    binding = this.fragment.binding;
                    if (binding == null) {
                        te.i_2.l("binding");
                        throw null;
                    } else {
                        // Only a value of exactly 1 marks the header empty; any other number
                        // clears it.
                        if (((Number) pair.w).intValue() == 1) {
                            flag = true;
                        }
                        binding.setEmpty(flag);
                    }
                }

                return ge.m_2.a;
            }
        }
    }

    public IndexUiUpdater(QAIndexFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
