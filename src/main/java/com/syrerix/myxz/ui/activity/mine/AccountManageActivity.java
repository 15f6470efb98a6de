package com.syrerix.myxz.ui.activity.mine;

import com.syrerix.myxz.base.BaseActivity;

public class AccountManageActivity extends BaseActivity {
}
