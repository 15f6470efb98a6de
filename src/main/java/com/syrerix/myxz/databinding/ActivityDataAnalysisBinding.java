/*
 * Binds the activity_data_analysis layout, whose root is a SmartRefreshLayout, to sixteen typed
 * public view fields: a refresh container, a RecyclerView, one RadiusTextView and thirteen plain
 * TextViews. inflate creates the layout and forwards its root to bind, and bind can also be called
 * on an existing root. bind looks up the children in a fixed order and throws a
 * NullPointerException naming the first absent one. Otherwise it hands all of them, with the root,
 * to the private constructor.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDataAnalysisBinding implements ViewBinding {
  /**
   * Both rootView and refresh are SmartRefreshLayouts. rootView is the view passed to bind, while
   * refresh comes from findViewById(R.id.refresh), which also tests the root itself, so the two
   * are the same object whenever the root carries that id.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Public fields are final and filled once by the constructor from bind's lookups, so none is
   * ever null.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final RadiusTextView tv30;

  @NonNull
  public final TextView tvCancelAttentionCount;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTodayCancelAttentionNum;

  @NonNull
  public final TextView tvTodayFansAddNum;

  @NonNull
  public final TextView tvTotalCommentCount;

  @NonNull
  public final TextView tvTotalLikeCount;

  @NonNull
  public final TextView tvTotalPlayCount;

  @NonNull
  public final TextView tvVideoCount;

  @NonNull
  public final TextView tvYesterdayCommentAddNum;

  @NonNull
  public final TextView tvYesterdayCommentCount;

  @NonNull
  public final TextView tvYesterdayLikeAddNum;

  @NonNull
  public final TextView tvYesterdayLikeCount;

  /**
   * Arguments are matched by position, and thirteen of them share the TextView type, so a
   * reordering in bind would compile yet store views under the wrong names.
   */
  private ActivityDataAnalysisBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvVideo,
      @NonNull RadiusTextView tv30, @NonNull TextView tvCancelAttentionCount,
      @NonNull TextView tvFansCount, @NonNull TextView tvTime,
      @NonNull TextView tvTodayCancelAttentionNum, @NonNull TextView tvTodayFansAddNum,
      @NonNull TextView tvTotalCommentCount, @NonNull TextView tvTotalLikeCount,
      @NonNull TextView tvTotalPlayCount, @NonNull TextView tvVideoCount,
      @NonNull TextView tvYesterdayCommentAddNum, @NonNull TextView tvYesterdayCommentCount,
      @NonNull TextView tvYesterdayLikeAddNum, @NonNull TextView tvYesterdayLikeCount) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.rvVideo = rvVideo;
    this.tv30 = tv30;
    this.tvCancelAttentionCount = tvCancelAttentionCount;
    this.tvFansCount = tvFansCount;
    this.tvTime = tvTime;
    this.tvTodayCancelAttentionNum = tvTodayCancelAttentionNum;
    this.tvTodayFansAddNum = tvTodayFansAddNum;
    this.tvTotalCommentCount = tvTotalCommentCount;
    this.tvTotalLikeCount = tvTotalLikeCount;
    this.tvTotalPlayCount = tvTotalPlayCount;
    this.tvVideoCount = tvVideoCount;
    this.tvYesterdayCommentAddNum = tvYesterdayCommentAddNum;
    this.tvYesterdayCommentCount = tvYesterdayCommentCount;
    this.tvYesterdayLikeAddNum = tvYesterdayLikeAddNum;
    this.tvYesterdayLikeCount = tvYesterdayLikeCount;
  }

  /**
   * Returns the root typed as SmartRefreshLayout, so callers can use refresh-layout methods on it
   * without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added with
   * parent.addView after inflation. Inflating with attachment off keeps LayoutInflater returning
   * the new root instead of parent.
   */
  @NonNull
  public static ActivityDataAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_data_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataAnalysisBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its field name.
    String missingId;
    // Example: a root lacking tv_time passes the first five lookups and breaks with missingId set
    // to "tvTime"; views after it are never searched.
    missingId: {
      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      missingId = "rvVideo";
      RecyclerView rvVideo = rootView.findViewById(R.id.rv_video);
      if (rvVideo == null) {
        break missingId;
      }

      missingId = "tv30";
      RadiusTextView tv30 = rootView.findViewById(R.id.tv_30);
      if (tv30 == null) {
        break missingId;
      }

      missingId = "tvCancelAttentionCount";
      TextView tvCancelAttentionCount = rootView.findViewById(R.id.tv_cancel_attention_count);
      if (tvCancelAttentionCount == null) {
        break missingId;
      }

      missingId = "tvFansCount";
      TextView tvFansCount = rootView.findViewById(R.id.tv_fans_count);
      if (tvFansCount == null) {
        break missingId;
      }

      missingId = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      missingId = "tvTodayCancelAttentionNum";
      TextView tvTodayCancelAttentionNum = rootView.findViewById(R.id.tv_today_cancel_attention_num);
      if (tvTodayCancelAttentionNum == null) {
        break missingId;
      }

      missingId = "tvTodayFansAddNum";
      TextView tvTodayFansAddNum = rootView.findViewById(R.id.tv_today_fans_add_num);
      if (tvTodayFansAddNum == null) {
        break missingId;
      }

      missingId = "tvTotalCommentCount";
      TextView tvTotalCommentCount = rootView.findViewById(R.id.tv_total_comment_count);
      if (tvTotalCommentCount == null) {
        break missingId;
      }

      missingId = "tvTotalLikeCount";
      TextView tvTotalLikeCount = rootView.findViewById(R.id.tv_total_like_count);
      if (tvTotalLikeCount == null) {
        break missingId;
      }

      missingId = "tvTotalPlayCount";
      TextView tvTotalPlayCount = rootView.findViewById(R.id.tv_total_play_count);
      if (tvTotalPlayCount == null) {
        break missingId;
      }

      missingId = "tvVideoCount";
      TextView tvVideoCount = rootView.findViewById(R.id.tv_video_count);
      if (tvVideoCount == null) {
        break missingId;
      }

      missingId = "tvYesterdayCommentAddNum";
      TextView tvYesterdayCommentAddNum = rootView.findViewById(R.id.tv_yesterday_comment_add_num);
      if (tvYesterdayCommentAddNum == null) {
        break missingId;
      }

      missingId = "tvYesterdayCommentCount";
      TextView tvYesterdayCommentCount = rootView.findViewById(R.id.tv_yesterday_comment_count);
      if (tvYesterdayCommentCount == null) {
        break missingId;
      }

      missingId = "tvYesterdayLikeAddNum";
      TextView tvYesterdayLikeAddNum = rootView.findViewById(R.id.tv_yesterday_like_add_num);
      if (tvYesterdayLikeAddNum == null) {
        break missingId;
      }

      missingId = "tvYesterdayLikeCount";
      TextView tvYesterdayLikeCount = rootView.findViewById(R.id.tv_yesterday_like_count);
      if (tvYesterdayLikeCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a SmartRefreshLayout, even
      // after all sixteen lookups have succeeded.
      return new ActivityDataAnalysisBinding((SmartRefreshLayout) rootView, refresh, rvVideo, tv30,
          tvCancelAttentionCount, tvFansCount, tvTime, tvTodayCancelAttentionNum, tvTodayFansAddNum,
          tvTotalCommentCount, tvTotalLikeCount, tvTotalPlayCount, tvVideoCount,
          tvYesterdayCommentAddNum, tvYesterdayCommentCount, tvYesterdayLikeAddNum,
          tvYesterdayLikeCount);
    }
    // Reached only through a break. The message carries the field name, such as "tvTime", not the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
