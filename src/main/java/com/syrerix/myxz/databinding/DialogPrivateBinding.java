/*
 * Binds the dialog_private layout: a RelativeLayout root holding an EditText, a RoundedImageView,
 * a LinearLayout, a SmartRefreshLayout and a RecyclerView. The inflate overloads inflate the
 * layout and pass the root to bind. bind checks all five ids in a fixed order and calls the
 * private constructor only if each is found. The resulting fields are final, so callers read them
 * but cannot swap views.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;
import com.syrerix.myxz.weight.roundimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogPrivateBinding implements ViewBinding {
    /**
     * Set from the view passed to bind after a RelativeLayout cast, which throws if the root is
     * another type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final RoundedImageView ivImg;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvUser;

    private DialogPrivateBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
            @NonNull RoundedImageView ivImg, @NonNull LinearLayout layoutBottom,
            @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvUser) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivImg = ivImg;
        this.layoutBottom = layoutBottom;
        this.refresh = refresh;
        this.rvUser = rvUser;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_private, parent, false);
        // Inflation never attaches. This call does when attachToParent is true, and it then
        // requires parent to be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivateBinding bind(@NonNull View rootView) {
        // Each lookup records the field name of its view, which the error reports if it is missing.
        int id;
        String missingName;
        missingId: {
            // Order of lookups: etContent, ivImg, layoutBottom, refresh, rvUser. A break at any
            // step leaves missingName on that field, and later ids are not searched.
            id = R.id.et_content;
            missingName = "etContent";
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_img;
            missingName = "ivImg";
            RoundedImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            missingName = "layoutBottom";
            LinearLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.refresh;
            missingName = "refresh";
            // SmartRefreshLayout comes from the refresh library. A view of another class under
            // this id fails the implicit cast at this assignment.
            SmartRefreshLayout refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }

            // Last of the five checks. If every earlier view was found but rv_user is missing, the
            // message is "Missing required view with ID: rvUser".
            id = R.id.rv_user;
            missingName = "rvUser";
            RecyclerView rvUser = rootView.findViewById(id);
            if (rvUser == null) {
                break missingId;
            }

            // All five references are non-null here, matching the @NonNull parameters of the
            // constructor.
            return new DialogPrivateBinding((RelativeLayout) rootView, etContent, ivImg,
                    layoutBottom, refresh, rvUser);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
