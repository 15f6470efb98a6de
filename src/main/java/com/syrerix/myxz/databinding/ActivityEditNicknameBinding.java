/*
 * Binds the activity_edit_nickname layout, a LinearLayout root with one EditText that it exposes
 * as etNickname. inflate creates the layout and hands its root to bind. bind finds et_nickname and
 * either wraps both views or throws a NullPointerException whose message ends in "etNickname".
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class ActivityEditNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNickname;

  private ActivityEditNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNickname) {
    this.rootView = rootView;
    this.etNickname = etNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate delegates here with a null parent and no attachment. parent must be
   * non-null only when attaching, because the root is then added by parent.addView.
   */
  @NonNull
  public static ActivityEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNicknameBinding bind(@NonNull View rootView) {
    // Looks up the required view; if missing it is reported by its field name.
    String missingId;
    missingId: {
      missingId = "etNickname";
      EditText etNickname = rootView.findViewById(R.id.et_nickname);
      if (etNickname == null) {
        break missingId;
      }

      // The lookup does not check the root's class, so this cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new ActivityEditNicknameBinding((LinearLayout) rootView, etNickname);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
