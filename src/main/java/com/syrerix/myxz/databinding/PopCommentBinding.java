/*
 * Binds the pop_comment layout: a RelativeLayout root holding a bottom RelativeLayout, a
 * SmartRefreshLayout, a RecyclerView, a RadiusTextView and a plain View. Both inflate overloads
 * lead to bind, which resolves the five children in order and throws a NullPointerException naming
 * the first one that is absent. A returned binding has all five references set and never changes
 * them.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PopCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Here layoutBottom is a RelativeLayout, so bind rejects a LinearLayout under R.id.layout_bottom
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RadiusTextView tvComment;

  /**
   * Typed as plain View, so any widget with R.id.view_lv passes the lookup; callers get no subtype
   * methods without casting.
   */
  @NonNull
  public final View viewLv;

  /**
   * Private; bind calls it only after all five lookups return non-null views.
   */
  private PopCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutBottom, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvComment, @NonNull RadiusTextView tvComment, @NonNull View viewLv) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.refresh = refresh;
    this.rvComment = rvComment;
    this.tvComment = tvComment;
    this.viewLv = viewLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned; a true attachToParent needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.pop_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    int id;
    String missingId;
    // Any null lookup breaks from this block and skips the return. For example, if rv_comment is
    // absent, layoutBottom and refresh pass, and the message reads "Missing required view with ID:
    // rvComment".
    missingId: {
      id = R.id.layout_bottom;
      missingId = "layoutBottom";
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.refresh;
      missingId = "refresh";
      // findViewById searches the whole subtree, so the RecyclerView is found by its own ID
      // whether or not it sits inside this SmartRefreshLayout.
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      missingId = "rvComment";
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      missingId = "tvComment";
      RadiusTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.view_lv;
      missingId = "viewLv";
      View viewLv = rootView.findViewById(id);
      if (viewLv == null) {
        break missingId;
      }

      // Reached only with all five views found; the root must be a RelativeLayout for the cast.
      return new PopCommentBinding((RelativeLayout) rootView, layoutBottom, refresh, rvComment,
          tvComment, viewLv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
