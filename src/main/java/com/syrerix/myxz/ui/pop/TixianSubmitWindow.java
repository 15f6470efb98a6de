package com.syrerix.myxz.ui.pop;

import android.app.Activity;

import com.syrerix.myxz.databinding.PopSubmitBinding;

/** "提交成功": the withdrawal request was sent; "我知道了" closes it. */
public class TixianSubmitWindow extends DimPopWindow<PopSubmitBinding> {

    public TixianSubmitWindow(Activity activity) {
        super(activity, PopSubmitBinding::inflate);
        binding.tvIknow.setOnClickListener(v -> dismiss());
    }
}
