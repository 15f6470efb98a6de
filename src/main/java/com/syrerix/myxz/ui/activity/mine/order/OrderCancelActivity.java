package com.syrerix.myxz.ui.activity.mine.order;

import com.syrerix.myxz.base.BaseActivity;

public class OrderCancelActivity extends BaseActivity {
}
