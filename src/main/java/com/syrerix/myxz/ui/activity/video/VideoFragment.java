/*
 * Shows one tab's vertically paged feed of short videos and plays the item the pager snaps to.
 * Pages of VideoBean from video/videoHomeList fill videoBeans, which VideoAdapter renders. When
 * scrolling settles on a new position, the old TXVodPlayer is stopped and dropped, setPlay builds
 * a new one for that item view, and settling on the last loaded item requests the next page.
 * Adapter callbacks drive the like, follow, comment, share, collect, block and download actions,
 * and LiveEventBus events make matching items re-fetch themselves through getVideoInfo. Playback
 * resumes only while MainTab1Fragment.isFlag and the visibility hint are both true.
 */
package com.syrerix.myxz.ui.activity.video;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.adhub.ads.RewardedVideoAd;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseFragment;
import com.syrerix.myxz.bean.video.CommentBean;
import com.syrerix.myxz.bean.video.VideoBean;
import com.syrerix.myxz.bean.video.VideoGoodInfoBean;
import com.syrerix.myxz.databinding.FragmentTestBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.net.result.BaseResponse;
import com.syrerix.myxz.net.result.PageBean;
import com.syrerix.myxz.ui.activity.goods.GoodsDetailsActivity;
import com.syrerix.myxz.ui.fragment.main.MainTab1Fragment;
import com.syrerix.myxz.ui.pop.CommentPopWindow;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.LogUtils;
import com.syrerix.myxz.utils.MyDialog;
import com.syrerix.myxz.utils.MyToast;
import com.syrerix.myxz.weight.RoundProgressBar;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLDownloadTask;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SimpleTextCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Also acts as the listener for its own players. setPlay registers the fragment on each new
 * TXVodPlayer, so onPlayEvent compares the reporting player with vodPlayer before acting on it.
 */
public class VideoFragment extends BaseFragment implements ITXVodPlayListener {

    /**
     * Handed to VideoAdapter and changed in place. getVideo clears it on page 1 and appends later
     * pages, getVideoInfo replaces single entries, and each change is followed by
     * notifyDataSetChanged.
     */
    private List<VideoBean> videoBeans = new ArrayList<>();
    /**
     * Page size sent with every feed request; the scroll listener's next-page check assumes the
     * list grows page by page.
     */
    private int sizeVideo=15;


    private Activity activity;
    private FragmentTestBinding binding;
    private PagerSnapHelper snapHelper;
    /**
     * Player for the snapped item. Every video switch and every page-1 reload stops it and sets it
     * to null, so null means no video is loaded.
     */
    private TXVodPlayer vodPlayer;
    private LinearLayoutManager manager;
    private VideoAdapter adapter;
    private TXCloudVideoView videoView;
    private ImageView iv_play, iv_share9, iv_img;
    private TextView tv_share9;
    private int size = 50;
    /**
     * Page counter for bullet comments; setDanMu resets it to 1 and each drawingFinished callback
     * increments it.
     */
    private int page;
    /**
     * Current feed page, counted from 1. The error and failure handlers in getVideo step it back,
     * so a failed next-page request asks for the same page the next time the end is reached.
     */
    private int pageVideo;
    /**
     * Tab position taken from the arguments. The feed request sends index + 1 as its type, so tab
     * 0 asks for type 1.
     */
    private int index;
    /**
     * Adapter position whose video the player is showing. Because it starts at -1, the first
     * settled position always counts as a change.
     */
    private int oldPosition = -1;
    private boolean aBoolean = true;
    private boolean isshowad = false;
    private VideoGoodInfoBean infoBean;
    RewardedVideoAd mRewardedVideoAd;


    /**
     * Built once in initCOS. showDown shows it, and either download result callback dismisses it.
     */
    private Dialog downloadDialog;
    private RoundProgressBar progressBar;

    private File downloadParentDir;
    /**
     * Non-null while a download runs. showDown starts nothing while it is set, and both result
     * callbacks clear it so a later download can start.
     */
    private COSXMLDownloadTask cosxmlDownloadTask = null;
    /**
     * Moves download progress onto the looper this fragment was built on. A message with what 0
     * carries the percentage in arg1 for the progress bar.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                LogUtils.e(msg.arg1 + "%");
                progressBar.setProgress(msg.arg1);
            }
        }
    };

    /**
     * Bullet-comment display settings. initDanmu replaces the field on every call, and initView
     * passes the current value to the adapter.
     */
    private DanmakuContext danmakuContext;
    // 解析器对象
    private BaseDanmakuParser mParser;
    private IDanmakuView danmakuView;
    /**
     * Hooks given to the text cache stuffer in initDanmu. Both hooks are empty, so plain-text
     * comments need no extra resources to be prepared or released.
     */
    private BaseCacheStuffer.Proxy mCacheStufferAdapter = new BaseCacheStuffer.Proxy() {

        private Drawable mDrawable;

        @Override
        public void prepareDrawing(final BaseDanmaku danmaku, boolean fromWorkerThread) {


        }

        @Override
        public void releaseResource(BaseDanmaku danmaku) {
        }
    };
    /**
     * Read position in commentBeans for xunhuan; reset to 0 once the list has been fully shown.
     */
    private int commentIndex = 0;
    private List<CommentBean> commentBeans = new ArrayList<>();
    private RewardVideoAD rewardVideoAD;
    /**
     * Last value passed to setUserVisibleHint. onResume and onPlayEvent let playback continue only
     * while this flag and MainTab1Fragment.isFlag are both true.
     */
    private boolean isVisibleToUser = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTestBinding.inflate(inflater);
        activity = getActivity();
        // getArguments is read without a null check; fragments created through newInstance always
        // carry this argument.
        index = getArguments().getInt("index");

