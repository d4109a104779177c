package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the container and the bottom navigation view. The layout declares no bound variables.
 */
public abstract class BottomNavBindingBase extends ViewDataBinding {

    public static final int VIEW_FLAG = 0;

    public final LinearLayoutCompat navContainer;

    public final BottomNavigationView bottomNavigation;

    public BottomNavBindingBase(Object component, View root, LinearLayoutCompat navContainer, BottomNavigationView bottomNavigation) {
    
        // VIEW_FLAG (0) is passed as the localFieldCount, so there are no observable field slots.
        super(component, root, VIEW_FLAG);
    
        this.navContainer = navContainer;

        this.bottomNavigation = bottomNavigation;
        
    }

}
