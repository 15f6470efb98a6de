/*
 * Gives the base title activity its layout resource and, when the view is set up, stores the
 * activity itself in a field.
 */
package com.syrerix.myxz;

import android.app.Activity;
import android.os.Bundle;

import com.syrerix.myxz.base.BaseTitleTActivity;

public class TestDanMuActivity extends BaseTitleTActivity {
    private Activity activity;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_test_dan_mu;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity=this;
    }




}