        initView();

        // Sets up the download directory and progress dialog in advance, so showDown only needs to
        // start the task and show the dialog.
        initCOS();
        return binding.getRoot();
    }



    /**
     * Order matters: bullet-comment objects come first, then the adapter and snap helper, then the
     * first page load, pull-to-refresh, the scroll listener and the event observers.
     */
    private void initView() {
        manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.rvVideo.setLayoutManager(manager);

        // Must run before the adapter is built, because the adapter receives mParser and
        // danmakuContext in its constructor.
        initDanmu();
        adapter = new VideoAdapter(activity, videoBeans, mParser, danmakuContext,
                //点击暂停播放
                (view, position) -> {
                    // Finds the play icon on the snapped item, not on the tapped position, because
                    // the player always belongs to the snapped view.
                    RecyclerView.LayoutManager layoutManager = binding.rvVideo.getLayoutManager();
                    iv_play = snapHelper.findSnapView(layoutManager).findViewById(R.id.iv_play);
                    // Calls this fragment's own onPause and onResume so the video view, player and
                    // bullet comments change together. onResume still does nothing unless isFlag
                    // and the visibility hint allow it.
                    if (vodPlayer.isPlaying()) {
                        onPause();
                        iv_play.setVisibility(View.VISIBLE);
                    } else {
                        onResume();
                        iv_play.setVisibility(View.GONE);
                    }
                },
                //双击点赞
                (view, position) -> {
                    VideoBean videoBean = videoBeans.get(position);
                    // A double tap can only add a like. setLike is called only when isThumbs is
                    // "0"; a null or empty value becomes "" and is skipped.
                    String isThumbs = TextUtils.isEmpty(videoBean.getIsThumbs()) ? "" : videoBean.getIsThumbs();
                    if (isThumbs.equals("0")) {
                        setLike(position);
                    }
                },
                //点赞
                (view, position) -> setLike(position),
                //进个人主页
                (view, position) -> AppUtils.startActivity(activity, new Intent(activity, UserHomeActivity.class).putExtra("user_id", videoBeans.get(position).getUserId()), false),
                //关注
                (view, position) -> setAttention(position),
                //评论
                (view, position) -> new CommentPopWindow(getActivity(), videoBeans.get(position).getId()).showAtLocation(getActivity().<View>findViewById(R.id.rv_video), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0),
                //分享
                (view, position) -> showShare(position),
                (view, position) -> {
                    // Opens the goods page for the item's goodsId.
                    AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", videoBeans.get(position).getGoodsId()), false);
                },
                (view, position) -> {
                    // Flips the shared is_dan flag, which defaults to false, and rebinds every
                    // item. The scroll listener reads the same flag before it resumes bullet
                    // comments.
                    boolean a = !DBSharedPreferences.getPreferences().getResultBoolean("is_dan", false); //返回全局共享变量
                    DBSharedPreferences.getPreferences().saveResultBoolean("is_dan", a);  //存入全局共享变量
                    adapter.notifyDataSetChanged();
                });
        binding.rvVideo.setAdapter(adapter);
        // Makes each item snap into place as a full page. Every handler here asks this helper
        // which item view is current.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.rvVideo);
        pageVideo = 1;
        getVideo();
        //刷新
        binding.refresh.setEnableLoadMore(false);
        // A refresh returns to page 1, so getVideo clears the list and restarts playback at
        // position 0. The spinner closes after 500 ms whatever the request returns.
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            pageVideo = 1;
            getVideo();
            refreshLayout.finishRefresh(500);
        });

        binding.rvVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Position falls back to 0 when there is no snap view, for example while the list
                // is empty.
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int position = 0;
                final View view = snapHelper.findSnapView(layoutManager);
                if (view != null) {
                    position = layoutManager.getPosition(view);
                }

                //暂停弹幕
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Bullet comments pause as soon as a drag starts; they are resumed or replaced
                    // once the list settles.
                    if (danmakuView != null) {
                        danmakuView.pause();
                    }
                }

                //切换视频
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only a settled position that differs from the playing one switches videos.
                    // Settling back on the same item just resumes bullet comments, and only when
                    // is_dan is on.
                    if (oldPosition != position) {
                        if (videoView != null) {
                            videoView.onPause();
                        }
                        // The old player is paused, stopped with its view cleared, and dropped.
                        // Each item gets a new TXVodPlayer rather than a reused one.
                        if (vodPlayer != null) {
                            vodPlayer.pause();
                        }
                        if (vodPlayer != null) {
                            vodPlayer.stopPlay(true);
                        }
                        vodPlayer = null;
                        // Puts the previous item's cover back over its stopped video view. For the
                        // new item, onPlayEvent hides the cover only when the first frame arrives.
                        if (iv_img != null) {
                            iv_img.setVisibility(View.VISIBLE);
                        }
                        //上一次的position
                        oldPosition = position;
                        // oldPosition has just been set to the new position, and setPlay relies on
                        // it to pick the URL from videoBeans.
                        if (view != null) {
                            setPlay(view);
                        }

                        LogUtils.e(" === " + oldPosition + "   " + videoBeans.size());
                        // Next-page trigger. With 15 items loaded, settling on position 14
                        // satisfies 14 >= 14, so pageVideo goes to 2 and the next page is fetched.
                        if (oldPosition >= videoBeans.size() - 1) {
                            pageVideo++;
                            getVideo();
                        }


                        // The previous bullet-comment view is released before the field moves to
                        // the new item's view, so the fragment holds at most one of them.
                        if (view != null) {

                            if (danmakuView != null) {
                                danmakuView.release();
                            }
                            danmakuView = null;
                            danmakuView = (IDanmakuView) view.findViewById(R.id.danmakuView);
                        }
                    } else {
                        // Bullet comments resume only when the user has them switched on.
                        if (DBSharedPreferences.getPreferences().getResultBoolean("is_dan", false)) {
                            if (danmakuView != null) {
                                danmakuView.resume();
                            }
                        }
                    }
                }


            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


        setCallback();
    }

    /**
     * Observers are tied to this fragment's lifecycle. Each event re-fetches every loaded item
     * that matches, so following a user anywhere refreshes every video of theirs in this list.
     */
    private void setCallback() {
        LiveEventBus.get("refresh_attention", String.class).observe(this, userId -> {
            for (int i = 0; i < videoBeans.size(); i++) {
                VideoBean videoBean = videoBeans.get(i);
                if (videoBean.getUserId().equals(userId)) getVideoInfo(i);
            }
        });
        // refresh_like and refresh_comment carry a video id. setLike posts refresh_like itself, so
        // a like made here also refreshes the item through this observer.
        LiveEventBus.get("refresh_like").observe(this, id -> {
            for (int i = 0; i < videoBeans.size(); i++) {
                VideoBean videoBean = videoBeans.get(i);
                if (videoBean.getId().equals(id)) getVideoInfo(i);
            }
        });
        LiveEventBus.get("refresh_comment").observe(this, id -> {
            for (int i = 0; i < videoBeans.size(); i++) {
                VideoBean videoBean = videoBeans.get(i);
                if (videoBean.getId().equals(id)) getVideoInfo(i);
            }
        });
    }

    //点赞
    private void setLike(int position) {
        // Sends the like request for the item, then posts refresh_like with its id so this list
        // and any other observer fetch fresh data.
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoId", videoBeans.get(position).getId());
        RestClient.builder()
                .url("video/thumbs/saveCancel")
                .params(params)
                .success(response -> {
                    LiveEventBus.get("refresh_like").post(videoBeans.get(position).getId());
                    BaseDataResponse<String> dataResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<String>>() {
                    });
                    // The reply data is read as a number. Empty becomes "0"; a positive value such
                    // as "5" opens the reward popup showing "5". Zero, negative values, and text
                    // the BigDecimal constructor rejects (the exception is swallowed) show
                    // nothing.
                    String data = TextUtils.isEmpty(dataResponse.getData()) ? "0" : dataResponse.getData();
                    try {
                        BigDecimal b = new BigDecimal(data);
                        BigDecimal a = new BigDecimal("0");
                        if (b.compareTo(a) == 1) {
                            showView(data);
                        }
                    } catch (Exception e) {
                    }
                })
                .failure(() -> {
                })
                .error((code, msg) -> {
                })
                .build()
                .get();
    }

    //点赞崇拜弹出框
    private void showView(String data) {
        // Shows a popup with the amount that the user cannot cancel, shakes its content, and
        // closes it after 1000 ms, since it cannot be dismissed any other way.
        final View contentView = getLayoutInflater().inflate(
                R.layout.dialog_like_animation, null);
        final Dialog dialog = MyDialog.myCenterDialog2(activity, contentView);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView tv_gold = contentView.findViewById(R.id.tv_gold);
        tv_gold.setText("" + data);
        //动画
        LinearLayout layout_view = contentView.findViewById(R.id.layout_view);
        // Moves up to 10 px right and down; CycleInterpolator(5) gives five back-and-forth cycles
        // within the 1000 ms, which matches the auto-dismiss delay.
        TranslateAnimation animation = new TranslateAnimation(0, 10, 0, 10);
        animation.setInterpolator(new CycleInterpolator(5));
        animation.setDuration(1000);
        layout_view.setAnimation(animation);
        new Handler().postDelayed(() -> {
            dialog.dismiss();
        }, 1000);
    }

    //关注
    private void setAttention(int position) {
        // On success this does not change the item directly. It posts refresh_attention with the
        // author's id, and setCallback then re-fetches every loaded video by that author.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", videoBeans.get(position).getUserId());
        RestClient.builder()
                .url("user/attention/saveCancel")
                .params(params)
                .success(response -> {
                    LiveEventBus.get("refresh_attention").post(videoBeans.get(position).getUserId());
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    //收藏
    private void setCollect(int position) {
        // Only the affected position is re-fetched. If a share dialog has been opened,
        // getVideoInfo also updates its collect label.
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoId", videoBeans.get(position).getId());
        RestClient.builder()
                .url("video/collect/saveCancel")
                .params(params)
                .success(response -> {
                    getVideoInfo(position);
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    // 重新获取单条视频信息并刷新列表
    private void getVideoInfo(int position) {
        // Fetches one video by id and writes the reply back to the same index. The index is fixed
        // when the request starts, and a null data field leaves the list untouched.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", videoBeans.get(position).getId());
        RestClient.builder()
                .url("video/info")
                .params(params)
                .success(response -> {
                    BaseDataResponse<VideoBean> dataResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<VideoBean>>() {
                    });
                    if (dataResponse.getData() != null) {
                        VideoBean videoBean = dataResponse.getData();
                        videoBeans.set(position, videoBean);
                        adapter.notifyDataSetChanged();
                        // iv_share9 is set only after a share dialog has been shown, so before
                        // that only the list is refreshed. isCollect "1" shows the collected
                        // state; any other value, including empty, shows the uncollected state.
                        if (iv_share9 != null) {
                            String isCollect = TextUtils.isEmpty(videoBean.getIsCollect()) ? "" : videoBean.getIsCollect();
                            if (isCollect.equals("1")) {
                                iv_share9.setImageResource(R.mipmap.icon_share_sc_selected);
                                tv_share9.setText("已收藏");
                            } else {
                                iv_share9.setImageResource(R.mipmap.icon_share_sc);
                                tv_share9.setText("收藏");
                            }
                        }
                    }
                })
                .failure(() -> {
                })
                .error((code, msg) -> {
                })
                .build()
                .get();
    }

    //分享
    private void showShare(int position) {
        // Opens a bottom sheet of actions for one item. The four share buttons go through
        // getVideoShareUrl; the other buttons open screens or send requests directly.
        final View contentView = getLayoutInflater().inflate(
                R.layout.dialog_share, null);
        final Dialog dialog = MyDialog.myBottomDialog(activity, contentView);

        TextView btn_cancel = contentView.findViewById(R.id.btn_cancel);
        TextView btn_share1 = contentView.findViewById(R.id.btn_share1);
        TextView btn_share2 = contentView.findViewById(R.id.btn_share2);
        TextView btn_share3 = contentView.findViewById(R.id.btn_share3);
        TextView btn_share4 = contentView.findViewById(R.id.btn_share4);
        TextView btn_share5 = contentView.findViewById(R.id.btn_share5);
        TextView btn_share6 = contentView.findViewById(R.id.btn_share6);
        TextView btn_share7 = contentView.findViewById(R.id.btn_share7);
        TextView btn_share8 = contentView.findViewById(R.id.btn_share8);
        TextView btn_share10 = contentView.findViewById(R.id.btn_share10);
        LinearLayout btn_share9 = contentView.findViewById(R.id.btn_share9);
        // The collect label and icon are kept in fields so getVideoInfo can update them after
        // setCollect without rebuilding the sheet.
        tv_share9 = contentView.findViewById(R.id.tv_share9);
        iv_share9 = contentView.findViewById(R.id.iv_share9);

        VideoBean videoBean = videoBeans.get(position);
        // The label is initialized from the item's current isCollect, using the same rule as
        // getVideoInfo.
        if (videoBean != null) {
            String isCollect = TextUtils.isEmpty(videoBean.getIsCollect()) ? "" : videoBean.getIsCollect();
            if (isCollect.equals("1")) {
                iv_share9.setImageResource(R.mipmap.icon_share_sc_selected);
                tv_share9.setText("已收藏");
            } else {
                iv_share9.setImageResource(R.mipmap.icon_share_sc);
                tv_share9.setText("收藏");
            }
        }


        btn_cancel.setOnClickListener(v -> dialog.dismiss());
        btn_share1.setOnClickListener(v -> {
            dialog.dismiss();
            // The whole VideoBean is put into the intent, so the bean must be serializable or
            // parcelable.
            AppUtils.startActivity(activity, new Intent(activity, PrivateUserActivity.class).putExtra("video", videoBean), false);
        });
        //编辑
        btn_share2.setOnClickListener(v -> {
            dialog.dismiss();
            AppUtils.startActivity(activity, new Intent(activity, PublishActivity.class).putExtra("type", 1)
                    .putExtra("videoId", videoBean.getId())
                    .putExtra("uploadVideoUrl", videoBean.getUrl())
                    .putExtra("uploadImgUrl", videoBean.getSurfaceImage()), false);
        });
        //社交
        btn_share3.setOnClickListener(v -> {
            // The int chooses the target in getVideoShareUrl: 1 WEIXIN, 2 WEIXIN_CIRCLE, 3 QQ, and
            // any other value QZONE.
            getVideoShareUrl(dialog, 2, position);
        });

        btn_share4.setOnClickListener(v -> {
            getVideoShareUrl(dialog, 1, position);
        });

        btn_share5.setOnClickListener(v -> {
            getVideoShareUrl(dialog, 4, position);

        });

        btn_share6.setOnClickListener(v -> {
            dialog.dismiss();
            getVideoShareUrl(dialog, 3, position);
        });


        //投诉
        btn_share7.setOnClickListener(v -> {
            dialog.dismiss();
            // Opens the report screen for this video id.
            AppUtils.startActivity(activity, new Intent(activity, ReportTypeActivity.class).putExtra("video_id", videoBean.getId()), false);
        });


        //下载
        btn_share8.setOnClickListener(v -> {
            dialog.dismiss();
            // Without a URL there is nothing to fetch, so the sheet closes and nothing more
            // happens.
            if (TextUtils.isEmpty(videoBean.getUrl())) return;
            // Storage permissions are requested at runtime. showDown runs only when they are
            // granted; a denial shows a toast.
            AndPermission.with(VideoFragment.this)
                    .runtime()
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(
                            permissions -> {
                                showDown(position);
                            })
                    .onDenied(permissions -> MyToast.showCenterShort(activity, "请授予相关权限"))
                    .start();
        });


        //收藏
        btn_share9.setOnClickListener(v -> {
            // Collecting keeps the sheet open, so the label can change once getVideoInfo returns.
            if (videoBean == null) return;
            setCollect(position);
        });


        //拉黑
        btn_share10.setOnClickListener(v -> {
            if (videoBean == null) return;
            // Blocking closes the sheet right after the request is sent.
            addBlack(position);
            dialog.dismiss();
        });
    }

    //加入黑名单
    private void addBlack(int position) {
        // Sends the block request with a loading dialog shown around it, and toasts the server's
        // message when there is one. The feed list is not changed here.
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoId", videoBeans.get(position).getId());
        RestClient.builder()
                .url("video/black")
                .params(params)
                .success(response -> {
                    BaseResponse reponse = JSON.parseObject(response, new TypeReference<BaseResponse>() {
                    });
                    if (!TextUtils.isEmpty(reponse.getMsg())) {
                        MyToast.showCenterShort(activity, "" + reponse.getMsg());
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        // onRequestStart and onRequestEnd bracket the request, so the loading
                        // dialog covers its whole duration.
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build()
                .get();
    }

    //获取链接地址
    private void getVideoShareUrl(Dialog dialog, int type, int pos) {
        // Asks the server for the item's share link and builds a web card from it. The title is
        // the user name, the description is the intro or empty, and the thumbnail is the cover URL
        // or a bundled image when the cover is empty.
        VideoBean videoBean = videoBeans.get(pos);
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoId", videoBean.getId());
        RestClient.builder()
                .url("sys/app/videoShareUrl")
                .params(params)
                .success(response -> {
                    BaseDataResponse<String> reponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<String>>() {
                    });
                    UMImage image;
                    if (!TextUtils.isEmpty(videoBean.getSurfaceImage())) {
                        image = new UMImage(activity, videoBean.getSurfaceImage());//网络图片
                    } else {
                        image = new UMImage(activity, R.mipmap.img_share);
                    }

                    // The server's data string is used directly as the link.
                    UMWeb web = new UMWeb(reponse.getData());
                    web.setTitle("" + videoBean.getUserName());
                    web.setThumb(image);
                    web.setDescription(!TextUtils.isEmpty(videoBean.getIntro()) ? videoBean.getIntro() : "");

                    // Picks the platform from the type code passed by the share buttons.
                    if (type == 1) {
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
                    } else if (type == 2) {
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();
                    } else if (type == 3) {
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share();
                    } else {
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE).withMedia(web).setCallback(shareListener).share();
                    }
                    // The sheet is dismissed only after a successful reply; on error or failure it
                    // stays open.
                    dialog.dismiss();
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
                .build()
                .get();
    }

    /**
     * Shared by all share actions; each outcome only shows a toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            MyToast.showCenterShort(activity, "分享成功");
        }


        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            MyToast.showCenterShort(activity, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            MyToast.showCenterShort(activity, "分享取消");
        }
    };


    //下载
    private void initCOS() {
        // Downloads go to the external storage root when it is mounted, and to the app's private
        // files directory otherwise.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            downloadParentDir = Environment.getExternalStorageDirectory();
        } else {
            downloadParentDir = activity.getFilesDir();
        }

        View contentView = getLayoutInflater().inflate(R.layout.dialog_down, null);
        downloadDialog = MyDialog.myCenterDialog1(activity, contentView);
        progressBar = contentView.findViewById(R.id.progressBar);
        // The dialog cannot be cancelled, so it stays until onSuccess or onFail dismisses it.
        downloadDialog.setCancelable(false);
    }

    private void showDown(int position) {
        // Only one download at a time; a tap while a task is running does nothing.
        if (cosxmlDownloadTask == null) {
            // 按照 bucket、cosPath 下载对象到下载目录 downloadParentDir 下
            File file = new File(videoBeans.get(position).getUrl());
            // Only the last path segment of the video URL is used, both as the object key and,
            // with a prefix, as the local file name in downloadParentDir.
            cosxmlDownloadTask = MyApplication.transferManager.download(activity,
                    "meiyinvideo-YOUR_APPID",
                    file.getName(),
                    downloadParentDir.toString(),
                    "meiyin_download_" + file.getName());

            // 设置下载进度回调
            cosxmlDownloadTask.setCosXmlProgressListener((complete, target) -> {
                // Percentage of bytes done over the total; for example 512 of 2048 gives 100 * 512
                // / 2048 = 25. A value of 100 is never posted, because the success callback closes
                // the dialog instead.
                int progress = (int) (100 * complete / target);
                if (progress < 100) {
                    // Progress goes through handler so the bar is changed on the handler's looper,
                    // not on the thread that runs this callback.
                    Message msg = new Message();
                    msg.arg1 = progress;
                    msg.arg2 = 100;
                    msg.what = 0;
                    handler.sendMessage(msg);
                }
            });

            // 设置下载结果回调
            cosxmlDownloadTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    // Cleared first so a new download can start even if later steps throw.
                    cosxmlDownloadTask = null;
                    // Builds the same path the download was given and broadcasts a media scan, so
                    // other apps can find the saved video.
                    Intent intent = new
                            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(new File(downloadParentDir, "meiyin_download_" + file.getName()));
                    intent.setData(uri);
                    activity.sendBroadcast(intent);
                    downloadDialog.dismiss();
                    MyToast.showCenterShort(activity, "保存成功");
                }

                @Override
                public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                    cosxmlDownloadTask = null;
                    downloadDialog.dismiss();
                    MyToast.showCenterShort(activity, "保存失败");
                }
            });

            // 设置任务状态回调
            cosxmlDownloadTask.setTransferStateListener(state -> {
            });

            // The dialog is shown only after all listeners are attached.
            downloadDialog.show();
        }
    }

    // 获取Danmaku实例
    public void initDanmu() {
        // 设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        // Right-to-left scrolling comments are limited to 3 lines; overlap prevention is switched
        // on for scrolling and top-fixed comments.
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 3);
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);
        // A new context is made on every call, so any holder of an earlier context or parser keeps
        // the old one.
        danmakuContext = DanmakuContext.create();
        //디스플레이 효과 설정
        danmakuContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_NONE, 3).setDuplicateMergingEnabled(false).setScrollSpeedFactor(1.2f).setScaleTextSize(1.2f)
                .setCacheStuffer(new SimpleTextCacheStuffer(), mCacheStufferAdapter)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair).setDanmakuMargin(40);
        // The parser returns an empty Danmakus, so a prepared view starts with no comments and
        // gets them only through addDanmaku.
        mParser = new BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return new Danmakus();
            }
        };


    }

    //获取弹幕
    public void getDan(int position) {
        // Requests the item's comment data from video/advert. The reply is only written to the
        // log, with the video id in the tag.
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoId", videoBeans.get(position).getId());

        RestClient.builder()
                .url("video/advert")
                .params(params)
                .success(response -> {
                        Log.d("sssmm"+videoBeans.get(position).getId(), response);
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();
    }


    /**
     * Needs danmakuView to be set. It rebuilds the context and parser, prepares the view with
     * them, starts it once prepared, and loads page 1; each drawingFinished advances page and
     * calls getDan again.
     */
    private void setDanMu(int position) {
        initDanmu();
        //设置
        danmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void prepared() {
                danmakuView.start();
            }

            @Override
            public void updateTimer(DanmakuTimer timer) {

            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {

            }

            @Override
            public void drawingFinished() {
                page++;
                getDan(position);
            }
        });
        danmakuView.prepare(mParser, danmakuContext);
        danmakuView.showFPS(false);
        danmakuView.enableDanmakuDrawingCache(true);
        page = 1;
        getDan(position);
    }

    /**
     * Shows commentBeans one at a time, 300 ms apart, by scheduling itself again with
     * ++commentIndex. With 3 comments and a call with 0, items 0, 1 and 2 appear after 300, 600
     * and 900 ms; the call with 3 resets commentIndex to 0 and stops. An empty list does nothing.
     */
    private void xunhuan(int index) {
        if (commentBeans.size() > 0) {
            if (index < commentBeans.size()) {
                new Handler().postDelayed(() -> {
                    CommentBean bean = commentBeans.get(commentIndex);
                    if (bean != null) {
                        if (!TextUtils.isEmpty(bean.getContent())) {
                            addDanmu(bean.getContent());
                        }
                    }
                    xunhuan(++commentIndex);
                }, 300);
            } else {
                commentIndex = 0;
            }
        }
    }

    /**
     * Adds one scrolling comment; it does nothing while there is no bullet-comment view.
     */
    private void addDanmu(String commentContent) {
        if (danmakuView == null) {
            return;
        }
        // The comment is timed one second after the view's current time.
        long time = danmakuView.getCurrentTime() + 1000;

        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku == null || danmakuView == null) {
            return;
        }
        danmaku.text = commentContent;
        danmaku.padding = 5;
        danmaku.priority = 0;
        danmaku.isLive = true;
        danmaku.setTime(time);
        // Text size follows screen density; at density 3.0 it is 15 × (3.0 − 0.6) = 36.
        danmaku.textSize = 15 * (mParser.getDisplayer().getDensity() - 0.6f);
        // White text with partial transparency from the alpha byte.
        danmaku.textColor = Color.parseColor("#e5ffffff");
        danmakuView.addDanmaku(danmaku);
    }

    /**
     * Attaches a new player to the given item view. The play icon, video view and cover are stored
     * in fields for later pause, resume and cover handling, and the URL comes from videoBeans at
     * oldPosition, which must already be this view's position.
     */
    private void setPlay(View itemView) {
        iv_play = itemView.findViewById(R.id.iv_play);
        iv_play.setVisibility(View.GONE);
        videoView = itemView.findViewById(R.id.video_player);
        iv_img = itemView.findViewById(R.id.iv_img);
        VideoBean videoBean = videoBeans.get(oldPosition);


        vodPlayer = new TXVodPlayer(activity);
        // 关闭横屏模式，默认竖屏播放
        vodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        // 自适应模式
        vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
        vodPlayer.setVodListener(this);

        //添加缓存
        TXVodPlayConfig config = new TXVodPlayConfig();
        // The player's cache goes under the app's external files directory when there is one;
        // otherwise the cache folder is left unset.
        File externalFilesDir = activity.getExternalFilesDir(null);
        if (externalFilesDir != null) {
            config.setCacheFolderPath(externalFilesDir.getAbsolutePath() + "/mycache");
        }
        // Caps the player cache at 20 items.
        config.setMaxCacheItems(20);
        vodPlayer.setConfig(config);

        // 关闭自动播放
        vodPlayer.setAutoPlay(false);
        vodPlayer.setPlayerView(videoView);
        // Auto play is switched off above, so this only loads the video. onPlayEvent calls resume
        // on PREPARED when the tab is visible, so a hidden tab leaves the prepared video paused.
        vodPlayer.startPlay(videoBean.getUrl());

    }


    /**
     * Loads page pageVideo of size sizeVideo for type index + 1. On page 1 it also restarts
     * playback at the first item.
     */
    private void getVideo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageVideo);
        params.put("size", sizeVideo);
        params.put("type", index + 1);
        RestClient.builder()
                .url("video/videoHomeList")
                .params(params)
                .success(response -> {
                    BaseDataResponse<PageBean<VideoBean>> dataResponse = JSON.parseObject(response,
                            new TypeReference<BaseDataResponse<PageBean<VideoBean>>>() {
                            });
                    if (dataResponse.getData() != null) {
                        // The list is cleared only after a non-null reply, so a failed refresh
                        // keeps the old items.
                        if (pageVideo == 1) {
                            videoBeans.clear();
                        }
                        PageBean<VideoBean> pageBean = dataResponse.getData();
                        if (pageBean.getList() != null) {
                            videoBeans.addAll(pageBean.getList());
                        }
                        LogUtils.e(videoBeans.size() + "   size  " + pageVideo);
                        // Every page triggers a full rebind, not just an insertion of the new
                        // range.
                        adapter.notifyDataSetChanged();
                        // The 300 ms delay lets the RecyclerView lay out the new items before the
                        // snap view is looked up. A fragment gone by then starts no player.
                        new Handler().postDelayed(() -> {
                            // Only page 1 restarts playback; later pages extend the list and leave
                            // the current player running.
                            if (pageVideo == 1 && isAdded()) {

                                // The old player is stopped and dropped the same way as in the
                                // scroll listener before the new first item starts.
                                RecyclerView.LayoutManager layoutManager = binding.rvVideo.getLayoutManager();
                                View view = snapHelper.findSnapView(layoutManager);
                                //刷新先停了视频
                                if (videoView != null) {
                                    videoView.onPause();
                                }
                                if (vodPlayer != null) {
                                    vodPlayer.pause();
                                }
                                if (vodPlayer != null) {
                                    vodPlayer.stopPlay(true);
                                }
                                vodPlayer = null;


                                if (view != null) {
                                    if (videoBeans.size() > 0) {
                                        if (iv_img != null) {
                                            iv_img.setVisibility(View.VISIBLE);
                                        }
                                        // The playing position is set to 0 before setPlay, which
                                        // reads it; with an empty list nothing is played.
                                        oldPosition = 0;
                                        LogUtils.e("old  " + oldPosition);
                                        setPlay(view);
                                    }
                                    // Either takes the snapped view's bullet-comment view or
                                    // releases the old one first, so the fragment holds at most
                                    // one.
                                    if (danmakuView == null) {
                                        danmakuView = (IDanmakuView) view.findViewById(R.id.danmakuView);
                                    } else {
                                        danmakuView.release();
                                        danmakuView = null;
                                        danmakuView = (IDanmakuView) view.findViewById(R.id.danmakuView);
                                    }
                                }

                            }
                        }, 300);
                    }
                })
                .error((code, msg) -> {
                    // Steps back a failed next page so the same page is requested again; page 1
                    // never goes below 1.
                    if (pageVideo > 1) pageVideo--;
                })
                .failure(() -> {
                    if (pageVideo > 1) pageVideo--;
                })
                .build()
                .get();
    }

    /**
     * Sends visibility changes through this fragment's onPause and onResume, so hiding a tab
     * pauses its video and comments, and showing it resumes them subject to isFlag.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (!isVisibleToUser) {
            onPause();
        } else {
            onResume();
        }
        LogUtils.e("test setUserVisibleHint " + index + " " + isVisibleToUser);
    }

    /**
     * Resumes the video view, player and bullet comments only when the parent's isFlag and this
     * fragment's visibility hint are both true; otherwise it only calls super and logs.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.e("test onResume " + index + "  " + isVisibleToUser);
        if (MainTab1Fragment.isFlag && isVisibleToUser) {
            if (iv_play != null) {
                iv_play.setVisibility(View.GONE);
            }
            if (videoView != null) {
                videoView.onResume();
            }
            if (vodPlayer != null) {
                vodPlayer.resume();
            }
            if (danmakuView != null) {
                // Bullet comments resume only if the view is prepared and actually paused.
                if (danmakuView.isPrepared()) {
                    if (danmakuView.isPaused()) danmakuView.resume();
                }
            }
        }
    }

    /**
     * Pauses without checking any visibility flags, so pausing never depends on isFlag.
     */
    @Override
    public void onPause() {
        super.onPause();
        LogUtils.e("test onPause " + index + "  " + isVisibleToUser);
        if (videoView != null) {
            videoView.onPause();
        }
        if (vodPlayer != null) {
            vodPlayer.pause();
        }
        if (danmakuView != null) {
            if (danmakuView.isPrepared()) danmakuView.pause();
        }
    }

    /**
     * Releases the video view, player and bullet-comment view and nulls the fields, so null checks
     * elsewhere skip them afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.onDestroy();
            videoView = null;
        }
        if (vodPlayer != null) {
            vodPlayer.stopPlay(true);
        }
        vodPlayer = null;
        if (danmakuView != null) {
            danmakuView.release();
            danmakuView = null;
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // With auto play off, this is where playback actually starts. The identity check ignores a
        // player that has already been replaced.
        if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
            LogUtils.e("test =onPlayEvent==PLAY_EVT_VOD_PLAY_PREPARED=== " + index);
            if (MainTab1Fragment.isFlag && isVisibleToUser) {
                if (vodPlayer == player) {
                    vodPlayer.resume();
                }
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            LogUtils.e("test =onPlayEvent==PLAY_EVT_PLAY_BEGIN=== " + index);
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            // The cover is hidden only once the current player shows its first frame, so no blank
            // view appears while the video loads.
            if (vodPlayer == player) {
                if (iv_img != null) {
                    iv_img.setVisibility(View.GONE);
                }
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            // After the end event the player is resumed again while the tab is visible; unlike the
            // PREPARED branch, this branch does not check which player sent the event.
            LogUtils.e("=onPlayEvent==PLAY_EVT_PLAY_END===");
            if (MainTab1Fragment.isFlag && isVisibleToUser) {
                if (vodPlayer != null) {
                    vodPlayer.resume();
                }
            }
        }
    }


    /**
     * Network status updates are ignored.
     */
    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }

    /**
     * The index stored here becomes the log tag and the feed type, which is sent as index + 1.
     */
    public static VideoFragment newInstance(int position) {
        VideoFragment videoFragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putInt("index", position);
        videoFragment.setArguments(args);
        return videoFragment;
    }


}
