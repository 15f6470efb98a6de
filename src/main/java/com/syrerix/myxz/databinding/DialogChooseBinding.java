/*
 * Binds the dialog_choose layout: a LinearLayout root holding an album button, a cancel button and
 * a record button. inflate creates the root and passes it to bind, which resolves the three ids in
 * a fixed order; if any is absent, a NullPointerException names the first missing field and no
 * holder is built.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;

public final class DialogChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAlbum;

  /**
   * Unlike the other two buttons, this one is a RadiusTextView, and its lookup casts to that type.
   */
  @NonNull
  public final RadiusTextView btnCancel;

  @NonNull
  public final TextView btnRecord;

  /**
   * btnAlbum and btnRecord are both TextView, so exchanging them at the call in bind would still
   * compile but swap the two buttons.
   */
  private DialogChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAlbum,
      @NonNull RadiusTextView btnCancel, @NonNull TextView btnRecord) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnCancel = btnCancel;
    this.btnRecord = btnRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent guides layout params only; attaching is left to the branch below, which needs a
    // non-null parent when asked to attach.
    View root = inflater.inflate(R.layout.dialog_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    int id;
    String name;
    missingId: {
      // Searched first, so when album and record are both missing the message names "btnAlbum".
      id = R.id.btn_album;
      name = "btnAlbum";
      TextView btnAlbum = (TextView) rootView.findViewById(id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      name = "btnCancel";
      // A view with id btn_cancel that is not a RadiusTextView throws ClassCastException here
      // instead of reaching the null check.
      RadiusTextView btnCancel = (RadiusTextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_record;
      name = "btnRecord";
      TextView btnRecord = (TextView) rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      // Reached only when all three buttons exist; the root must be a LinearLayout or this cast
      // throws.
      return new DialogChooseBinding((LinearLayout) rootView, btnAlbum, btnCancel, btnRecord);
    }
    // The exception message ends with the field name held in name when the break happened, such as
    // "btnRecord".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
