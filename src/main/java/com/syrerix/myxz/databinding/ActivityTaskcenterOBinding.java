/*
 * Binds the views of the activity_taskcenter_o layout to typed final fields so callers can reach
 * them without doing their own lookups. Either inflate method builds the view tree from that
 * layout and hands its root to bind. bind looks up each required child by id in a fixed order and
 * passes all of them to the private constructor. If an id is not found, bind stops at the first
 * gap and throws a NullPointerException naming that field, so a binding object only exists with
 * every field set. The class keeps no other state, and after construction its only method returns
 * the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, whose single method getRoot is the only member beyond the public fields.
 * Instances come only from bind, since the constructor is private and bind is its one caller.
 */
public final class ActivityTaskcenterOBinding implements ViewBinding {
  /**
   * The root of the inflated layout, typed as RelativeLayout because bind casts the view it
   * receives. It is kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a lookup in bind. It keeps
   * pointing at the same view for the life of this binding, even if the view tree is changed
   * later.
   */
  @NonNull
  public final ImageView ivJkf;

  @NonNull
  public final ImageView ivWenhao;

  @NonNull
  public final RelativeLayout jkf;

  @NonNull
  public final LinearLayout llKefu;

  /**
   * llQiandao1 through llQiandao7 are seven LinearLayout fields, each found in bind under its own
   * id, ll_qiandao1 to ll_qiandao7. Nothing in this class links them to each other or to the
   * numbered TextViews below.
   */
  @NonNull
  public final LinearLayout llQiandao1;

  @NonNull
  public final LinearLayout llQiandao2;

  @NonNull
  public final LinearLayout llQiandao3;

  @NonNull
  public final LinearLayout llQiandao4;

  @NonNull
  public final LinearLayout llQiandao5;

  @NonNull
  public final LinearLayout llQiandao6;

  @NonNull
  public final LinearLayout llQiandao7;

  @NonNull
  public final LinearLayout llSjddsd;

  @NonNull
  public final LinearLayout llTaskItem1;

  @NonNull
  public final LinearLayout llTaskItem2;

  @NonNull
  public final LinearLayout llTeskmeibi;

  @NonNull
  public final LinearLayout llTeskmoney;

  @NonNull
  public final LinearLayout llTuijian;

  /**
   * SmartRefreshLayout comes from the com.scwang.smart.refresh library, not the platform. The
   * layout has to declare that class or a subclass under refresh1, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refresh1;

  /**
   * Only the RecyclerView reference is held; this class sets no adapter, so items appear only once
   * a caller attaches one.
   */
  @NonNull
  public final RecyclerView rvAv;

  @NonNull
  public final LinearLayout sldjskldjk;

  @NonNull
  public final TextView tvBaoxiangcishu;

  @NonNull
  public final TextView tvCenterMeibi;

  @NonNull
  public final TextView tvDaynum;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvNowdate;

  /**
   * The tvQiandaoNDay and tvQiandaoNMeibi TextViews come in pairs for N from 1 to 7, fourteen
   * fields in all. Each one is looked up in bind under its own snake_case id, such as
   * tv_qiandao1_day.
   */
  @NonNull
  public final TextView tvQiandao1Day;

  @NonNull
  public final TextView tvQiandao1Meibi;

  @NonNull
  public final TextView tvQiandao2Day;

  @NonNull
  public final TextView tvQiandao2Meibi;

  @NonNull
  public final TextView tvQiandao3Day;

  @NonNull
  public final TextView tvQiandao3Meibi;

  @NonNull
  public final TextView tvQiandao4Day;

  @NonNull
  public final TextView tvQiandao4Meibi;

  @NonNull
  public final TextView tvQiandao5Day;

  @NonNull
  public final TextView tvQiandao5Meibi;

  @NonNull
  public final TextView tvQiandao6Day;

  @NonNull
  public final TextView tvQiandao6Meibi;

  @NonNull
  public final TextView tvQiandao7Day;

  @NonNull
  public final TextView tvQiandao7Meibi;

  @NonNull
  public final TextView tvSb;

  @NonNull
  public final TextView tvShengji;

  @NonNull
  public final TextView tvShuoming;

  @NonNull
  public final TextView tvTaskGet;

  @NonNull
  public final TextView tvTaskGo;

  @NonNull
  public final TextView tvTaskMeibi;

  @NonNull
  public final TextView tvTaskMingxi;

  @NonNull
  public final TextView tvTaskRmb;

  @NonNull
  public final TextView tvYaoqingTask;

