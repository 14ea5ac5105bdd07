/*
 * Declares the typed view references for the intro trial layout, plus static factories that
 * inflate that layout or bind an existing view and return a binding. Each factory without a
 * component argument fetches DataBindingUtil's default component and delegates to the deprecated
 * overload that takes one. That overload calls into ViewDataBinding to inflate
 * R.layout.intro_trial or to bind the view. IntroTrialBindingImpl supplies every reference through
 * the constructor, and the fields are final, so they stay fixed for the life of the binding.
 */
package com.ixbetec.mods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixbetec.mods.R;

public abstract class IntroTrialBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appDescription;

    @NonNull
    public final android.widget.FrameLayout btnNext;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnTxt;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat description;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView gif;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView line;

    @NonNull
    public final com.ixbetec.mods.application.helpers.utils.OutlineTextView modsPremium;

    @NonNull
    public final android.widget.FrameLayout previewTop;

    @NonNull
    public final com.ixbetec.mods.application.helpers.utils.OutlineTextView rustedAccount;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textPrice;

    @NonNull
    public final android.widget.FrameLayout titlePremium;



    /**
     * _localFieldCount sizes the base class's table of observed fields; the remaining arguments
     * are views already cast to their declared types.
     */
    protected IntroTrialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView appDescription, android.widget.FrameLayout btnNext
        , androidx.appcompat.widget.AppCompatTextView btnTxt, androidx.appcompat.widget.LinearLayoutCompat description
        , androidx.appcompat.widget.AppCompatImageView gif, androidx.appcompat.widget.AppCompatImageView line
        , com.ixbetec.mods.application.helpers.utils.OutlineTextView modsPremium, android.widget.FrameLayout previewTop
        , com.ixbetec.mods.application.helpers.utils.OutlineTextView rustedAccount, androidx.appcompat.widget.AppCompatTextView textPrice
        , android.widget.FrameLayout titlePremium
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appDescription = appDescription;
        this.btnNext = btnNext;
        this.btnTxt = btnTxt;
        this.description = description;
        this.gif = gif;
        this.line = line;
        this.modsPremium = modsPremium;
        this.previewTop = previewTop;
        this.rustedAccount = rustedAccount;
        this.textPrice = textPrice;
        this.titlePremium = titlePremium;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static IntroTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IntroTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IntroTrialBinding>inflateInternal(inflater, R.layout.intro_trial, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is not attached to any view.
     */
    @NonNull
    public static IntroTrialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IntroTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IntroTrialBinding>inflateInternal(inflater, R.layout.intro_trial, null, false, component);
    }

    /**
     * The view must be the root of an inflated intro_trial layout, because bind looks the binding
     * up by that layout id.
     */
    @NonNull
    public static IntroTrialBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IntroTrialBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed selects the intro_trial binding class.
        return (IntroTrialBinding)bind(component, view, R.layout.intro_trial);
    }

}
