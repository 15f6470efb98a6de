package com.syrerix.myxz.ui.activity.mine;

import com.syrerix.myxz.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {
}
