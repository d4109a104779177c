/*
 * Lists ConsultInfo entries, each with an icon, a title and price inputs for the periods coded 15,
 * 30 and 60, and ends with one submit-button row. getItemCount and getItemViewType put that row
 * last, onCreateViewHolder inflates list_footer_submit or list_item_rate_setting by view type, and
 * onBindViewHolder fills each row and connects every shown input to a PriceTextWatcher through
 * ItemViewHolder.bindPriceField. A period missing from an item hides its input. The watchers and
 * per-column listeners write into the public selectedStates and editedItems lists.
 */
package app.selvolor.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.consult.ConsultInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.agora.chat.SwitchClickListener;
import app.ui.binding.ButtonTextBaseBinding;
import app.ui.binding.RateChildBinding;
import app.ui.binding.ThreeOptionBindingBase;
import ge.g_2;
import ge.m_2;
import se.l_2;
import te.i_2;

public final class ConsultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Room type string to drawable resource; rows whose type has no key skip the icon step.
     */
    public final Map<String, Integer> iconResByType;
    /**
     * The same four keys mapped to string resources for the row title.
     */
    public final Map<String, Integer> labelResByType;
    /**
     * Rows in position order; each position before the last reads items.get(i).
     */
    public List<ConsultInfo> items;
    /**
     * One Triple per item position; ConsultRateCheckedListener15 and ConsultRateCheckedListener30
     * replace the first and second components. It is not filled here, so an entry must exist at a
     * position before that row's price is edited, or get(position) throws.
     */
    public final ArrayList selectedStates = new ArrayList<>();
    /**
     * Price edits as ConsultInfo values holding a product id and an amount; PriceTextWatcher
     * removes entries with the same product id before adding one, so no id appears twice.
     */
    public final ArrayList editedItems = new ArrayList<>();
    /**
     * Read when the submit row binds and passed to its click listener together with 5 and this
     * adapter.
     */
    public l_2<? super ConsultInfo, m_2> onConsultSelected;

    public ConsultAdapter() {
        iconResByType = he.c0_2.G0(
                new g_2<>("pet_psychic", R.drawable.ic_rate_setting_pet),
                new g_2<>("divination", R.drawable.ic_rate_setting_divination),
                new g_2<>("astrolabe", R.drawable.ic_rate_setting_horoscope),
                new g_2<>("fengshui", R.drawable.ic_rate_setting_feng_shui)
        );
        labelResByType = he.c0_2.G0(
                new g_2<>("pet_psychic", R.string.text_pet_psychic),
                new g_2<>("divination", R.string.text_divination),
                new g_2<>("astrolabe", R.string.text_astrolabe),
                new g_2<>("fengshui", R.string.text_diversity)
        );
        items = he.t_2.v;
    }

    @Override
    public final int getItemCount() {
        // One extra row after the items holds the submit button, e.g. two items give three rows.
        return items.size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // The last position is type 1, which onCreateViewHolder turns into a SubmitViewHolder; all
        // earlier ones are type 0.
        return i == getItemCount() - 1 ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            // Only positions below items.size() reach here, since those are the type 0 positions.
            ConsultInfo item = items.get(i);
            i_2.f("item", item);

            // An unmatched or null room type yields null and leaves the icon as it was.
            Number iconResId = iconResByType.get(item.getRoomType());
            if (iconResId != null) {
                int resId = iconResId.intValue();
                ImageView imageView = itemViewHolder.binding.optionIcon;
                i_2.e("listItemRateSettingTypeIcon", imageView);
                Context context = itemViewHolder.binding.optionIcon.getContext();
                Object lock = a0.a_2.a;
                Drawable drawable = a0.a_2.c_2.b(context, resId);
                z1.f_2 imageLoader = ai.n0_2.u(imageView.getContext());
                j2.g_2.a_2 requestBuilder = new j2.g_2.a_2(imageView.getContext());
                requestBuilder.c = drawable;
                requestBuilder.c(imageView);
                imageLoader.a(requestBuilder.a());
            }

            // The title uses the same room type key; with no match setOptionTitle is not called.
            Number labelResId = labelResByType.get(item.getRoomType());
            if (labelResId != null) {
                int resId = labelResId.intValue();
                itemViewHolder.binding.setOptionTitle(
                        itemViewHolder.binding.getRoot().getResources().getString(resId)
                );
            }

            // First period with code 15; stays null when periods is null or holds no such code,
            // and later duplicates are ignored.
            ConsultInfo period15 = null;
            if (item.getPeriods() != null) {
                Iterator iterator = item.getPeriods().iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    Integer periodCode = ((ConsultInfo) next).getPeriodCode();
                    if (periodCode != null && periodCode.intValue() == 15) {
                        period15 = (ConsultInfo) next;
                        break;
                    }
                }
            }

            // Same search for code 30, starting again from the first period.
            ConsultInfo period30 = null;
            if (item.getPeriods() != null) {
                Iterator iterator2 = item.getPeriods().iterator();
                while (true) {
                    if (!iterator2.hasNext()) {
                        break;
                    }
                    Object next = iterator2.next();
                    Integer periodCode = ((ConsultInfo) next).getPeriodCode();
                    if (periodCode != null && periodCode.intValue() == 30) {
                        period30 = (ConsultInfo) next;
                        break;
                    }
                }
            }

            // Same search for code 60; a null result makes bindPriceField hide the third option.
            ConsultInfo period60 = null;
            if (item.getPeriods() != null) {
                Iterator iterator3 = item.getPeriods().iterator();
                while (true) {
                    if (!iterator3.hasNext()) {
                        break;
                    }
                    Object next = iterator3.next();
                    Integer periodCode = ((ConsultInfo) next).getPeriodCode();
                    if (periodCode != null && periodCode.intValue() == 60) {
                        period60 = (ConsultInfo) next;
                        break;
                    }
                }
            }

            // The 15 column needs at least 40, so 39 is rejected and 40 accepted; its listener
            // updates the first component of the Triple at position i.
            itemViewHolder.bindPriceField(
                    itemViewHolder.binding.firstOption,
                    period15,
                    40,
                    new ConsultRateCheckedListener15(this, i)
            );
            // The 30 column needs at least 70 and updates the second component.
            itemViewHolder.bindPriceField(
                    itemViewHolder.binding.secondOption,
                    period30,
                    70,
                    new ConsultRateCheckedListener30(this, i)
            );
            // The 60 column needs at least 140; its listener is ListItemCheckedUpdater.
            itemViewHolder.bindPriceField(
                    itemViewHolder.binding.thirdOption,
                    period60,
                    140,
                    new ListItemCheckedUpdater(this, i)
            );
        } else if (viewHolder instanceof SubmitViewHolder) {
            SubmitViewHolder submitViewHolder = (SubmitViewHolder) viewHolder;
            // Read once at bind time, so the click listener keeps the handler set before this row
            // bound.
            l_2<? super ConsultInfo, m_2> function1 = onConsultSelected;
            submitViewHolder.binding.setButtonText(
                    submitViewHolder.binding.getRoot().getResources().getString(R.string.member_submit_confirm)
            );
            submitViewHolder.binding.button.setOnClickListener(new SwitchClickListener(
                    function1,
                    5,
                    this
            ));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        i_2.f("parent", viewGroup);
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            int i = ButtonTextBaseBinding.DEFAULT_INDEX;
            DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
            // Layouts are named explicitly; attachToParent is false so RecyclerView itself adds
            // the row.
            ButtonTextBaseBinding inflate = (ButtonTextBaseBinding) ViewDataBinding.inflateInternal(
                    inflater, R.layout.list_footer_submit, viewGroup, false, null
            );
            i_2.e("inflate(\n               \u2026rent, false\n            )", inflate);
            return new SubmitViewHolder(inflate);
        } else {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            int i = ThreeOptionBindingBase.VIEW_FLAG;
            DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
            ThreeOptionBindingBase inflate = (ThreeOptionBindingBase) ViewDataBinding.inflateInternal(
                    inflater, R.layout.list_item_rate_setting, viewGroup, false, null
            );
            i_2.e("inflate(\n               \u2026rent, false\n            )", inflate);
            return new ItemViewHolder(inflate);
        }
    }

    /**
     * Holds one row's binding and tracks the watcher on each price input, so rebinding a recycled
     * holder first detaches the watchers of the row it showed before.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ThreeOptionBindingBase binding;
        /**
         * Keyed by the child binding, so each of the three inputs has at most one tracked watcher.
         */
        private final Map<RateChildBinding, PriceTextWatcher> priceWatchers = new HashMap<>();

        public ItemViewHolder(ThreeOptionBindingBase threeOptionBindingBase) {
            super(threeOptionBindingBase.getRoot());
            this.binding = threeOptionBindingBase;
        }

        /**
         * A missing period hides this option and returns early.
         */
        public final void bindPriceField(RateChildBinding rateChildBinding, ConsultInfo consultInfo, int i, l_2<? super Boolean, m_2> function1) {
            // Detached before any change below, so neither hiding nor setText reports a price for
            // the previous row's position and product id.
            PriceTextWatcher oldWatcher = priceWatchers.remove(rateChildBinding);
            if (oldWatcher != null) rateChildBinding.input.removeTextChangedListener(oldWatcher);
            if (consultInfo == null) {
                // The early return leaves no watcher on this input, so a hidden option records no
                // edits.
                rateChildBinding.getRoot().setVisibility(View.GONE);
                return;
            }
            // Needed because a recycled holder may have hidden this option for an earlier row.
            rateChildBinding.getRoot().setVisibility(View.VISIBLE);
            RateChildBinding rateChildBinding1 = rateChildBinding;
            rateChildBinding1.refresh();
            // The stored amount is written while no watcher is attached, so showing it neither
            // validates it nor adds to editedItems.
            rateChildBinding.input.setText(String.valueOf(consultInfo.getDiamondAmount()));
            PriceTextWatcher watcher = new PriceTextWatcher(
                    ConsultAdapter.this,
                    i,
                    function1,
                    rateChildBinding1,
                    consultInfo
            );
            // Stored so the next bind of this holder removes this same watcher.
            priceWatchers.put(rateChildBinding, watcher);
            rateChildBinding.input.addTextChangedListener(watcher);
        }
    }

    public final class SubmitViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE_SUBMIT = 0;
        public final ButtonTextBaseBinding binding;

        public SubmitViewHolder(ButtonTextBaseBinding buttonTextBaseBinding) {
            super(buttonTextBaseBinding.getRoot());
            this.binding = buttonTextBaseBinding;
        }
    }
}
