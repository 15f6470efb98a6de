/*
 * Callback reporting a clicked view together with its integer position.
 */
package com.syrerix.myxz.impl;

import android.view.View;

public interface MyOnClickListener {

    void onClickListener(View view , int position);
}
