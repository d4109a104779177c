/*
 * Sets grid span sizes for the member list from the adapter's view types: header items fill a row
 * and other items take one span each. The adapter is fetched from the fragment on every lookup.
 */
package app.selvolor.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.miralio.project.selvolor.views.member.MemberFragment;

public final class MemberSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final MemberFragment fragment;

    public MemberSpanSizeLookup(MemberFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int position) {
        int flag = MemberFragment.FLAG_NONE;

        // Header items (view type 0) span the whole row of 4 columns.
        return this.fragment.getMemberAdapter().getItemViewType(position) == 0 ? 4 : 1;
    }
}
