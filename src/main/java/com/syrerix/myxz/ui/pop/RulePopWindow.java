package com.syrerix.myxz.ui.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.syrerix.myxz.R;
import com.syrerix.myxz.databinding.PopRuleBinding;

/** The cash-out rules; "我知道了" closes it. */
public class RulePopWindow extends PopupWindow {

    public RulePopWindow(Activity activity) {
        super(activity);
        PopRuleBinding binding = PopRuleBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        binding.tvIknow.setOnClickListener(v -> dismiss());
    }
}
