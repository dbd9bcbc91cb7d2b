/*
 * Binds the item_basic_select layout through the data-binding base class and exposes its
 * background image, two text views and container as final fields fixed at construction. Every
 * inflate and bind overload ends in a base-class call that carries R.layout.item_basic_select. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so both forms
 * of each call reach the same base method. The result is cast to this abstract type, so callers
 * reach the views only through these fields.
 */
package com.zenbetra.miraclenight_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenbetra.miraclenight_android.R;

public abstract class ItemBasicSelectBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgBackground;

    @NonNull
    public final AppCompatTextView imgGender;

    @NonNull
    public final ConstraintLayout layoutGender;

    @NonNull
    public final AppCompatTextView txtGender;

    /**
     * A subclass passes in views it has already located; because the fields are final they cannot
     * be swapped after construction.
     */
    protected ItemBasicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imgBackground, AppCompatTextView imgGender,
            ConstraintLayout layoutGender, AppCompatTextView txtGender) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBackground = imgBackground;
        this.imgGender = imgGender;
        this.layoutGender = layoutGender;
        this.txtGender = txtGender;
    }

    @NonNull
    public static ItemBasicSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBasicSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given it supplies layout params for the inflated view even if attachToRoot
        // is false; when attachToRoot is true the view is also added to root.
        return ViewDataBinding.<ItemBasicSelectBinding>inflateInternal(inflater, R.layout.item_basic_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBasicSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBasicSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, layout attributes declared on the layout's own root are not applied, and
        // the view is left detached for the caller to add.
        return ViewDataBinding.<ItemBasicSelectBinding>inflateInternal(inflater, R.layout.item_basic_select, null, false, component);
    }

    public static ItemBasicSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBasicSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding for that layout id; the cast narrows it
        // to this type.
        return (ItemBasicSelectBinding)bind(component, view, R.layout.item_basic_select);
    }
}
