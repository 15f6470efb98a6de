/*
 * Base activity that wraps each screen in a shared title bar. onCreate replaces the content frame
 * with a vertical LinearLayout holding the inflated title bar binding above the subclass view,
 * registers the activity with MyApplication, configures the status bar with ImmersionBar and pads
 * the bar by the status bar height. Subclasses supply their view through getLayoutResView and do
 * their own setup in initView, which runs after the bar exists, so it may call the setters. All
 * four bar controls route through onClick to overridable hooks; the left icon and the Back key
 * both hide the keyboard and finish the activity.
 */
package com.syrerix.myxz.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.databinding.ActivityBaseBinding;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.ScreenUtils;

public abstract class BaseTitleActivity extends BaseActivity {
    /**
     * Holds the title bar views; package-private so same-package subclasses can reach it. It is
     * assigned in onCreate, so the setters below work only after super.onCreate.
     */
    ActivityBaseBinding binding;

    /**
     * Kept so setStatusBarFont can reconfigure the same ImmersionBar instance later.
     */
    private ImmersionBar immersionBar;
    private LinearLayout linearLayout;
    private ViewGroup viewGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //新建View，存放 BaseTitle 和 子类 title_content
        viewGroup = findViewById(android.R.id.content);
        // Clearing the content frame makes the new LinearLayout its only child, so the bar and the
        // subclass view stack top to bottom.
        viewGroup.removeAllViews();
        linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        viewGroup.addView(linearLayout);

        // binding
        binding = ActivityBaseBinding.inflate(getLayoutInflater());
        //设置子类布局
        linearLayout.addView(binding.getRoot());
        // Added second so it sits below the bar; the returned view must not already have a parent,
        // or addView throws IllegalStateException.
        linearLayout.addView(getLayoutResView());

        MyApplication.addActivities(this);
        //初始化 沉浸式状态栏
        immersionBar = ImmersionBar.with(this);
        // fitsSystemWindows(false) lets content draw under the status bar, which is why layoutTop
        // gets the status bar height as top padding below.
        immersionBar.fullScreen(false).fitsSystemWindows(false).statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(android.R.color.black).keyboardEnable(true)
                .navigationBarWithKitkatEnable(false).init();

