/*
 * Shows the cash-out rules in a dimmed pop-up inflated from its binding; the acknowledge button
 * only dismisses it.
 */
package com.syrerix.myxz.ui.pop;

import android.app.Activity;

import com.syrerix.myxz.databinding.PopRuleBinding;

/** The cash-out rules; "我知道了" closes it. */
public class RulePopWindow extends DimPopWindow<PopRuleBinding> {

    public RulePopWindow(Activity activity) {
        super(activity, PopRuleBinding::inflate);
        binding.tvIknow.setOnClickListener(v -> dismiss());
    }
}
