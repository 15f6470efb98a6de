/*
 * Holds typed references to the views of the dialog_firstdianj layout: a RelativeLayout root and
 * three required children. Both inflate overloads inflate the layout and pass the root to bind.
 * bind finds each child by id, casts the root and builds the object through the private
 * constructor. The fields are final and set once, and bind throws rather than return an object
 * with a view missing.
 */
package com.syrerix.myxz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrerix.myxz.R;

public final class DialogFirstdianjBinding implements ViewBinding {
    /**
     * Returned by getRoot. Its type comes from the cast in bind, so a layout whose root is not a
     * RelativeLayout fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llFirst;

    @NonNull
    public final TextView tvSssss;

    @NonNull
    public final TextView tvTaskGo;

    private DialogFirstdianjBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llFirst,
            @NonNull TextView tvSssss, @NonNull TextView tvTaskGo) {
        this.rootView = rootView;
        this.llFirst = llFirst;
        this.tvSssss = tvSssss;
        this.tvTaskGo = tvTaskGo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFirstdianjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFirstdianjBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. parent is passed only so the root gets layout
        // params from it, and the attach happens below. When attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_firstdianj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFirstdianjBinding bind(@NonNull View rootView) {
        // Each lookup records the field name of its view, which the error reports if it is missing.
        int id;
        String missingName;
        // A break from this labeled block skips the return and lands on the throw, so the first
        // missing view ends the search. If tv_sssss is absent, tv_task_go is never looked up and
        // the message names tvSssss.
        missingId: {
            id = R.id.ll_first;
            missingName = "llFirst";
            LinearLayout llFirst = rootView.findViewById(id);
            if (llFirst == null) {
                break missingId;
            }

            id = R.id.tv_sssss;
            missingName = "tvSssss";
            TextView tvSssss = rootView.findViewById(id);
            if (tvSssss == null) {
                break missingId;
            }

            id = R.id.tv_task_go;
            missingName = "tvTaskGo";
            TextView tvTaskGo = rootView.findViewById(id);
            if (tvTaskGo == null) {
                break missingId;
            }

            return new DialogFirstdianjBinding((RelativeLayout) rootView, llFirst, tvSssss,
                    tvTaskGo);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