        //初始化 TitleBar
        binding.layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(BaseTitleActivity.this), 0, 0);
        // Runs after the binding exists but before the click listeners are set, so subclasses can
        // change bar text and visibility here.
        initView(savedInstanceState);
        //初始化 TitleBar 点击事件
        binding.ibtnBaseRight.setOnClickListener(this::onClick);
        binding.ibtnBaseLeft.setOnClickListener(this::onClick);
        binding.tvBaseLeft.setOnClickListener(this::onClick);
        binding.tvBaseRight.setOnClickListener(this::onClick);
    }

    /*-----------------------------------------抽象方法---------------------------------------*/
    //子类布局 View
    protected abstract View getLayoutResView();

    //初始化 其他控件
    protected abstract void initView(Bundle savedInstanceState);

    /*-----------------------------------------TitleBar 事件---------------------------------------*/

    public void onClick(View v) {
        // Dispatches by view id to one hook per control; any other id is ignored.
        switch (v.getId()) {
            //ibtn_base_left 退出当前Activity
            case R.id.ibtn_base_left:
                onClickILeft();
                break;
            case R.id.ibtn_base_right:
                onClickIRight();
                break;
            case R.id.tv_base_left:
                onClickLeft();
                break;
            case R.id.tv_base_right:
                onClickRight();
                break;
            default:
                break;
        }
    }

    /**
     * Default exit action. Overriding it changes both the left icon tap and the Back key, since
     * onKeyDown calls this method.
     */
    public void onClickILeft() {
        AppUtils.hideKeyBoard(this);
        AppUtils.finishActivity(this);
    }

    /**
     * Empty by default; a subclass overrides it to react to taps on the right icon.
     */
    public void onClickIRight() {

    }


    public void onClickLeft() {

    }

    public void onClickRight() {

    }

    /*-----------------------------------------TitleBar 动态设置属性---------------------------------------*/

    public void setStatusBarFont(boolean isBlack) {
        // Both branches repeat the onCreate chain; only statusBarDarkFont and the Flyme font
        // colour differ, with true giving dark text for light bars.
        if (isBlack) {
            immersionBar.fullScreen(false).fitsSystemWindows(false).statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(android.R.color.black).keyboardEnable(true)
                    .navigationBarWithKitkatEnable(false).init();
        } else {
            immersionBar.fullScreen(false).fitsSystemWindows(false).statusBarDarkFont(false)
                    .flymeOSStatusBarFontColor(android.R.color.white).keyboardEnable(true)
                    .navigationBarWithKitkatEnable(false).init();
        }
    }

    /**
     * color is a colour resource id resolved through ContextCompat. The String overload instead
     * parses a literal such as "#FF0000" and throws IllegalArgumentException on an unrecognised
     * string.
     */
    public void setBg(int color) {
        binding.layoutTop.setBackgroundColor(ContextCompat.getColor(this, color));
    }

    public void setBg(String color) {
        binding.layoutTop.setBackgroundColor(Color.parseColor(color));
    }

    public void setBgDrawable(int drawableId) {
        binding.layoutTop.setBackgroundResource(drawableId);
    }

    /**
     * Appending "" turns a null title into the text "null" rather than failing. Both the container
     * and the text are made visible, so the title shows even if the layout starts them hidden.
     */
    public void setOnTitle(String title) {
        binding.tvBaseTitle.setText(title + "");
        binding.layoutTitle.setVisibility(View.VISIBLE);
        binding.tvBaseTitle.setVisibility(View.VISIBLE);
    }

    public void setOnTitle(String title, int color) {
        binding.tvBaseTitle.setText(title + "");
        binding.tvBaseTitle.setTextColor(ContextCompat.getColor(this, color));
        binding.layoutTitle.setVisibility(View.VISIBLE);
        binding.tvBaseTitle.setVisibility(View.VISIBLE);
    }

    public void setOnTitle(String title, String color) {
        binding.tvBaseTitle.setText(title + "");
        binding.tvBaseTitle.setTextColor(Color.parseColor(color));
        binding.layoutTitle.setVisibility(View.VISIBLE);
        binding.tvBaseTitle.setVisibility(View.VISIBLE);
    }


    /**
     * res is a drawable resource id; the icon is made visible on every call, so calling this
     * reveals the button.
     */
    public void setIBtnLeft(int res) {
        binding.ibtnBaseLeft.setVisibility(View.VISIBLE);
        binding.ibtnBaseLeft.setImageResource(res);
    }

    public void setIBtnRight(int res) {
        binding.ibtnBaseRight.setVisibility(View.VISIBLE);
        binding.ibtnBaseRight.setImageResource(res);
    }

    /**
     * Reveals the left text control; the overloads differ only in whether and how a text colour is
     * applied.
     */
    public void setLeft(String left) {
        binding.tvBaseLeft.setVisibility(View.VISIBLE);
        binding.tvBaseLeft.setText(left + "");
    }

    public void setLeft(String left, int color) {
        binding.tvBaseLeft.setVisibility(View.VISIBLE);
        binding.tvBaseLeft.setText(left + "");
        binding.tvBaseLeft.setTextColor(ContextCompat.getColor(this, color));
    }

    public void setLeft(String left, String color) {
        binding.tvBaseLeft.setVisibility(View.VISIBLE);
        binding.tvBaseLeft.setText(left + "");
        binding.tvBaseLeft.setTextColor(Color.parseColor(color));
    }

    public void setRight(String right) {
        binding.tvBaseRight.setVisibility(View.VISIBLE);
        binding.tvBaseRight.setText(right + "");
    }

    public void setRight(String right, int color) {
        binding.tvBaseRight.setVisibility(View.VISIBLE);
        binding.tvBaseRight.setText(right + "");
        binding.tvBaseRight.setTextColor(ContextCompat.getColor(this, color));
    }

    public void setRight(String right, String color) {
        binding.tvBaseRight.setVisibility(View.VISIBLE);
        binding.tvBaseRight.setText(right + "");
        binding.tvBaseRight.setTextColor(Color.parseColor(color));
    }

    /*-----------------------------------------物理按键监听---------------------------------------*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back runs the same exit as the left icon and consumes the event.
            onClickILeft();
            return true;
        }
        // Every key other than Back keeps its default handling.
        return super.onKeyDown(keyCode, event);
    }


}
