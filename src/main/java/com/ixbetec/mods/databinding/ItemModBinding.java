/*
 * Base binding for a mod list item: it keeps final references to the item's views and a bindable
 * Mod in mEntity, with static factories that inflate R.layout.item_mod or bind an existing view.
 * Subclasses store a new Mod through setEntity and refresh the views. getEntity returns the last
 * value stored, or null before any is set. The factories without a component argument use
 * DataBindingUtil's default component.
 */
package com.ixbetec.mods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixbetec.mods.R;
import com.ixbetec.mods.domain.model.Mod;

public abstract class ItemModBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout itemEntity;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemImage;

    @NonNull
    public final android.widget.FrameLayout itemLayout;

    @NonNull
    public final com.github.ybq.android.spinkit.SpinKitView itemProgress;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemTitle;

    @Bindable
    protected Mod mEntity;

    /**
     * _localFieldCount sizes the observed-field table in ViewDataBinding.
     */
    protected ItemModBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout itemEntity, androidx.appcompat.widget.AppCompatImageView itemImage
        , android.widget.FrameLayout itemLayout, com.github.ybq.android.spinkit.SpinKitView itemProgress
        , androidx.appcompat.widget.AppCompatTextView itemTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemEntity = itemEntity;
        this.itemImage = itemImage;
        this.itemLayout = itemLayout;
        this.itemProgress = itemProgress;
        this.itemTitle = itemTitle;
    }

    /**
     * Implementations store the value in mEntity and schedule a rebind so the views reflect the
     * new Mod.
     */
    public abstract void setEntity(@Nullable Mod entity);

    @Nullable
    public Mod getEntity() {
        return mEntity;
    }

    /**
     * attachToRoot decides whether the inflated item is added to root or root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemModBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemModBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemModBinding>inflateInternal(inflater, R.layout.item_mod, root, attachToRoot, component);
    }

    @NonNull
    public static ItemModBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemModBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemModBinding>inflateInternal(inflater, R.layout.item_mod, null, false, component);
    }

    @NonNull
    public static ItemModBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an item_mod layout for the cast to hold.
     */
    @NonNull
    @Deprecated
    public static ItemModBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemModBinding)bind(component, view, R.layout.item_mod);
    }
}
