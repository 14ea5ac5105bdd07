/*
 * Abstract data-binding class for the fragment_details layout, exposing seventeen views of the
 * details screen as public final fields. Every static inflate and bind method ends in
 * ViewDataBinding, which creates the concrete binding for R.layout.fragment_details. That binding
 * finds the views and passes them to the protected constructor. Overloads that take no component
 * argument pass DataBindingUtil's default component, which stays null unless the app sets one.
 */
package com.ixbetec.mods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ixbetec.mods.R;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

public abstract class FragmentDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final LinearLayoutCompat btnDescription;

  @NonNull
  public final FrameLayout btnDownload;

  @NonNull
  public final FrameLayout btnInstall;

  @NonNull
  public final FrameLayout btnShare;

  @NonNull
  public final AppCompatImageView icRewardDownload;

  @NonNull
  public final AppCompatImageView icRewardInstall;

  @NonNull
  public final AppCompatImageView icRewardShare;

  @NonNull
  public final AppCompatTextView modTitle;

  @NonNull
  public final SpringDotsIndicator pageDots;

  @NonNull
  public final FrameLayout previewTop;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView toolbarMods;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each view exactly as passed, so the caller must supply arguments in this order.
   * Swapping two arguments of the same type, such as two FrameLayout buttons or two toolbar text
   * views, still compiles but fills the wrong fields. _localFieldCount goes to ViewDataBinding as
   * the number of observed fields.
   */
  protected FragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, AppCompatImageView btnBack, LinearLayoutCompat btnDescription,
      FrameLayout btnDownload, FrameLayout btnInstall, FrameLayout btnShare,
      AppCompatImageView icRewardDownload, AppCompatImageView icRewardInstall,
      AppCompatImageView icRewardShare, AppCompatTextView modTitle, SpringDotsIndicator pageDots,
      FrameLayout previewTop, ScrollView scrollView, AppCompatTextView textDescription,
      AppCompatTextView toolbarMods, AppCompatTextView toolbarTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnBack = btnBack;
    this.btnDescription = btnDescription;
    this.btnDownload = btnDownload;
    this.btnInstall = btnInstall;
    this.btnShare = btnShare;
    this.icRewardDownload = icRewardDownload;
    this.icRewardInstall = icRewardInstall;
    this.icRewardShare = icRewardShare;
    this.modTitle = modTitle;
    this.pageDots = pageDots;
    this.previewTop = previewTop;
    this.scrollView = scrollView;
    this.textDescription = textDescription;
    this.toolbarMods = toolbarMods;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using whatever component DataBindingUtil currently holds as
    // its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_details into root, attaching it only when attachToRoot is
    // true, and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated view gets no layout params from a parent; the caller sets
    // them when adding the view.
    return ViewDataBinding.<FragmentDetailsBinding>inflateInternal(inflater, R.layout.fragment_details, null, false, component);
  }

  public static FragmentDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind resolves the binding by layout id, and the cast assumes view
    // really was inflated from fragment_details.
    return (FragmentDetailsBinding)bind(component, view, R.layout.fragment_details);
  }
}
