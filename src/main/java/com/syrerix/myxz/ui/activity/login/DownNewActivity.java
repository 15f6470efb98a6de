package com.syrerix.myxz.ui.activity.login;

import com.syrerix.myxz.base.BaseActivity;

public class DownNewActivity extends BaseActivity {
}
