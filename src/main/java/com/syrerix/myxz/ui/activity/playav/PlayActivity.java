/*
 * Plays a video from the "av_url" intent extra in a SuperPlayerView and reports progress to the
 * server. On create, star sends the video id to the start endpoint. When the player calls onEnd,
 * end sends it to the end endpoint; a completed result posts the cash value on the "linghongbao"
 * bus, and any other result closes the screen. The lifecycle methods forward pause, resume and
 * release to the player, with float mode treated specially.
 */
package com.syrerix.myxz.ui.activity.playav;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.fastjson.JSONObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.base.BaseActivity;
import com.syrerix.myxz.databinding.ActivityAvBinding;
import com.syrerix.myxz.db.VideoMoneyBean;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.util.HashMap;
import java.util.Map;

public class PlayActivity extends BaseActivity implements SuperPlayerView.OnSuperPlayerViewCallback {

    private Activity activity;
    private ActivityAvBinding binding;

    private WindowManager wm;
    /**
     * The id default passed to getIntExtra is this field's initial value, so a missing "id" extra
     * yields 0.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAvBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        // Registers this activity in the application-wide activity list.
        MyApplication.addActivities(activity);

        binding.videoPlayer.setPlayerViewCallback(this);
        String av_url = getIntent().getStringExtra("av_url");
        id = getIntent().getIntExtra("id", id);

        setPlayer(av_url);
        star();
    }

    private void setPlayer(String av_url) {
        SuperPlayerModel model1 = new SuperPlayerModel();
        model1.appId = 1301565299;//!此处将腾讯云视频的 appId 赋值传入
        model1.title = "";
        model1.url = av_url;// !此处赋值传入需要播放的视频URL
        binding.videoPlayer.playWithModel(model1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // play state 1: paused; play mode 1: window, 2: fullscreen, 3: float
        if (binding.videoPlayer.getPlayState() == 1) {
            binding.videoPlayer.onResume();
            if (binding.videoPlayer.getPlayMode() == 3) {
                binding.videoPlayer.requestPlayMode(1);
            }
        }
        // In fullscreen, the system bars are hidden again on each resume. API 12 to 18 gets
        // hide-navigation and fullscreen flags; API 19 and above also gets immersive-sticky.
        if (binding.videoPlayer.getPlayMode() == 2) {
            final View decorView = getWindow().getDecorView();
            if (decorView == null) {
                return;
            }
            if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else if (Build.VERSION.SDK_INT >= 19) {
                // 沉浸
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // In float mode the player is not paused, so playback continues after the activity is
        // left.
        if (binding.videoPlayer.getPlayMode() != 3) {
            binding.videoPlayer.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.videoPlayer.release();
        // The player is reset after release unless it is in float mode.
        if (binding.videoPlayer.getPlayMode() != 3) {
            binding.videoPlayer.resetPlayer();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back in fullscreen only switches to window mode and returns false, so the activity
            // stays. Any other back press finishes it.
            if (binding.videoPlayer.getPlayMode() == 2) {
                binding.videoPlayer.requestPlayMode(1);
                return false;
            } else {
                finish();
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The fullscreen, float-window and small-return callbacks are no-ops; onEnd is the only player
     * callback that acts.
     */
    @Override
    public void onStartFullScreenPlay() {

    }

    @Override
    public void onStopFullScreenPlay() {

    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public void onEnd() {
        end();
    }

    /**
     * Requests the start endpoint with the video id behind a loading dialog. The response is only
     * logged, and errors and failures are ignored.
     */
    private void star() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("videoId", id);
        RestClient.builder().url("teach/video/start").params(paramsMap)
                .tag(TAG)
                .success(response -> {
                    Log.e("createTime", response);
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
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
                .build().get();
    }

    /**
     * Parses the end response into VideoMoneyBean. An isCompelate value of 1 posts getCash() on
     * the "linghongbao" bus and leaves the activity open; any other value finishes it. Unlike
     * star, no loading dialog is shown here.
     */
    private void end() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("videoId", id);
        RestClient.builder().url("teach/video/end").params(paramsMap)
                .tag(TAG)
                .success(response -> {
                    Log.e("createTime", "end"+response);
                    VideoMoneyBean videoMoneyBean = JSONObject.parseObject(response,VideoMoneyBean.class);
                    if(videoMoneyBean.getData().getIsCompelate() == 1){
                        LiveEventBus.get("linghongbao").post(videoMoneyBean.getData().getCash());
                    }else {
                        finish();
                    }

                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                    }

                    @Override
                    public void onRequestEnd() {
                    }
                })
                .build().get();
    }
}
