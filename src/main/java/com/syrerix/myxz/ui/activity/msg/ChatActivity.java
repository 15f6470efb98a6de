package com.syrerix.myxz.ui.activity.msg;

import android.os.Bundle;
import android.view.View;

import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.databinding.ActivityChatBinding;

/**
 * Chat screen. Its binding is inflated in getLayoutResView and its root becomes the content view.
 */
public class ChatActivity extends BaseTitleActivity {

    private ActivityChatBinding binding;

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected View getLayoutResView() {
        binding = ActivityChatBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

}
