/*
 * Callback reporting a clicked view with an integer type and a user name.
 */
package com.syrerix.myxz.impl;

import android.view.View;

public interface AtUserOnClickListener {

    void onClickListener(View view , int type, String userName);
}
