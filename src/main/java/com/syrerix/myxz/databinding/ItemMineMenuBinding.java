/*
 * Binds the item_mine_menu layout, rooted in a RelativeLayout, to four typed child views. inflate
 * creates the tree and passes it to bind, which checks each child in order. bind throws on the
 * first absent one, or else builds a binding whose final fields are all non-null.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class ItemMineMenuBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, and bind casts its argument to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llLinshi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrdernum;

  private ItemMineMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull LinearLayout llLinshi, @NonNull TextView tvName, @NonNull TextView tvOrdernum) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llLinshi = llLinshi;
    this.tvName = tvName;
    this.tvOrdernum = tvOrdernum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the inflater returns the root itself; the parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.item_mine_menu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // A null from any lookup breaks to the throw. For example, a missing ll_linshi, after iv_img
    // was found, leaves missingId as "llLinshi".
    missingId: {
      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      missingId = "llLinshi";
      LinearLayout llLinshi = rootView.findViewById(R.id.ll_linshi);
      if (llLinshi == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvOrdernum";
      TextView tvOrdernum = rootView.findViewById(R.id.tv_ordernum);
      if (tvOrdernum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemMineMenuBinding((RelativeLayout) rootView, ivImg, llLinshi, tvName, tvOrdernum);
    }
    // Reached only through a break, so missingId always names the first absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
