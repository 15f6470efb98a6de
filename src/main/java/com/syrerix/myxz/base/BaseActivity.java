/*
 * Base page that creates a loading dialog in onCreate, shows it only while the activity is not
 * finishing, and on destroy closes it and drops the page from MyApplication's activity list.
 */
package com.syrerix.myxz.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.utils.LoadingDialog;

public abstract class BaseActivity extends AppCompatActivity {

    /** Tags this page's requests. */
    public String TAG = getClass().getName();

    private Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showDialog and closeDialog use mDialog, so they may only be called after this line has
        // run.
        mDialog = LoadingDialog.createLoadingDialog(this, "");
    }

    public void showDialog() {
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    public void closeDialog() {
        LoadingDialog.closeDialog(mDialog);
    }

    @Override
    protected void onDestroy() {
        closeDialog();
        MyApplication.removeActivity(this);
        super.onDestroy();
    }
}
