/*
 * Binds the activity_income layout to fifteen typed fields. Both inflate overloads hand the
 * inflated tree to bind. bind looks up each required view in a fixed order and builds the holder
 * only if every view is present. Two fields use RadiusTextView from an external UI library and one
 * uses the app's own RoundedImageView, so the layout must declare those exact classes or
 * subclasses for those IDs.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;

public final class ActivityIncomeBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it typed as RelativeLayout to match the layout's top
   * element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvBanlance;

  @NonNull
  public final RadiusTextView tvCashOut;

  @NonNull
  public final TextView tvCashOutRecord;

  @NonNull
  public final RadiusTextView tvCity;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSex;

  /**
   * Private, so a holder exists only after bind has found every argument non-null.
   */
  private ActivityIncomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivFlag, @NonNull RoundedImageView ivHead, @NonNull ImageView ivHint,
      @NonNull ImageView ivSex, @NonNull LinearLayout layoutTop, @NonNull TextView tvBanlance,
      @NonNull RadiusTextView tvCashOut, @NonNull TextView tvCashOutRecord,
      @NonNull RadiusTextView tvCity, @NonNull TextView tvIntro, @NonNull TextView tvLike,
      @NonNull TextView tvLikeCount, @NonNull TextView tvNickname, @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFlag = ivFlag;
    this.ivHead = ivHead;
    this.ivHint = ivHint;
    this.ivSex = ivSex;
    this.layoutTop = layoutTop;
    this.tvBanlance = tvBanlance;
    this.tvCashOut = tvCashOut;
    this.tvCashOutRecord = tvCashOutRecord;
    this.tvCity = tvCity;
    this.tvIntro = tvIntro;
    this.tvLike = tvLike;
    this.tvLikeCount = tvLikeCount;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives correct layout params while keeping attachment under
    // the explicit check below.
    View root = inflater.inflate(R.layout.activity_income, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeBinding bind(@NonNull View rootView) {
    // Tracks which field is being looked up, so that a break leaves the name of the first missing
    // view.
    String missingId;
    // Lookups run in declaration order, and the first null stops the search. If iv_hint and tv_sex
    // are both missing, only "ivHint" is reported, because tv_sex is never reached.
    missingView: {
      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingView;
      }

      missingId = "ivFlag";
      ImageView ivFlag = rootView.findViewById(R.id.iv_flag);
      if (ivFlag == null) {
        break missingView;
      }

      missingId = "ivHead";
      // The assignment checks the class at runtime, so a plain ImageView under iv_head throws
      // ClassCastException rather than being treated as missing.
      RoundedImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingView;
      }

      missingId = "ivHint";
      ImageView ivHint = rootView.findViewById(R.id.iv_hint);
      if (ivHint == null) {
        break missingView;
      }

      missingId = "ivSex";
      ImageView ivSex = rootView.findViewById(R.id.iv_sex);
      if (ivSex == null) {
        break missingView;
      }

      missingId = "layoutTop";
      LinearLayout layoutTop = rootView.findViewById(R.id.layout_top);
      if (layoutTop == null) {
        break missingView;
      }

      missingId = "tvBanlance";
      TextView tvBanlance = rootView.findViewById(R.id.tv_banlance);
      if (tvBanlance == null) {
        break missingView;
      }

      missingId = "tvCashOut";
      // Same class rule: the view with ID tv_cash_out must be a RadiusTextView or a subclass.
      RadiusTextView tvCashOut = rootView.findViewById(R.id.tv_cash_out);
      if (tvCashOut == null) {
        break missingView;
      }

      missingId = "tvCashOutRecord";
      TextView tvCashOutRecord = rootView.findViewById(R.id.tv_cash_out_record);
      if (tvCashOutRecord == null) {
        break missingView;
      }

      missingId = "tvCity";
      RadiusTextView tvCity = rootView.findViewById(R.id.tv_city);
      if (tvCity == null) {
        break missingView;
      }

      missingId = "tvIntro";
      TextView tvIntro = rootView.findViewById(R.id.tv_intro);
      if (tvIntro == null) {
        break missingView;
      }

      missingId = "tvLike";
      TextView tvLike = rootView.findViewById(R.id.tv_like);
      if (tvLike == null) {
        break missingView;
      }

      missingId = "tvLikeCount";
      TextView tvLikeCount = rootView.findViewById(R.id.tv_like_count);
      if (tvLikeCount == null) {
        break missingView;
      }

      missingId = "tvNickname";
      TextView tvNickname = rootView.findViewById(R.id.tv_nickname);
      if (tvNickname == null) {
        break missingView;
      }

      missingId = "tvSex";
      TextView tvSex = rootView.findViewById(R.id.tv_sex);
      if (tvSex == null) {
        break missingView;
      }

      // The cast requires a RelativeLayout root; another root type fails here after all lookups
      // succeed.
      return new ActivityIncomeBinding((RelativeLayout) rootView, ivBack, ivFlag, ivHead, ivHint,
          ivSex, layoutTop, tvBanlance, tvCashOut, tvCashOutRecord, tvCity, tvIntro, tvLike,
          tvLikeCount, tvNickname, tvSex);
    }
    // Only a break leads here. The text gives the field name, for example "Missing required view
    // with ID: ivHint".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
