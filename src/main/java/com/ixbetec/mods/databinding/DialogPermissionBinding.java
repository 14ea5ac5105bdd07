/*
 * Holds typed references to the seven child views of the dialog_permission layout under a
 * ConstraintLayout root. The children are close and done buttons, title, note and noteTop text, a
 * screenShot image, and an inner ConstraintLayout named dialog. inflate creates the layout and
 * hands it to bind. bind resolves each child by ID and builds the holder only when all are
 * present; otherwise it throws with the name of the first missing one.
 */
package com.ixbetec.mods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixbetec.mods.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final ConstraintLayout dialog;

  @NonNull
  public final AppCompatTextView note;

  @NonNull
  public final AppCompatTextView noteTop;

  @NonNull
  public final AppCompatImageView screenShot;

  @NonNull
  public final AppCompatTextView title;

  private DialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatButton btnDone,
      @NonNull ConstraintLayout dialog, @NonNull AppCompatTextView note,
      @NonNull AppCompatTextView noteTop, @NonNull AppCompatImageView screenShot,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.dialog = dialog;
    this.note = note;
    this.noteTop = noteTop;
    this.screenShot = screenShot;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards so the returned root is the layout's own root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing.
    // Lookups stop at the first miss in the order written.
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

      id = R.id.dialog;
      // dialog has the same type as the root but is a separate view found below it. The lookup
      // searches the root's descendants, so the root itself never satisfies it.
      ConstraintLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.note;
      AppCompatTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.note_top;
      AppCompatTextView noteTop = ViewBindings.findChildViewById(rootView, id);
      if (noteTop == null) {
        break missingId;
      }

      id = R.id.screen_shot;
      AppCompatImageView screenShot = ViewBindings.findChildViewById(rootView, id);
      if (screenShot == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Built only when all seven views were found. The cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogPermissionBinding((ConstraintLayout) rootView, btnClose, btnDone, dialog,
          note, noteTop, screenShot, title);
    }
    // Reports the missing view by resource name, for example the note_top entry if noteTop was the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
