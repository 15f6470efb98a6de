/*
 * Builds a plain Dialog around the inflated loading layout and later dismisses it. The two static
 * methods share no state, so the caller keeps the returned Dialog and passes it back to close it.
 */
package com.syrerix.myxz.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.syrerix.myxz.databinding.DialogLoadingBinding;

/**
 * The loading dialog shown while a request runs.
 */
public class LoadingDialog {

    public static Dialog createLoadingDialog(Context context, String msg) {
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(context));
        binding.tvTitle.setText(msg);
        // A null or empty message hides the title and leaves the rest of the layout.
        binding.tvTitle.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        // Back can cancel the dialog, but a tap outside it cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static void closeDialog(Dialog dialog) {
        // Null dialogs and dialogs that are not showing are ignored, so closing twice is harmless.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
