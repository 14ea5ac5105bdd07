/*
 * Holds typed references to the views of the native ad item layout: the NativeAdView container,
 * its MediaView, a ScrollView, and text, image and rating views for the ad's fields. The
 * constructor stores each view it receives in a final field. The static factories inflate
 * R.layout.item_native_yan or bind an existing view, and the overloads without a component
 * argument pass DataBindingUtil's default component. No variables or bindable properties are
 * declared, so the binding only gives access to views.
 */
package com.ixbetec.mods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixbetec.mods.R;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

public abstract class ItemNativeYanBinding extends ViewDataBinding {

    /**
     * Container view class for a native ad, taken from the ads library.
     */
    @NonNull
    public final NativeAdView nativeAdYan;

    /**
     * Media view class from the same library, used for an ad's media content.
     */
    @NonNull
    public final MediaView nativeMedia;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView yanCallToAction;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView yanDomain;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView yanFeedback;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView yanIc;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView yanPrice;

    /**
     * Rating view type from the ads library's template view package, not an app or platform
     * widget.
     */
    @NonNull
    public final com.yandex.mobile.ads.fullscreen.template.view.ColorizedRatingView yanRating;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView yanSponsored;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView yanTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView yanWarning;



    /**
     * _localFieldCount sizes the observed-field table in ViewDataBinding; each later argument
     * lands in the field of the same name.
     */
    protected ItemNativeYanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NativeAdView nativeAdYan, MediaView nativeMedia, ScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView yanCallToAction, androidx.appcompat.widget.AppCompatTextView yanDomain
        , androidx.appcompat.widget.AppCompatImageView yanFeedback, androidx.appcompat.widget.AppCompatImageView yanIc
        , androidx.appcompat.widget.AppCompatTextView yanPrice, com.yandex.mobile.ads.fullscreen.template.view.ColorizedRatingView yanRating
        , androidx.appcompat.widget.AppCompatTextView yanSponsored, androidx.appcompat.widget.AppCompatTextView yanTitle
        , androidx.appcompat.widget.AppCompatTextView yanWarning
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nativeAdYan = nativeAdYan;
        this.nativeMedia = nativeMedia;
        this.scrollView = scrollView;
        this.yanCallToAction = yanCallToAction;
        this.yanDomain = yanDomain;
        this.yanFeedback = yanFeedback;
        this.yanIc = yanIc;
        this.yanPrice = yanPrice;
        this.yanRating = yanRating;
        this.yanSponsored = yanSponsored;
        this.yanTitle = yanTitle;
        this.yanWarning = yanWarning;
    }

    /**
     * attachToRoot true adds the inflated layout to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static ItemNativeYanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNativeYanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNativeYanBinding>inflateInternal(inflater, R.layout.item_native_yan, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the views stay detached until they are added elsewhere.
     */
    @NonNull
    public static ItemNativeYanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNativeYanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNativeYanBinding>inflateInternal(inflater, R.layout.item_native_yan, null, false, component);
    }

    /**
     * Binds views already inflated from item_native_yan; the cast in the overload below relies on
     * that layout id.
     */
    @NonNull
    public static ItemNativeYanBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNativeYanBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNativeYanBinding)bind(component, view, R.layout.item_native_yan);
    }

}
