/*
 * Callback reporting a clicked view with two int values, pareant and postion.
 */
package com.syrerix.myxz.impl;

import android.view.View;

public interface MyItemOnClickListener {

    void onClickListener(View view ,int pareant, int postion);
}
