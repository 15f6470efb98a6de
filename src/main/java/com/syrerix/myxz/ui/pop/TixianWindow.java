package com.syrerix.myxz.ui.pop;

import android.app.Activity;
import android.text.TextUtils;

import com.syrerix.myxz.databinding.PopTixianBinding;

/**
 * The cash-out pop-up. With a message (the server's answer, or why it can't be done) it shows it
 * and closes on its button. Without one it asks to confirm withdrawing money yuan and runs the
 * confirm action on its button.
 */
public class TixianWindow extends DimPopWindow<PopTixianBinding> {

    private Runnable onConfirm;

    public TixianWindow(Activity activity, String money, String msg) {
        super(activity, PopTixianBinding::inflate);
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
