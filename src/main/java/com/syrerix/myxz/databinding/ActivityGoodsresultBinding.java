/*
 * Binds the activity_goodsresult layout to typed fields. Either inflate overload builds the view
 * tree from that resource and passes it to bind. bind looks up fourteen required child views by ID
 * and stores them, together with the root, in one holder whose fields are final. Because both
 * paths end in bind, a tree that lacks any listed ID fails the same way whether it was freshly
 * inflated or supplied by the caller.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.NoScrollGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoodsresultBinding implements ViewBinding {
  /**
   * The root of the bound tree stays private and is reached through getRoot, which returns it
   * typed as the layout's RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivJiage;

  @NonNull
  public final ImageView ivXiaoliang;

  @NonNull
  public final ImageView ivZonghe;

  @NonNull
  public final LinearLayout llLll;

  @NonNull
  public final NoScrollGridView nsgvHogoods;

  @NonNull
  public final SmartRefreshLayout refreshs;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final LinearLayout rlChoose1;

  @NonNull
  public final LinearLayout rlChoose2;

  @NonNull
  public final LinearLayout rlChoose3;

  @NonNull
  public final TextView tvJiage;

  @NonNull
  public final TextView tvXiaoliang;

  @NonNull
  public final TextView tvZonghe;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ActivityGoodsresultBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivJiage, @NonNull ImageView ivXiaoliang, @NonNull ImageView ivZonghe,
      @NonNull LinearLayout llLll, @NonNull NoScrollGridView nsgvHogoods,
      @NonNull SmartRefreshLayout refreshs, @NonNull RelativeLayout rlBack,
      @NonNull LinearLayout rlChoose1, @NonNull LinearLayout rlChoose2,
      @NonNull LinearLayout rlChoose3, @NonNull TextView tvJiage, @NonNull TextView tvXiaoliang,
      @NonNull TextView tvZonghe) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivJiage = ivJiage;
    this.ivXiaoliang = ivXiaoliang;
    this.ivZonghe = ivZonghe;
    this.llLll = llLll;
    this.nsgvHogoods = nsgvHogoods;
    this.refreshs = refreshs;
    this.rlBack = rlBack;
    this.rlChoose1 = rlChoose1;
    this.rlChoose2 = rlChoose2;
    this.rlChoose3 = rlChoose3;
    this.tvJiage = tvJiage;
    this.tvXiaoliang = tvXiaoliang;
    this.tvZonghe = tvZonghe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * to anything.
   */
  @NonNull
  public static ActivityGoodsresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // attachment to the explicit addView below, so root is always the inflated view itself and
    // never parent.
    View root = inflater.inflate(R.layout.activity_goodsresult, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are kept separate so the same checks also apply to trees the caller
    // inflated some other way.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsresultBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress, so at a break it names the first view that
    // was not found.
    String missingId;
    // Each step sets missingId and then breaks out of this labeled block on null, so reaching the
    // return means all fourteen views exist. For example, if et_search is found but iv_jiage is
    // not, the block exits with missingId "ivJiage" and the later IDs are never searched.
    missingView: {
      missingId = "etSearch";
      // findViewById searches rootView and its descendants and returns null when none of them has
      // the ID.
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingView;
      }

      missingId = "ivJiage";
      ImageView ivJiage = rootView.findViewById(R.id.iv_jiage);
      if (ivJiage == null) {
        break missingView;
      }

      missingId = "ivXiaoliang";
      ImageView ivXiaoliang = rootView.findViewById(R.id.iv_xiaoliang);
      if (ivXiaoliang == null) {
        break missingView;
      }

      missingId = "ivZonghe";
      ImageView ivZonghe = rootView.findViewById(R.id.iv_zonghe);
      if (ivZonghe == null) {
        break missingView;
      }

      missingId = "llLll";
      LinearLayout llLll = rootView.findViewById(R.id.ll_lll);
      if (llLll == null) {
        break missingView;
      }

      missingId = "nsgvHogoods";
      // The result is assigned to the declared type, so a view with this ID of some other class
      // throws ClassCastException here instead of the missing-view exception.
      NoScrollGridView nsgvHogoods = rootView.findViewById(R.id.nsgv_hogoods);
      if (nsgvHogoods == null) {
        break missingView;
      }

      missingId = "refreshs";
      SmartRefreshLayout refreshs = rootView.findViewById(R.id.refreshs);
      if (refreshs == null) {
        break missingView;
      }

      missingId = "rlBack";
      RelativeLayout rlBack = rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingView;
      }

      missingId = "rlChoose1";
      LinearLayout rlChoose1 = rootView.findViewById(R.id.rl_choose1);
      if (rlChoose1 == null) {
        break missingView;
      }

      missingId = "rlChoose2";
      LinearLayout rlChoose2 = rootView.findViewById(R.id.rl_choose2);
      if (rlChoose2 == null) {
        break missingView;
      }

      missingId = "rlChoose3";
      LinearLayout rlChoose3 = rootView.findViewById(R.id.rl_choose3);
      if (rlChoose3 == null) {
        break missingView;
      }

      missingId = "tvJiage";
      TextView tvJiage = rootView.findViewById(R.id.tv_jiage);
      if (tvJiage == null) {
        break missingView;
      }

      missingId = "tvXiaoliang";
      TextView tvXiaoliang = rootView.findViewById(R.id.tv_xiaoliang);
      if (tvXiaoliang == null) {
        break missingView;
      }

      missingId = "tvZonghe";
      TextView tvZonghe = rootView.findViewById(R.id.tv_zonghe);
      if (tvZonghe == null) {
        break missingView;
      }

      // The cast assumes the given view is a RelativeLayout; any other root type throws
      // ClassCastException even when every ID was found.
      return new ActivityGoodsresultBinding((RelativeLayout) rootView, etSearch, ivJiage,
          ivXiaoliang, ivZonghe, llLll, nsgvHogoods, refreshs, rlBack, rlChoose1, rlChoose2,
          rlChoose3, tvJiage, tvXiaoliang, tvZonghe);
    }
    // Reached only through a break. The message reports the field name, not the resource ID, for
    // example "Missing required view with ID: ivJiage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
