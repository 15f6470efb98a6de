/*
 * Shows a full-screen popup built from the pop_baoxiangover layout and closes it when tv_look_now
 * is tapped or when a finger lifts above or below the view with id sdsda. The constructor inflates
 * the layout, wires the click and touch listeners and sets size, focus, animation and background,
 * so the window is ready as soon as it is built and the caller only has to show it.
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

public class BaoxiangOverWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View mMenuView;
    private TextView tv_look_ad;

    public BaoxiangOverWindow(Context mContext) {
        super(mContext);
        this.context = mContext;
        /* 以下是当布局文件进行调用，构成一个视图对象 */
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_baoxiangover, null);
        setContentView(mMenuView);     //将布局文件设置给PopupWindow


        tv_look_ad = mMenuView.findViewById(R.id.tv_look_now);


        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true); //设置PopupWindow可获得焦点
        this.setAnimationStyle(R.style.PopupAnimation); //设置PopupWindow的弹出和消失效果
        /* 以下将PopupWindow做成对话框的样式 */
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000)); //设置PopupWindow弹出窗体的背景


        tv_look_ad.setOnClickListener(this::onClick);


        // Every touch event is consumed by returning true, and the bounds of sdsda are read again
        // on each event. Only ACTION_UP is tested: with a top of 300 and a bottom of 900, lifting
        // at y 950 dismisses, while lifting at y 500 keeps the window open.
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

        // Only tv_look_now is handled; a view with any other id falls through the switch with no
        // effect.
        switch (view.getId()) {
            case R.id.tv_look_now:


                dismiss();


                break;
        }


    }


}
