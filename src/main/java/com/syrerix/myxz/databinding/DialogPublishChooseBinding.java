/*
 * Binds the dialog_publish_choose layout: a RelativeLayout root holding a close ImageView and the
 * TextViews tvCamrea and tvPic. The inflate overloads inflate it and delegate to bind, which finds
 * the children in that order and casts the root. bind returns a final binding or throws with the
 * name of the first view it could not find.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class DialogPublishChooseBinding implements ViewBinding {
    /**
     * Held for getRoot. Its RelativeLayout type must match the layout root or the cast in bind
     * throws.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvCamrea;

    @NonNull
    public final TextView tvPic;

    private DialogPublishChooseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull TextView tvCamrea, @NonNull TextView tvPic) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvCamrea = tvCamrea;
        this.tvPic = tvPic;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPublishChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPublishChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_publish_choose, parent, false);
        // The inflater is passed false. Attaching is done here instead and needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPublishChooseBinding bind(@NonNull View rootView) {
        // Each lookup records the field name of its view, which the error reports if it is missing.
        int id;
        String missingName;
        missingId: {
            id = R.id.iv_close;
            missingName = "ivClose";
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // The field name follows the id tv_camrea exactly, so the error text for a missing
            // view is "tvCamrea".
            id = R.id.tv_camrea;
            missingName = "tvCamrea";
            TextView tvCamrea = rootView.findViewById(id);
            if (tvCamrea == null) {
                break missingId;
            }

            id = R.id.tv_pic;
            missingName = "tvPic";
            TextView tvPic = rootView.findViewById(id);
            if (tvPic == null) {
                break missingId;
            }

            // Only reached when all three lookups succeeded.
            return new DialogPublishChooseBinding((RelativeLayout) rootView, ivClose, tvCamrea,
                    tvPic);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
