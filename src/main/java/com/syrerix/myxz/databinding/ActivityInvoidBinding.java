/*
 * Binds the activity_invoid layout to twenty typed fields under a RelativeLayout root. inflate
 * builds the tree from the resource and defers to bind. bind searches for each required ID in
 * declaration order and builds the holder only if every search succeeds. Any missing view aborts
 * the whole bind, so adding or removing an ID in the layout must match the fields and lookups
 * here.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;

public final class ActivityInvoidBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSetyaoqing;

  @NonNull
  public final LinearLayout llBtnEq;

  @NonNull
  public final LinearLayout llBtnWx;

  @NonNull
  public final LinearLayout llDaojishi;

  @NonNull
  public final LinearLayout llFriends;

  @NonNull
  public final LinearLayout llYaoqihaoyou;

  @NonNull
  public final LinearLayout llYaoqingOrver;

  @NonNull
  public final RelativeLayout rlYaoqing;

  @NonNull
  public final RadiusTextView rtvCopy;

  @NonNull
  public final RadiusTextView rtvSubmit;

  @NonNull
  public final RadiusTextView rtvTime1;

  @NonNull
  public final RadiusTextView rtvTime2;

  @NonNull
  public final RadiusTextView rtvTime3;

  /**
   * Typed as Button, so the view under tv_btn_invoid must be a Button or a subclass for the lookup
   * to succeed.
   */
  @NonNull
  public final Button tvBtnInvoid;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvLookFriend;

  @NonNull
  public final TextView tvNewFriendsnum;

  @NonNull
  public final TextView tvNewFriendsprise;

  @NonNull
  public final TextView tvShuoming;

  @NonNull
  public final TextView tvYaoqingma;

  /**
   * Private constructor; bind is the only caller, and it guarantees that all twenty views are
   * non-null.
   */
  private ActivityInvoidBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSetyaoqing,
      @NonNull LinearLayout llBtnEq, @NonNull LinearLayout llBtnWx,
      @NonNull LinearLayout llDaojishi, @NonNull LinearLayout llFriends,
      @NonNull LinearLayout llYaoqihaoyou, @NonNull LinearLayout llYaoqingOrver,
      @NonNull RelativeLayout rlYaoqing, @NonNull RadiusTextView rtvCopy,
      @NonNull RadiusTextView rtvSubmit, @NonNull RadiusTextView rtvTime1,
      @NonNull RadiusTextView rtvTime2, @NonNull RadiusTextView rtvTime3,
      @NonNull Button tvBtnInvoid, @NonNull TextView tvFriends, @NonNull TextView tvLookFriend,
      @NonNull TextView tvNewFriendsnum, @NonNull TextView tvNewFriendsprise,
      @NonNull TextView tvShuoming, @NonNull TextView tvYaoqingma) {
    this.rootView = rootView;
    this.etSetyaoqing = etSetyaoqing;
    this.llBtnEq = llBtnEq;
    this.llBtnWx = llBtnWx;
    this.llDaojishi = llDaojishi;
    this.llFriends = llFriends;
    this.llYaoqihaoyou = llYaoqihaoyou;
    this.llYaoqingOrver = llYaoqingOrver;
    this.rlYaoqing = rlYaoqing;
    this.rtvCopy = rtvCopy;
    this.rtvSubmit = rtvSubmit;
    this.rtvTime1 = rtvTime1;
    this.rtvTime2 = rtvTime2;
    this.rtvTime3 = rtvTime3;
    this.tvBtnInvoid = tvBtnInvoid;
    this.tvFriends = tvFriends;
    this.tvLookFriend = tvLookFriend;
    this.tvNewFriendsnum = tvNewFriendsnum;
    this.tvNewFriendsprise = tvNewFriendsprise;
    this.tvShuoming = tvShuoming;
    this.tvYaoqingma = tvYaoqingma;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent while
    // attachment stays with the explicit addView.
    View root = inflater.inflate(R.layout.activity_invoid, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path to a holder goes through bind, so both inflate overloads enforce the same ID
    // checks.
    return bind(root);
  }

  @NonNull
  public static ActivityInvoidBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so at a break it holds the field name of the first view not
    // found.
    String missingId;
    // The labeled block replaces twenty nested ifs: each null breaks straight to the throw. If
    // rtv_time2 and rtv_time3 are both absent, the block exits at rtvTime2 and the message names
    // only "rtvTime2".
    missingView: {
      missingId = "etSetyaoqing";
      // findViewById looks in rootView and its descendants and returns null when no view carries
      // the ID.
      EditText etSetyaoqing = rootView.findViewById(R.id.et_setyaoqing);
      if (etSetyaoqing == null) {
        break missingView;
      }

      missingId = "llBtnEq";
      LinearLayout llBtnEq = rootView.findViewById(R.id.ll_btn_eq);
      if (llBtnEq == null) {
        break missingView;
      }

      missingId = "llBtnWx";
      LinearLayout llBtnWx = rootView.findViewById(R.id.ll_btn_wx);
      if (llBtnWx == null) {
        break missingView;
      }

      missingId = "llDaojishi";
      LinearLayout llDaojishi = rootView.findViewById(R.id.ll_daojishi);
      if (llDaojishi == null) {
        break missingView;
      }

      missingId = "llFriends";
      LinearLayout llFriends = rootView.findViewById(R.id.ll_friends);
      if (llFriends == null) {
        break missingView;
      }

      missingId = "llYaoqihaoyou";
      LinearLayout llYaoqihaoyou = rootView.findViewById(R.id.ll_yaoqihaoyou);
      if (llYaoqihaoyou == null) {
        break missingView;
      }

      missingId = "llYaoqingOrver";
      LinearLayout llYaoqingOrver = rootView.findViewById(R.id.ll_yaoqing_orver);
      if (llYaoqingOrver == null) {
        break missingView;
      }

      missingId = "rlYaoqing";
      RelativeLayout rlYaoqing = rootView.findViewById(R.id.rl_yaoqing);
      if (rlYaoqing == null) {
        break missingView;
      }

      missingId = "rtvCopy";
      RadiusTextView rtvCopy = rootView.findViewById(R.id.rtv_copy);
      if (rtvCopy == null) {
        break missingView;
      }

      missingId = "rtvSubmit";
      RadiusTextView rtvSubmit = rootView.findViewById(R.id.rtv_submit);
      if (rtvSubmit == null) {
        break missingView;
      }

      missingId = "rtvTime1";
      // The three rtv_time IDs are searched in numeric order, which decides which one is reported
      // when several are missing.
      RadiusTextView rtvTime1 = rootView.findViewById(R.id.rtv_time1);
      if (rtvTime1 == null) {
        break missingView;
      }

      missingId = "rtvTime2";
      RadiusTextView rtvTime2 = rootView.findViewById(R.id.rtv_time2);
      if (rtvTime2 == null) {
        break missingView;
      }

      missingId = "rtvTime3";
      RadiusTextView rtvTime3 = rootView.findViewById(R.id.rtv_time3);
      if (rtvTime3 == null) {
        break missingView;
      }

      missingId = "tvBtnInvoid";
      // The assignment checks the class, so a plain TextView under tv_btn_invoid throws
      // ClassCastException rather than the missing-view exception.
      Button tvBtnInvoid = rootView.findViewById(R.id.tv_btn_invoid);
      if (tvBtnInvoid == null) {
        break missingView;
      }

      missingId = "tvFriends";
      TextView tvFriends = rootView.findViewById(R.id.tv_friends);
      if (tvFriends == null) {
        break missingView;
      }

      missingId = "tvLookFriend";
      TextView tvLookFriend = rootView.findViewById(R.id.tv_look_friend);
      if (tvLookFriend == null) {
        break missingView;
      }

      missingId = "tvNewFriendsnum";
      TextView tvNewFriendsnum = rootView.findViewById(R.id.tv_new_friendsnum);
      if (tvNewFriendsnum == null) {
        break missingView;
      }

      missingId = "tvNewFriendsprise";
      TextView tvNewFriendsprise = rootView.findViewById(R.id.tv_new_friendsprise);
      if (tvNewFriendsprise == null) {
        break missingView;
      }

      missingId = "tvShuoming";
      TextView tvShuoming = rootView.findViewById(R.id.tv_shuoming);
      if (tvShuoming == null) {
        break missingView;
      }

      missingId = "tvYaoqingma";
      TextView tvYaoqingma = rootView.findViewById(R.id.tv_yaoqingma);
      if (tvYaoqingma == null) {
        break missingView;
      }

      // The cast requires rootView to be a RelativeLayout; another root type fails here even after
      // all twenty lookups succeed.
      return new ActivityInvoidBinding((RelativeLayout) rootView, etSetyaoqing, llBtnEq, llBtnWx,
          llDaojishi, llFriends, llYaoqihaoyou, llYaoqingOrver, rlYaoqing, rtvCopy, rtvSubmit,
          rtvTime1, rtvTime2, rtvTime3, tvBtnInvoid, tvFriends, tvLookFriend, tvNewFriendsnum,
          tvNewFriendsprise, tvShuoming, tvYaoqingma);
    }
    // Reached only by a break. The message uses the field name, for example "Missing required view
    // with ID: rtvTime2".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
