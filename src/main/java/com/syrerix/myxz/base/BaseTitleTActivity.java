/*
 * Base activity that builds the same shared title bar as the binding-based variant, but inflates
 * R.layout.activity_base and the subclass layout id straight into a vertical LinearLayout that
 * replaces the content frame. It then looks up the bar views by id into package-private fields,
 * which the setters and click routing use. onCreate configures the status bar with ImmersionBar,
 * pads the bar by the status bar height and calls initView before attaching click listeners. The
 * left icon and the Back key both hide the keyboard and finish the activity.
 */
package com.syrerix.myxz.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.ScreenUtils;

public abstract class BaseTitleTActivity extends BaseActivity {
    private ImmersionBar immersionBar;
    private LinearLayout linearLayout;
    private ViewGroup viewGroup;

    /**
     * These fields are null until onCreate resolves them after inflation; subclasses should touch
     * them only from initView onward.
     */
    LinearLayout layoutTop;
    RelativeLayout layoutTitle;
    ImageView ibtnBaseLeft;
    ImageView ibtnBaseRight;
    TextView tvBaseLeft;
    TextView tvBaseRight;
    TextView tvBaseTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //新建View，存放 BaseTitle 和 子类 title_content
        viewGroup = findViewById(android.R.id.content);
        // Removing existing children leaves the LinearLayout alone in the content frame, giving a
        // bar-above-content vertical stack.
        viewGroup.removeAllViews();
        linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        viewGroup.addView(linearLayout);

        //设置子类布局
        LayoutInflater.from(this).inflate(R.layout.activity_base, linearLayout, true);
        // With attachToRoot true each inflate appends to linearLayout, so inflation order sets
        // stacking order: bar first, subclass layout below.
        LayoutInflater.from(this).inflate(getLayoutResId(), linearLayout, true);

        MyApplication.addActivities(this);

        // The lookups work because both layouts are now attached under the content frame. An id
        // missing from activity_base leaves its field null and fails at first use.
        layoutTop = findViewById(R.id.layout_top);
        layoutTitle = findViewById(R.id.layout_title);
        ibtnBaseLeft = findViewById(R.id.ibtn_base_left);
        ibtnBaseRight = findViewById(R.id.ibtn_base_right);
        tvBaseLeft = findViewById(R.id.tv_base_left);
        tvBaseRight = findViewById(R.id.tv_base_right);
        tvBaseTitle = findViewById(R.id.tv_base_title);

        //初始化 沉浸式状态栏
        immersionBar = ImmersionBar.with(this);
        // Dark status bar text by default; fitsSystemWindows(false) lets content draw under the
        // status bar, hence the padding added to layoutTop next.
        immersionBar.fullScreen(false).fitsSystemWindows(false).statusBarDarkFont(true).flymeOSStatusBarFontColor(android.R.color.black).keyboardEnable(true).navigationBarWithKitkatEnable(false).init();

