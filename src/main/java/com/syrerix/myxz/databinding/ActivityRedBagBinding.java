/*
 * Gives typed access to the activity_red_bag layout, whose root is a NestedScrollView. The inflate
 * overloads inflate detached, add to a parent if asked, and call bind. bind looks up et_content,
 * et_money, tv1, tv2, tv_money and tv_send in that order and throws NullPointerException at the
 * first one absent. The private constructor stores the found views in final fields.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusEditText;
import com.syrerix.myxz.R;

public final class ActivityRedBagBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Typed as the radius library's RadiusEditText, so R.id.et_content must be that class or a
     * subclass; et_money only needs to be a plain EditText.
     */
    @NonNull
    public final RadiusEditText etContent;

    @NonNull
    public final EditText etMoney;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvSend;

    private ActivityRedBagBinding(@NonNull NestedScrollView rootView, @NonNull RadiusEditText etContent,
            @NonNull EditText etMoney, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvMoney,
            @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.etMoney = etMoney;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvMoney = tvMoney;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRedBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRedBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the root is returned; parent only shapes its LayoutParams.
        View root = inflater.inflate(R.layout.activity_red_bag, parent, false);
        // A null parent together with attachToParent true makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRedBagBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup so a missing view can be reported by name.
        String missingId;
        // Each null lookup leaves the block through break and goes to the throw; the six lookups
        // run only until the first failure.
        missingId: {
            missingId = "etContent";
            // A view under this ID that is not a RadiusEditText fails the assignment with
            // ClassCastException; a missing one returns null and is reported as "etContent".
            RadiusEditText etContent = rootView.findViewById(R.id.et_content);
            if (etContent == null) {
                break missingId;
            }

            missingId = "etMoney";
            EditText etMoney = rootView.findViewById(R.id.et_money);
            if (etMoney == null) {
                break missingId;
            }

            missingId = "tv1";
            TextView tv1 = rootView.findViewById(R.id.tv1);
            if (tv1 == null) {
                break missingId;
            }

            missingId = "tv2";
            TextView tv2 = rootView.findViewById(R.id.tv2);
            if (tv2 == null) {
                break missingId;
            }

            missingId = "tvMoney";
            TextView tvMoney = rootView.findViewById(R.id.tv_money);
            if (tvMoney == null) {
                break missingId;
            }

            missingId = "tvSend";
            TextView tvSend = rootView.findViewById(R.id.tv_send);
            if (tvSend == null) {
                break missingId;
            }

            // Reached only when all six views exist; the cast requires the root to be a
            // NestedScrollView.
            return new ActivityRedBagBinding((NestedScrollView) rootView, etContent, etMoney, tv1, tv2, tvMoney,
                    tvSend);
        }
        // The message carries the field name; for example, a missing R.id.tv_money gives "Missing
        // required view with ID: tvMoney".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
