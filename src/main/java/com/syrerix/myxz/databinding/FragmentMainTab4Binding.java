/*
 * Holds typed references to the views of the fragment_main_tab4 layout, including a nested
 * IncludeEmptyBinding for the included empty-state section. Both inflate overloads inflate the
 * layout and route the root to bind. bind looks up twenty-eight views in a fixed order, stops at
 * the first one absent, and otherwise builds the binding through the private constructor. The root
 * is kept as a RelativeLayout and returned by getRoot, while every other field is public, final
 * and set once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Constructed only by bind, after every lookup has succeeded, so no field is null on a live
 * instance.
 */
public final class FragmentMainTab4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RadiusLinearLayout btnOrder;

  @NonNull
  public final ImageView btnSetup;

  @NonNull
  public final LinearLayout btnTab1;

  @NonNull
  public final LinearLayout btnTab2;

  @NonNull
  public final LinearLayout btnTab3;

  @NonNull
  public final RadiusLinearLayout btnWallet;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  /**
   * Unlike the other fields this is a nested binding, not a view, wrapping the view found under
   * R.id.layout_empty.
   */
  @NonNull
  public final IncludeEmptyBinding layoutEmpty;

  @NonNull
  public final LinearLayout layoutFans1;

  @NonNull
  public final LinearLayout layoutFans2;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  /**
   * Parameter order must match the argument order in bind. Many parameters share a type, so a swap
   * would compile and silently wire the wrong view to a field.
   */
  private FragmentMainTab4Binding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RadiusLinearLayout btnOrder, @NonNull ImageView btnSetup,
      @NonNull LinearLayout btnTab1, @NonNull LinearLayout btnTab2, @NonNull LinearLayout btnTab3,
      @NonNull RadiusLinearLayout btnWallet, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivTab1, @NonNull ImageView ivTab2, @NonNull ImageView ivTab3,
      @NonNull IncludeEmptyBinding layoutEmpty, @NonNull LinearLayout layoutFans1,
      @NonNull LinearLayout layoutFans2, @NonNull LinearLayout layoutTop,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvVideo, @NonNull Toolbar toolbar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvFansCount,
      @NonNull TextView tvInfo, @NonNull TextView tvLikeCount, @NonNull TextView tvNickname,
      @NonNull TextView tvPraiseCount, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnOrder = btnOrder;
    this.btnSetup = btnSetup;
    this.btnTab1 = btnTab1;
    this.btnTab2 = btnTab2;
    this.btnTab3 = btnTab3;
    this.btnWallet = btnWallet;
    this.ivHead = ivHead;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.layoutEmpty = layoutEmpty;
    this.layoutFans1 = layoutFans1;
    this.layoutFans2 = layoutFans2;
    this.layoutTop = layoutTop;
    this.refresh = refresh;
    this.rvVideo = rvVideo;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvFansCount = tvFansCount;
    this.tvInfo = tvInfo;
    this.tvLikeCount = tvLikeCount;
    this.tvNickname = tvNickname;
    this.tvPraiseCount = tvPraiseCount;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTab4Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred: false is passed here and addView is called separately, so
    // bind sees the same root either way. When attachToParent is true, parent must not be null,
    // because addView is invoked on it.
    View root = inflater.inflate(R.layout.fragment_main_tab4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, for example by a fragment that inflated fragment_main_tab4
   * itself; the view must contain every listed ID.
   */
  @NonNull
  public static FragmentMainTab4Binding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report the missing view.
    int id;
    String missingId;
    // Lookups run in a fixed order and stop at the first absent view, so only that one is reported
    // even if later ones are also missing. For example, with appbar and btn_order present but
    // btn_setup absent, missingId is btnSetup when the break reaches the throw.
    missingId: {
      // findViewById searches rootView itself as well as its descendants, so the root's own ID
      // also counts as a match.
      id = R.id.appbar;
      missingId = "appbar";
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_order;
      missingId = "btnOrder";
      RadiusLinearLayout btnOrder = rootView.findViewById(id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.btn_setup;
      missingId = "btnSetup";
      ImageView btnSetup = rootView.findViewById(id);
      if (btnSetup == null) {
        break missingId;
      }

      id = R.id.btn_tab1;
      missingId = "btnTab1";
      LinearLayout btnTab1 = rootView.findViewById(id);
      if (btnTab1 == null) {
        break missingId;
      }

      id = R.id.btn_tab2;
      missingId = "btnTab2";
      LinearLayout btnTab2 = rootView.findViewById(id);
      if (btnTab2 == null) {
        break missingId;
      }

      id = R.id.btn_tab3;
      missingId = "btnTab3";
      LinearLayout btnTab3 = rootView.findViewById(id);
      if (btnTab3 == null) {
        break missingId;
      }

      id = R.id.btn_wallet;
      missingId = "btnWallet";
      RadiusLinearLayout btnWallet = rootView.findViewById(id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.iv_head;
      missingId = "ivHead";
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_tab1;
      missingId = "ivTab1";
      ImageView ivTab1 = rootView.findViewById(id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.iv_tab2;
      missingId = "ivTab2";
      ImageView ivTab2 = rootView.findViewById(id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.iv_tab3;
      missingId = "ivTab3";
      ImageView ivTab3 = rootView.findViewById(id);
      if (ivTab3 == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      missingId = "layoutEmpty";
      // Looked up as a plain View because the included layout is wrapped by its own binding class
      // rather than stored directly.
      View layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws therefore
      // surfaces ahead of a missing layout_fans1 or any later view, and this method's message is
      // not produced in that case.
      IncludeEmptyBinding binding_layoutEmpty = IncludeEmptyBinding.bind(layoutEmpty);

      id = R.id.layout_fans1;
      missingId = "layoutFans1";
      LinearLayout layoutFans1 = rootView.findViewById(id);
      if (layoutFans1 == null) {
        break missingId;
      }

      id = R.id.layout_fans2;
      missingId = "layoutFans2";
      LinearLayout layoutFans2 = rootView.findViewById(id);
      if (layoutFans2 == null) {
        break missingId;
      }

      id = R.id.layout_top;
      missingId = "layoutTop";
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.refresh;
      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_video;
      missingId = "rvVideo";
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      // The declared type is the AndroidX Toolbar, so the view under R.id.toolbar must be that
      // class or a subclass for the implicit cast to succeed.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      missingId = "tv1";
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      missingId = "tv2";
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      missingId = "tvFansCount";
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_info;
      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      missingId = "tvLikeCount";
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      missingId = "tvPraiseCount";
      TextView tvPraiseCount = rootView.findViewById(id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      missingId = "tvTab1";
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      missingId = "tvTab2";
      TextView tvTab2 = rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      missingId = "tvTab3";
      TextView tvTab3 = rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      // The root cast assumes the view passed to bind is a RelativeLayout; any other type throws
      // ClassCastException here, after all lookups have already passed.
      return new FragmentMainTab4Binding((RelativeLayout) rootView, appbar, btnOrder, btnSetup,
          btnTab1, btnTab2, btnTab3, btnWallet, ivHead, ivTab1, ivTab2, ivTab3,
          binding_layoutEmpty, layoutFans1, layoutFans2, layoutTop, refresh, rvVideo, toolbar, tv1,
          tv2, tvFansCount, tvInfo, tvLikeCount, tvNickname, tvPraiseCount, tvTab1, tvTab2, tvTab3);
    }
    // Reached only through a break, when missingId holds the field name of the failed lookup
    // rather than the resource name, e.g. tvPraiseCount rather than tv_praise_count.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
