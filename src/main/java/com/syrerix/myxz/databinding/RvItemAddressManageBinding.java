/*
 * Binds the rv_item_address_manage layout, exposing four TextViews: an edit control, address,
 * mobile and name. The inflate overloads create the view tree and pass it to bind. bind finds each
 * by ID and returns an instance only if all four exist; otherwise it throws. getRoot returns the
 * top LinearLayout.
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

public final class RvItemAddressManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a TextView, so any click handling is attached to it like any other view.
     */
    @NonNull
    public final TextView btnEdit;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvName;

    private RvItemAddressManageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEdit,
            @NonNull TextView tvAddress, @NonNull TextView tvMobile, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.tvAddress = tvAddress;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the result is a detached view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemAddressManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the new root, which bind needs.
        // Attaching is left to the explicit addView, which throws if attachToParent is true and
        // parent is null.
        View root = inflater.inflate(R.layout.rv_item_address_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemAddressManageBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run btn_edit, tv_address, tv_mobile, tv_name, and the first null sets the
        // message. A layout missing tv_mobile and tv_name reports only "tvMobile".
        missingId: {
            missingId = "btnEdit";
            TextView btnEdit = (TextView) rootView.findViewById(R.id.btn_edit);
            if (btnEdit == null) {
                break missingId;
            }

            missingId = "tvAddress";
            TextView tvAddress = (TextView) rootView.findViewById(R.id.tv_address);
            if (tvAddress == null) {
                break missingId;
            }

            missingId = "tvMobile";
            TextView tvMobile = (TextView) rootView.findViewById(R.id.tv_mobile);
            if (tvMobile == null) {
                break missingId;
            }

            missingId = "tvName";
            TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            // All four views were found when this runs. The root must be a LinearLayout for the
            // cast to succeed.
            return new RvItemAddressManageBinding((LinearLayout) rootView, btnEdit, tvAddress,
                    tvMobile, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
