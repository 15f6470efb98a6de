/*
 * Shows a confirmation screen with a back button and an empty title; everything else comes from
 * the inflated layout.
 */
package com.syrerix.myxz.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.databinding.ActivityFeedbackSuccessBinding;

public class FeedbackSuccessActivity extends BaseTitleActivity {
    private ActivityFeedbackSuccessBinding binding;
    private Activity activity;

    @Override
    protected View getLayoutResView() {
        binding = ActivityFeedbackSuccessBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        // An empty title leaves only the back button in the bar.
        setOnTitle("");
        setIBtnLeft(R.mipmap.icon_nav_back);

    }
}
