/*
 * Backs a RecyclerView of member function rows, each a text label with an icon above it. When the
 * member is not VIP, an extra stub row sits at adapter position 0, so counts, view types and
 * binding all shift by one between adapter positions and item indexes. Rows are bound from the
 * public items list, and the daily check row is faded while dimmed is set. The adapter itself
 * never calls a notify method when these fields change.
 */
package app.selvolor.ui;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.ui.ClickDispatcher;
import app.ui.binding.ComponentHolder;
import app.ui.handlers.ActionClickHandler;
import com.miralio.project.selvolor.R;

import java.util.Iterator;
import java.util.List;

public final class FunctionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list, so a new adapter shows only the stub row, or nothing when VIP.
     */
    public List<MemberFunctionItem> items;
    public boolean isVip;
    public boolean dimmed;
    public Function1<? super String, Unit> onItemSelected;
    public final Resources resources;

    public FunctionListAdapter(Resources resources) {
        this.resources = resources;
        this.items = CollectionsKt.emptyList();
    }

    @Override
    public final int getItemCount() {
        // Example: 3 items and not VIP give 4 rows, the stub plus items 0 to 2 at positions 1 to
        // 3.
        return this.isVip ? this.items.size() : this.items.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        // 0 is the stub and 1 a function row, the same values as the holders' viewType constants
        // and the branches in onCreateViewHolder.
        return !this.isVip && position == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MemberFunctionViewHolder) {
            MemberFunctionViewHolder functionHolder = (MemberFunctionViewHolder) holder;
            if (!this.isVip) {
                // Turns the adapter position into an item index by skipping the stub: position 1
                // binds item 0.
                position--;
            }
            MemberFunctionItem item = this.items.get(position);
            TextView textView = (TextView) functionHolder.binding.secondary;
            textView.setText(item.name);
            Context context = textView.getContext();
            Drawable drawable = ContextCompat.getDrawable(context, item.drawableResId);
            Integer highlightColor = item.highlightColor;
            // Text color and icon tint change only when the item has a highlight color and its
            // icon resolved.
            if (highlightColor != null && drawable != null) {
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), highlightColor.intValue()));
                DrawableCompat.setTint(drawable, ContextCompat.getColor(textView.getContext(), highlightColor));
            }

            // The icon goes on top of the label, sized to its intrinsic bounds; a null drawable
            // leaves no icon.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
            // Compared in item-index space, matching findDailyCheckPosition. The daily-check row
            // gets 0.1 alpha while dimmed (signed in today); all other rows stay opaque.
            textView.setAlpha(position == findDailyCheckPosition() && this.dimmed ? 0.1F : 1.0F);
            textView.setOnClickListener(new ClickDispatcher(this, 4, item));
        } else if (holder instanceof FunctionListAdapter.StubViewHolder) {
            FunctionListAdapter.StubViewHolder stubHolder = (FunctionListAdapter.StubViewHolder) holder;
            ((ImageView) stubHolder.binding.primary).setOnClickListener(new ActionClickHandler(this, 4, stubHolder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.stub_vip, parent, false);
            // Each layout's root must itself be the ImageView or TextView, as the casts below
            // require.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            ImageView imageView = (ImageView) rootView;
            ComponentHolder binding = new ComponentHolder(imageView, imageView);
            holder = new FunctionListAdapter.StubViewHolder(binding);
        } else {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_member_function, parent, false);
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            TextView textView = (TextView) rootView;
            ComponentHolder binding = new ComponentHolder(textView, textView);
            holder = new MemberFunctionViewHolder(binding);
        }

        return holder;
    }

    /**
     * Linear search for the first item whose name equals the localized daily check string, then
     * its index; -1 when no item matches, in which case no row is faded. indexOf relies on
     * MemberFunctionItem value equality, and since any earlier equal item would share the name, it
     * returns the found item's own index.
     */
    public final int findDailyCheckPosition() {
        List<MemberFunctionItem> itemList = this.items;
        Iterator<MemberFunctionItem> iterator = itemList.iterator();

        Object found;
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }

            found = iterator.next();
            MemberFunctionItem it = (MemberFunctionItem) found;
            if (Intrinsics.areEqual(it.name, this.resources.getString(R.string.member_daily_check))) {
                break;
            }
        }

        Intrinsics.checkNotNullParameter(itemList, "<this>");
        return itemList.indexOf(found);
    }

    public final class MemberFunctionViewHolder extends RecyclerView.ViewHolder {
        /**
         * Mirrors the type that getItemViewType returns for non-stub rows.
         */
        public static final int viewType = 1;
        public final ComponentHolder binding;

        public MemberFunctionViewHolder(ComponentHolder binding) {
            super((TextView) binding.primary);
            this.binding = binding;
        }
    }

    public final class StubViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ComponentHolder binding;

        public StubViewHolder(ComponentHolder binding) {
            super((ImageView) binding.primary);
            this.binding = binding;
        }
    }
}
