/*
 * Shows a full-screen popup from pop_baoxiang with a close action and a customer-service phone
 * number. At construction it inflates the layout, wires click and outside-touch listeners and
 * starts getAbout, which requests sys/agreement/info in the background and, when data arrives,
 * stores the number in phone and writes it on tv_dianhua. Tapping tv_dianhua dials phone if it is
 * already loaded; otherwise getAbout2 repeats the same request, dials on success and reports
 * errors with a toast. The phone field is the state shared by both requests and the click handler.
 */
package com.syrerix.myxz.ui.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.AboutBean;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IError;
import com.syrerix.myxz.net.callback.IFailure;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.callback.ISuccess;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.utils.AppUtils;

public class BaoxiangWindow extends PopupWindow implements View.OnClickListener {
    private Context context;
    private View mMenuView;
    private TextView tv_kefu;
    /**
     * Stays null until a request returns data; both getAbout and getAbout2 write it, and onClick
     * reads it to decide between dialing now and fetching first.
     */
    private String phone;

    private TextView tv_look_ad;

    public BaoxiangWindow(Context mContext, String money) {
        super(mContext);
        this.context = mContext;
        /* 以下是当布局文件进行调用，构成一个视图对象 */
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.pop_baoxiang, null);
        setContentView(mMenuView);     //将布局文件设置给PopupWindow


        tv_look_ad = mMenuView.findViewById(R.id.tv_look_now);
        tv_kefu = mMenuView.findViewById(R.id.tv_dianhua);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true); //设置PopupWindow可获得焦点
        this.setAnimationStyle(R.style.PopupAnimation); //设置PopupWindow的弹出和消失效果
        /* 以下将PopupWindow做成对话框的样式 */
        this.setBackgroundDrawable(new ColorDrawable(0xb0000000)); //设置PopupWindow弹出窗体的背景


        tv_look_ad.setOnClickListener(this::onClick);
        tv_kefu.setOnClickListener(this::onClick);


        // Runs only after tv_kefu has been looked up, because its success callback writes the
        // number into that view. The request is asynchronous, so the window can be shown before
        // the number arrives.
        getAbout();


        // Each event is consumed, and only ACTION_UP is tested against the current top and bottom
        // of sdsda. With bounds 300 and 900, lifting at y 100 dismisses, while lifting at y 600
        // leaves the window open.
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

        switch (view.getId()) {
            case R.id.tv_look_now:


                dismiss();


                break;
            case R.id.tv_dianhua:
                // TextUtils.isEmpty treats both null and "" as missing, so a number that never
                // loaded, or that loaded as an empty string, leads to a fresh request instead of a
                // call.
                if (!TextUtils.isEmpty(phone)) {
                    AppUtils.callPhone(context, phone);
                } else {
                    getAbout2();
                }


                break;
        }


    }


    //获取客服电话
    private void getAbout() {
        // The response is parsed as BaseDataResponse<AboutBean>. Server errors and transport
        // failures are ignored here, so the label keeps its layout text and a later tap on
        // tv_dianhua goes through getAbout2.
        RestClient.builder()
                .url("sys/agreement/info")
                .success(new ISuccess() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(String response) {
                        BaseDataResponse base = JSON.parseObject(response, new TypeReference<BaseDataResponse<AboutBean>>() {
                        });
                        if (base.getData() != null) {


                            // The number is cached before it is displayed, so a later tap on
                            // tv_dianhua dials it without making another request.
                            phone = ((AboutBean) base.getData()).getServicePhone();
                            tv_kefu.setText("客服电话：" + phone);
                        }

                    }
                })

                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {

                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {

                    }
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build()
                .get();


    }

    //获取客服电话并拨打
    private void getAbout2() {
        // Uses the same endpoint and parsing as getAbout, but sends the result to
        // AppUtils.callPhone instead of the label. Both error paths show a toast, and the server
        // message is preferred when it is non-empty.
        RestClient.builder()
                .url("sys/agreement/info")
                .success(new ISuccess() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(String response) {
                        BaseDataResponse base = JSON.parseObject(response, new TypeReference<BaseDataResponse<AboutBean>>() {
                        });
                        if (base.getData() != null) {


                            // Caching the number here as well means that any later tap dials
                            // directly and skips this request.
                            phone = ((AboutBean) base.getData()).getServicePhone();

                            AppUtils.callPhone(context, phone);
                        }

                    }
                })

                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        Toast.makeText(context, TextUtils.isEmpty(msg) ? "获取客服电话失败" : msg, Toast.LENGTH_SHORT).show();
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        Toast.makeText(context, "获取客服电话失败", Toast.LENGTH_SHORT).show();
                    }
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build()
                .get();


    }


}
