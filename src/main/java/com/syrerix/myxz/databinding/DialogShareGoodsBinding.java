/*
 * Holds the dialog_share_goods layout's LinearLayout root and five TextViews: four share targets
 * and a cancel control. inflate builds the tree and delegates to bind. bind finds each child by
 * id, in order, before constructing the binding. A missing child ends bind with a
 * NullPointerException that names the field.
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

import com.syrerix.myxz.R;

public final class DialogShareGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite the iv prefix, this and the next three share fields are TextViews, matching the types
   * used in bind.
   */
  @NonNull
  public final TextView ivShareFriends;

  @NonNull
  public final TextView ivShareQq;

  @NonNull
  public final TextView ivShareWx;

  @NonNull
  public final TextView ivShareWxCircle;

  @NonNull
  public final TextView tvCancel;

  private DialogShareGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivShareFriends, @NonNull TextView ivShareQq, @NonNull TextView ivShareWx,
      @NonNull TextView ivShareWxCircle, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.ivShareFriends = ivShareFriends;
    this.ivShareQq = ivShareQq;
    this.ivShareWx = ivShareWx;
    this.ivShareWxCircle = ivShareWxCircle;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the view is added by an explicit addView
   * after inflation rather than by the inflater.
   */
  @NonNull
  public static DialogShareGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareGoodsBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its field name.
    String missingId;
    // Lookups run in field order and stop at the first miss. If every share id is present but
    // tv_cancel is not, the message names tvCancel.
    missingId: {
      missingId = "ivShareFriends";
      TextView ivShareFriends = rootView.findViewById(R.id.iv_share_friends);
      if (ivShareFriends == null) {
        break missingId;
      }

      missingId = "ivShareQq";
      TextView ivShareQq = rootView.findViewById(R.id.iv_share_qq);
      if (ivShareQq == null) {
        break missingId;
      }

      missingId = "ivShareWx";
      TextView ivShareWx = rootView.findViewById(R.id.iv_share_wx);
      if (ivShareWx == null) {
        break missingId;
      }

      missingId = "ivShareWxCircle";
      TextView ivShareWxCircle = rootView.findViewById(R.id.iv_share_wx_circle);
      if (ivShareWxCircle == null) {
        break missingId;
      }

      missingId = "tvCancel";
      // findViewById searches only rootView's own hierarchy, so the same tv_cancel id used by
      // other layouts does not clash here.
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new DialogShareGoodsBinding((LinearLayout) rootView, ivShareFriends, ivShareQq,
          ivShareWx, ivShareWxCircle, tvCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
