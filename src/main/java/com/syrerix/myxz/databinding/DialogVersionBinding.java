/*
 * Gives typed access to the dialog_version layout: a LinearLayout root with a close image, a
 * ProgressBar, title and content text, and an update button. inflate creates the tree and passes
 * it to bind, which resolves each of the five children in order. It then returns an object whose
 * fields are all non-null.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;

public final class DialogVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The standard ProgressBar; its range and value are left to the caller.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * A RadiusTextView from the aries radius widget library rather than a plain TextView, so its
   * declared type in the layout must match.
   */
  @NonNull
  public final RadiusTextView tvUpdate;

  private DialogVersionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ProgressBar progress, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull RadiusTextView tvUpdate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.progress = progress;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through a separate addView after inflation, so attachToParent true with a
   * null parent fails there.
   */
  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    String missingId;
    // The first child found missing ends the search. For example, if only R.id.progress is absent,
    // the message names progress and tvContent is never looked up.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "progress";
      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // The tv_title id is also used by dialog_red_open, but the lookup is limited to this
      // rootView, so the two layouts do not interfere.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvUpdate";
      RadiusTextView tvUpdate = rootView.findViewById(R.id.tv_update);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new DialogVersionBinding((LinearLayout) rootView, ivClose, progress, tvContent,
          tvTitle, tvUpdate);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
