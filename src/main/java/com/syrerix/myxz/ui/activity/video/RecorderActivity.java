/*
 * Records a video with a camera view and hands the file to PublishActivity. The camera view is set
 * up once in onCreate and paused and resumed along with the activity. When a recording finishes,
 * its path is passed as "video_path" with no "type" extra, so PublishActivity treats it as a local
 * upload.
 */
package com.syrerix.myxz.ui.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.Nullable;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.gyf.immersionbar.ImmersionBar;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseActivity;
import com.syrerix.myxz.databinding.ActivityRecorderBinding;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.LogUtils;

import java.io.File;

public class RecorderActivity extends BaseActivity {

    private Activity activity;
    private ActivityRecorderBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityRecorderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;
        MyApplication.addActivities(this);
        // The status bar uses light text, and the layout is not fitted to the system windows.
        ImmersionBar.with(activity)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        initView();
    }

    private void initView() {
        // Videos are saved in a MYCamera folder at the root of external storage.
        String path = Environment.getExternalStorageDirectory().getPath() + File.separator + "MYCamera";
        LogUtils.e("设置视频保存路径s" + path);
        //设置视频保存路径
        binding.jcameraview.setSaveVideoPath(path);
        //设置只能录像或只能拍照或两种都可以
        binding.jcameraview.setFeatures(258);
        //设置视频质量
        binding.jcameraview.setMediaQuality(1600000);
        binding.jcameraview.setErrorLisenter(new ErrorListener() {
            @Override
            public void onError() {
                //错误监听
                LogUtils.e("CJTopen camera error");
            }

            @Override
            public void AudioPermissionError() {
                LogUtils.e("CJTAudioPermissionError");
            }
        });
        //JCameraView监听
        binding.jcameraview.setJCameraLisenter(new JCameraListener() {
            // Photos are only logged here; nothing is passed on.
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //获取图片bitmap
                LogUtils.e("JCameraViewbitmap = " + bitmap.getWidth());
            }

            // Only the file path is forwarded; firstFrame goes unused, so PublishActivity loads
            // its own frame from the path.
            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                //获取视频路径
                LogUtils.e("CJTurl = " + url);
                AppUtils.startActivity(activity,
                        new Intent(activity, com.syrerix.myxz.ui.activity.video.PublishActivity.class)
                                .putExtra("video_path", url),
                        true);
            }
        });
        // The left button closes the recorder, while the right button's listener does nothing.
        binding.jcameraview.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                RecorderActivity.this.finish();
            }
        });
        binding.jcameraview.setRightClickListener(new ClickListener() {
            @Override
            public void onClick() {
            }
        });

        binding.ivBack.setOnClickListener(this::onClick);
    }

    /**
     * Forwards the activity's resume and pause to the camera view so it follows the activity
     * lifecycle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.jcameraview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.jcameraview.onPause();
    }

    /**
     * This is not an override; initView binds it to the back icon by method reference.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            AppUtils.finishActivity(activity);
        }
    }
}
