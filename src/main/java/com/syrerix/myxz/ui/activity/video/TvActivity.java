/*
 * Plays a run of episodes for one video. On creation it reads the "videoId" extra, asks
 * "video/info" for the video, fills in the author, title and like views, loads the episodes into a
 * seven-column grid and starts the first one. A tap on another cell, or the player's end callback,
 * moves the adapter's chosen index and passes that entry's file URL to setPlayer, so
 * adapter.getChoose() is the one record of which episode is playing. The like button sends a
 * toggle request and then fetches the info again in like mode, which refreshes only the like icon
 * and count. Lifecycle and back-key overrides pass state changes on to the player view.
 */
package com.syrerix.myxz.ui.activity.video;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseActivity;
import com.syrerix.myxz.bean.video.TvBean;
import com.syrerix.myxz.bean.video.VideoBean;
import com.syrerix.myxz.databinding.ActivityTvBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.ui.adapter.TvAdapter;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.utils.LogUtils;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TvActivity extends BaseActivity implements SuperPlayerView.OnSuperPlayerViewCallback {
    private ActivityTvBinding binding;
    private Activity activity;
    private String videoId;
    private TvAdapter adapter;
    /**
     * Filled only by the first info response and indexed by the adapter's chosen position, so it
     * must stay in step with the grid.
     */
    private List<TvBean> tvBeans = new ArrayList<>();
    private VideoBean videoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTvBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        MyApplication.addActivities(this);
        // Null when the caller sent no "videoId" extra, and it is then sent as is as the "id" and
        // "videoId" request parameters.
        videoId = getIntent().getStringExtra("videoId");
        initView();
        getVideoInfo(false);
        binding.videoPlayer.setPlayerViewCallback(this);
    }

    private void initView() {
        binding.rvPage.setLayoutManager(new GridLayoutManager(activity, 7));
        adapter = new TvAdapter(activity, tvBeans, (view, position) -> {
            // A tap on the cell that is already chosen does nothing, so the current episode is not
            // restarted.
            if (adapter.getChoose() != position) {
                adapter.setChoose(position);
                setPlayer(tvBeans.get(position).getFileUrl());
            }
        });
        binding.rvPage.setAdapter(adapter);
        binding.layoutLike.setOnClickListener(this::onClick);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            AppUtils.finishActivity(activity);
        } else if (id == R.id.layout_like) {
            setLike();
        }
    }

    private void getVideoInfo(boolean like) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", videoId);
        RestClient.builder().url("video/info").params(params)
                .tag(TAG)
                .success(json -> {
                    BaseDataResponse<VideoBean> dataResponse = JSON.parseObject(json, new TypeReference<BaseDataResponse<VideoBean>>() {
                    });
                    if (dataResponse.getData() != null) {
                        videoBean = dataResponse.getData();
                        // A missing or empty flag counts as not liked, and only the exact string
                        // "1" shows the liked icon.
                        String isThumbs = TextUtils.isEmpty(videoBean.getIsThumbs()) ? "" : videoBean.getIsThumbs();
                        if (isThumbs.equals("1")) {
                            binding.ivLike.setImageResource(R.mipmap.icon_liked);
                        } else {
                            binding.ivLike.setImageResource(R.mipmap.icon_like1);
                        }
                        binding.tvLikeCount.setText(TextUtils.isEmpty(videoBean.getThumbsNumber()) ? "0" : videoBean.getThumbsNumber());
                        // In like mode the episode list is left alone, because addAll below
                        // appends and a second pass would add every episode twice to the grid.
                        if (!like) {
                            binding.tvAuthor.setText(TextUtils.isEmpty(videoBean.getUserName()) ? "" : videoBean.getUserName());
                            binding.tvTitle.setText(TextUtils.isEmpty(videoBean.getIntro()) ? "" : videoBean.getIntro());
                            GlideUtils.glideLoad(activity, videoBean.getHeadImage(), binding.ivHead, R.mipmap.img_default_head);
                            if (videoBean.getVideoTvVo() != null) {
                                tvBeans.addAll(videoBean.getVideoTvVo());
                                adapter.notifyDataSetChanged();
                                // With an empty episode list the player is never started.
                                if (tvBeans.size() > 0) {
                                    setPlayer(tvBeans.get(0).getFileUrl());
                                }
                            }
                        }
                    }
                })
                .failure(() -> {
                })
                .error((code, msg) -> {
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
                }).build().get();
    }

    private void setLike() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoId", videoId);
        RestClient.builder().url("video/thumbs/saveCancel").params(params)
                .tag(TAG)
                .success(json -> {
                    // The info is fetched again so the icon and count show the server's state
                    // after the toggle instead of being flipped here; a failed toggle leaves both
                    // unchanged.
                    getVideoInfo(true);
                })
                .failure(() -> {
                })
                .error((code, msg) -> {
                })
                .build().get();
    }

    /**
     * Each call builds a new model and hands it to the player, which replaces whatever source was
     * playing.
     */
    private void setPlayer(String url) {
        SuperPlayerModel model = new SuperPlayerModel();
        model.appId = 0; // Tencent Cloud player app id
        model.title = "";
        model.url = url;
        binding.videoPlayer.playWithModel(model);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The player view's onResume is passed on only when the player reports play state 1.
        if (binding.videoPlayer.getPlayState() == 1) {
            binding.videoPlayer.onResume();
            if (binding.videoPlayer.getPlayMode() == 3) {
                binding.videoPlayer.requestPlayMode(1);
            }
        }
        // 全屏模式下恢复时重新隐藏系统导航栏
        if (binding.videoPlayer.getPlayMode() == 2) {
            View decorView = getWindow().getDecorView();
            // Without a decor view the flags cannot be set, so the rest of onResume is skipped.
            if (decorView == null) {
                return;
            }
            // SDK 12 to 18 get hidden navigation and fullscreen. SDK 19 and up also get immersive
            // sticky, so the bars hide again after a swipe. SDK 11 and below are left as they are.
            if (android.os.Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else if (Build.VERSION.SDK_INT >= 19) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.videoPlayer.getPlayMode() != 3)
            binding.videoPlayer.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.videoPlayer.release();
        if (binding.videoPlayer.getPlayMode() != 3)
            binding.videoPlayer.resetPlayer();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back in full-screen mode drops to mode 1 and returns false without calling super, so
            // this press does not close the activity; a second press then goes through super.
            if (binding.videoPlayer.getPlayMode() == 2) {
                binding.videoPlayer.requestPlayMode(1);
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onEnd() {
        LogUtils.e("onEnd");
        // Advances to the next episode when one remains. With 5 episodes and choice 3, it moves to
        // 4 and plays it; at choice 4 the test 4 < 4 fails and playback stops after the last
        // episode.
        if (adapter.getChoose() < tvBeans.size()-1) {
            adapter.setChoose(adapter.getChoose() + 1);
            setPlayer(tvBeans.get(adapter.getChoose()).getFileUrl());
        }
    }

    /**
     * This and the following callbacks are required by the player view's callback interface and do
     * nothing here.
     */
    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public void onStartFullScreenPlay() {

    }

    @Override
    public void onStopFullScreenPlay() {

    }
}
