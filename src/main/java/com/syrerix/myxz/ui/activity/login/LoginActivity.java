/*
 * Runs a phone-number login screen: a background thread fetches an image captcha into ivCode, and
 * the user enters an 11-character mobile number, a 4-character image code and a phone verification
 * code, then ticks an agreement checkbox. Text watchers keep the login button enabled only while
 * the mobile and verification code fields are filled, and onClick checks the same rules again
 * before acting. getCode sends the mobile and image code and, on success, starts a 60-second
 * countdown that keeps the send button disabled. login posts the mobile, the verification code and
 * an optional channel code as JSON. On success it stores uid, token, is_login and mobile in shared
 * preferences and opens MainActivity.
 */
package com.syrerix.myxz.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseActivity;
import com.syrerix.myxz.bean.BaseBean;
import com.syrerix.myxz.bean.login.LoginBean;
import com.syrerix.myxz.databinding.ActivityLoginBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.RestCreator;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.configs.NetApi;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.ui.activity.MainActivity;
import com.syrerix.myxz.ui.activity.WebViewActivity;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.MyToast;
import com.syrerix.myxz.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * TAG, showDialog and closeDialog are inherited rather than declared here; they are used to tag
 * requests and to show and close the progress dialog.
 */
public class LoginActivity extends BaseActivity {

    /**
     * View binding inflated in onCreate; every other method reads views through it, so none of
     * them may run before onCreate sets it.
     */
    private ActivityLoginBinding binding;

    /**
     * Holds this activity so the lambdas and anonymous classes below can pass it as a Context.
     */
    private Activity activity;

    /**
     * Agreement checkbox state; it starts false and is flipped by each tap on layout_choose. Login
     * and the three third-party buttons require it, but the send-code button does not.
     */
    private boolean isChoose = false;

    /**
     * Created in initView and cancelled in onDestroy; it is started only after a send-code request
     * returns code 200.
     */
    private GetcodeCountDownTimer downTimer;
    //验证码源
    private Bitmap img;
    // 用来处理图片Message消息
    private ImageHandler imgHandler = new ImageHandler();

