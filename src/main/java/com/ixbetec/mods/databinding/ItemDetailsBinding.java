/*
 * Binds the item details layout without data binding: bind looks up the required image view under
 * the root and wraps both, and the inflate overloads inflate the layout and then call bind.
 */
package com.ixbetec.mods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.mods.R;

public final class ItemDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewScreen;

  private ItemDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewScreen) {
    this.rootView = rootView;
    this.imageViewScreen = imageViewScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root; when attaching is
    // requested, the root is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means the view was missing; id still holds the id that failed,
    // for the error message.
    missingId: {
      id = R.id.imageViewScreen;
      AppCompatImageView imageViewScreen = ViewBindings.findChildViewById(rootView, id);
      if (imageViewScreen == null) {
        break missingId;
      }

      // The cast assumes the root of item_details is a LinearLayout; any other type raises
      // ClassCastException.
      return new ItemDetailsBinding((LinearLayout) rootView, imageViewScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
