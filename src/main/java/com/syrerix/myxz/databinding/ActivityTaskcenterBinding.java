/*
 * Wraps the views of the task-center layout so callers reach each child through a typed field
 * instead of calling findViewById themselves. Control runs from either inflate overload into bind,
 * which looks up every required child by its id under the given root and only then calls the
 * private constructor. If any child is absent, bind stops at the first gap and throws a
 * NullPointerException naming that field, so a binding never holds a partly filled set of views.
 * All fields are final and set once, and each instance refers to the one view tree it was built
 * from.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

/**
 * Instances come only from bind, reached directly or through inflate, because the constructor is
 * private; the object holds references and no other state.
 */
public final class ActivityTaskcenterBinding implements ViewBinding {
  /**
   * The top view of the tree, returned by getRoot; bind casts whatever view it is given to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id btn_qiandao; like every public field it is non-null once construction
   * succeeds, because bind refuses to build the object otherwise.
   */
  @NonNull
  public final Button btnQiandao;

  /**
   * llQiandao1 through llQiandao7 map to ids ll_qiandao1 through ll_qiandao7 in the same numeric
   * order, so index N in a field name matches index N in its id.
   */
  @NonNull
  public final LinearLayout llQiandao1;

  @NonNull
  public final LinearLayout llQiandao2;

  @NonNull
  public final LinearLayout llQiandao3;

  @NonNull
  public final LinearLayout llQiandao4;

  @NonNull
  public final LinearLayout llQiandao5;

  @NonNull
  public final LinearLayout llQiandao6;

  @NonNull
  public final LinearLayout llQiandao7;

  /**
   * Two containers found by ll_task_item1 and ll_task_item2.
   */
  @NonNull
  public final LinearLayout llTaskItem1;

  @NonNull
  public final LinearLayout llTaskItem2;

  /**
   * Field names are the layout ids converted to camel case, so tv_center_meibi becomes
   * tvCenterMeibi and tv_daynum becomes tvDaynum.
   */
  @NonNull
  public final TextView tvCenterMeibi;

  @NonNull
  public final TextView tvDaynum;

  /**
   * Each index from 1 to 7 has a Day and a Meibi text view, for example tv_qiandao3_day and
   * tv_qiandao3_meibi for index 3, giving fourteen fields in matching pairs.
   */
  @NonNull
  public final TextView tvQiandao1Day;

  @NonNull
  public final TextView tvQiandao1Meibi;

  @NonNull
  public final TextView tvQiandao2Day;

  @NonNull
  public final TextView tvQiandao2Meibi;

  @NonNull
  public final TextView tvQiandao3Day;

  @NonNull
  public final TextView tvQiandao3Meibi;

  @NonNull
  public final TextView tvQiandao4Day;

  @NonNull
  public final TextView tvQiandao4Meibi;

  @NonNull
  public final TextView tvQiandao5Day;

  @NonNull
  public final TextView tvQiandao5Meibi;

  @NonNull
  public final TextView tvQiandao6Day;

  @NonNull
  public final TextView tvQiandao6Meibi;

  @NonNull
  public final TextView tvQiandao7Day;

  @NonNull
  public final TextView tvQiandao7Meibi;

  /**
   * The last view bind resolves, so a missing tv_task_get is reported only after every other
   * lookup has succeeded.
   */
  @NonNull
  public final TextView tvTaskGet;

