/*
 * Abstract binding for fragment_qa_my_page, holding several image views, a constraint Group, a
 * RecyclerView, a ShapeableImageView and an included title bar binding. It carries three
 * variables: showAvatar, showGroup and a HomeViewModel2 user. Each is set through an abstract
 * setter that a concrete subclass implements. The static helpers inflate or bind that layout with
 * the default component and return the result as this type.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.HomeViewModel2;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class MemberHomeBinding extends ViewDataBinding {

    public static final int layoutId;

    // views

    public final AppCompatImageView avatar;

    public final Group group;

    public final AppCompatImageView imageView2;

    public final AppCompatImageView imageView3;

    public final AppCompatImageView imageView4;

    public final RecyclerView recycler;

    public final ShapeableImageView shapeImage;

    public final TitleBarBinding2 titleBar;

    // variables

    public Boolean showAvatar;

    /**
     * Like showAvatar, this is boxed and stays null until its setter runs.
     */
    public Boolean showGroup;

    /**
     * Plain field, null until setUser is called.
     */
    public HomeViewModel2 user;

    public MemberHomeBinding(Object localFieldOldBinder, View root, AppCompatImageView avatar,
                                Group group, AppCompatImageView imageView2, RecyclerView recycler,
                                AppCompatImageView imageView3, ShapeableImageView shapeImage,
                                AppCompatImageView imageView4, TitleBarBinding2 titleBar) {
        // One observable local field is registered with ViewDataBinding for this layout.
        super(localFieldOldBinder, root, 1);
        this.avatar = avatar;
        this.group = group;
        this.imageView2 = imageView2;
        this.recycler = recycler;
        this.imageView3 = imageView3;
        this.shapeImage = shapeImage;
        this.imageView4 = imageView4;
        this.titleBar = titleBar;
    }

    /**
     * The setters are abstract, so the concrete binding decides how each value reaches the views.
     */
    public abstract void setShowAvatar(Boolean showAvatar);

    public abstract void setShowGroup(Boolean showGroup);

    public abstract void setUser(HomeViewModel2 user);

    static {
        layoutId = 0;
    }

    public static MemberHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qa_my_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MemberHomeBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qa_my_page, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds views that already exist instead of inflating new ones, using the same layout id as
     * inflate.
     */
    public static MemberHomeBinding bind(View view) {
        return (MemberHomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_qa_my_page);
    }
}
