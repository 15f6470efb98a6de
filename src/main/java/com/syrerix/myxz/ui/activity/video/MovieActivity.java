/*
 * Plays one video and shows its author, intro and like state, and lets the user toggle the like.
 * The video arrives as a serialized bean in the intent extra "video", and its URL starts playback
 * at once. getVideoInfo then replaces the bean with the server's copy and fills in the header.
 * Liking sends the toggle request and, on success, calls getVideoInfo(true) to redraw only the
 * like icon and count. The lifecycle methods forward resume, pause and destroy to the player, skip
 * pause and reset while it is in mode 3, and in mode 2 hide the system bars and make Back leave
 * that mode first.
 */
package com.syrerix.myxz.ui.activity.video;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseActivity;
import com.syrerix.myxz.bean.video.VideoBean;
import com.syrerix.myxz.databinding.ActivityMovieBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideUtils;
import com.tencent.liteav.demo.play.SuperPlayerModel;

import java.util.HashMap;
import java.util.Map;

public class MovieActivity extends BaseActivity {
    private ActivityMovieBinding binding;
    private Activity activity;
    private VideoBean videoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMovieBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        MyApplication.addActivities(this);

        // Expects a non-null VideoBean, because initView reads its URL and id right away.
        videoBean = (VideoBean) getIntent().getSerializableExtra("video");

        initView();
    }

    private void initView() {
        SuperPlayerModel model = new SuperPlayerModel();
        model.appId = 0; // 配置 AppId
        model.title = ""; // 配置视频名
        model.url = videoBean.getUrl(); // 播放地址

        //设置播放参数，并开始播放
        binding.videoPlayer.playWithModel(model);

        // Passing false makes the first fetch also fill in the author, title and avatar.
        getVideoInfo(false);

        binding.layoutLike.setOnClickListener(this::onClick);

    }

    /**
     * Routes clicks by view id; initView attaches this handler to the like row.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                AppUtils.finishActivity(activity);
                break;
            case R.id.layout_like:
                setLike();
                break;

        }
    }

    private void getVideoInfo(boolean isLike) {

        Map<String, Object> params = new HashMap<>();
        params.put("id", videoBean.getId());

        RestClient.builder().url("video/info").tag(TAG).params(params).success(result -> {

            BaseDataResponse<VideoBean> dataResponse = JSON.parseObject(result, new TypeReference<BaseDataResponse<VideoBean>>() {
            });
            if (dataResponse.getData() != null) {
                // Replaces the bean from the intent, so later like requests use the id from the
                // server copy.
                videoBean = dataResponse.getData();

                String isThumbs = TextUtils.isEmpty(videoBean.getIsThumbs()) ? "" : videoBean.getIsThumbs();
                // Only the exact string "1" counts as liked; null, empty or any other value shows
                // the unliked icon.
                if (isThumbs.equals("1")) {
                    binding.ivLike.setImageResource(R.mipmap.icon_liked);
                } else {
                    binding.ivLike.setImageResource(R.mipmap.icon_like1);
                }

                binding.tvLikeCount.setText(TextUtils.isEmpty(videoBean.getThumbsNumber()) ? "0" : videoBean.getThumbsNumber());

                // Skipped on the refresh that follows a like, so the header views are not
                // reloaded.
                if (!isLike) {
                    binding.tvAuthor.setText(TextUtils.isEmpty(videoBean.getUserName()) ? "" : videoBean.getUserName());
                    binding.tvTitle.setText(TextUtils.isEmpty(videoBean.getIntro()) ? "" : videoBean.getIntro());
                    GlideUtils.glideLoad(activity, videoBean.getHeadImage(), binding.ivHead, R.mipmap.img_default_head);
                }


            }

        }).failure(() -> {

        }).error((code, msg) -> {

        }).onRequest(new IRequest() {
            @Override
            public void onRequestStart() {
                showDialog();
            }

            @Override
            public void onRequestEnd() {
                closeDialog();
            }
        }).build().get();
    }

    private void setLike() {

        Map<String, Object> params = new HashMap<>();
        params.put("videoId", videoBean.getId());

        // Nothing changes locally here; the icon and count update only after the re-fetch
        // succeeds, and errors leave the screen as it was.
        RestClient.builder().url("video/thumbs/saveCancel").tag(TAG).params(params).success(result -> {
            getVideoInfo(true);
        }).failure(() -> {

        }).error(((code, msg) -> {

        })).build().get();

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Resumes only when the player reports state 1, and returning while in mode 3 also
        // requests mode 1.
        if (binding.videoPlayer.getPlayState() == 1) {
            binding.videoPlayer.onResume();
            if (binding.videoPlayer.getPlayMode() == 3) {
                binding.videoPlayer.requestPlayMode(1);
            }
        }
        // 全屏模式下隐藏系统栏
        if (binding.videoPlayer.getPlayMode() == 2) {
            View decorView = getWindow().getDecorView();
            if (decorView == null) {
                return;
            }
            // API 12 to 18 get only hide-navigation and fullscreen, since IMMERSIVE_STICKY exists
            // only from KitKat on; API 11 itself matches neither branch.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // In mode 3 the player is not paused when the activity pauses.
        if (binding.videoPlayer.getPlayMode() != 3) {
            binding.videoPlayer.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //播放器界面销毁
        binding.videoPlayer.release();
        // Runs after release; in mode 3 the reset is skipped.
        if (binding.videoPlayer.getPlayMode() != 3) {
            binding.videoPlayer.resetPlayer();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 全屏时返回键先退出全屏
            if (binding.videoPlayer.getPlayMode() == 2) {
                binding.videoPlayer.requestPlayMode(1);
                // Returning false without calling super keeps the activity open; a second Back,
                // now outside mode 2, goes to the default handling.
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


}
