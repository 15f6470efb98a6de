/*
 * Shows a full-screen popup from pop_couponsrule and closes it when tv_iknow is tapped or when a
 * finger lifts above or below the view with id sdsda. All setup happens in the constructor, so the
 * caller only has to show the window.
 */
package com.syrerix.myxz.ui.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syrerix.myxz.R;

public class CouponsRulePopWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View mMenuView;
    private TextView tv_iknow;

    public CouponsRulePopWindow(Context mContext) {
        super(mContext);
        this.context = mContext;
        /* 以下是当布局文件进行调用，构成一个视图对象 */
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_couponsrule, null);
        setContentView(mMenuView);     //将布局文件设置给PopupWindow


        tv_iknow = mMenuView.findViewById(R.id.tv_iknow);


        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true); //设置PopupWindow可获得焦点
        this.setAnimationStyle(R.style.PopupAnimation); //设置PopupWindow的弹出和消失效果
        /* 以下将PopupWindow做成对话框的样式 */
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000)); //设置PopupWindow弹出窗体的背景


        tv_iknow.setOnClickListener(this::onClick);


        // Every event is consumed, and only ACTION_UP is compared with the bounds of sdsda, which
        // are read again on each event. With a top of 400 and a bottom of 1000, lifting at y 1200
        // dismisses, while lifting at y 700 keeps the popup.
        mMenuView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint({"ClickableViewAccessibility", "SuspiciousIndentation"})
            public boolean onTouch(View v, MotionEvent event) {
                /* 当触摸的是PopupWindow之外的地方，则触发PopupWindow消失 */
                int height = mMenuView.findViewById(R.id.sdsda).getTop();
                int bottom = mMenuView.findViewById(R.id.sdsda).getBottom();

                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height || y > bottom) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }


    @Override
    public void onClick(View view) {

        // Only tv_iknow is handled; a click from any other view has no effect.
        switch (view.getId()) {
            case R.id.tv_iknow:


                dismiss();


                break;
        }


    }


}
