/*
 * Holds typed references to the views of the fragment_main_tab3 layout so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind finds each required view by ID, throws if any is absent, and otherwise passes them
 * all to the private constructor. getRoot returns the LinearLayout root that bind was given.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, so every field is non-null once constructed, and all fields are
 * final and never reassigned.
 */
public final class FragmentMainTab3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnChatMsg;

  @NonNull
  public final TextView btnInteractMsg;

  @NonNull
  public final ImageView ibtnBaseLeft1;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final RadiusTextView tvUnread;

  private FragmentMainTab3Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnChatMsg, @NonNull TextView btnInteractMsg,
      @NonNull ImageView ibtnBaseLeft1, @NonNull LinearLayout layoutTop,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvMsg,
      @NonNull RadiusTextView tvUnread) {
    this.rootView = rootView;
    this.btnChatMsg = btnChatMsg;
    this.btnInteractMsg = btnInteractMsg;
    this.ibtnBaseLeft1 = ibtnBaseLeft1;
    this.layoutTop = layoutTop;
    this.refresh = refresh;
    this.rvMsg = rvMsg;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTab3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTab3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; a given parent still supplies layout params for
    // the root. If attachToParent is true the parent must be non-null, since addView is then
    // called on it directly.
    View root = inflater.inflate(R.layout.fragment_main_tab3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTab3Binding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report the missing view.
    int id;
    String missingId;
    // Labeled block: any missing view breaks out to the throw below, carrying the name set just
    // before that lookup, and reaching the return means all seven were found. For example, if only
    // rv_msg is absent, the first five lookups succeed and the message ends in rvMsg.
    missingId: {
      id = R.id.btn_chat_msg;
      missingId = "btnChatMsg";
      RelativeLayout btnChatMsg = rootView.findViewById(id);
      if (btnChatMsg == null) {
        break missingId;
      }

      id = R.id.btn_interact_msg;
      missingId = "btnInteractMsg";
      TextView btnInteractMsg = rootView.findViewById(id);
      if (btnInteractMsg == null) {
        break missingId;
      }

      id = R.id.ibtn_base_left1;
      missingId = "ibtnBaseLeft1";
      ImageView ibtnBaseLeft1 = rootView.findViewById(id);
      if (ibtnBaseLeft1 == null) {
        break missingId;
      }

      id = R.id.layout_top;
      missingId = "layoutTop";
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.refresh;
      missingId = "refresh";
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv_msg;
      missingId = "rvMsg";
      RecyclerView rvMsg = rootView.findViewById(id);
      if (rvMsg == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      missingId = "tvUnread";
      RadiusTextView tvUnread = rootView.findViewById(id);
      if (tvUnread == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; a different root type
      // throws ClassCastException.
      return new FragmentMainTab3Binding((LinearLayout) rootView, btnChatMsg, btnInteractMsg,
          ibtnBaseLeft1, layoutTop, refresh, rvMsg, tvUnread);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
