/*
 * Binds fragment_splash to typed fields: inflate builds the view tree, and bind finds the guest
 * entry button and the policy text view by id, throwing if either is absent.
 */
package com.miralio.project.selvolor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.miralio.project.selvolor.R;

/**
 * View binding of fragment_splash: the policy text and the guest entry button.
 */
public final class FragmentSplashBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton btnEnterService;

    public final AppCompatTextView textView;

    private FragmentSplashBinding(ConstraintLayout rootView, MaterialButton btnEnterService, AppCompatTextView textView) {
        this.rootView = rootView;
        this.btnEnterService = btnEnterService;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and adds the root to parent only when attachToParent is true, so parent
     * must be non-null in that case.
     */
    public static FragmentSplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSplashBinding bind(View rootView) {
        MaterialButton btnEnterService = ViewBindings.findChildViewById(rootView, R.id.btn_enter_service);
        AppCompatTextView textView = ViewBindings.findChildViewById(rootView, R.id.text_view);
        // Both lookups run before this check, and the message names no id, so it does not say
        // which of the two views is missing.
        if (btnEnterService == null || textView == null) {
            throw new NullPointerException("Missing required view in fragment_splash");
        }
        // The root must be a ConstraintLayout, or the cast throws a ClassCastException.
        return new FragmentSplashBinding((ConstraintLayout) rootView, btnEnterService, textView);
    }
}
