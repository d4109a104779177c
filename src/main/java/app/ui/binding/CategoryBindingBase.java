/*
 * Declares the data-binding base for the category page layout. It keeps final references to the
 * background image, the product and teacher recommend icons and lists, the product recommend
 * container and an included title bar binding, plus four bindable values with abstract setters. A
 * concrete subclass supplies the setters; this class only stores the view references passed to its
 * constructor. Callers get an instance through inflate, which builds the layout, or through bind,
 * which wraps a view already inflated from that same layout.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.miralio.project.selvolor.R;

/**
 * Base of the category page binding (fragment_category): background, recommend icons and lists,
 * the title bar.
 */
public abstract class CategoryBindingBase extends ViewDataBinding {

    public final ImageView backgroundView;

    public final AppCompatImageView productRecommendIcon;

    public final ConstraintLayout categoryProductRecommendLayout;

    public final RecyclerView categoryProductRecommendList;

    public final RecyclerView categoryTeacherList;

    public final AppCompatImageView teacherRecommendIcon;

    /**
     * Binding of the included title bar, passed in already built rather than looked up here.
     */
    public final TitleBarBinding2 titleBar;

    public Drawable backgroundDrawable;

    public String title;

    /**
     * Boxed Boolean, so it can also be null; nothing in this class reads it.
     */
    public Boolean showProductRecommend;

    public Boolean showTeacherRecommend;

    public CategoryBindingBase(Object bindingComponent, View root, ImageView backgroundView, AppCompatImageView productRecommendIcon, ConstraintLayout categoryProductRecommendLayout, RecyclerView categoryProductRecommendList, RecyclerView categoryTeacherList, AppCompatImageView teacherRecommendIcon, TitleBarBinding2 titleBar) {
        // No observable local fields are registered with ViewDataBinding.
        super(bindingComponent, root, 0);
        this.backgroundView = backgroundView;
        this.productRecommendIcon = productRecommendIcon;
        this.categoryProductRecommendLayout = categoryProductRecommendLayout;
        this.categoryProductRecommendList = categoryProductRecommendList;
        this.categoryTeacherList = categoryTeacherList;
        this.teacherRecommendIcon = teacherRecommendIcon;
        this.titleBar = titleBar;
    }

    public abstract void setBackgroundDrawable(Drawable backgroundDrawable);

    public abstract void setTitle(String title);

    public abstract void setShowProductRecommend(Boolean showProductRecommend);

    public abstract void setShowTeacherRecommend(Boolean showTeacherRecommend);

    public static CategoryBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument form with no parent, so the root gets no layout params from a
     * parent and is not attached.
     */
    public static CategoryBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CategoryBindingBase bind(View view) {
        return (CategoryBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_category);
    }
}
