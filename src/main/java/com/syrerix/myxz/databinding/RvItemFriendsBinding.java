/*
 * Maps the rv_item_friends layout, whose root is a LinearLayout, onto eleven view fields: two
 * ImageViews, a RoundedImageView, a LinearLayout, a RelativeLayout and six TextViews. Both inflate
 * overloads pass the inflated root to bind. bind looks up each ID in the same order as the fields
 * and constructor parameters, so a missing view is reported under the field name it would fill.
 * The constructor is private, so instances come only from bind and always hold all eleven views.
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
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public final class RvItemFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivFriendsState and ivFriendsStateBg are two separate ImageViews found under their own IDs.
   */
  @NonNull
  public final ImageView ivFriendsState;

  @NonNull
  public final ImageView ivFriendsStateBg;

  @NonNull
  public final RoundedImageView ivHead;

  /**
   * llSksjd and rlJindutiao are containers, a LinearLayout and a RelativeLayout; bind only locates
   * them and sets no children or properties.
   */
  @NonNull
  public final LinearLayout llSksjd;

  @NonNull
  public final RelativeLayout rlJindutiao;

  /**
   * tvAlldaozhang and tvFriendsDaozhang are distinct TextViews, looked up under tv_alldaozhang and
   * tv_friends_daozhang respectively.
   */
  @NonNull
  public final TextView tvAlldaozhang;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFriendsDaozhang;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNotis;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameter order matches the field order and the argument order in bind. Reordering one
   * without the others would place views in the wrong fields wherever types match, because many
   * parameters are TextViews.
   */
  private RvItemFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFriendsState, @NonNull ImageView ivFriendsStateBg,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayout llSksjd,
      @NonNull RelativeLayout rlJindutiao, @NonNull TextView tvAlldaozhang,
      @NonNull TextView tvContent, @NonNull TextView tvFriendsDaozhang,
      @NonNull TextView tvNickname, @NonNull TextView tvNotis, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivFriendsState = ivFriendsState;
    this.ivFriendsStateBg = ivFriendsStateBg;
    this.ivHead = ivHead;
    this.llSksjd = llSksjd;
    this.rlJindutiao = rlJindutiao;
    this.tvAlldaozhang = tvAlldaozhang;
    this.tvContent = tvContent;
    this.tvFriendsDaozhang = tvFriendsDaozhang;
    this.tvNickname = tvNickname;
    this.tvNotis = tvNotis;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not done by the inflater but by addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.rv_item_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemFriendsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    missingId: {
      // Eleven lookups follow in field order. Each sets missingId first, so a break reports the
      // view just searched.
      id = R.id.iv_friends_state;
      missingId = "ivFriendsState";
      ImageView ivFriendsState = rootView.findViewById(id);
      if (ivFriendsState == null) {
        break missingId;
      }

      id = R.id.iv_friends_state_bg;
      missingId = "ivFriendsStateBg";
      ImageView ivFriendsStateBg = rootView.findViewById(id);
      if (ivFriendsStateBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      missingId = "ivHead";
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_sksjd;
      missingId = "llSksjd";
      // The assignment casts to LinearLayout, so a view of another class under ll_sksjd throws
      // ClassCastException instead of reaching the break.
      LinearLayout llSksjd = rootView.findViewById(id);
      if (llSksjd == null) {
        break missingId;
      }

      id = R.id.rl_jindutiao;
      missingId = "rlJindutiao";
      // Likewise cast to RelativeLayout; a mismatched view class under rl_jindutiao fails with
      // ClassCastException.
      RelativeLayout rlJindutiao = rootView.findViewById(id);
      if (rlJindutiao == null) {
        break missingId;
      }

      id = R.id.tv_alldaozhang;
      missingId = "tvAlldaozhang";
      TextView tvAlldaozhang = rootView.findViewById(id);
      if (tvAlldaozhang == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_friends_daozhang;
      missingId = "tvFriendsDaozhang";
      TextView tvFriendsDaozhang = rootView.findViewById(id);
      if (tvFriendsDaozhang == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_notis;
      missingId = "tvNotis";
      TextView tvNotis = rootView.findViewById(id);
      if (tvNotis == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All eleven views are known to be non-null here. Only the cast of the root to LinearLayout
      // can still fail, with ClassCastException.
      return new RvItemFriendsBinding((LinearLayout) rootView, ivFriendsState, ivFriendsStateBg,
          ivHead, llSksjd, rlJindutiao, tvAlldaozhang, tvContent, tvFriendsDaozhang, tvNickname,
          tvNotis, tvTime);
    }
    // For example, if every view up to tv_friends_daozhang is found but tv_nickname is not, the
    // message ends in "tvNickname", and tv_notis and tv_time are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
