/*
 * Private-chat screen: it inflates its view binding for the base class to use as content, and
 * initView only records the activity, sets the title and shows a back icon.
 */
package com.syrerix.myxz.ui.activity.msg;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.databinding.ActivityChatListBinding;

public class ChatListActivity extends BaseTitleActivity {
    private Activity activity;
    private ActivityChatListBinding binding;

    @Override
    protected View getLayoutResView() {
        binding = ActivityChatListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;

        setOnTitle("私聊");
        setIBtnLeft(R.mipmap.icon_nav_back);


    }
}
