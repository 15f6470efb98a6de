package com.syrerix.myxz.ui.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.syrerix.myxz.R;
import com.syrerix.myxz.databinding.PopTixianBinding;

/**
 * The cash-out pop-up. With a message (the server's answer, or why it can't be done) it shows it
 * and closes on its button. Without one it asks to confirm withdrawing money yuan and runs the
 * confirm action on its button.
 */
public class TixianWindow extends PopupWindow {

    private Runnable onConfirm;

    public TixianWindow(Activity activity, String money, String msg) {
        super(activity);
        PopTixianBinding binding = PopTixianBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        boolean confirm = TextUtils.isEmpty(msg);
        binding.tvTishi.setText(confirm ? "确认提现" + money + "元？" : msg);
        binding.tvLookAd.setText(confirm ? "确认提现" : "我知道了");
        binding.tvLookAd.setOnClickListener(v -> {
            dismiss();
            if (confirm && onConfirm != null) {
                onConfirm.run();
            }
        });
    }

    /** What the confirm button does. */
    public void setOnConfirm(Runnable onConfirm) {
        this.onConfirm = onConfirm;
    }
}
