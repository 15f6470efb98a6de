/*
 * Binds the activity_user_home layout, whose root is a RelativeLayout, to 22 typed child-view
 * fields. The inflate overloads create the tree and defer to bind. bind looks up each child by ID
 * in alphabetical order of its field name and constructs the binding only when every lookup
 * succeeds. The fields are final, so a binding stays tied to the one view tree it was built from.
 * Library views such as AppBarLayout, MagicIndicator and the Radius types are held as their
 * concrete classes, so the layout must declare those classes, or subclasses, under the matching
 * IDs.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityUserHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RadiusLinearLayout btnAttention;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RadiusTextView btnChat;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final RadiusTextView tvCity;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Argument order here must match the call at the end of bind. Many parameters share ImageView or
   * TextView, so swapping two of them would still compile and silently wire the wrong views.
   */
  private ActivityUserHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RadiusLinearLayout btnAttention, @NonNull ImageView btnBack,
      @NonNull RadiusTextView btnChat, @NonNull ImageView ivAttention,
      @NonNull RoundedImageView ivHead, @NonNull ImageView ivMore, @NonNull ImageView ivSex,
      @NonNull ImageView ivVip, @NonNull LinearLayout layout1, @NonNull LinearLayout layoutTop,
      @NonNull MagicIndicator magic, @NonNull Toolbar toolbar, @NonNull TextView tvAttention,
      @NonNull RadiusTextView tvCity, @NonNull TextView tvFansCount, @NonNull TextView tvLikeCount,
      @NonNull TextView tvNickname, @NonNull TextView tvPraiseCount, @NonNull TextView tvSex,
      @NonNull TextView tvUserInfo, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnAttention = btnAttention;
    this.btnBack = btnBack;
    this.btnChat = btnChat;
    this.ivAttention = ivAttention;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.ivSex = ivSex;
    this.ivVip = ivVip;
    this.layout1 = layout1;
    this.layoutTop = layoutTop;
    this.magic = magic;
    this.toolbar = toolbar;
    this.tvAttention = tvAttention;
    this.tvCity = tvCity;
    this.tvFansCount = tvFansCount;
    this.tvLikeCount = tvLikeCount;
    this.tvNickname = tvNickname;
    this.tvPraiseCount = tvPraiseCount;
    this.tvSex = tvSex;
    this.tvUserInfo = tvUserInfo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with a null parent and attachToParent false, giving a
    // detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns this layout's root rather than the parent; bind
    // depends on receiving that root.
    View root = inflater.inflate(R.layout.activity_user_home, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHomeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "appbar";
      // Each lookup searches rootView and all its descendants, so a child nested inside appbar or
      // toolbar is still found.
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "btnAttention";
      RadiusLinearLayout btnAttention = rootView.findViewById(R.id.btn_attention);
      if (btnAttention == null) {
        break missingId;
      }

      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "btnChat";
      RadiusTextView btnChat = rootView.findViewById(R.id.btn_chat);
      if (btnChat == null) {
        break missingId;
      }

      missingId = "ivAttention";
      ImageView ivAttention = rootView.findViewById(R.id.iv_attention);
      if (ivAttention == null) {
        break missingId;
      }

      missingId = "ivHead";
      RoundedImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "ivMore";
      ImageView ivMore = rootView.findViewById(R.id.iv_more);
      if (ivMore == null) {
        break missingId;
      }

      missingId = "ivSex";
      ImageView ivSex = rootView.findViewById(R.id.iv_sex);
      if (ivSex == null) {
        break missingId;
      }

      missingId = "ivVip";
      ImageView ivVip = rootView.findViewById(R.id.iv_vip);
      if (ivVip == null) {
        break missingId;
      }

      missingId = "layout1";
      LinearLayout layout1 = rootView.findViewById(R.id.layout1);
      if (layout1 == null) {
        break missingId;
      }

      missingId = "layoutTop";
      LinearLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      missingId = "magic";
      MagicIndicator magic = rootView.findViewById(R.id.magic);
      if (magic == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvAttention";
      TextView tvAttention = rootView.findViewById(R.id.tv_attention);
      if (tvAttention == null) {
        break missingId;
      }

      missingId = "tvCity";
      RadiusTextView tvCity = rootView.findViewById(R.id.tv_city);
      if (tvCity == null) {
        break missingId;
      }

      missingId = "tvFansCount";
      TextView tvFansCount = rootView.findViewById(R.id.tv_fans_count);
      if (tvFansCount == null) {
        break missingId;
      }

      missingId = "tvLikeCount";
      TextView tvLikeCount = rootView.findViewById(R.id.tv_like_count);
      if (tvLikeCount == null) {
        break missingId;
      }

      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      missingId = "tvPraiseCount";
      TextView tvPraiseCount = rootView.findViewById(R.id.tv_praise_count);
      if (tvPraiseCount == null) {
        break missingId;
      }

      missingId = "tvSex";
      TextView tvSex = rootView.findViewById(R.id.tv_sex);
      if (tvSex == null) {
        break missingId;
      }

      missingId = "tvUserInfo";
      TextView tvUserInfo = rootView.findViewById(R.id.tv_user_info);
      if (tvUserInfo == null) {
        break missingId;
      }

      missingId = "viewPager";
      // The ID resource is camelCase here, unlike most in this method, but the reported name is
      // still the field name viewPager.
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the cast throws ClassCastException if the
      // layout's top-level view is not a RelativeLayout.
      return new ActivityUserHomeBinding((RelativeLayout) rootView, appbar, btnAttention, btnBack,
          btnChat, ivAttention, ivHead, ivMore, ivSex, ivVip, layout1, layoutTop, magic, toolbar,
          tvAttention, tvCity, tvFansCount, tvLikeCount, tvNickname, tvPraiseCount, tvSex,
          tvUserInfo, viewPager);
    }
    // Example: a layout lacking both tv_city and tv_nickname reports only tvCity, because the
    // break happens at the first failed lookup in the order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
