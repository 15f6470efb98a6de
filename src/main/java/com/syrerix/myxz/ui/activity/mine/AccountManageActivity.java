/*
 * Reads the stored "mobile" and "uid" strings from DBSharedPreferences and shows them. Nothing is
 * fetched or saved here.
 */
package com.syrerix.myxz.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.db.DBSharedPreferences;

/**
 * 账号与安全: the account's bound phone (masked) and user id, as SetupActivity's profile load
 * stored them.
 */
public class AccountManageActivity extends BaseTitleActivity {

    @Override
    protected View getLayoutResView() {
        return getLayoutInflater().inflate(R.layout.activity_account_manage, null);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("账号与安全");
        setIBtnLeft(R.mipmap.icon_nav_back);
        // Only an 11-character value is masked, keeping the first three and last four characters:
        // 12345678901 becomes 123****8901. Any other length, including the empty default, shows
        // 未绑定.
        String mobile = DBSharedPreferences.getPreferences().getResultString("mobile", "");
        ((TextView) findViewById(R.id.tv_mobile)).setText(mobile.length() == 11
                ? mobile.substring(0, 3) + "****" + mobile.substring(7) : "未绑定");
        ((TextView) findViewById(R.id.tv_user_id)).setText(DBSharedPreferences.getPreferences().getResultString("uid", ""));
    }
}
