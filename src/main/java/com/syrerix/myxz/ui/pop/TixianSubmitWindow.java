package com.syrerix.myxz.ui.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.syrerix.myxz.R;
import com.syrerix.myxz.databinding.PopSubmitBinding;

/** "提交成功": the withdrawal request was sent; "我知道了" closes it. */
public class TixianSubmitWindow extends PopupWindow {

    public TixianSubmitWindow(Activity activity) {
        super(activity);
        PopSubmitBinding binding = PopSubmitBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        binding.tvIknow.setOnClickListener(v -> dismiss());
    }
}
