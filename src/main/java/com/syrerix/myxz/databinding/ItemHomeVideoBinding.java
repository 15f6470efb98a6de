/*
 * Binds the item_home_video layout to typed fields: an ImageView, a RoundedImageView and six
 * TextViews under a LinearLayout root, eight child views in all. inflate builds the tree detached,
 * adds it to parent if asked, and passes the root to bind. bind finds each ID in declaration
 * order, exits the labeled block on the first miss and throws NullPointerException naming that
 * field. Otherwise it calls the private constructor, so any instance holds all eight views.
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

public final class ItemHomeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final RoundedImageView ivVideoImg;

  @NonNull
  public final TextView tvAdTag;

  /**
   * Non-null after bind; assigned from the view found under R.id.tv_comment_count.
   */
  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvForwordCount;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPlay,
      @NonNull RoundedImageView ivVideoImg, @NonNull TextView tvAdTag,
      @NonNull TextView tvCommentCount, @NonNull TextView tvForwordCount,
      @NonNull TextView tvLikeCount, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivVideoImg = ivVideoImg;
    this.tvAdTag = tvAdTag;
    this.tvCommentCount = tvCommentCount;
    this.tvForwordCount = tvForwordCount;
    this.tvLikeCount = tvLikeCount;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, which bind searches and
    // casts; true would return parent.
    View root = inflater.inflate(R.layout.item_home_video, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing field.
    int id;
    String missingId;
    missingId: {
      // Lookups are sequential: with btn_play and iv_video_img present but tv_ad_tag absent, the
      // message ends in tvAdTag and the five later IDs are never searched.
      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        missingId = "btnPlay";
        break missingId;
      }

      id = R.id.iv_video_img;
      RoundedImageView ivVideoImg = rootView.findViewById(id);
      if (ivVideoImg == null) {
        missingId = "ivVideoImg";
        break missingId;
      }

      id = R.id.tv_ad_tag;
      TextView tvAdTag = rootView.findViewById(id);
      if (tvAdTag == null) {
        missingId = "tvAdTag";
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        missingId = "tvCommentCount";
        break missingId;
      }

      id = R.id.tv_forword_count;
      TextView tvForwordCount = rootView.findViewById(id);
      if (tvForwordCount == null) {
        missingId = "tvForwordCount";
        break missingId;
      }

      id = R.id.tv_like_count;
      TextView tvLikeCount = rootView.findViewById(id);
      if (tvLikeCount == null) {
        missingId = "tvLikeCount";
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        missingId = "tvTag";
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemHomeVideoBinding((LinearLayout) rootView, btnPlay, ivVideoImg, tvAdTag,
          tvCommentCount, tvForwordCount, tvLikeCount, tvTag, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
