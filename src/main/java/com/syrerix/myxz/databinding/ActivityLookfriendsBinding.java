/*
 * Binds the activity_lookfriends layout, a LinearLayout root holding a custom list view and three
 * TextViews, to final fields. inflate builds the tree from XML and passes the root to bind. bind
 * resolves the four IDs in order and returns a binding only when each one is found. Otherwise it
 * throws with the name of the first view it could not find.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.YouHuiSingleLayoutListView;

public final class ActivityLookfriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YouHuiSingleLayoutListView rvMsg;

  @NonNull
  public final TextView tvMyFriendsNum;

  @NonNull
  public final TextView tvMyFriendsShouy;

  @NonNull
  public final TextView tvMyFriendsZaitu;

  private ActivityLookfriendsBinding(@NonNull LinearLayout rootView,
      @NonNull YouHuiSingleLayoutListView rvMsg, @NonNull TextView tvMyFriendsNum,
      @NonNull TextView tvMyFriendsShouy, @NonNull TextView tvMyFriendsZaitu) {
    this.rootView = rootView;
    this.rvMsg = rvMsg;
    this.tvMyFriendsNum = tvMyFriendsNum;
    this.tvMyFriendsShouy = tvMyFriendsShouy;
    this.tvMyFriendsZaitu = tvMyFriendsZaitu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookfriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes produce no
    // LayoutParams until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookfriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens afterwards, and bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_lookfriends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookfriendsBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String id;
    // A break skips every later lookup and the return. For example, without tv_my_friends_shouy
    // the exception names tvMyFriendsShouy, and tvMyFriendsZaitu is never searched.
    missingId: {
      id = "rvMsg";
      YouHuiSingleLayoutListView rvMsg = rootView.findViewById(R.id.rv_msg);
      if (rvMsg == null) {
        break missingId;
      }

      id = "tvMyFriendsNum";
      TextView tvMyFriendsNum = rootView.findViewById(R.id.tv_my_friends_num);
      if (tvMyFriendsNum == null) {
        break missingId;
      }

      id = "tvMyFriendsShouy";
      TextView tvMyFriendsShouy = rootView.findViewById(R.id.tv_my_friends_shouy);
      if (tvMyFriendsShouy == null) {
        break missingId;
      }

      id = "tvMyFriendsZaitu";
      TextView tvMyFriendsZaitu = rootView.findViewById(R.id.tv_my_friends_zaitu);
      if (tvMyFriendsZaitu == null) {
        break missingId;
      }

      // Throws ClassCastException when bind is given a root that is not a LinearLayout.
      return new ActivityLookfriendsBinding((LinearLayout) rootView, rvMsg, tvMyFriendsNum,
          tvMyFriendsShouy, tvMyFriendsZaitu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
