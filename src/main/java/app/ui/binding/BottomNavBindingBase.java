/*
 * Base binding that holds a nav container and a BottomNavigationView. Its static factories inflate
 * or bind the fragment_guide layout through the default DataBindingComponent, and a generated
 * subclass fills the two view fields from its constructor.
 */
package app.ui.binding;

import com.miralio.project.selvolor.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBindingBase extends ViewDataBinding {

    public static final int VIEW_FLAG = 0;

    public final LinearLayoutCompat navContainer;

    public final BottomNavigationView bottomNavigation;

    public BottomNavBindingBase(Object component, View root, LinearLayoutCompat navContainer, BottomNavigationView bottomNavigation) {
    
        // VIEW_FLAG is zero, so no observable field slots are reserved.
        super(component, root, VIEW_FLAG);
    
        this.navContainer = navContainer;

        this.bottomNavigation = bottomNavigation;
        
    }

    public static BottomNavBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns whatever binding class the data binding mapper registers for this layout;
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BottomNavBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static BottomNavBindingBase bind(View view) {
        // Creates the binding for a view that was already inflated from this layout.
        return (BottomNavBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_guide);
    }
}
