/*
 * Wraps the activity_setup layout, a LinearLayout root holding thirteen named children: five
 * TextViews, two RelativeLayouts, an ImageView, a RoundedImageView, a LinearLayout and three
 * RadiusTextViews. Either inflate overload creates the tree and passes it to bind, which resolves
 * each child by ID and builds the binding only when every one is present. The binding keeps
 * nothing but these references and attaches no listeners or text, so all behaviour is left to
 * whoever holds the fields.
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

public final class ActivitySetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAboutUs;

  @NonNull
  public final RelativeLayout btnAccountManage;

  @NonNull
  public final TextView btnAgreement;

  @NonNull
  public final TextView btnCommunityNorms;

  @NonNull
  public final RelativeLayout btnUserInfo;

  @NonNull
  public final ImageView iv1;

  /**
   * Declared as the project's RoundedImageView, so the view at iv_head must be that class; a plain
   * ImageView there makes bind throw ClassCastException at the lookup.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout layoutClearCache;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final RadiusTextView tvIsMobile;

  @NonNull
  public final RadiusTextView tvLogout;

  @NonNull
  public final RadiusTextView tvRemove;

  /**
   * Parameters are matched by position to the arguments bind passes, and many share a type, so
   * reordering either side still compiles but wires the wrong view to a field.
   */
  private ActivitySetupBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAboutUs,
      @NonNull RelativeLayout btnAccountManage, @NonNull TextView btnAgreement,
      @NonNull TextView btnCommunityNorms, @NonNull RelativeLayout btnUserInfo,
      @NonNull ImageView iv1, @NonNull RoundedImageView ivHead,
      @NonNull LinearLayout layoutClearCache, @NonNull TextView tv1, @NonNull TextView tvCache,
      @NonNull RadiusTextView tvIsMobile, @NonNull RadiusTextView tvLogout,
      @NonNull RadiusTextView tvRemove) {
    this.rootView = rootView;
    this.btnAboutUs = btnAboutUs;
    this.btnAccountManage = btnAccountManage;
    this.btnAgreement = btnAgreement;
    this.btnCommunityNorms = btnCommunityNorms;
    this.btnUserInfo = btnUserInfo;
    this.iv1 = iv1;
    this.ivHead = ivHead;
    this.layoutClearCache = layoutClearCache;
    this.tv1 = tv1;
    this.tvCache = tvCache;
    this.tvIsMobile = tvIsMobile;
    this.tvLogout = tvLogout;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the addView below does it, so a true attachToParent with
    // a null parent throws there.
    View root = inflater.inflate(R.layout.activity_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    // Each lookup stamps missingId first, so when several IDs are absent only the earliest is
    // named: with iv1 and tvLogout both missing, the block is left at the sixth check and the
    // message ends with iv1.
    missingId: {
      missingId = "btnAboutUs";
      TextView btnAboutUs = rootView.findViewById(R.id.btn_about_us);
      if (btnAboutUs == null) {
        break missingId;
      }

      // The recorded name is the Java field name, not the resource name, so a missing
      // R.id.btn_account_manage is reported as btnAccountManage.
      missingId = "btnAccountManage";
      RelativeLayout btnAccountManage = rootView.findViewById(R.id.btn_account_manage);
      if (btnAccountManage == null) {
        break missingId;
      }

      missingId = "btnAgreement";
      TextView btnAgreement = rootView.findViewById(R.id.btn_agreement);
      if (btnAgreement == null) {
        break missingId;
      }

      missingId = "btnCommunityNorms";
      TextView btnCommunityNorms = rootView.findViewById(R.id.btn_community_norms);
      if (btnCommunityNorms == null) {
        break missingId;
      }

      missingId = "btnUserInfo";
      RelativeLayout btnUserInfo = rootView.findViewById(R.id.btn_user_info);
      if (btnUserInfo == null) {
        break missingId;
      }

      missingId = "iv1";
      ImageView iv1 = rootView.findViewById(R.id.iv1);
      if (iv1 == null) {
        break missingId;
      }

      missingId = "ivHead";
      RoundedImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "layoutClearCache";
      LinearLayout layoutClearCache = rootView.findViewById(R.id.layout_clear_cache);
      if (layoutClearCache == null) {
        break missingId;
      }

      missingId = "tv1";
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      missingId = "tvCache";
      TextView tvCache = rootView.findViewById(R.id.tv_cache);
      if (tvCache == null) {
        break missingId;
      }

      missingId = "tvIsMobile";
      RadiusTextView tvIsMobile = rootView.findViewById(R.id.tv_is_mobile);
      if (tvIsMobile == null) {
        break missingId;
      }

      missingId = "tvLogout";
      RadiusTextView tvLogout = rootView.findViewById(R.id.tv_logout);
      if (tvLogout == null) {
        break missingId;
      }

      missingId = "tvRemove";
      RadiusTextView tvRemove = rootView.findViewById(R.id.tv_remove);
      if (tvRemove == null) {
        break missingId;
      }

      // The cast requires the inflated top element to be a LinearLayout, matching the declared
      // type of rootView and getRoot.
      return new ActivitySetupBinding((LinearLayout) rootView, btnAboutUs, btnAccountManage,
          btnAgreement, btnCommunityNorms, btnUserInfo, iv1, ivHead, layoutClearCache, tv1, tvCache,
          tvIsMobile, tvLogout, tvRemove);
    }
    // Only reached through a break, so missingId always holds the name of the child whose lookup
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
