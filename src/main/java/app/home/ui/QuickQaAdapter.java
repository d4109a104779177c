/*
 * Shows RandomQA entries as rows made of a type chip, the question text and a divider.
 * onCreateViewHolder builds rows from list_item_home_quick_qa, and onBindViewHolder fills them
 * from qaList. Both the row and its chip get a ViewClickListener built with 6 and this adapter,
 * not with the row's item.
 */
package app.home.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.ViewHolderItem;
import app.ui.handlers.ViewClickListener;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.home.RandomQA;
import com.miralio.project.selvolor.views.home.GuideQaMenuAction;
import com.google.android.material.chip.Chip;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuickQaAdapter extends RecyclerView.Adapter<QuickQaAdapter.QuickQaViewHolder> {
    /**
     * The list starts empty and is read on every count and bind. Assigning a new list does not
     * notify the adapter, since no method of this class calls a notify method.
     */
    public List<RandomQA> qaList;
    public final Function0<Unit> onShowAllClick;

    public final class QuickQaViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ViewHolderItem binding;

        public QuickQaViewHolder(ViewHolderItem viewHolderItem) {
            super(viewHolderItem.getRoot());
            this.binding = viewHolderItem;
        }
    }

    public QuickQaAdapter(GuideQaMenuAction guideQaMenuAction) {
        this.onShowAllClick = guideQaMenuAction;
        this.qaList = CollectionsKt.emptyList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.qaList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(QuickQaViewHolder quickQaViewHolder, int i) {
        QuickQaViewHolder quickQaViewHolder2 = quickQaViewHolder;
        RandomQA randomQA = this.qaList.get(i);
        // The divider shows on every row except the last. With three items, rows 0 and 1 show it
        // and row 2 hides it (0 is View.VISIBLE and 8 is View.GONE).
        boolean z = i != getItemCount() - 1;
        Intrinsics.checkNotNullParameter(randomQA, "qa");
        ViewHolderItem viewHolderItem = quickQaViewHolder2.binding;
        viewHolderItem.getRoot().setOnClickListener(new ViewClickListener(6, this));
        Chip chip = (Chip) viewHolderItem.child1;
        Resources resources = chip.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "chipQa.resources");
        // The chip's text and colors come from the item's type. getTypeColor returns a color
        // resource id, which is resolved against the chip's context.
        chip.setText(randomQA.getTypeText(resources));
        Context context = chip.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "chipQa.context");
        int typeColor = randomQA.getTypeColor();
        // A ColorStateList with one empty state set matches every state, so the stroke keeps one
        // color whether the chip is pressed, checked or disabled.
        chip.setChipStrokeColor(new ColorStateList(new int[][]{new int[0]}, new int[]{ContextCompat.getColor(context, typeColor)}));
        chip.setTextColor(ContextCompat.getColor(chip.getContext(), randomQA.getTypeColor()));
        chip.setOnClickListener(new ViewClickListener(6, this));
        TextView textView = (TextView) viewHolderItem.child3;
        String question = randomQA.getQuestion();
        // A null question is shown as empty text, so a recycled row does not keep the previous
        // item's question.
        if (question == null) {
            question = "";
        }
        textView.setText(question);
        View view = (View) viewHolderItem.child2;
        Intrinsics.checkNotNullExpressionValue(view, "divider");
        view.setVisibility(z ? 0 : 8);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final QuickQaViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated without attaching, because RecyclerView adds it to the parent
        // itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_home_quick_qa, viewGroup, false);
        // i2 follows the id currently being looked up, so the exception below names the first
        // required child that is missing from the layout.
        int i2 = R.id.chip_qa;
        Chip chip = (Chip) ViewBindings.findChildViewById(inflate, R.id.chip_qa);
        if (chip != null) {
            i2 = R.id.divider;
            View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.divider);
            if (findChildViewById != null) {
                i2 = R.id.tv_qa;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_qa);
                if (textView != null) {
                    // ViewHolderItem stores the chip, divider and text as child1, child3 and
                    // child2 in the order onBindViewHolder reads them: child1 is the chip, child2
                    // the divider and child3 the text.
                    return new QuickQaViewHolder(new ViewHolderItem((ConstraintLayout) inflate, chip, findChildViewById, textView, 2));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