  @NonNull
  public final TextView tvZhucedate;

  /**
   * Typed as a plain View, so whatever view class the layout uses for view_ss passes the lookup
   * without a cast failure.
   */
  @NonNull
  public final View viewSs;

  /**
   * Reached only from bind, after every lookup has returned non-null, so every field holds a real
   * view. Parameters arrive in the same order as the field declarations above.
   */
  private ActivityTaskcenterOBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivJkf,
      @NonNull ImageView ivWenhao, @NonNull RelativeLayout jkf, @NonNull LinearLayout llKefu,
      @NonNull LinearLayout llQiandao1, @NonNull LinearLayout llQiandao2,
      @NonNull LinearLayout llQiandao3, @NonNull LinearLayout llQiandao4,
      @NonNull LinearLayout llQiandao5, @NonNull LinearLayout llQiandao6,
      @NonNull LinearLayout llQiandao7, @NonNull LinearLayout llSjddsd,
      @NonNull LinearLayout llTaskItem1, @NonNull LinearLayout llTaskItem2,
      @NonNull LinearLayout llTeskmeibi, @NonNull LinearLayout llTeskmoney,
      @NonNull LinearLayout llTuijian, @NonNull SmartRefreshLayout refresh1,
      @NonNull RecyclerView rvAv, @NonNull LinearLayout sldjskldjk,
      @NonNull TextView tvBaoxiangcishu, @NonNull TextView tvCenterMeibi,
      @NonNull TextView tvDaynum, @NonNull TextView tvFriends, @NonNull TextView tvNowdate,
      @NonNull TextView tvQiandao1Day, @NonNull TextView tvQiandao1Meibi,
      @NonNull TextView tvQiandao2Day, @NonNull TextView tvQiandao2Meibi,
      @NonNull TextView tvQiandao3Day, @NonNull TextView tvQiandao3Meibi,
      @NonNull TextView tvQiandao4Day, @NonNull TextView tvQiandao4Meibi,
      @NonNull TextView tvQiandao5Day, @NonNull TextView tvQiandao5Meibi,
      @NonNull TextView tvQiandao6Day, @NonNull TextView tvQiandao6Meibi,
      @NonNull TextView tvQiandao7Day, @NonNull TextView tvQiandao7Meibi, @NonNull TextView tvSb,
      @NonNull TextView tvShengji, @NonNull TextView tvShuoming, @NonNull TextView tvTaskGet,
      @NonNull TextView tvTaskGo, @NonNull TextView tvTaskMeibi, @NonNull TextView tvTaskMingxi,
      @NonNull TextView tvTaskRmb, @NonNull TextView tvYaoqingTask, @NonNull TextView tvZhucedate,
      @NonNull View viewSs) {
    // Assignment is by position. Two same-typed arguments swapped at the call in bind would still
    // compile but point fields at the wrong views, so the parameter order here and the argument
    // order there must stay in step.
    this.rootView = rootView;
    this.ivJkf = ivJkf;
    this.ivWenhao = ivWenhao;
    this.jkf = jkf;
    this.llKefu = llKefu;
    this.llQiandao1 = llQiandao1;
    this.llQiandao2 = llQiandao2;
    this.llQiandao3 = llQiandao3;
    this.llQiandao4 = llQiandao4;
    this.llQiandao5 = llQiandao5;
    this.llQiandao6 = llQiandao6;
    this.llQiandao7 = llQiandao7;
    this.llSjddsd = llSjddsd;
    this.llTaskItem1 = llTaskItem1;
    this.llTaskItem2 = llTaskItem2;
    this.llTeskmeibi = llTeskmeibi;
    this.llTeskmoney = llTeskmoney;
    this.llTuijian = llTuijian;
    this.refresh1 = refresh1;
    this.rvAv = rvAv;
    this.sldjskldjk = sldjskldjk;
    this.tvBaoxiangcishu = tvBaoxiangcishu;
    this.tvCenterMeibi = tvCenterMeibi;
    this.tvDaynum = tvDaynum;
    this.tvFriends = tvFriends;
    this.tvNowdate = tvNowdate;
    this.tvQiandao1Day = tvQiandao1Day;
    this.tvQiandao1Meibi = tvQiandao1Meibi;
    this.tvQiandao2Day = tvQiandao2Day;
    this.tvQiandao2Meibi = tvQiandao2Meibi;
    this.tvQiandao3Day = tvQiandao3Day;
    this.tvQiandao3Meibi = tvQiandao3Meibi;
    this.tvQiandao4Day = tvQiandao4Day;
    this.tvQiandao4Meibi = tvQiandao4Meibi;
    this.tvQiandao5Day = tvQiandao5Day;
    this.tvQiandao5Meibi = tvQiandao5Meibi;
    this.tvQiandao6Day = tvQiandao6Day;
    this.tvQiandao6Meibi = tvQiandao6Meibi;
    this.tvQiandao7Day = tvQiandao7Day;
    this.tvQiandao7Meibi = tvQiandao7Meibi;
    this.tvSb = tvSb;
    this.tvShengji = tvShengji;
    this.tvShuoming = tvShuoming;
    this.tvTaskGet = tvTaskGet;
    this.tvTaskGo = tvTaskGo;
    this.tvTaskMeibi = tvTaskMeibi;
    this.tvTaskMingxi = tvTaskMingxi;
    this.tvTaskRmb = tvTaskRmb;
    this.tvYaoqingTask = tvYaoqingTask;
    this.tvZhucedate = tvZhucedate;
    this.viewSs = viewSs;
  }

  /**
   * Returns the exact view object bind was given after the cast, not a copy or a fresh lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and gets no layout params
   * generated from a parent.
   */
  @NonNull
  public static ActivityTaskcenterOBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskcenterOBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets LayoutInflater build the root element's
    // layout params from that parent without adding the root. The add, when requested, happens as
    // a separate step next.
    View root = inflater.inflate(R.layout.activity_taskcenter_o, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same way on a detached or a freshly added root. Its exception for a missing id
    // passes out of inflate unchanged, with the root already added to parent if attaching was
    // requested.
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants. A view of the wrong class under a
   * known id fails at the assignment with ClassCastException rather than with the
   * NullPointerException below.
   */
  @NonNull
  public static ActivityTaskcenterOBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is named in the exception.
    String missingId;
    // The labelled block lets any failed lookup jump with break straight to the throw after it,
    // skipping the return. The label and the String variable share a name, which Java allows
    // because labels have their own namespace.
    missingId: {
      // missingId is assigned before each lookup, so at a break it names the field whose lookup
      // failed. It holds the camelCase field name, not the resource id: if tv_daynum is absent,
      // the message reads Missing required view with ID: tvDaynum.
      missingId = "ivJkf";
      ImageView ivJkf = rootView.findViewById(R.id.iv_jkf);
      if (ivJkf == null) {
        break missingId;
      }

      missingId = "ivWenhao";
      ImageView ivWenhao = rootView.findViewById(R.id.iv_wenhao);
      if (ivWenhao == null) {
        break missingId;
      }

      missingId = "jkf";
      RelativeLayout jkf = rootView.findViewById(R.id.jkf);
      if (jkf == null) {
        break missingId;
      }

      missingId = "llKefu";
      LinearLayout llKefu = rootView.findViewById(R.id.ll_kefu);
      if (llKefu == null) {
        break missingId;
      }

      missingId = "llQiandao1";
      LinearLayout llQiandao1 = rootView.findViewById(R.id.ll_qiandao1);
      if (llQiandao1 == null) {
        break missingId;
      }

      missingId = "llQiandao2";
      LinearLayout llQiandao2 = rootView.findViewById(R.id.ll_qiandao2);
      if (llQiandao2 == null) {
        break missingId;
      }

      missingId = "llQiandao3";
      LinearLayout llQiandao3 = rootView.findViewById(R.id.ll_qiandao3);
      if (llQiandao3 == null) {
        break missingId;
      }

      missingId = "llQiandao4";
      LinearLayout llQiandao4 = rootView.findViewById(R.id.ll_qiandao4);
      if (llQiandao4 == null) {
        break missingId;
      }

      missingId = "llQiandao5";
      LinearLayout llQiandao5 = rootView.findViewById(R.id.ll_qiandao5);
      if (llQiandao5 == null) {
        break missingId;
      }

      missingId = "llQiandao6";
      LinearLayout llQiandao6 = rootView.findViewById(R.id.ll_qiandao6);
      if (llQiandao6 == null) {
        break missingId;
      }

      missingId = "llQiandao7";
      LinearLayout llQiandao7 = rootView.findViewById(R.id.ll_qiandao7);
      if (llQiandao7 == null) {
        break missingId;
      }

      missingId = "llSjddsd";
      LinearLayout llSjddsd = rootView.findViewById(R.id.ll_sjddsd);
      if (llSjddsd == null) {
        break missingId;
      }

      missingId = "llTaskItem1";
      LinearLayout llTaskItem1 = rootView.findViewById(R.id.ll_task_item1);
      if (llTaskItem1 == null) {
        break missingId;
      }

      missingId = "llTaskItem2";
      LinearLayout llTaskItem2 = rootView.findViewById(R.id.ll_task_item2);
      if (llTaskItem2 == null) {
        break missingId;
      }

      missingId = "llTeskmeibi";
      LinearLayout llTeskmeibi = rootView.findViewById(R.id.ll_teskmeibi);
      if (llTeskmeibi == null) {
        break missingId;
      }

      missingId = "llTeskmoney";
      LinearLayout llTeskmoney = rootView.findViewById(R.id.ll_teskmoney);
      if (llTeskmoney == null) {
        break missingId;
      }

      missingId = "llTuijian";
      LinearLayout llTuijian = rootView.findViewById(R.id.ll_tuijian);
      if (llTuijian == null) {
        break missingId;
      }

      // Lookups run in field order, which only decides which name is reported when several ids are
      // missing at once. Reordering them changes nothing else.
      missingId = "refresh1";
      SmartRefreshLayout refresh1 = rootView.findViewById(R.id.refresh1);
      if (refresh1 == null) {
        break missingId;
      }

      missingId = "rvAv";
      RecyclerView rvAv = rootView.findViewById(R.id.rv_av);
      if (rvAv == null) {
        break missingId;
      }

      missingId = "sldjskldjk";
      LinearLayout sldjskldjk = rootView.findViewById(R.id.sldjskldjk);
      if (sldjskldjk == null) {
        break missingId;
      }

      missingId = "tvBaoxiangcishu";
      TextView tvBaoxiangcishu = rootView.findViewById(R.id.tv_baoxiangcishu);
      if (tvBaoxiangcishu == null) {
        break missingId;
      }

      missingId = "tvCenterMeibi";
      TextView tvCenterMeibi = rootView.findViewById(R.id.tv_center_meibi);
      if (tvCenterMeibi == null) {
        break missingId;
      }

      missingId = "tvDaynum";
      TextView tvDaynum = rootView.findViewById(R.id.tv_daynum);
      if (tvDaynum == null) {
        break missingId;
      }

      missingId = "tvFriends";
      TextView tvFriends = rootView.findViewById(R.id.tv_friends);
      if (tvFriends == null) {
        break missingId;
      }

      missingId = "tvNowdate";
      TextView tvNowdate = rootView.findViewById(R.id.tv_nowdate);
      if (tvNowdate == null) {
        break missingId;
      }

      missingId = "tvQiandao1Day";
      TextView tvQiandao1Day = rootView.findViewById(R.id.tv_qiandao1_day);
      if (tvQiandao1Day == null) {
        break missingId;
      }

      missingId = "tvQiandao1Meibi";
      TextView tvQiandao1Meibi = rootView.findViewById(R.id.tv_qiandao1_meibi);
      if (tvQiandao1Meibi == null) {
        break missingId;
      }

      missingId = "tvQiandao2Day";
      TextView tvQiandao2Day = rootView.findViewById(R.id.tv_qiandao2_day);
      if (tvQiandao2Day == null) {
        break missingId;
      }

      missingId = "tvQiandao2Meibi";
      TextView tvQiandao2Meibi = rootView.findViewById(R.id.tv_qiandao2_meibi);
      if (tvQiandao2Meibi == null) {
        break missingId;
      }

      missingId = "tvQiandao3Day";
      TextView tvQiandao3Day = rootView.findViewById(R.id.tv_qiandao3_day);
      if (tvQiandao3Day == null) {
        break missingId;
      }

      missingId = "tvQiandao3Meibi";
      TextView tvQiandao3Meibi = rootView.findViewById(R.id.tv_qiandao3_meibi);
      if (tvQiandao3Meibi == null) {
        break missingId;
      }

      missingId = "tvQiandao4Day";
      TextView tvQiandao4Day = rootView.findViewById(R.id.tv_qiandao4_day);
      if (tvQiandao4Day == null) {
        break missingId;
      }

      missingId = "tvQiandao4Meibi";
      TextView tvQiandao4Meibi = rootView.findViewById(R.id.tv_qiandao4_meibi);
      if (tvQiandao4Meibi == null) {
        break missingId;
      }

      missingId = "tvQiandao5Day";
      TextView tvQiandao5Day = rootView.findViewById(R.id.tv_qiandao5_day);
      if (tvQiandao5Day == null) {
        break missingId;
      }

      missingId = "tvQiandao5Meibi";
      TextView tvQiandao5Meibi = rootView.findViewById(R.id.tv_qiandao5_meibi);
      if (tvQiandao5Meibi == null) {
        break missingId;
      }

      missingId = "tvQiandao6Day";
      TextView tvQiandao6Day = rootView.findViewById(R.id.tv_qiandao6_day);
      if (tvQiandao6Day == null) {
        break missingId;
      }

      missingId = "tvQiandao6Meibi";
      TextView tvQiandao6Meibi = rootView.findViewById(R.id.tv_qiandao6_meibi);
      if (tvQiandao6Meibi == null) {
        break missingId;
      }

      missingId = "tvQiandao7Day";
      TextView tvQiandao7Day = rootView.findViewById(R.id.tv_qiandao7_day);
      if (tvQiandao7Day == null) {
        break missingId;
      }

      missingId = "tvQiandao7Meibi";
      TextView tvQiandao7Meibi = rootView.findViewById(R.id.tv_qiandao7_meibi);
      if (tvQiandao7Meibi == null) {
        break missingId;
      }

      missingId = "tvSb";
      TextView tvSb = rootView.findViewById(R.id.tv_sb);
      if (tvSb == null) {
        break missingId;
      }

      missingId = "tvShengji";
      TextView tvShengji = rootView.findViewById(R.id.tv_shengji);
      if (tvShengji == null) {
        break missingId;
      }

      missingId = "tvShuoming";
      TextView tvShuoming = rootView.findViewById(R.id.tv_shuoming);
      if (tvShuoming == null) {
        break missingId;
      }

      missingId = "tvTaskGet";
      TextView tvTaskGet = rootView.findViewById(R.id.tv_task_get);
      if (tvTaskGet == null) {
        break missingId;
      }

      missingId = "tvTaskGo";
      TextView tvTaskGo = rootView.findViewById(R.id.tv_task_go);
      if (tvTaskGo == null) {
        break missingId;
      }

      missingId = "tvTaskMeibi";
      TextView tvTaskMeibi = rootView.findViewById(R.id.tv_task_meibi);
      if (tvTaskMeibi == null) {
        break missingId;
      }

      missingId = "tvTaskMingxi";
      TextView tvTaskMingxi = rootView.findViewById(R.id.tv_task_mingxi);
      if (tvTaskMingxi == null) {
        break missingId;
      }

      missingId = "tvTaskRmb";
      TextView tvTaskRmb = rootView.findViewById(R.id.tv_task_rmb);
      if (tvTaskRmb == null) {
        break missingId;
      }

      missingId = "tvYaoqingTask";
      TextView tvYaoqingTask = rootView.findViewById(R.id.tv_yaoqing_task);
      if (tvYaoqingTask == null) {
        break missingId;
      }

      missingId = "tvZhucedate";
      TextView tvZhucedate = rootView.findViewById(R.id.tv_zhucedate);
      if (tvZhucedate == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every id resolved, and control falls through to
      // the return instead of the throw.
      missingId = "viewSs";
      View viewSs = rootView.findViewById(R.id.view_ss);
      if (viewSs == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. Any other root class
      // throws ClassCastException here, even though every child lookup has already succeeded.
      return new ActivityTaskcenterOBinding((RelativeLayout) rootView, ivJkf, ivWenhao, jkf,
          llKefu, llQiandao1, llQiandao2, llQiandao3, llQiandao4, llQiandao5, llQiandao6,
          llQiandao7, llSjddsd, llTaskItem1, llTaskItem2, llTeskmeibi, llTeskmoney, llTuijian,
          refresh1, rvAv, sldjskldjk, tvBaoxiangcishu, tvCenterMeibi, tvDaynum, tvFriends,
          tvNowdate, tvQiandao1Day, tvQiandao1Meibi, tvQiandao2Day, tvQiandao2Meibi, tvQiandao3Day,
          tvQiandao3Meibi, tvQiandao4Day, tvQiandao4Meibi, tvQiandao5Day, tvQiandao5Meibi,
          tvQiandao6Day, tvQiandao6Meibi, tvQiandao7Day, tvQiandao7Meibi, tvSb, tvShengji,
          tvShuoming, tvTaskGet, tvTaskGo, tvTaskMeibi, tvTaskMingxi, tvTaskRmb, tvYaoqingTask,
          tvZhucedate, viewSs);
    }
    // Reached only through a break, so missingId is always assigned here. concat appends that
    // field name to the fixed prefix to form the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
