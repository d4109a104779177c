/*
 * Shows a list of ConsultInfo entries, each with an icon, a title and three price inputs for the
 * periods coded 15, 30 and 60, followed by one extra row holding a submit button. getItemCount and
 * getItemViewType reserve the last position for that button, and onCreateViewHolder picks the
 * layout by view type. onBindViewHolder fills a row and wires each input through
 * ItemViewHolder.bindPriceField to a PriceTextWatcher. Those watchers and the per-column listeners
 * write into the public selectedStates and editedItems lists, which are the state this adapter
 * shares with its callbacks.
 */
package app.selvolor.ui;
import kotlin.collections.MapsKt;
import androidx.core.content.ContextCompat;
import coil.request.ImageRequest;
import coil.ImageLoader;
import coil.Coil;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.consult.ConsultInfo;

import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.agora.chat.SwitchClickListener;
import app.ui.binding.ButtonTextBaseBinding;
import app.ui.binding.RateChildBinding;
import app.ui.binding.ThreeOptionBindingBase;

public final class ConsultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Maps a room type string to a drawable resource; a room type missing from this map, or a null
     * one, skips the icon step in onBindViewHolder.
     */
    public final Map<String, Integer> iconResByType;
    /**
     * Maps the same four room type keys to string resources for the row title, looked up the same
     * way as iconResByType.
     */
    public final Map<String, Integer> labelResByType;
    /**
     * Rows in position order. It starts as an empty list, so a new adapter reports one row: the
     * submit button.
     */
    public List<ConsultInfo> items;
    /**
     * One entry per item position, read and replaced as a kotlin Triple by the column listeners;
     * ConsultRateCheckedListener15 rewrites the first component and ConsultRateCheckedListener30
     * the second. Nothing here fills it, so an entry must exist at a position before that row's
     * price text changes, or get(position) throws.
     */
    public final ArrayList selectedStates = new ArrayList<>();
    /**
     * Pending price edits as ConsultInfo values carrying a product id and the typed amount.
     * PriceTextWatcher drops any entry with the same product id before adding, so each product id
     * appears at most once.
     */
    public final ArrayList editedItems = new ArrayList<>();
    /**
     * Handed to the submit button's listener when the submit row binds; a later assignment takes
     * effect only when that row binds again.
     */
    public Function1<? super ConsultInfo, Unit> onConsultSelected;

    public ConsultAdapter() {
        iconResByType = MapsKt.mapOf(
                new Pair<>("pet_psychic", R.drawable.ic_rate_setting_pet),
                new Pair<>("divination", R.drawable.ic_rate_setting_divination),
                new Pair<>("astrolabe", R.drawable.ic_rate_setting_horoscope),
                new Pair<>("fengshui", R.drawable.ic_rate_setting_feng_shui)
        );
        labelResByType = MapsKt.mapOf(
                new Pair<>("pet_psychic", R.string.text_pet_psychic),
                new Pair<>("divination", R.string.text_divination),
                new Pair<>("astrolabe", R.string.text_astrolabe),
                new Pair<>("fengshui", R.string.text_diversity)
        );
        items = CollectionsKt.emptyList();
    }

    @Override
    public final int getItemCount() {
        // One row per item plus the trailing submit row, e.g. three items give four rows at
        // positions 0 to 3.
        return items.size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // Only the last position is type 1, the submit row; every earlier position is type 0 and
        // indexes items directly.
        return i == getItemCount() - 1 ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
            // i is below items.size() here, because only positions before the last get type 0 and
            // so an ItemViewHolder.
            ConsultInfo item = items.get(i);
            Intrinsics.checkNotNullParameter(item, "item");

            // A room type with no entry yields null and skips the icon load.
            Number iconResId = iconResByType.get(item.getRoomType());
            if (iconResId != null) {
                int resId = iconResId.intValue();
                ImageView imageView = itemViewHolder.binding.optionIcon;
                Intrinsics.checkNotNullExpressionValue(imageView, "listItemRateSettingTypeIcon");
                Context context = itemViewHolder.binding.optionIcon.getContext();
                // The resource is first resolved to a Drawable and then given to Coil as request
                // data with imageView as target; enqueue loads it asynchronously, so the icon can
                // appear after binding returns.
                Drawable drawable = ContextCompat.getDrawable(context, resId);
                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
                requestBuilder.data(drawable);
                requestBuilder.target(imageView);
                imageLoader.enqueue(requestBuilder.build());
            }

            // The title uses the same room type key; with no match setOptionTitle is not called.
            Number labelResId = labelResByType.get(item.getRoomType());
            if (labelResId != null) {
                int resId = labelResId.intValue();
                itemViewHolder.binding.setOptionTitle(
                        itemViewHolder.binding.getRoot().getResources().getString(resId)
                );
            }

            // First period whose periodCode is 15, or null when periods is null or none match;
            // later entries with the same code are ignored.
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

            // Same search for code 30; each column scans the periods list again from its start.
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

            // Same search for code 60. A null result makes bindPriceField clear that column's
            // input instead of attaching a watcher.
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

            // Each column gets its own minimum price and listener. Here the 15 period needs at
            // least 40, so typing 35 reports false and 40 reports true to the listener for
            // position i.
            itemViewHolder.bindPriceField(
                    itemViewHolder.binding.firstOption,
                    period15,
                    40,
                    new ConsultRateCheckedListener15(this, i)
            );
            // The 30 column needs at least 70 and writes the second component of selectedStates.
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
            // The handler is read once here, so the click listener keeps whatever value
            // onConsultSelected held at bind time.
            Function1<? super ConsultInfo, Unit> function1 = onConsultSelected;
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
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 1 comes only from the last position, see getItemViewType; attachToParent is false
        // because RecyclerView adds the row itself.
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            ButtonTextBaseBinding inflate = ButtonTextBaseBinding.inflate(
                    inflater, viewGroup, false
            );
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026rent, false\n            )");
            return new SubmitViewHolder(inflate);
        } else {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            int i = ThreeOptionBindingBase.VIEW_FLAG;
            ThreeOptionBindingBase inflate = ThreeOptionBindingBase.inflate(
                    inflater, viewGroup, false
            );
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026rent, false\n            )");
            return new ItemViewHolder(inflate);
        }
    }

    /**
     * Holds one row's binding and remembers which TextWatcher is attached to each of its price
     * inputs, so a recycled holder can detach the watcher left by the row it showed before.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ThreeOptionBindingBase binding;
        private final Map<RateChildBinding, TextWatcher> priceWatchers = new HashMap<>();

        public ItemViewHolder(ThreeOptionBindingBase threeOptionBindingBase) {
            super(threeOptionBindingBase.getRoot());
            this.binding = threeOptionBindingBase;
        }

        /**
         * A missing period detaches the previous watcher, clears the price and returns early.
         */
        public final void bindPriceField(RateChildBinding rateChildBinding, ConsultInfo consultInfo, int i, Function1<? super Boolean, Unit> function1) {
            // The old watcher comes off before any setText below; otherwise the new text would
            // fire it and record a price against the previous row's position and product id.
            TextWatcher oldWatcher = priceWatchers.remove(rateChildBinding);
            if (oldWatcher != null) rateChildBinding.input.removeTextChangedListener(oldWatcher);
            if (consultInfo == null) {
                // With the watcher already removed, clearing the text reports nothing to the
                // listeners or to editedItems.
                rateChildBinding.input.setText("");
                return;
            }
            RateChildBinding rateChildBinding1 = rateChildBinding;
            rateChildBinding1.refresh();
            // The stored amount is written before the watcher is attached, so showing the initial
            // value neither validates it nor adds to editedItems.
            rateChildBinding.input.setText(String.valueOf(consultInfo.getDiamondAmount()));
            PriceTextWatcher watcher = new PriceTextWatcher(
                    ConsultAdapter.this,
                    i,
                    function1,
                    rateChildBinding1,
                    consultInfo
            );
            rateChildBinding.input.addTextChangedListener(watcher);
            // Recorded so the next bind of this holder can remove exactly this watcher.
            priceWatchers.put(rateChildBinding, watcher);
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
