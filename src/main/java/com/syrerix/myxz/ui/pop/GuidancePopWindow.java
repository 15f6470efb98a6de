package com.syrerix.myxz.ui.pop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.syrerix.myxz.R;
import com.syrerix.myxz.databinding.PopGuidanceBinding;
import com.syrerix.myxz.ui.activity.mine.ConnectionActivity;

/** The new-user guide of the task centre; "有问题请联系客服" opens customer service, "我知道了" closes. */
public class GuidancePopWindow extends PopupWindow {

    public GuidancePopWindow(Activity activity) {
        super(activity);
        PopGuidanceBinding binding = PopGuidanceBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        binding.tvIknow.setOnClickListener(v -> dismiss());
        binding.tvKefu.setOnClickListener(v -> {
            dismiss();
            activity.startActivity(new Intent(activity, ConnectionActivity.class));
        });
    }
}
