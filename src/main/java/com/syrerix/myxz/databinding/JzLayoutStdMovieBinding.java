/*
 * Turns the jz_layout_std_movie layout into a typed holder of its RelativeLayout root and
 * twenty-two child views. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated view to bind. Both routes end in bind, which looks up each
 * child by ID and hands them all to the private constructor. A binding is never built with a null
 * field, because the first failed lookup aborts with a NullPointerException naming that view. All
 * fields are final, so the object cannot change after bind returns.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing which
 * layout was inflated.
 */
public final class JzLayoutStdMovieBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is typed RelativeLayout because bind casts
   * the view it is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Found by R.id.layout_top; it is a RelativeLayout, while layoutBottom is a LinearLayout, so the
   * two bars take different layout params for their children.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  /**
   * The only FrameLayout among the bound views, found by R.id.surface_container.
   */
  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView videoCurrentTime;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores the references.
   */
  private JzLayoutStdMovieBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
      @NonNull SeekBar bottomSeekProgress, @NonNull TextView clarity, @NonNull TextView current,
      @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull ProgressBar loading, @NonNull ImageView poster,
      @NonNull TextView replayText, @NonNull TextView retryBtn, @NonNull LinearLayout retryLayout,
      @NonNull ImageView start, @NonNull LinearLayout startLayout,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView videoCurrentTime) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomSeekProgress = bottomSeekProgress;
    this.clarity = clarity;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.poster = poster;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.start = start;
    this.startLayout = startLayout;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.total = total;
    this.videoCurrentTime = videoCurrentTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, which is the inflated layout root and never the parent it
    // may have been added to.
    return rootView;
  }

  @NonNull
  public static JzLayoutStdMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root element's
    // layout_* attributes are not applied until a parent is set later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JzLayoutStdMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies
    // LayoutParams for the root. Passing true would make inflate return the parent instead of the
    // layout root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.jz_layout_std_movie, parent, false);
    // Precondition: attachToParent true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the root has been added, so a missing child still throws even though
    // parent already holds the view.
    return bind(root);
  }

  @NonNull
  public static JzLayoutStdMovieBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingId;
    // Labelled block: each failed lookup breaks out of it and skips the return, so control reaches
    // the throw below only when a view is missing, with missingId holding that view's name.
    missingId: {
      // Lookups follow field order and stop at the first missing ID. For example, if R.id.clarity
      // were absent, the six lookups from back to bottomSeekProgress would succeed and the message
      // would read "Missing required view with ID: clarity".
      id = R.id.back;
      missingId = "back";
      // findViewById searches rootView and its descendants depth-first and returns the first
      // match, cast to the declared type. A view that has this ID but another widget type fails
      // with ClassCastException here, not through the null path.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      missingId = "backTiny";
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.battery_level;
      missingId = "batteryLevel";
      ImageView batteryLevel = rootView.findViewById(id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      missingId = "batteryTimeLayout";
      LinearLayout batteryTimeLayout = rootView.findViewById(id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      missingId = "bottomProgress";
      ProgressBar bottomProgress = rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      missingId = "bottomSeekProgress";
      SeekBar bottomSeekProgress = rootView.findViewById(id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.clarity;
      missingId = "clarity";
      TextView clarity = rootView.findViewById(id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.current;
      missingId = "current";
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      missingId = "fullscreen";
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      missingId = "layoutBottom";
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      missingId = "layoutTop";
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      missingId = "loading";
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.poster;
      missingId = "poster";
      ImageView poster = rootView.findViewById(id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.replay_text;
      missingId = "replayText";
      TextView replayText = rootView.findViewById(id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      missingId = "retryBtn";
      TextView retryBtn = rootView.findViewById(id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      missingId = "retryLayout";
      LinearLayout retryLayout = rootView.findViewById(id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.start;
      missingId = "start";
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      missingId = "startLayout";
      LinearLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.surface_container;
      missingId = "surfaceContainer";
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      missingId = "total";
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.video_current_time;
      missingId = "videoCurrentTime";
      TextView videoCurrentTime = rootView.findViewById(id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; rootView must be a RelativeLayout or
      // this cast throws ClassCastException.
      return new JzLayoutStdMovieBinding((RelativeLayout) rootView, back, backTiny, batteryLevel,
          batteryTimeLayout, bottomProgress, bottomSeekProgress, clarity, current, fullscreen,
          layoutBottom, layoutTop, loading, poster, replayText, retryBtn, retryLayout, start,
          startLayout, surfaceContainer, title, total, videoCurrentTime);
    }
    // The message is built from the field name in missingId, not from the numeric resource ID held
    // in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
