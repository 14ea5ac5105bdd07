/*
 * Holds typed references to the ten child views of the dialog_premium layout under a
 * LinearLayoutCompat root. The children are a close image, a btnPremium text view, three
 * FrameLayout entries for privacy, subscription and terms, the dialogPremium and premium
 * containers, an icMech image, setting text and a scroll view. inflate builds the layout and
 * passes it to bind. bind finds every child by ID and builds the holder only if all ten exist;
 * otherwise it throws naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.mods.R;

public final class DialogPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnPremium;

  @NonNull
  public final FrameLayout btnPrivacy;

  @NonNull
  public final FrameLayout btnSubscription;

  @NonNull
  public final FrameLayout btnTerms;

  @NonNull
  public final LinearLayoutCompat dialogPremium;

  @NonNull
  public final AppCompatImageView icMech;

  @NonNull
  public final LinearLayoutCompat premium;

  @NonNull
  public final AppCompatTextView settingText;

  @NonNull
  public final ScrollView settingsScroll;

  private DialogPremiumBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnPremium,
      @NonNull FrameLayout btnPrivacy, @NonNull FrameLayout btnSubscription,
      @NonNull FrameLayout btnTerms, @NonNull LinearLayoutCompat dialogPremium,
      @NonNull AppCompatImageView icMech, @NonNull LinearLayoutCompat premium,
      @NonNull AppCompatTextView settingText, @NonNull ScrollView settingsScroll) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPremium = btnPremium;
    this.btnPrivacy = btnPrivacy;
    this.btnSubscription = btnSubscription;
    this.btnTerms = btnTerms;
    this.dialogPremium = dialogPremium;
    this.icMech = icMech;
    this.premium = premium;
    this.settingText = settingText;
    this.settingsScroll = settingsScroll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so container layout parameters are not applied and the caller
    // attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand so root stays the layout's root view. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before the null check. A break out of this block leaves id on
    // the first view not found, in the order written.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_premium;
      AppCompatTextView btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      // btnPrivacy, btnSubscription and btnTerms are typed as FrameLayout, so code using them
      // works with the container view rather than a button widget.
      id = R.id.btn_privacy;
      FrameLayout btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_subscription;
      FrameLayout btnSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscription == null) {
        break missingId;
      }

      id = R.id.btn_terms;
      FrameLayout btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.dialog_premium;
      LinearLayoutCompat dialogPremium = ViewBindings.findChildViewById(rootView, id);
      if (dialogPremium == null) {
        break missingId;
      }

      id = R.id.ic_mech;
      AppCompatImageView icMech = ViewBindings.findChildViewById(rootView, id);
      if (icMech == null) {
        break missingId;
      }

      id = R.id.premium;
      // premium and dialogPremium are both LinearLayoutCompat children with distinct IDs. Each
      // must be found separately, and neither can be the root itself.
      LinearLayoutCompat premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.setting_text;
      AppCompatTextView settingText = ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      id = R.id.settings_scroll;
      // Last required lookup. If only settings_scroll is missing, every earlier view has been
      // found and id holds R.id.settings_scroll at the break.
      ScrollView settingsScroll = ViewBindings.findChildViewById(rootView, id);
      if (settingsScroll == null) {
        break missingId;
      }

      // Reached only when all ten views exist. The cast requires the inflated root to be a
      // LinearLayoutCompat, or a ClassCastException is thrown.
      return new DialogPremiumBinding((LinearLayoutCompat) rootView, btnClose, btnPremium,
          btnPrivacy, btnSubscription, btnTerms, dialogPremium, icMech, premium, settingText,
          settingsScroll);
    }
    // Converts the stored numeric ID into a resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
