/*
 * Base fragment that, once its view exists, consumes every touch on the root view so touches do
 * not fall through to views beneath it. It also builds a loading dialog that subclasses show and
 * close.
 */
package com.syrerix.myxz.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.syrerix.myxz.utils.LoadingDialog;

public abstract class BaseFragment extends Fragment implements View.OnTouchListener {

    private Dialog mDialog;

    //Fragment 统一执行代码
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.setOnTouchListener(this);
        mDialog = LoadingDialog.createLoadingDialog(getActivity(),"");
    }

    /*----------------------------------------------------dialog----------------------------------------*/

    public void showDialog() {
        // Relies on onViewCreated having run, so a subclass that overrides onViewCreated must call
        // super first.
        mDialog.show();
    }

    public void closeDialog(){
        LoadingDialog.closeDialog(mDialog);
    }


    /*-----------------------------------屏蔽View下面不必要的透传消息----------------------------------------*/

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes the event on the root view, so it never reaches whatever sits
        // behind this fragment.
        return true;
    }
}
