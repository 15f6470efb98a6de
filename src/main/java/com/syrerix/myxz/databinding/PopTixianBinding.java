/*
 * Holds typed references to the views of the pop_tixian layout so callers skip repeated lookups.
 * Either inflate overload builds the view tree and passes it to bind. bind finds the three
 * required children by ID and returns an instance only when all are present; otherwise it throws.
 * The fields never change after construction, and getRoot returns the top RelativeLayout.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.syrerix.myxz.R;

public final class PopTixianBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadiusLinearLayout sdsda;

    @NonNull
    public final RadiusTextView tvLookAd;

    @NonNull
    public final TextView tvTishi;

    private PopTixianBinding(@NonNull RelativeLayout rootView,
            @NonNull RadiusLinearLayout sdsda, @NonNull RadiusTextView tvLookAd,
            @NonNull TextView tvTishi) {
        this.rootView = rootView;
        this.sdsda = sdsda;
        this.tvLookAd = tvLookAd;
        this.tvTishi = tvTishi;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopTixianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopTixianBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so parent only supplies layout parameters and the
        // root is attached separately below. If attachToParent is true while parent is null,
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.pop_tixian, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopTixianBinding bind(@NonNull View rootView) {
        String missingId;
        // Each lookup first records its field name in missingId, so a null result breaks straight
        // to the throw with the right name. For example, a layout without tv_look_ad ends with
        // "Missing required view with ID: tvLookAd".
        missingId: {
            missingId = "sdsda";
            RadiusLinearLayout sdsda = (RadiusLinearLayout) rootView.findViewById(R.id.sdsda);
            if (sdsda == null) {
                break missingId;
            }

            missingId = "tvLookAd";
            RadiusTextView tvLookAd = (RadiusTextView) rootView.findViewById(R.id.tv_look_ad);
            if (tvLookAd == null) {
                break missingId;
            }

            missingId = "tvTishi";
            TextView tvTishi = (TextView) rootView.findViewById(R.id.tv_tishi);
            if (tvTishi == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. The cast needs the layout's top
            // element to be a RelativeLayout, or it raises ClassCastException.
            return new PopTixianBinding((RelativeLayout) rootView, sdsda, tvLookAd, tvTishi);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
