/*
 * A JzvdStd player with a custom layout that routes http urls through the app's proxy and bypasses
 * the base class's touch handling.
 */
package com.syrerix.myxz.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.jzvd.JzvdStd;

import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;

public class MyVideoPlayer extends JzvdStd {

    private ImageView iv_start;
    private LinearLayout ll_start;
    /**
     * Used only in setUp, to get the proxy from MyApplication.
     */
    private Context context;

    public RelativeLayout rl_touch_help;

    public MyVideoPlayer(Context context) {
        super(context);
        this.context = context;
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 展示的layou的id
     */
    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_std_my;
    }

    @Override
    public void setUp(String url, String title, int type) {
        // The base setUp runs first with the raw url and then again with the proxy url for urls
        // starting with "http", or with the same url otherwise.
        super.setUp(url, title, type);

        if(url.startsWith("http")) {
            url = MyApplication.getProxy(context).getProxyUrl(url);
            super.setUp(url, title, type);
        }else{
            super.setUp(url, title, type);
        }


    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false without calling super skips the base class's touch gestures and leaves
        // the event unconsumed.
        return false;
    }

    private boolean isPlay(){
        return state == 1 || state == 5 || state == -1;
    }

}