  /**
   * The parameters come in the same order bind finds the views and passes them, which is also the
   * order of the field declarations.
   */
  private ActivityTaskcenterBinding(@NonNull LinearLayout rootView, @NonNull Button btnQiandao,
      @NonNull LinearLayout llQiandao1, @NonNull LinearLayout llQiandao2,
      @NonNull LinearLayout llQiandao3, @NonNull LinearLayout llQiandao4,
      @NonNull LinearLayout llQiandao5, @NonNull LinearLayout llQiandao6,
      @NonNull LinearLayout llQiandao7, @NonNull LinearLayout llTaskItem1,
      @NonNull LinearLayout llTaskItem2, @NonNull TextView tvCenterMeibi,
      @NonNull TextView tvDaynum, @NonNull TextView tvQiandao1Day, @NonNull TextView tvQiandao1Meibi,
      @NonNull TextView tvQiandao2Day, @NonNull TextView tvQiandao2Meibi,
      @NonNull TextView tvQiandao3Day, @NonNull TextView tvQiandao3Meibi,
      @NonNull TextView tvQiandao4Day, @NonNull TextView tvQiandao4Meibi,
      @NonNull TextView tvQiandao5Day, @NonNull TextView tvQiandao5Meibi,
      @NonNull TextView tvQiandao6Day, @NonNull TextView tvQiandao6Meibi,
      @NonNull TextView tvQiandao7Day, @NonNull TextView tvQiandao7Meibi,
      @NonNull TextView tvTaskGet) {
    // Plain stores with no checks of their own, relying on bind having already rejected any null
    // lookup result.
    this.rootView = rootView;
    this.btnQiandao = btnQiandao;
    this.llQiandao1 = llQiandao1;
    this.llQiandao2 = llQiandao2;
    this.llQiandao3 = llQiandao3;
    this.llQiandao4 = llQiandao4;
    this.llQiandao5 = llQiandao5;
    this.llQiandao6 = llQiandao6;
    this.llQiandao7 = llQiandao7;
    this.llTaskItem1 = llTaskItem1;
    this.llTaskItem2 = llTaskItem2;
    this.tvCenterMeibi = tvCenterMeibi;
    this.tvDaynum = tvDaynum;
    this.tvQiandao1Day = tvQiandao1Day;
    this.tvQiandao1Meibi = tvQiandao1Meibi;
    this.tvQiandao2Day = tvQiandao2Day;
    this.tvQiandao2Meibi = tvQiandao2Meibi;
    this.tvQiandao3Day = tvQiandao3Day;
    this.tvQiandao3Meibi = tvQiandao3Meibi;
    this.tvQiandao4Day = tvQiandao4Day;
    this.tvQiandao4Meibi = tvQiandao4Meibi;
    this.tvQiandao5Day = tvQiandao5Day;
    this.tvQiandao5Meibi = tvQiandao5Meibi;
    this.tvQiandao6Day = tvQiandao6Day;
    this.tvQiandao6Meibi = tvQiandao6Meibi;
    this.tvQiandao7Day = tvQiandao7Day;
    this.tvQiandao7Meibi = tvQiandao7Meibi;
    this.tvTaskGet = tvTaskGet;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the root gets no
   * layout parameters from any parent.
   */
  @NonNull
  public static ActivityTaskcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives the addView call
   * below.
   */
  @NonNull
  public static ActivityTaskcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater never attaches the view itself; attaching, if
    // asked for, happens in the next step, and the parent given here can still supply layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_taskcenter, parent, false);
    if (attachToParent) {
      // The root is added as the parent's last child, with the layout parameters it got during
      // inflation.
      parent.addView(root);
    }
    // Binding happens after any attaching, so a missing child raises the exception with the root
    // already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view, but the view must be a LinearLayout and contain all twenty-eight required
   * ids somewhere in its subtree, or an exception is thrown.
   */
  @NonNull
  public static ActivityTaskcenterBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with that view's field name.
        String missingName;
        // Every failed lookup jumps to the end of this labeled block; only a complete set of views
        // reaches the return inside it.
        missingId: {
            // The name is set before each lookup, so at any break it holds the field whose view
            // was just found missing; if btn_qiandao and tv_daynum are both absent, only
            // btnQiandao is reported.
            missingName = "btnQiandao";
            Button btnQiandao = rootView.findViewById(R.id.btn_qiandao);
            if (btnQiandao == null) {
                break missingId;
            }

            missingName = "llQiandao1";
            LinearLayout llQiandao1 = rootView.findViewById(R.id.ll_qiandao1);
            if (llQiandao1 == null) {
                break missingId;
            }

            missingName = "llQiandao2";
            LinearLayout llQiandao2 = rootView.findViewById(R.id.ll_qiandao2);
            if (llQiandao2 == null) {
                break missingId;
            }

            missingName = "llQiandao3";
            LinearLayout llQiandao3 = rootView.findViewById(R.id.ll_qiandao3);
            if (llQiandao3 == null) {
                break missingId;
            }

            missingName = "llQiandao4";
            LinearLayout llQiandao4 = rootView.findViewById(R.id.ll_qiandao4);
            if (llQiandao4 == null) {
                break missingId;
            }

            missingName = "llQiandao5";
            LinearLayout llQiandao5 = rootView.findViewById(R.id.ll_qiandao5);
            if (llQiandao5 == null) {
                break missingId;
            }

            missingName = "llQiandao6";
            LinearLayout llQiandao6 = rootView.findViewById(R.id.ll_qiandao6);
            if (llQiandao6 == null) {
                break missingId;
            }

            missingName = "llQiandao7";
            LinearLayout llQiandao7 = rootView.findViewById(R.id.ll_qiandao7);
            if (llQiandao7 == null) {
                break missingId;
            }

            missingName = "llTaskItem1";
            LinearLayout llTaskItem1 = rootView.findViewById(R.id.ll_task_item1);
            if (llTaskItem1 == null) {
                break missingId;
            }

            missingName = "llTaskItem2";
            LinearLayout llTaskItem2 = rootView.findViewById(R.id.ll_task_item2);
            if (llTaskItem2 == null) {
                break missingId;
            }

            missingName = "tvCenterMeibi";
            TextView tvCenterMeibi = rootView.findViewById(R.id.tv_center_meibi);
            if (tvCenterMeibi == null) {
                break missingId;
            }

            missingName = "tvDaynum";
            TextView tvDaynum = rootView.findViewById(R.id.tv_daynum);
            if (tvDaynum == null) {
                break missingId;
            }

            missingName = "tvQiandao1Day";
            TextView tvQiandao1Day = rootView.findViewById(R.id.tv_qiandao1_day);
            if (tvQiandao1Day == null) {
                break missingId;
            }

            missingName = "tvQiandao1Meibi";
            TextView tvQiandao1Meibi = rootView.findViewById(R.id.tv_qiandao1_meibi);
            if (tvQiandao1Meibi == null) {
                break missingId;
            }

            missingName = "tvQiandao2Day";
            TextView tvQiandao2Day = rootView.findViewById(R.id.tv_qiandao2_day);
            if (tvQiandao2Day == null) {
                break missingId;
            }

            missingName = "tvQiandao2Meibi";
            TextView tvQiandao2Meibi = rootView.findViewById(R.id.tv_qiandao2_meibi);
            if (tvQiandao2Meibi == null) {
                break missingId;
            }

            missingName = "tvQiandao3Day";
            TextView tvQiandao3Day = rootView.findViewById(R.id.tv_qiandao3_day);
            if (tvQiandao3Day == null) {
                break missingId;
            }

            missingName = "tvQiandao3Meibi";
            TextView tvQiandao3Meibi = rootView.findViewById(R.id.tv_qiandao3_meibi);
            if (tvQiandao3Meibi == null) {
                break missingId;
            }

            missingName = "tvQiandao4Day";
            TextView tvQiandao4Day = rootView.findViewById(R.id.tv_qiandao4_day);
            if (tvQiandao4Day == null) {
                break missingId;
            }

            missingName = "tvQiandao4Meibi";
            TextView tvQiandao4Meibi = rootView.findViewById(R.id.tv_qiandao4_meibi);
            if (tvQiandao4Meibi == null) {
                break missingId;
            }

            missingName = "tvQiandao5Day";
            TextView tvQiandao5Day = rootView.findViewById(R.id.tv_qiandao5_day);
            if (tvQiandao5Day == null) {
                break missingId;
            }

            missingName = "tvQiandao5Meibi";
            TextView tvQiandao5Meibi = rootView.findViewById(R.id.tv_qiandao5_meibi);
            if (tvQiandao5Meibi == null) {
                break missingId;
            }

            missingName = "tvQiandao6Day";
            TextView tvQiandao6Day = rootView.findViewById(R.id.tv_qiandao6_day);
            if (tvQiandao6Day == null) {
                break missingId;
            }

            missingName = "tvQiandao6Meibi";
            TextView tvQiandao6Meibi = rootView.findViewById(R.id.tv_qiandao6_meibi);
            if (tvQiandao6Meibi == null) {
                break missingId;
            }

            missingName = "tvQiandao7Day";
            TextView tvQiandao7Day = rootView.findViewById(R.id.tv_qiandao7_day);
            if (tvQiandao7Day == null) {
                break missingId;
            }

            missingName = "tvQiandao7Meibi";
            TextView tvQiandao7Meibi = rootView.findViewById(R.id.tv_qiandao7_meibi);
            if (tvQiandao7Meibi == null) {
                break missingId;
            }

            missingName = "tvTaskGet";
            TextView tvTaskGet = rootView.findViewById(R.id.tv_task_get);
            if (tvTaskGet == null) {
                break missingId;
            }

            // The root is cast only after all children are found, so a root of the wrong type
            // gives a ClassCastException and not the missing-view message below.
            return new ActivityTaskcenterBinding((LinearLayout) rootView, btnQiandao, llQiandao1,
                    llQiandao2, llQiandao3, llQiandao4, llQiandao5, llQiandao6, llQiandao7,
                    llTaskItem1, llTaskItem2, tvCenterMeibi, tvDaynum, tvQiandao1Day,
                    tvQiandao1Meibi, tvQiandao2Day, tvQiandao2Meibi, tvQiandao3Day, tvQiandao3Meibi,
                    tvQiandao4Day, tvQiandao4Meibi, tvQiandao5Day, tvQiandao5Meibi, tvQiandao6Day,
                    tvQiandao6Meibi, tvQiandao7Day, tvQiandao7Meibi, tvTaskGet);
        }
        // Reached only through a break, so missingName always holds a field name at this point;
        // for example a missing tv_task_get yields "Missing required view with ID: tvTaskGet".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
