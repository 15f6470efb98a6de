/*
 * Binds the activity_tv layout to typed fields so callers reach its views without their own
 * lookups. Both inflate overloads build the view tree and pass its root to bind, which finds each
 * of the eight child views by ID and only then constructs an instance. The fields are final and
 * set once, so a binding stays tied to the tree it was bound to. A layout lacking any one of those
 * views yields a NullPointerException instead of a binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;
import com.tencent.liteav.demo.play.SuperPlayerView;

public final class ActivityTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final RecyclerView rvPage;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SuperPlayerView videoPlayer;

  /**
   * Private, so every instance comes from bind after each argument has been found non-null.
   */
  private ActivityTvBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivLike, @NonNull LinearLayout layoutLike, @NonNull RecyclerView rvPage,
      @NonNull TextView tvAuthor, @NonNull TextView tvLikeCount, @NonNull TextView tvTitle,
      @NonNull SuperPlayerView videoPlayer) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.layoutLike = layoutLike;
    this.rvPage = rvPage;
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
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root instead of the
    // parent, which is what bind must receive; a parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_tv, parent, false);
    if (attachToParent) {
      // Attaching here instead of in inflate means attachToParent true needs a non-null parent, or
      // this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    String missingId;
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

      missingId = "rvPage";
      RecyclerView rvPage = rootView.findViewById(R.id.rv_page);
      if (rvPage == null) {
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
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "videoPlayer";
      SuperPlayerView videoPlayer = rootView.findViewById(R.id.video_player);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityTvBinding((LinearLayout) rootView, ivHead, ivLike, layoutLike, rvPage,
          tvAuthor, tvLikeCount, tvTitle, videoPlayer);
    }
    // Only the first absent view is named, and it is reported by field name: if iv_head is missing
    // the message ends in ivHead and nothing after it is checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