        //初始化 TitleBar
        layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        // Called after the bar views are resolved, so subclasses may use the setters here; the
        // listeners are attached only afterwards.
        initView(savedInstanceState);
        //初始化 TitleBar 点击事件
        ibtnBaseRight.setOnClickListener(this::onClick);
        ibtnBaseLeft.setOnClickListener(this::onClick);
        tvBaseLeft.setOnClickListener(this::onClick);
        tvBaseRight.setOnClickListener(this::onClick);
    }

    /*-----------------------------------------抽象方法---------------------------------------*/
    protected abstract int getLayoutResId();

    protected abstract void initView(Bundle savedInstanceState);

    /*-----------------------------------------TitleBar 事件---------------------------------------*/

    public void onClick(View v) {
        // Maps each bar control id to its hook; clicks from other views fall through to the empty
        // default.
        switch (v.getId()) {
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
     * Default left-icon action, also triggered by the Back key through onKeyDown, so overriding it
     * changes both.
     */
    public void onClickILeft() {
        //关闭键盘
        AppUtils.hideKeyBoard(this);
        AppUtils.finishActivity(this);
    }

    /**
     * Empty hook for the right icon; subclasses override it to add behaviour.
     */
    public void onClickIRight() {

    }

    public void onClickLeft() {

    }

    public void onClickRight() {

    }

    /*-----------------------------------------TitleBar 动态设置属性---------------------------------------*/

    public void setStatusBarFont(boolean isBlack) {
        // Only statusBarDarkFont and the Flyme font colour differ between branches; the rest
        // repeats the onCreate configuration.
        if (isBlack) {
            immersionBar.fullScreen(false).fitsSystemWindows(false).statusBarDarkFont(true).flymeOSStatusBarFontColor(android.R.color.black).keyboardEnable(true).navigationBarWithKitkatEnable(false).init();
        } else {
            immersionBar.fullScreen(false).fitsSystemWindows(false).statusBarDarkFont(false).flymeOSStatusBarFontColor(android.R.color.white).keyboardEnable(true).navigationBarWithKitkatEnable(false).init();
        }

    }

    /**
     * Resolves a colour resource id; the String overload parses a colour literal and throws
     * IllegalArgumentException on an unrecognised one.
     */
    public void setBg(int color) {
        layoutTop.setBackgroundColor(ContextCompat.getColor(this, color));
    }

    public void setBg(String color) {
        layoutTop.setBackgroundColor(Color.parseColor(color));
    }

    public void setBgDrawable(int drawableId) {
        layoutTop.setBackgroundResource(drawableId);
    }

    /**
     * A null title shows as the text "null". Making layoutTitle visible as well ensures the title
     * shows even if its container starts hidden.
     */
    public void setOnTitle(String title) {
        tvBaseTitle.setText(title + "");
        layoutTitle.setVisibility(View.VISIBLE);
        tvBaseTitle.setVisibility(View.VISIBLE);
    }

    public void setOnTitle(String title, int color) {
        tvBaseTitle.setText(title + "");
        tvBaseTitle.setTextColor(ContextCompat.getColor(this, color));
        layoutTitle.setVisibility(View.VISIBLE);
        tvBaseTitle.setVisibility(View.VISIBLE);
    }

    public void setOnTitle(String title, String color) {
        tvBaseTitle.setText(title + "");
        tvBaseTitle.setTextColor(Color.parseColor(color));
        layoutTitle.setVisibility(View.VISIBLE);
        tvBaseTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Makes the left icon visible and sets its drawable resource; the right-icon setter mirrors
     * this.
     */
    public void setIBtnLeft(int res) {
        ibtnBaseLeft.setVisibility(View.VISIBLE);
        ibtnBaseLeft.setImageResource(res);
    }

    public void setIBtnRight(int res) {
        ibtnBaseRight.setVisibility(View.VISIBLE);
        ibtnBaseRight.setImageResource(res);
    }

    /**
     * Each text setter reveals its control before setting text, so calling it once is enough to
     * show that control.
     */
    public void setLeft(String left) {
        tvBaseLeft.setVisibility(View.VISIBLE);
        tvBaseLeft.setText(left + "");
    }

    public void setLeft(String left, int color) {
        tvBaseLeft.setVisibility(View.VISIBLE);
        tvBaseLeft.setText(left + "");
        tvBaseLeft.setTextColor(ContextCompat.getColor(this, color));
    }

    public void setLeft(String left, String color) {
        tvBaseLeft.setVisibility(View.VISIBLE);
        tvBaseLeft.setText(left + "");
        tvBaseLeft.setTextColor(Color.parseColor(color));
    }

    public void setRight(String right) {
        tvBaseRight.setVisibility(View.VISIBLE);
        tvBaseRight.setText(right + "");
    }

    public void setRight(String right, int color) {
        tvBaseRight.setVisibility(View.VISIBLE);
        tvBaseRight.setText(right + "");
        tvBaseRight.setTextColor(ContextCompat.getColor(this, color));
    }

    public void setRight(String right, String color) {
        tvBaseRight.setVisibility(View.VISIBLE);
        tvBaseRight.setText(right + "");
        tvBaseRight.setTextColor(Color.parseColor(color));
    }

    /*-----------------------------------------物理按键监听---------------------------------------*/
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back runs the left-icon exit and consumes the event.
            onClickILeft();
            return true;
        }
        // Keys other than Back keep the default Activity handling.
        return super.onKeyDown(keyCode, event);
    }

}
