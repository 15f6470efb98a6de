package com.syrerix.myxz.ui.activity.msg;

import android.os.Bundle;
import android.view.View;

import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.databinding.ActivityChatBinding;

/**
 * Chat screen. No view is inflated here, so binding stays null throughout this class.
 */
public class ChatActivity extends BaseTitleActivity {

    private ActivityChatBinding binding;

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected View getLayoutResView() {

        return null;
    }

}
