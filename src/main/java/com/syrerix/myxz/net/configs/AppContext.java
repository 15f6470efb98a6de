/*
 * Hands code in the net package the application Context, read from MyApplication.getAppContext().
 */
package com.syrerix.myxz.net.configs;

import android.content.Context;

import com.syrerix.myxz.MyApplication;

public class AppContext {

    public static Context getApplicationContext() {
        return MyApplication.getAppContext();
    }
}
