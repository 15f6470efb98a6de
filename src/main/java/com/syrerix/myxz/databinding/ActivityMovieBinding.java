/*
 * Wraps the activity_movie layout, whose root is a LinearLayout, and gives typed references to a
 * video player view, a rounded avatar image, title and author texts, and a like row with its icon
 * and count. inflate builds the tree and hands it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind fetches the seven children in alphabetical order of field name and stops at the
 * first one absent. So a constructed instance always holds non-null references, and callers never
 * need null checks on these fields.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;
import com.tencent.liteav.demo.play.SuperPlayerView;

public final class ActivityMovieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SuperPlayerView videoPlayer;

  private ActivityMovieBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivLike, @NonNull LinearLayout layoutLike, @NonNull TextView tvAuthor,
      @NonNull TextView tvLikeCount, @NonNull TextView tvTitle,
      @NonNull SuperPlayerView videoPlayer) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.layoutLike = layoutLike;
    this.tvAuthor = tvAuthor;
    this.tvLikeCount = tvLikeCount;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMovieBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing
    String missingId;
    // Lookups go ivHead, ivLike, layoutLike, tvAuthor, tvLikeCount, tvTitle, videoPlayer. If two
    // views are missing, only the earlier one in this order is reported.
    missingId: {
      missingId = "ivHead";
      RoundedImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "ivLike";
      ImageView ivLike = rootView.findViewById(R.id.iv_like);
      if (ivLike == null) {
        break missingId;
      }

      missingId = "layoutLike";
      LinearLayout layoutLike = rootView.findViewById(R.id.layout_like);
      if (layoutLike == null) {
        break missingId;
      }

      missingId = "tvAuthor";
      TextView tvAuthor = rootView.findViewById(R.id.tv_author);
      if (tvAuthor == null) {
        break missingId;
      }

      missingId = "tvLikeCount";
      TextView tvLikeCount = rootView.findViewById(R.id.tv_like_count);
      if (tvLikeCount == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // This id is written in camelCase, unlike the snake_case ids around it. The layout must keep
      // the exact name tvTitle, or this lookup returns null and bind throws with "tvTitle".
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "videoPlayer";
      // The player must be declared in the layout under video_player with this class. A plain view
      // under that id fails the typed assignment with ClassCastException.
      SuperPlayerView videoPlayer = rootView.findViewById(R.id.video_player);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException after all
      // seven lookups succeeded.
      return new ActivityMovieBinding((LinearLayout) rootView, ivHead, ivLike, layoutLike, tvAuthor,
          tvLikeCount, tvTitle, videoPlayer);
    }
    // Reached only through a break, so missingId always holds the name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
