/*
 * A JzvdStd player with its own layout that sends http urls through the app's proxy, sets which
 * controls show in each playback state, and restarts playback when a video ends. Each state
 * override calls the base handler first and then applies its own visibility set, so the values
 * here take precedence over the base class's.
 */
package com.syrerix.myxz.video;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import cn.jzvd.JzvdStd;

import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;

public class MyJzvdStd extends JzvdStd {


    public MyJzvdStd(Context context) {
        super(context);
        this.context = context;
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Used only in setUp, to get the proxy from MyApplication.
     */
    private Context context;

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the branches below only log which button was
        // pressed.
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.fullscreen) {
            Log.i("JZVD", "onClick: fullscreen button");
        } else if (i == R.id.start) {
            Log.i("JZVD", "onClick: start button");
        }
    }


    /**
     * 展示的layou的id
     */
    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_std_my;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // super.onTouch is never called, so the base class's touch gestures are bypassed, and
        // returning false leaves the event unconsumed.
        return false;
    }

    @Override
    public void setUp(String url, String title, int type) {
        // The base setUp runs once with the raw url and then again with the url that is actually
        // used: the proxy url for any url starting with "http" (which also covers https), or the
        // same url otherwise.
        super.setUp(url, title, type);

        if(url.startsWith("http")) {
            super.setUp(MyApplication.getProxy(context).getProxyUrl(url), title, type);
        }else{
            super.setUp(url, title, type);
        }


    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        // The seven arguments follow the parameter order of setAllControlsVisiblity; here only the
        // fifth control is shown.
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void onStatePreparingPlaying() {
        super.onStatePreparingPlaying();
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void onStatePreparingChangeUrl() {
        super.onStatePreparingChangeUrl();
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void onStateError() {
        super.onStateError();
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        setAllControlsVisiblity(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
        // Starting again right after completion makes each video loop.
        startVideo();
    }

    @Override
    public void startProgressTimer() {
        super.startProgressTimer();
        // Runs each time the progress timer starts, so this visibility set replaces whatever the
        // last state handler applied.
        setAllControlsVisiblity(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }



}