    /**
     * The binding must be inflated and set before initAgreement and initView, which read its
     * views; the captcha download starts last and fills ivCode asynchronously.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.addActivities(this);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        initAgreement();
        initView();
        downloadImg();
        // Tapping the captcha image calls downloadImg again to fetch a fresh image.
        binding.ivCode.setOnClickListener(this::onClick);
    }
    /**
     * 下载图片
     */
    private void downloadImg(){
        // Network access runs on a new thread because Android forbids it on the main thread; the
        // bitmap, which may be null, is handed to imgHandler so the view is updated on the
        // handler's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap img = getImg();
                Message msg = imgHandler.obtainMessage();
                // what 0 is the only code ImageHandler acts on.
                msg.what = 0;
                msg.obj = img;
                imgHandler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * 请求图片资源
     */
    private Bitmap getImg() {
        // Stays null unless the server answers 200 and the body decodes as an image, so callers
        // get null on any failure.
        Bitmap img = null;
        // The URL is RestCreator's shared base URL plus the captcha path.
        String path = RestCreator.getBaseUrl() + NetApi.GET_VERIFY;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(path);
            conn = (HttpURLConnection)url.openConnection();
            conn.setRequestMethod("GET");
            //设置请求超时
            conn.setConnectTimeout(6000);
            //设置是否可以读取数据
            conn.setDoInput(true);
            //设置是否可以写数据
            conn.setDoOutput(true);
            //不使用缓存
            conn.setUseCaches(false);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Charset", "UTF-8");
            //建立连接
            conn.connect();

            DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
            dos.flush();
            dos.close();
            // Only a 200 response is decoded; BitmapFactory returns null if the bytes are not an
            // image.
            if(conn.getResponseCode() == 200){
                InputStream inputStream = conn.getInputStream();
                img = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
            }
        } catch (IOException e) {
            // An IOException, including a connect timeout after 6000 ms, is only logged and leaves
            // img null.
            e.printStackTrace();
        } finally {
            // disconnect runs on every path, including after an exception.
            if (conn != null) {
                conn.disconnect();
            }
        }
        return img;
    }
    /**
     * Created as a field with the no-argument Handler constructor, so it is bound to the looper of
     * the thread that builds the activity, the main thread, and handleMessage may touch views.
     */
    class ImageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                img = (Bitmap)msg.obj;
                // A null bitmap keeps whatever image ivCode showed before.
                if (img != null) {
                    binding.ivCode.setImageBitmap(img);
                }
            }
        }
    }

    private void getPermission(int type) {
        login();
    }

    private void initView() {
        // Ticks once per second for one minute; onTick shows the whole seconds left on the send
        // button.
        downTimer = new GetcodeCountDownTimer(1 * 60 * 1000, 1000);
        binding.btnLogin.setBackgroundResource(R.drawable.round_cccccc_20);
        // The saved mobile is set before the watchers are attached, so it does not enable the
        // button by itself; the button stays disabled until either field is edited.
        binding.etMobile.setText(DBSharedPreferences.getPreferences().getResultString("mobile", ""));
        binding.btnLogin.setEnabled(false);

        binding.etMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Detaching the watcher while it runs means no text change made during the update
                // can re-enter it; it is attached again at the end.
                binding.etMobile.removeTextChangedListener(this);
                // Enabled only when the mobile has exactly 11 characters and the code is
                // non-empty; for example, 10 digits plus a code leaves the button disabled.
                if (binding.etMobile.getText().toString().length() == 11 && !TextUtils.isEmpty(binding.etCode.getText().toString())) {
                    binding.btnLogin.setBackgroundResource(R.drawable.round_fe4644_20);
                    binding.btnLogin.setEnabled(true);
                } else {
                    binding.btnLogin.setBackgroundResource(R.drawable.round_cccccc_20);
                    binding.btnLogin.setEnabled(false);
                }
                binding.etMobile.addTextChangedListener(this);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Both fields need a watcher, because an edit to either one can change whether the rule
        // holds.
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.etCode.removeTextChangedListener(this);
                if (binding.etMobile.getText().toString().length() == 11 && !TextUtils.isEmpty(binding.etCode.getText().toString())) {
                    binding.btnLogin.setBackgroundResource(R.drawable.round_fe4644_20);
                    binding.btnLogin.setEnabled(true);
                } else {
                    binding.btnLogin.setBackgroundResource(R.drawable.round_cccccc_20);
                    binding.btnLogin.setEnabled(false);
                }
                binding.etCode.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btnWx.setOnClickListener(this::onClick);
        binding.btnQq.setOnClickListener(this::onClick);
        binding.btnWb.setOnClickListener(this::onClick);
        binding.btnLogin.setOnClickListener(this::onClick);
        binding.btnGetCode.setOnClickListener(this::onClick);
        binding.layoutChoose.setOnClickListener(this::onClick);
    }

    /**
     * One handler for every clickable view, dispatched on the view id.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_code:
                downloadImg();
                break;
            case R.id.btn_wx:
                // The three third-party buttons only check the agreement and then show a
                // not-yet-available toast; no login is attempted.
                if (!isChoose) {
                    MyToast.showCenterShort(activity, "请先同意用户协议");
                    return;
                }
                MyToast.showCenterShort(activity, "暂未开通");
                break;
            case R.id.btn_wb:
                if (!isChoose) {
                    MyToast.showCenterShort(activity, "请先同意用户协议");
                    return;
                }
                MyToast.showCenterShort(activity, "暂未开通");
                break;
            case R.id.btn_qq:
                if (!isChoose) {
                    MyToast.showCenterShort(activity, "请先同意用户协议");
                    return;
                }
                MyToast.showCenterShort(activity, "暂未开通");
                break;
            case R.id.btn_login:
                // Checks run in order: mobile length, code, then agreement. The first failure
                // shows its toast and returns, even though the button is only enabled when the
                // first two already hold.
                if (binding.etMobile.getText().toString().length() != 11) {
                    MyToast.showCenterShort(activity, "请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
                    MyToast.showCenterShort(activity, "请输入验证码");
                    return;
                }
                if (!isChoose) {
                    MyToast.showCenterShort(activity, "请先同意用户协议");
                    return;
                }
                getPermission(1);
                break;
            case R.id.btn_get_code:
                // Sending a code needs an 11-character mobile and a 4-character image code, but
                // not the agreement.
                if (binding.etMobile.getText().toString().length() != 11) {
                    MyToast.showCenterShort(activity, "请输入正确的手机号");
                    return;
                }
                if (binding.etVc.getText().toString().length() != 4) {
                    MyToast.showCenterShort(activity, "请输入正确图形验证码");
                    return;
                }
                getCode();
                break;

            case R.id.layout_choose:
                // Each tap flips the flag and swaps the checkbox icon to match.
                isChoose = !isChoose;
                if (isChoose) {
                    binding.ivChoose.setImageResource(R.mipmap.icon_choose_sel);
                } else {
                    binding.ivChoose.setImageResource(R.mipmap.icon_choose);
                }
                break;
        }
    }

    /**
     * Sends the phone number and the entered code to login/vCode as a raw JSON body.
     */
    private void login() {
        Map<String, Object> params = new HashMap<>();
        params.put("telPhone", binding.etMobile.getText().toString());
        params.put("vcode", binding.etCode.getText().toString());
        String channel = "";
        // isEmpty also treats null as empty, so channel is never null when equals is called below.
        if (TextUtils.isEmpty(AppUtils.getChannelName(activity))){
            channel = "";
        }else {
            channel = AppUtils.getChannelName(activity);
        }
        // An unmatched channel, including an empty one, leaves -1, and registerType is then left
        // out of the body; each listed channel string maps to a fixed code, for example the first
        // branch gives 5.
        int registerType = -1;
        if (channel.equals("huawei")){//华为
            registerType = 5;
        }else if (channel.equals("xiaomi")){//小米
            registerType = 14;
        }else if (channel.equals("oppo")){//oppo
            registerType = 6;
        }else if (channel.equals("vivo")){//vivo
            registerType = 10;
        }else if (channel.equals("yingyongbao")){//应用宝
            registerType = 9;
        }else if (channel.equals("channel360")){//360手机助手
            registerType = 13;
        }else if (channel.equals("ali")){//阿里
            registerType = 12;
        }else if (channel.equals("meizu")){//魅族
            registerType = 11;
        }else if (channel.equals("baidu")){//百度
            registerType = 7;
        }
        if (registerType>-1){
            params.put("registerType",registerType);
        }
        RestClient.builder()
                .url("login/vCode")
                .tag(TAG)
                .success(body -> {
                    // LoginResponseType keeps the generic type, so fastjson can build
                    // BaseDataResponse<LoginBean> with a typed data field.
                    BaseDataResponse<LoginBean> response = JSON.parseObject(body, new LoginResponseType());
                    // A null data field counts as a failed login, whatever the response code.
                    if (response.getData()!=null) {
                        LoginBean data = response.getData();
                        // Push delivery is resumed before the session values are saved.
                        JPushInterface.resumePush(activity);
                        // A blank uid or token is stored as an empty string; SplashActivity reads
                        // is_login from these same preferences on the next start.
                        DBSharedPreferences.getPreferences().saveResultString("uid", TextUtils.isEmpty(data.getUserId()) ? "" : data.getUserId());
                        DBSharedPreferences.getPreferences().saveResultString("token", TextUtils.isEmpty(data.getToken()) ? "" : data.getToken());
                        DBSharedPreferences.getPreferences().saveResultBoolean("is_login", true);
                        AppUtils.startActivity(activity, new Intent(activity, MainActivity.class), true);
                        MobclickAgent.onEvent(this,"");


                        // Saving the mobile lets initView prefill the field on the next visit.
                        DBSharedPreferences.getPreferences().saveResultString("mobile", binding.etMobile.getText().toString());
                    }else {
                        MyToast.showCenterShort(activity, "登录失败");
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .raw(JSON.toJSONString(params))
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build()
                .post();
    }
    /**
     * Sends userCanal=1 as a GET query to sys/census/add; every callback is empty, so neither the
     * result nor an error has any effect.
     */
    private void addCensus(){
        Map<String, Object> params = new HashMap<>();
        params.put("userCanal", 1);
        RestClient.builder()
                .url("sys/census/add")
                .params(params)
                .tag(TAG)
                .success(s -> {
                })
                .error((i, s) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestEnd() {
                    }

                    @Override
                    public void onRequestStart() {
                    }
                })
                .build()
                .get();

    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // The query carries the phone number and the 4-character image code for the server to
        // check.
        Map<String, Object> params = new HashMap<>();
        params.put("telPhone", binding.etMobile.getText().toString());
        params.put("code", binding.etVc.getText().toString());
        Log.e("sd",binding.etVc.getText().toString());
        //请求中
        binding.btnGetCode.setEnabled(false);
        // Disabling the button before the request blocks a second send while one is pending; the
        // callbacks below decide when it is enabled again.
        RestClient.builder()
                .url("sys/phonecode/sendNew")
                .params(params)
                .tag(TAG)
                .success(s -> {
                    Log.e("sd",s);
                    BaseBean baseBean = JSONObject.parseObject(s, BaseBean.class);
                    // Only code 200 starts the countdown and keeps the button disabled until
                    // onFinish; any other code shows the server message and allows a retry.
                    if (baseBean.getCode() == 200) {
                        MyToast.showCenterShort(activity, "发送成功");
                        binding.btnGetCode.setEnabled(false);
                        downTimer.start();
                    } else {
                        ToastUtil.toastLongMessage(baseBean.getMsg());
                        binding.btnGetCode.setEnabled(true);
                    }

                })
                .error((i, s) -> {
                    // A transport error re-enables the button so the user can retry.
                    binding.btnGetCode.setEnabled(true);
                })
                .failure(() -> {
                    // A failed request likewise re-enables the button.
                    binding.btnGetCode.setEnabled(true);
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestEnd() {
                        closeDialog();

                    }

                    @Override
                    public void onRequestStart() {
                        showDialog();

                    }
                })
                .build()
                .get();
    }

    /**
     * Result codes 1 and 2 both open MainActivity; any other code leaves the login screen as it
     * is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            AppUtils.startActivity(activity, new Intent(activity, MainActivity.class), true);
        } else if (resultCode == 2) {
            AppUtils.startActivity(activity, new Intent(activity, MainActivity.class), true);
        }
    }

    private void initAgreement() {
        // The span offsets below index into this string: 7 is the first opening bracket, 16 and 18
        // bound the middle text, and 24 is the full length, so any change to the text must move
        // them too.
        String str = "登录即代表同意《美音星品用户协议》和《隐私条款》";
        SpannableString spannableString = new SpannableString(str);
        // The grey shades alternate, lighter for the plain words and darker for the two linked
        // titles.
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#999999"));
        spannableString.setSpan(colorSpan1, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan11 = new ForegroundColorSpan(Color.parseColor("#666666"));
        spannableString.setSpan(colorSpan11, 7, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#999999"));
        spannableString.setSpan(colorSpan2, 16, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan22 = new ForegroundColorSpan(Color.parseColor("#666666"));
        spannableString.setSpan(colorSpan22, 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Opens WebViewActivity with type 2 and the user agreement title, over the same 7 to 16
        // range coloured above.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppUtils.startActivity(activity, new Intent(activity, WebViewActivity.class)
                        .putExtra("type", 2)
                        .putExtra("title", "用户协议"), false);
            }

            // Removing the underline and painting a transparent background keeps the link looking
            // like the coloured text around it.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.bgColor = Color.parseColor("#00000000");
            }
        };
        spannableString.setSpan(clickableSpan, 7, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The second link opens WebViewActivity with type 1 and the privacy title, over offsets 18
        // to 24.
        ClickableSpan clickableSpan11 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppUtils.startActivity(activity, new Intent(activity, WebViewActivity.class)
                        .putExtra("type", 1)
                        .putExtra("title", "隐私协议"), false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.bgColor = Color.parseColor("#00000000");
            }
        };
        spannableString.setSpan(clickableSpan11, 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        binding.tvAgreement.setText(spannableString);
        // LinkMovementMethod makes the clickable spans respond to taps; without it the text would
        // only show colours.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Cancelling the timer stops onTick and onFinish from touching the binding after the activity
     * is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != downTimer) {
            downTimer.cancel();
        }
    }


    /**
     * 内部类 ，获取验证码按钮的倒计时
     */
    private class GetcodeCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture
         *            The number of millis in the future from the call to {@link #start()}
         *            until the countdown is done and {@link #onFinish()} is called.
         * @param countDownInterval
         *            The interval along the way to receive
         *            {@link #onTick(long)} callbacks.
         */
        public GetcodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Shows the whole seconds left; for example, 42,300 ms remaining becomes 42S.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            binding.btnGetCode.setText(millisUntilFinished / 1000 + "S");
        }

        /**
         * Once the minute runs out, the label resets and the button is enabled again; this is the
         * only path that re-enables it after a successful send.
         */
        @Override
        public void onFinish() {
            binding.btnGetCode.setText("获取验证码");
            binding.btnGetCode.setEnabled(true);
        }
    }
}
