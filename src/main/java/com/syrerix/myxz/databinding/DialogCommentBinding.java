/*
 * Holds typed references to the dialog_comment layout: an EditText, an ImageView, a nested
 * RelativeLayout and a RadiusTextView. Both inflate overloads end in bind, which finds each view
 * by id in a fixed order and calls the private constructor only after all four were found. The
 * root itself is cast to RelativeLayout and returned by getRoot.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDialogContent;

  @NonNull
  public final ImageView ivAt;

  /**
   * A RelativeLayout found by id inside the root, distinct from the root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutDialogBottom;

  @NonNull
  public final RadiusTextView tvDialogSend;

  private DialogCommentBinding(@NonNull RelativeLayout rootView, @NonNull EditText etDialogContent,
      @NonNull ImageView ivAt, @NonNull RelativeLayout layoutDialogBottom,
      @NonNull RadiusTextView tvDialogSend) {
    this.rootView = rootView;
    this.etDialogContent = etDialogContent;
    this.ivAt = ivAt;
    this.layoutDialogBottom = layoutDialogBottom;
    this.tvDialogSend = tvDialogSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must not be null, because parent.addView is called on it;
   * with false a null parent is allowed and the root comes back with no parent.
   */
  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "etDialogContent";
      EditText etDialogContent = rootView.findViewById(R.id.et_dialog_content);
      if (etDialogContent == null) {
        break missingId;
      }

      missingId = "ivAt";
      ImageView ivAt = rootView.findViewById(R.id.iv_at);
      if (ivAt == null) {
        break missingId;
      }

      missingId = "layoutDialogBottom";
      RelativeLayout layoutDialogBottom = rootView.findViewById(R.id.layout_dialog_bottom);
      if (layoutDialogBottom == null) {
        break missingId;
      }

      missingId = "tvDialogSend";
      RadiusTextView tvDialogSend = rootView.findViewById(R.id.tv_dialog_send);
      if (tvDialogSend == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type makes
      // this throw ClassCastException instead of the NullPointerException below.
      return new DialogCommentBinding((RelativeLayout) rootView, etDialogContent, ivAt,
          layoutDialogBottom, tvDialogSend);
    }
    // Reached only through a break. For example, if et_dialog_content and iv_at are found but
    // layout_dialog_bottom is not, the message reads "Missing required view with ID:
    // layoutDialogBottom" and tv_dialog_send is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
