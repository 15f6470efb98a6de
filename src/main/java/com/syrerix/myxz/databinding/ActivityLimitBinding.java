/*
 * Binds the activity_limit layout, whose root is a RelativeLayout, to eight typed view fields.
 * inflate builds the view tree from XML and passes its root to bind. bind looks each view up by ID
 * and builds an instance only once all eight are found. Fields are final and set once by the
 * private constructor, so a new view tree needs a new instance.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.NoScrollGridView;
import com.syrerix.myxz.weight.YouHuiSingleLayoutListView;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLimitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConvenientBanner banner;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llNow;

  @NonNull
  public final NoScrollGridView nsgvHotgoods;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RoundedImageView rivBanner;

  @NonNull
  public final RecyclerView rlGoods;

  @NonNull
  public final YouHuiSingleLayoutListView ylvCarPrice;

  private ActivityLimitBinding(@NonNull RelativeLayout rootView, @NonNull ConvenientBanner banner,
      @NonNull LinearLayout llNext, @NonNull LinearLayout llNow,
      @NonNull NoScrollGridView nsgvHotgoods, @NonNull SmartRefreshLayout refresh,
      @NonNull RoundedImageView rivBanner, @NonNull RecyclerView rlGoods,
      @NonNull YouHuiSingleLayoutListView ylvCarPrice) {
    this.rootView = rootView;
    this.banner = banner;
    this.llNext = llNext;
    this.llNow = llNow;
    this.nsgvHotgoods = nsgvHotgoods;
    this.refresh = refresh;
    this.rivBanner = rivBanner;
    this.rlGoods = rlGoods;
    this.ylvCarPrice = ylvCarPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the XML root yield no LayoutParams until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view separately means bind receives the
    // layout root itself. With true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_limit, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimitBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String id;
    // Lookups run in field order and stop at the first missing view. So if both ll_now and
    // rl_goods are absent, only llNow is reported.
    missingId: {
      id = "banner";
      ConvenientBanner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = "llNext";
      LinearLayout llNext = rootView.findViewById(R.id.ll_next);
      if (llNext == null) {
        break missingId;
      }

      id = "llNow";
      LinearLayout llNow = rootView.findViewById(R.id.ll_now);
      if (llNow == null) {
        break missingId;
      }

      id = "nsgvHotgoods";
      NoScrollGridView nsgvHotgoods = rootView.findViewById(R.id.nsgv_hotgoods);
      if (nsgvHotgoods == null) {
        break missingId;
      }

      id = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      id = "rivBanner";
      RoundedImageView rivBanner = rootView.findViewById(R.id.riv_banner);
      if (rivBanner == null) {
        break missingId;
      }

      id = "rlGoods";
      // findViewById is generic, so if rl_goods is declared as another view type, this assignment
      // throws ClassCastException rather than breaking out.
      RecyclerView rlGoods = rootView.findViewById(R.id.rl_goods);
      if (rlGoods == null) {
        break missingId;
      }

      id = "ylvCarPrice";
      YouHuiSingleLayoutListView ylvCarPrice = rootView.findViewById(R.id.ylv_car_price);
      if (ylvCarPrice == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; a root of any other type
      // throws ClassCastException here.
      return new ActivityLimitBinding((RelativeLayout) rootView, banner, llNext, llNow,
          nsgvHotgoods, refresh, rivBanner, rlGoods, ylvCarPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
