/*
 * Abstract binding for the fragment_trial layout, exposing twenty-one members of the trial and
 * subscription screen as public final fields. introLayout is itself a nested IntroTrialBinding
 * rather than a view, and two fields use the app's OutlineTextView. Inflate and bind overloads all
 * end in ViewDataBinding, which creates the concrete binding for R.layout.fragment_trial.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.ixbetec.mods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbetec.mods.R;
import com.ixbetec.mods.application.helpers.utils.OutlineTextView;

public abstract class FragmentTrialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appDescription;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnSettingPrivacy;

  @NonNull
  public final AppCompatTextView btnSettingSubscription;

  @NonNull
  public final AppCompatTextView btnSettingTerms;

  @NonNull
  public final FrameLayout btnSubscription;

  @NonNull
  public final AppCompatTextView btnTxt;

  @NonNull
  public final LinearLayoutCompat description;

  @NonNull
  public final AppCompatImageView gif;

  /**
   * A nested binding, not a view: reach the included layout's views through its own fields, and
   * its root through getRoot.
   */
  @NonNull
  public final IntroTrialBinding introLayout;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final LinearLayout menuLinear;

  /**
   * Declared as the app's OutlineTextView, so the view with this id in the layout must be of that
   * class.
   */
  @NonNull
  public final OutlineTextView modsPremium;

  @NonNull
  public final FrameLayout previewTop;

  /**
   * Also an OutlineTextView, and it has the same requirement on the layout as modsPremium.
   */
  @NonNull
  public final OutlineTextView rustedAccount;

  @NonNull
  public final ScrollView scrollViewTrial;

  @NonNull
  public final AppCompatTextView settingTextTrial;

  @NonNull
  public final AppCompatTextView subBtn;

  @NonNull
  public final ConstraintLayout subscriptionLayout;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final FrameLayout titlePremium;

  /**
   * Stores every argument as passed, so the argument order must match this list. Several
   * parameters share a type, such as eight AppCompatTextView and three FrameLayout, so a swap
   * still compiles but fills the wrong field.
   */
  protected FragmentTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appDescription, AppCompatImageView btnClose,
      AppCompatTextView btnSettingPrivacy, AppCompatTextView btnSettingSubscription,
      AppCompatTextView btnSettingTerms, FrameLayout btnSubscription, AppCompatTextView btnTxt,
      LinearLayoutCompat description, AppCompatImageView gif, IntroTrialBinding introLayout,
      AppCompatImageView line, LinearLayout menuLinear, OutlineTextView modsPremium,
      FrameLayout previewTop, OutlineTextView rustedAccount, ScrollView scrollViewTrial,
      AppCompatTextView settingTextTrial, AppCompatTextView subBtn,
      ConstraintLayout subscriptionLayout, AppCompatTextView textPrice, FrameLayout titlePremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDescription = appDescription;
    this.btnClose = btnClose;
    this.btnSettingPrivacy = btnSettingPrivacy;
    this.btnSettingSubscription = btnSettingSubscription;
    this.btnSettingTerms = btnSettingTerms;
    this.btnSubscription = btnSubscription;
    this.btnTxt = btnTxt;
    this.description = description;
    this.gif = gif;
    this.introLayout = introLayout;
    this.line = line;
    this.menuLinear = menuLinear;
    this.modsPremium = modsPremium;
    this.previewTop = previewTop;
    this.rustedAccount = rustedAccount;
    this.scrollViewTrial = scrollViewTrial;
    this.settingTextTrial = settingTextTrial;
    this.subBtn = subBtn;
    this.subscriptionLayout = subscriptionLayout;
    this.textPrice = textPrice;
    this.titlePremium = titlePremium;
  }

  @NonNull
  public static FragmentTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_trial into root, attaching it only when attachToRoot is true, and returns
    // the binding typed by the explicit type argument.
    return ViewDataBinding.<FragmentTrialBinding>inflateInternal(inflater, R.layout.fragment_trial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated view carries no parent layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<FragmentTrialBinding>inflateInternal(inflater, R.layout.fragment_trial, null, false, component);
  }

  public static FragmentTrialBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_trial.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentTrialBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the fragment_trial layout id; the cast assumes view was inflated
    // from that layout.
    return (FragmentTrialBinding)bind(component, view, R.layout.fragment_trial);
  }
}
