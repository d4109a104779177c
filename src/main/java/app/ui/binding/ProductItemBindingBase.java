/*
 * Declares the amount, price and icon views of a list_item_billing_product row, plus one bound
 * Product. The views are final and set once in the constructor. product is a plain public field,
 * and the setter that changes it is left to the subclass. The static inflate and bind methods
 * create the concrete binding for this layout through the data-binding library's default
 * component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.miralio.project.selvolor.R;
import com.miralio.project.selvolor.data.billing.Product;

/**
 * Base of a point-store product row binding (list_item_billing_product).
 */
public abstract class ProductItemBindingBase extends ViewDataBinding {

    public final AppCompatTextView amountText;

    public final AppCompatTextView priceText;

    public final ImageView iconView;

    public Product product;

    public ProductItemBindingBase(Object bindingComponent, View root, AppCompatTextView amountText, AppCompatTextView priceText, ImageView iconView) {
        // Zero local fields are observed, so the product reaches the row only through its setter.
        super(bindingComponent, root, 0);
        this.amountText = amountText;
        this.priceText = priceText;
        this.iconView = iconView;
    }

    public abstract void setProduct(Product product);

    public static ProductItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_billing_product, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProductItemBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_billing_product, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ProductItemBindingBase bind(View view) {
        return (ProductItemBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_billing_product);
    }
}
