package app.selvolor.coroutines2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Static header above the question list. It is shown for every load state.
 */
public final class QaListHeaderAdapter extends m1.k0_2 {

    @Override
    public final boolean y(m1.j0_2 loadState) {
        te.i_2.f("loadState", loadState);
        return true;
    }

    /**
     * Nothing to bind, because the header has no per-state content.
     */
    @Override
    public final void z(RecyclerView.a0_2 holder, m1.j0_2 loadState) {
        HeaderViewHolder viewHolder = ((HeaderViewHolder) holder);
        te.i_2.f("loadState", loadState);
    }

    @Override
    public final RecyclerView.a0_2 A(RecyclerView parent, m1.j0_2 loadState) {
        te.i_2.f("parent", parent);
        te.i_2.f("loadState", loadState);

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_qa_list, parent, false);

        ShapeableImageView consult = (ShapeableImageView) ab.m0_2.I(R.id.header_consult, view);

        // Fails fast if the layout lacks header_consult, naming the missing id in the message.
        if (consult == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.header_consult)));
        }

        // The root must be a LinearLayout or this cast fails.
        final androidx.appcompat.widget.j_2 binding = new androidx.appcompat.widget.j_2((LinearLayout) view, consult);

        return new HeaderViewHolder(binding);
    }

    public final class HeaderViewHolder extends RecyclerView.a0_2 {

        public HeaderViewHolder(androidx.appcompat.widget.j_2 binding) {
            super((LinearLayout) binding.a);
        }
    }
}
