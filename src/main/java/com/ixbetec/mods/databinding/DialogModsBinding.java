/*
 * Holds typed references to the nine child views of the dialog_mods layout under a
 * ConstraintLayout root. The children are close and done buttons, title and description text, a
 * gif image, a progress image, percentage text inside percentLayout, and a FrameLayout named
 * dialog. inflate builds the layout and passes it to bind. bind finds each child among the root's
 * descendants and creates the holder only if every one exists; otherwise it throws
 * NullPointerException naming the missing ID.
 */
package com.ixbetec.mods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.mods.R;

public final class DialogModsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final FrameLayout dialog;

  @NonNull
  public final AppCompatImageView gif;

  @NonNull
  public final LinearLayoutCompat percentLayout;

  @NonNull
  public final AppCompatTextView percentage;

  @NonNull
  public final AppCompatImageView progress;

  @NonNull
  public final AppCompatTextView title;

  private DialogModsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatButton btnDone, @NonNull AppCompatTextView description,
      @NonNull FrameLayout dialog, @NonNull AppCompatImageView gif,
      @NonNull LinearLayoutCompat percentLayout, @NonNull AppCompatTextView percentage,
      @NonNull AppCompatImageView progress, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.description = description;
    this.dialog = dialog;
    this.gif = gif;
    this.percentLayout = percentLayout;
    this.percentage = percentage;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so any container layout parameters are not applied and attaching
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added by hand, so root is the layout's root rather than the
    // parent. A true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.dialog_mods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first miss. For example, if progress is
    // absent but btnClose through percentage exist, id still holds R.id.progress when the block is
    // left, and title is never looked up.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_done;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dialog;
      FrameLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.gif;
      AppCompatImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.percent_layout;
      LinearLayoutCompat percentLayout = ViewBindings.findChildViewById(rootView, id);
      if (percentLayout == null) {
        break missingId;
      }

      id = R.id.percentage;
      AppCompatTextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.progress;
      AppCompatImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new DialogModsBinding((ConstraintLayout) rootView, btnClose, btnDone, description,
          dialog, gif, percentLayout, percentage, progress, title);
    }
    // Resolves the ID stored by the failed lookup into its resource name for the error message,
    // for example the name of progress in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
