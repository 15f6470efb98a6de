/*
 * Wires the guide pop-up's two text buttons on top of DimPopWindow's setup.
 */
package com.syrerix.myxz.ui.pop;

import android.app.Activity;
import android.content.Intent;

import com.syrerix.myxz.databinding.PopGuidanceBinding;
import com.syrerix.myxz.ui.activity.mine.ConnectionActivity;

/** The new-user guide of the task centre; "有问题请联系客服" opens customer service, "我知道了" closes. */
public class GuidancePopWindow extends DimPopWindow<PopGuidanceBinding> {

    public GuidancePopWindow(Activity activity) {
        super(activity, PopGuidanceBinding::inflate);
        binding.tvIknow.setOnClickListener(v -> dismiss());
        binding.tvKefu.setOnClickListener(v -> {
            // Dismissed before the service screen starts, so the pop-up is gone when the user
            // comes back.
            dismiss();
            activity.startActivity(new Intent(activity, ConnectionActivity.class));
        });
    }
}
