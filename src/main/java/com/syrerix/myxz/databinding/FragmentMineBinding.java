/*
 * Binds the views of the fragment_mine layout to typed final fields, so callers reach each one
 * through a single object. Either inflate overload builds the view tree from
 * R.layout.fragment_mine and passes it to bind. bind can also be called directly on a tree that is
 * already inflated. bind looks up all twenty-eight views by id in a fixed order and hands them to
 * the private constructor. The first lookup that returns null stops the search and throws a
 * NullPointerException naming that field, so a returned binding has every field set, and getRoot
 * gives back the RelativeLayout the search started from.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.radius.RadiusTextView;
import com.lzj.gallery.library.views.BannerViewPager;
import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Not looked up by id: it is the view bind was called on. It is cast to RelativeLayout only
   * after every child lookup succeeds, so a layout with another root type fails with
   * ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once by the private constructor, so it keeps pointing at
   * the same view under rootView. None can be null, because bind throws before construction if any
   * lookup fails.
   */
  @NonNull
  public final BannerViewPager banner2;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final ImageView btnSetup;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final LinearLayout layoutCenter;

  @NonNull
  public final LinearLayout layoutCollection;

  @NonNull
  public final LinearLayout layoutFriend;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llBackfeel;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final FrameLayout llMineBannerAd;

  @NonNull
  public final LinearLayout llYaoqing;

  @NonNull
  public final MagicIndicator magic;

  @NonNull
  public final SmartRefreshLayout refresh1;

  @NonNull
  public final RadiusTextView rtvCopy2;

  @NonNull
  public final RadiusTextView rtvYaoqingma;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvAllorder;

  @NonNull
  public final TextView tvColectCount;

  @NonNull
  public final TextView tvFriendCount;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMeibiCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind or the inflate methods that call it. It stores the
   * references in the order given and checks nothing itself.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull BannerViewPager banner2,
      @NonNull ImageView btnInfo, @NonNull ImageView btnSetup, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivVip, @NonNull LinearLayout layoutCard, @NonNull LinearLayout layoutCenter,
      @NonNull LinearLayout layoutCollection, @NonNull LinearLayout layoutFriend,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llBackfeel, @NonNull LinearLayout llCall,
      @NonNull FrameLayout llMineBannerAd, @NonNull LinearLayout llYaoqing,
      @NonNull MagicIndicator magic, @NonNull SmartRefreshLayout refresh1,
      @NonNull RadiusTextView rtvCopy2, @NonNull RadiusTextView rtvYaoqingma,
      @NonNull RecyclerView rvMenu, @NonNull TextView tvAllorder, @NonNull TextView tvColectCount,
      @NonNull TextView tvFriendCount, @NonNull TextView tvInfo, @NonNull TextView tvLikeCount,
      @NonNull TextView tvMeibiCount, @NonNull TextView tvNickname, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.banner2 = banner2;
    this.btnInfo = btnInfo;
    this.btnSetup = btnSetup;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.layoutCard = layoutCard;
    this.layoutCenter = layoutCenter;
    this.layoutCollection = layoutCollection;
    this.layoutFriend = layoutFriend;
    this.layoutTop = layoutTop;
    this.llAction = llAction;
    this.llBackfeel = llBackfeel;
    this.llCall = llCall;
    this.llMineBannerAd = llMineBannerAd;
    this.llYaoqing = llYaoqing;
    this.magic = magic;
    this.refresh1 = refresh1;
    this.rtvCopy2 = rtvCopy2;
    this.rtvYaoqingma = rtvYaoqingma;
    this.rvMenu = rvMenu;
    this.tvAllorder = tvAllorder;
    this.tvColectCount = tvColectCount;
    this.tvFriendCount = tvFriendCount;
    this.tvInfo = tvInfo;
    this.tvLikeCount = tvLikeCount;
    this.tvMeibiCount = tvMeibiCount;
    this.tvNickname = tvNickname;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root with the narrower RelativeLayout type, which still satisfies the View
    // return type that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's parent-dependent layout attributes are not turned into
    // LayoutParams, and the returned view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. Passing parent still builds fitting
    // LayoutParams for the root, and the addView below does the attaching, so root is the layout
    // root rather than the parent that inflate would return with true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // A true attachToParent needs a non-null parent. The one-argument overload pairs null with
    // false, so that path never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, bind runs after addView, so if a view is missing, the root is already in
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any tree that holds every id below at or under rootView, whether it came from inflate
   * or from elsewhere.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported.
    String missingId;
    // The labeled block is the single failure exit: a null lookup breaks out to the throw after
    // it, while full success returns from inside, so the throw runs only on failure.
    missingView: {
      // missingId is overwritten before each lookup, so at the throw it names the first view not
      // found. Example: if R.id.tv_info is absent, banner2 through tvFriendCount are found and
      // missingId is "tvInfo" at the break. The message then reads Missing required view with ID:
      // tvInfo, and the ids after it are never checked.
      missingId = "banner2";
      // findViewById takes its return type from this variable, so a view with the right id but an
      // incompatible class throws ClassCastException here instead of reaching the null check.
      BannerViewPager banner2 = rootView.findViewById(R.id.banner2);
      if (banner2 == null) {
        break missingView;
      }

      missingId = "btnInfo";
      ImageView btnInfo = rootView.findViewById(R.id.btn_info);
      if (btnInfo == null) {
        break missingView;
      }

      missingId = "btnSetup";
      ImageView btnSetup = rootView.findViewById(R.id.btn_setup);
      if (btnSetup == null) {
        break missingView;
      }

      missingId = "ivHead";
      RoundedImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingView;
      }

      missingId = "ivVip";
      ImageView ivVip = rootView.findViewById(R.id.iv_vip);
      if (ivVip == null) {
        break missingView;
      }

      missingId = "layoutCard";
      LinearLayout layoutCard = rootView.findViewById(R.id.layout_card);
      if (layoutCard == null) {
        break missingView;
      }

      missingId = "layoutCenter";
      LinearLayout layoutCenter = rootView.findViewById(R.id.layout_center);
      if (layoutCenter == null) {
        break missingView;
      }

      missingId = "layoutCollection";
      LinearLayout layoutCollection = rootView.findViewById(R.id.layout_collection);
      if (layoutCollection == null) {
        break missingView;
      }

      missingId = "layoutFriend";
      LinearLayout layoutFriend = rootView.findViewById(R.id.layout_friend);
      if (layoutFriend == null) {
        break missingView;
      }

      missingId = "layoutTop";
      LinearLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingView;
      }

      missingId = "llAction";
      LinearLayout llAction = rootView.findViewById(R.id.ll_action);
      if (llAction == null) {
        break missingView;
      }

      missingId = "llBackfeel";
      LinearLayout llBackfeel = rootView.findViewById(R.id.ll_backfeel);
      if (llBackfeel == null) {
        break missingView;
      }

      missingId = "llCall";
      LinearLayout llCall = rootView.findViewById(R.id.ll_call);
      if (llCall == null) {
        break missingView;
      }

      missingId = "llMineBannerAd";
      FrameLayout llMineBannerAd = rootView.findViewById(R.id.ll_mine_banner_ad);
      if (llMineBannerAd == null) {
        break missingView;
      }

      missingId = "llYaoqing";
      LinearLayout llYaoqing = rootView.findViewById(R.id.ll_yaoqing);
      if (llYaoqing == null) {
        break missingView;
      }

      missingId = "magic";
      MagicIndicator magic = rootView.findViewById(R.id.magic);
      if (magic == null) {
        break missingView;
      }

      missingId = "refresh1";
      SmartRefreshLayout refresh1 = rootView.findViewById(R.id.refresh1);
      if (refresh1 == null) {
        break missingView;
      }

      missingId = "rtvCopy2";
      RadiusTextView rtvCopy2 = rootView.findViewById(R.id.rtv_copy2);
      if (rtvCopy2 == null) {
        break missingView;
      }

      missingId = "rtvYaoqingma";
      RadiusTextView rtvYaoqingma = rootView.findViewById(R.id.rtv_yaoqingma);
      if (rtvYaoqingma == null) {
        break missingView;
      }

      missingId = "rvMenu";
      RecyclerView rvMenu = rootView.findViewById(R.id.rv_menu);
      if (rvMenu == null) {
        break missingView;
      }

      missingId = "tvAllorder";
      TextView tvAllorder = rootView.findViewById(R.id.tv_allorder);
      if (tvAllorder == null) {
        break missingView;
      }

      missingId = "tvColectCount";
      TextView tvColectCount = rootView.findViewById(R.id.tv_colect_count);
      if (tvColectCount == null) {
        break missingView;
      }

      missingId = "tvFriendCount";
      TextView tvFriendCount = rootView.findViewById(R.id.tv_friend_count);
      if (tvFriendCount == null) {
        break missingView;
      }

      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(R.id.tv_info);
      if (tvInfo == null) {
        break missingView;
      }

      missingId = "tvLikeCount";
      TextView tvLikeCount = rootView.findViewById(R.id.tv_like_count);
      if (tvLikeCount == null) {
        break missingView;
      }

      missingId = "tvMeibiCount";
      TextView tvMeibiCount = rootView.findViewById(R.id.tv_meibi_count);
      if (tvMeibiCount == null) {
        break missingView;
      }

      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingView;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingView;
      }

      // Reached only when all twenty-eight lookups found a view; the arguments follow the same
      // order as the constructor's parameters.
      return new FragmentMineBinding((RelativeLayout) rootView, banner2, btnInfo, btnSetup, ivHead,
          ivVip, layoutCard, layoutCenter, layoutCollection, layoutFriend, layoutTop, llAction,
          llBackfeel, llCall, llMineBannerAd, llYaoqing, magic, refresh1, rtvCopy2, rtvYaoqingma,
          rvMenu, tvAllorder, tvColectCount, tvFriendCount, tvInfo, tvLikeCount, tvMeibiCount,
          tvNickname, viewPager);
    }
    // The message carries the field name, such as "btnInfo", not the resource name btn_info, so
    // match it against the field list to find the id in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
