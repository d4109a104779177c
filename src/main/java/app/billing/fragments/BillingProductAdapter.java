package app.billing.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProductItemBindingBase;
import app.ui.handlers.CalendarClickListener;

import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.billing.Product;
import com.miralio.project.selvolor.viewmodels.BillingViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists products split by purchase channel. selectedTab picks which list supplies the rows.
 */
public final class BillingProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final BillingViewModel viewModel;

    public final Function1<Bundle, Unit> onItemClick;

    /** Selected tab: 0 shows the newebpay products, any other value the iab products. */
    public int selectedTab;

    public final ArrayList<Product> newebpayProducts;

    public final ArrayList<Product> iabProducts;

    public BillingProductAdapter(Product[] data,  BillingViewModel viewModel, Function1<Bundle, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");

        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
        // Starts on the iab list; only tab 0 switches to newebpay.
        this.selectedTab = 1;

        ArrayList<Product> newebpayList = null;

        // With null data both lists stay null and the adapter shows zero rows.
        if (data != null) {
            newebpayList = new ArrayList();
            for (Product it : data) {
                // The match is exact and null-safe. A null channel, a differently cased channel or
                // any other channel puts the product in neither list.
                if (Intrinsics.areEqual(it.getPurchaseChannel(), "newebpay")) {
                    newebpayList.add(it);
                }
            }
        }
        this.newebpayProducts = newebpayList;

        ArrayList<Product> iabList = null;

        if (data != null) {
            iabList = new ArrayList();
            for (Product it : data) {
                if (Intrinsics.areEqual(it.getPurchaseChannel(), "iab")) {
                    iabList.add(it);
                }
            }
        }
        this.iabProducts = iabList;

    }

        /**
         * Returns the total number of items in the data set held by the adapter.
         *
         * @return The total number of items in this adapter.
         */
        @Override
        public int getItemCount() {

            List itemList;
            if (selectedTab == 0){
                itemList = (List) this.newebpayProducts;
            } else {
                itemList = (List) this.iabProducts;
            }
            // A null list counts as empty, giving zero rows.
            if (itemList == null) {
                itemList = kotlin.collections.CollectionsKt.emptyList();
            }
            return itemList.size();
        }

    /**
         * Called by RecyclerView to display the data at the specified position. This method should
         * update the contents of the itemView to reflect the item at the given position.
         *
         * @param holder The [RecyclerView.ViewHolder] which should be updated to represent the contents of the
         * item at the given position in the data set.
         * @param position The position of the item within the adapter's data set.
         */
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // This cast holds because onCreateViewHolder only creates ProductViewHolder.
            ProductViewHolder productViewHolder = (ProductViewHolder) holder;
            List itemList;
            if (selectedTab == 0){
                itemList = (List) this.newebpayProducts;
            } else {
                itemList = (List) this.iabProducts;
            }
            if (itemList == null) {
                itemList = kotlin.collections.CollectionsKt.emptyList();
            }

            // position must be below getItemCount() for the same selectedTab. Changing selectedTab
            // without notifying the adapter can put this index out of range.
            Product product = (Product) itemList.get(position);
            Intrinsics.checkNotNullParameter(product, "product");
            BillingViewModel viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");

            View view = productViewHolder.itemView;
            // The fade-in restarts on every bind, including each rebind after
            // notifyDataSetChanged.
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.fade_in_400));
            ProductItemBindingBase binding = productViewHolder.binding;
            binding.setProduct(product);

            // setOnClickListener replaces the recycled view's previous listener, so a click always
            // refers to the product bound last.
            binding.getRoot().setOnClickListener(new CalendarClickListener(this,product,viewModel,1));
        }

        /**
         * Called when RecyclerView needs a new [RecyclerView.ViewHolder] of the given type to represent
         * an item. This new ViewHolder holds a view inflated from the product item layout.
         *
         * @param parent The ViewGroup into which the new View will be added after it is bound to
         * an adapter position.
         * @param viewType The view type of the new View.
         * @return A new ViewHolder that holds a View of the given view type.
         */
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToParent is false because RecyclerView adds the view itself.
            ProductItemBindingBase binding = ProductItemBindingBase.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
            return new ProductViewHolder( binding);
        }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public final class ProductViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final ProductItemBindingBase binding;


        /**
         * Construct a ViewHolder instance which will be reused to represent different data set items of a
         * particular type.
         *
         * @param binding The binding whose root view is reused to represent data set items.
         */

        public ProductViewHolder(@NonNull ProductItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
