/*
 * Shows one user's videos as a vertical feed that snaps one row at a time. Only the snapped row
 * plays, through a single Tencent VOD player, with a danmaku overlay in that same row. The
 * launching intent provides the list, the start row, the user id, the list type and the current
 * page. After the first layout, and whenever a scroll settles on a new row, the old player is
 * stopped and dropped, and setPlay plus setDanMu build fresh ones for that row. Row buttons send
 * like, follow, collect, blacklist and share requests, and LiveEventBus events then make
 * getVideoInfo refetch and replace the affected rows. Settling on the last row loads the next page
 * through getVideo, a pull-to-refresh reloads page 1, and downloads run as a COS transfer whose
 * progress reaches a dialog through a Handler.
 */
package com.syrerix.myxz.ui.activity.video;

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
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseActivity;
import com.syrerix.myxz.bean.video.CommentBean;
import com.syrerix.myxz.bean.video.VideoBean;
import com.syrerix.myxz.bean.video.VideoGoodInfoBean;
import com.syrerix.myxz.databinding.ActivityTestUserBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.net.result.BaseResponse;
import com.syrerix.myxz.net.result.PageBean;
import com.syrerix.myxz.ui.activity.goods.GoodsDetailsActivity;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.LogUtils;
import com.syrerix.myxz.utils.MyDialog;
import com.syrerix.myxz.utils.MyToast;
import com.syrerix.myxz.utils.ScreenUtils;
import com.syrerix.myxz.weight.RoundProgressBar;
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
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SimpleTextCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Every TXVodPlayer built in setPlay registers this activity as its listener, so all player events
 * arrive in onPlayEvent.
 */
public class UserVideoActivity extends BaseActivity implements ITXVodPlayListener {

    private Activity activity;
    private ActivityTestUserBinding binding;
    private VideoAdapter adapter;
    private PagerSnapHelper snapHelper;
    /**
     * This list is shared with the adapter, and every position given to the click handlers,
     * setPlay and getVideoInfo indexes into it. Each change to it here is followed by
     * notifyDataSetChanged.
     */
    private List<VideoBean> videoBeans = new ArrayList<>();
    /**
     * The list type is passed through unchanged as the "type" parameter of video/attentionList. It
     * defaults to 0 when the intent has no "type" extra.
     */
    private int type;
    /**
     * The 1-based page of video/attentionList that was last requested. It is raised before a
     * load-more and lowered again when that request errors or fails, but it never drops below 1.
     */
    private int pageVideo;
    private String user_id;
    /**
     * This is the page size for the video/advert danmaku request. sizeVideo, the 15-item page
     * size, is used for the video list.
     */
    private int size = 50;
    private int sizeVideo = 15;
    /**
     * Adapter position of the row that is playing now. It is -1 only until onCreate reads the
     * "pos" extra. setPlay takes its bean from this index, so the index must be updated before
     * setPlay is called.
     */
    private int oldPosition = -1;
    /**
     * Used only in the log messages of onPlayEvent.
     */
    private int index;
    private VideoGoodInfoBean infoBean;

    /**
     * The launch extras are read before initView because initView scrolls to oldPosition and hands
     * videoBeans to the adapter. initCOS runs last to choose the download folder and build the
     * progress dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        MyApplication.addActivities(this);
        ImmersionBar.with(activity)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        // Moves the top bar below the status bar, since the immersion bar setup above does not fit
        // system windows.
        binding.layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);
        // "pos" picks the starting row, default 0. "page" is the list page that produced the
        // passed videos, default 1, so the first load-more asks for the page after it.
        oldPosition = getIntent().getIntExtra("pos", 0);
        user_id = getIntent().getStringExtra("userId");
        type = getIntent().getIntExtra("type", 0);
        pageVideo = getIntent().getIntExtra("page", 1);
        // The caller must put a List<VideoBean> under "videos". The cast is unchecked, and if the
        // extra is missing, addAll throws a NullPointerException.
        videoBeans.addAll((List<VideoBean>) getIntent().getSerializableExtra("videos"));
        initView();
        initCOS();
    }

    /**
     * initDanmu has to run before the adapter is built, because the adapter receives mParser and
     * danmakuContext and both are null until then.
     */
    private void initView() {
        binding.rvVideo.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        initDanmu();
        adapter = new VideoAdapter(activity, videoBeans, mParser, danmakuContext,
                (view, position) -> {
                    RecyclerView.LayoutManager layoutManager = binding.rvVideo.getLayoutManager();
                    View snapView = snapHelper.findSnapView(layoutManager);
                    iv_play = snapView.findViewById(R.id.iv_play);
                    if (vodPlayer.isPlaying()) {
                        onPause();
                        iv_play.setVisibility(View.VISIBLE);
                    } else {
                        onResume();
                        iv_play.setVisibility(View.GONE);
                    }
                },
                (view, pos) -> {
                    VideoBean videoBean = videoBeans.get(pos);
                    String isThumbs = TextUtils.isEmpty(videoBean.getIsThumbs()) ? "" : videoBean.getIsThumbs();
                    if (isThumbs.equals("0")) {
                        setLike(pos);
                    }
                },
                (view, position) -> {//点赞
                    setLike(position);
                },
                (view, position) -> {//头像
                    // Opens the author's home screen, passing the row's user id under "user_id".
                    String userId = videoBeans.get(position).getUserId();
                    Intent intent = new Intent(activity, UserHomeActivity.class);
                    intent.putExtra("user_id", userId);
                    AppUtils.startActivity(activity, intent, false);
                },
                (view, position) -> {//关注
                    setAttention(position);
                },
                (view, position) -> {// 评论
                    Intent intent = new Intent(activity, CommentActivity.class);
                    intent.putExtra("videoId", videoBeans.get(position).getId());
                    intent.putExtra("video_url", videoBeans.get(position).getUrl());
                    intent.putExtra("video_img", videoBeans.get(position).getSurfaceImage());
                    AppUtils.startActivity(activity, intent, false);
                },
                (view, position) -> {//分享
                    showShare(position);
                },
                (view, position) -> {//购物
                    String id = videoBeans.get(position).getGoodsId();
                    Intent intent = new Intent(activity, GoodsDetailsActivity.class);
                    intent.putExtra("id", id);
                    AppUtils.startActivity(activity, intent, false);
                },
                (view, position) -> {
                    //弹幕切换
                    boolean is_dan = DBSharedPreferences.getPreferences().getResultBoolean("is_dan", false);
                    // Flips the stored "is_dan" preference and rebinds every row. The scroll
                    // listener reads the same preference when a drag ends back on the same row.
                    is_dan = !is_dan;
                    DBSharedPreferences.getPreferences().saveResultBoolean("is_dan", is_dan);
                    adapter.notifyDataSetChanged();
                });
        binding.rvVideo.setAdapter(adapter);
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(binding.rvVideo);
        // Scrolls to the start row before the delayed lookup below, so the snap helper can find
        // that row once layout has run.
        binding.rvVideo.scrollToPosition(oldPosition);
        // The snap view only exists once the list has laid out and applied scrollToPosition; the
        // delay waits for that. If no row is attached yet, snapView is null and the lookups below
        // throw. A screen left before then starts no player.
        new Handler().postDelayed(() -> {
            if (isDestroyed()) {
                return;
            }
            RecyclerView.LayoutManager layoutManager = binding.rvVideo.getLayoutManager();
            View snapView = snapHelper.findSnapView(layoutManager);
            // Shuts down any player left from before and nulls vodPlayer, so that setPlay always
            // builds a fresh instance.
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
            if (videoBeans.size() > 0) {
                if (iv_img != null) {
                    iv_img.setVisibility(View.VISIBLE);
                }
                setPlay(snapView);
            }
            // Both branches end by binding the snapped row's danmaku view and calling setDanMu for
            // oldPosition. The else branch releases the old view first.
            if (danmakuView == null) {
                danmakuView = (IDanmakuView) snapView.findViewById(R.id.danmakuView);
                setDanMu(oldPosition);
            } else {
                danmakuView.release();
                danmakuView = null;
                danmakuView = (IDanmakuView) snapView.findViewById(R.id.danmakuView);
                setDanMu(oldPosition);
            }
        }, 500);

        // Load-more by pull is turned off; more videos load only when the feed settles on its last
        // row.
        binding.refresh.setEnableLoadMore(false);
        //下拉刷新
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            // Page 1 makes getVideo clear the list before adding the response. finishRefresh(500)
            // closes the spinner after 500 ms, whatever the request's outcome.
            pageVideo = 1;
            getVideo();
            refreshLayout.finishRefresh(500);
        });

        binding.rvVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                View view = snapHelper.findSnapView(manager);
                int pos;
                // When the snap helper finds no row, pos falls back to 0.
                if (view != null) {
                    pos = manager.getPosition(view);
                } else {
                    pos = 0;
                }
                //处理滑动中暂停
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (danmakuView != null) {
                        danmakuView.pause();
                    }
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The player is rebuilt only when the settled row differs from the playing
                    // one. A drag that springs back to the same row keeps the current player.
                    if (oldPosition != pos) {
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
                        if (iv_img != null) {
                            iv_img.setVisibility(View.VISIBLE);
                        }
                        // oldPosition must be updated before setPlay, because setPlay reads
                        // videoBeans.get(oldPosition).
                        oldPosition = pos;
                        setPlay(view);
                        // Load-more check. With 15 rows loaded, settling on position 14 (14 >= 15
                        // - 1) raises pageVideo and calls getVideo, which appends the next page.
                        if (oldPosition >= videoBeans.size() - 1) {
                            pageVideo++;
                            getVideo();
                        }
                        if (danmakuView != null) {
                            danmakuView.release();
                        }
                        danmakuView = null;
                        danmakuView = (IDanmakuView) view.findViewById(R.id.danmakuView);
                        setDanMu(oldPosition);
                    } else {
                        // Settling back on the same row resumes the danmaku paused at drag start,
                        // but only while "is_dan" is true.
                        boolean is_dan = DBSharedPreferences.getPreferences().getResultBoolean("is_dan", false);
                        if (is_dan) {
                            danmakuView.resume();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(v -> AppUtils.finishActivity(activity));
        setCallback();
    }

    /**
     * Each observer is bound to this activity's lifecycle through observe(this, ...). Every row
     * that matches the posted id is refetched with getVideoInfo.
     */
    private void setCallback() {
        // One user can own several rows, so a follow change refetches every row by that user. The
        // comparison calls equals on each row's user id.
        LiveEventBus.get("refresh_attention", String.class).observe(this, uid -> {
            for (int i = 0; i < videoBeans.size(); i++) {
                if (videoBeans.get(i).getUserId().equals(uid)) {
                    getVideoInfo(i);
                }
            }
        });
        // setLike posts this event itself, so a like made on this screen also comes back here and
        // refreshes the row.
        LiveEventBus.get("refresh_like").observe(this, vid -> {
            for (int i = 0; i < videoBeans.size(); i++) {
                if (videoBeans.get(i).getId().equals(vid)) {
                    getVideoInfo(i);
                }
            }
        });
        // A comment change arrives as a video id, and the matching rows are refetched the same way
        // as for likes.
        LiveEventBus.get("refresh_comment").observe(this, vid -> {
            for (int i = 0; i < videoBeans.size(); i++) {
                if (videoBeans.get(i).getId().equals(vid)) {
                    getVideoInfo(i);
                }
            }
        });
    }

    /**
     * GETs video/thumbs/saveCancel with the row's video id. On success it first posts refresh_like
     * so the row is refetched, then reads the response data as a gold amount.
     */
    private void setLike(int pos) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoId", videoBeans.get(pos).getId());
        RestClient.builder()
                .url("video/thumbs/saveCancel")
                .params(params)
                .success(response -> {
                    LiveEventBus.get("refresh_like").post(videoBeans.get(pos).getId());
                    BaseDataResponse<String> result = JSON.parseObject(response, new TypeReference<BaseDataResponse<String>>() {
                    });
                    String goldNum;
                    // Empty data counts as "0". Only an amount strictly above zero, such as "5",
                    // shows the reward popup; "0" and "-1" do not. Text that BigDecimal cannot
                    // parse, such as "abc", throws and is caught, so nothing is shown.
                    if (TextUtils.isEmpty(result.getData())) {
                        goldNum = "0";
                    } else {
                        goldNum = result.getData();
                    }
                    try {
                        BigDecimal bigDecimal = new BigDecimal(goldNum);
                        if (bigDecimal.compareTo(new BigDecimal("0")) == 1) {
                            showView(goldNum);
                        }
                    } catch (Exception e) {
                    }
                })
                .failure(() -> {
                })
                .error((code, result) -> {
                })
                .build()
                .get();
    }

    /**
     * Shows the gold amount in a popup that the user cannot dismiss, shakes its content and closes
     * it after 1000 ms.
     */
    private void showView(String goldNum) {
        View like = getLayoutInflater().inflate(R.layout.dialog_like_animation, null);
        Dialog likeDialog = MyDialog.myCenterDialog2(activity, like);
        likeDialog.setCancelable(false);
        likeDialog.setCanceledOnTouchOutside(false);

        TextView tv_gold = like.findViewById(R.id.tv_gold);
        tv_gold.setText("" + goldNum);

        LinearLayout layout_view = like.findViewById(R.id.layout_view);
        // Moves the content between offset (0,0) and (10,10). CycleInterpolator(5) makes five
        // back-and-forth cycles over the 1000 ms, one every 200 ms, which ends just as the dialog
        // is dismissed.
        Animation animation = new TranslateAnimation(0, 10, 0, 10);
        animation.setInterpolator(new CycleInterpolator(5));
        animation.setDuration(1000);
        layout_view.setAnimation(animation);

        new Handler().postDelayed(() -> {
            likeDialog.dismiss();
        }, 1000);
    }

    /**
     * Sends the follow request for the row's author. On success it posts refresh_attention with
     * that user id, which setCallback turns into a refetch of every row by that user.
     */
    private void setAttention(int pos) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", videoBeans.get(pos).getUserId());
        RestClient.builder()
                .url("user/attention/saveCancel")
                .params(params)
                .success(result -> LiveEventBus.get("refresh_attention").post(videoBeans.get(pos).getUserId()))
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    /**
     * Sends the collect request for the row. On success only this row is refetched, and
     * getVideoInfo then also updates the collect button of the share dialog.
     */
    private void setCollect(int pos) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoId", videoBeans.get(pos).getId());
        RestClient.builder()
                .url("video/collect/saveCancel")
                .params(params)
                .success(request -> getVideoInfo(pos))
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    /**
     * Replaces the bean at pos with the server's copy from video/info and rebinds all rows. Data
     * that parses to null leaves the row unchanged.
     */
    private void getVideoInfo(int pos) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", videoBeans.get(pos).getId());
        RestClient.builder()
                .url("video/info")
                .params(params)
                .success(response -> {
                    BaseDataResponse<VideoBean> result = JSON.parseObject(response, new TypeReference<BaseDataResponse<VideoBean>>() {
                    });
                    if (result.getData() != null) {
                        VideoBean videoBean = result.getData();
                        videoBeans.set(pos, videoBean);
                        adapter.notifyDataSetChanged();
                        // iv_share9 and tv_share9 belong to the last share dialog opened. They
                        // stay set after that dialog closes, so this update runs whenever such a
                        // dialog has ever been opened.
                        if (iv_share9 != null) {
                            // Only "1" means collected; any other value, including null, shows the
                            // uncollected icon and label.
                            String cangshu = TextUtils.isEmpty(videoBean.getIsCollect()) ? "" : videoBean.getIsCollect();
                            // 0 未

                            if (cangshu.equals("1")) {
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

    /**
     * These views belong to the playing row and are looked up in setPlay. iv_img is the cover
     * image, shown until the first video frame arrives.
     */
    private ImageView iv_img;
    private ImageView iv_play;
    private ImageView iv_share9;
    private TextView tv_share9;
    /**
     * The only player. It is null between a teardown and the next setPlay, and each row gets a new
     * instance instead of a reused one.
     */
    private TXVodPlayer vodPlayer;
    private TXCloudVideoView videoView;
    private RoundProgressBar progressBar;
    /**
     * The danmaku view of the playing row. It is released before another row's view takes its
     * place.
     */
    private IDanmakuView danmakuView;
    /**
     * Both objects are created by initDanmu, and setDanMu calls initDanmu again. The adapter
     * therefore keeps the first pair, while the active danmaku view receives a new pair each time.
     */
    private DanmakuContext danmakuContext;
    private BaseDanmakuParser mParser;

    /**
     * Builds the bottom share sheet for the row at pos. The collect icon and label are stored in
     * fields so that getVideoInfo can flip them after setCollect returns.
     */
    private void showShare(int pos) {
        View share = getLayoutInflater().inflate(R.layout.dialog_share, null);
        Dialog shareDialog = MyDialog.myBottomDialog(activity, share);
        TextView btn_cancel = share.findViewById(R.id.btn_cancel);
        TextView btn_share1 = share.findViewById(R.id.btn_share1);
        TextView btn_share2 = share.findViewById(R.id.btn_share2);
        TextView btn_share3 = share.findViewById(R.id.btn_share3);
        TextView btn_share4 = share.findViewById(R.id.btn_share4);
        TextView btn_share5 = share.findViewById(R.id.btn_share5);
        TextView btn_share6 = share.findViewById(R.id.btn_share6);
        TextView btn_share7 = share.findViewById(R.id.btn_share7);
        TextView btn_share8 = share.findViewById(R.id.btn_share8);
        TextView btn_share10 = share.findViewById(R.id.btn_share10);
        LinearLayout btn_share9 = share.findViewById(R.id.btn_share9);
        tv_share9 = share.findViewById(R.id.tv_share9);
        iv_share9 = share.findViewById(R.id.iv_share9);
        VideoBean videoBean = videoBeans.get(pos);
        if (videoBean != null) {
            // Sets the collect icon and label from isCollect, using the same "1" rule as
            // getVideoInfo.
            String cangshu = TextUtils.isEmpty(videoBean.getIsCollect()) ? "" : videoBean.getIsCollect();
            // 0 未
            if (cangshu.equals("1")) {
                iv_share9.setImageResource(R.mipmap.icon_share_sc_selected);
                tv_share9.setText("已收藏");
            } else {
                iv_share9.setImageResource(R.mipmap.icon_share_sc);
                tv_share9.setText("收藏");
            }
        }
        btn_cancel.setOnClickListener(v -> shareDialog.dismiss());
        // Opens PrivateUserActivity, passing the whole bean under "video".
        btn_share1.setOnClickListener(v -> {
            shareDialog.dismiss();
            Intent intent = new Intent(activity, PrivateUserActivity.class);
            intent.putExtra("video", videoBean);
            AppUtils.startActivity(activity, intent, false);
        });
        // Opens PublishActivity with type 1 and the video's id, URL and cover.
        btn_share2.setOnClickListener(v -> {
            shareDialog.dismiss();
            Intent intent = new Intent(activity, PublishActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("videoId", videoBean.getId());
            intent.putExtra("uploadVideoUrl", videoBean.getUrl());
            intent.putExtra("uploadImgUrl", videoBean.getSurfaceImage());
            AppUtils.startActivity(activity, intent, false);
        });
        // Each share button passes a platform code to getVideoShareUrl. btn_share3 sends 2 (WeChat
        // Moments), btn_share4 sends 1 (WeChat), btn_share5 sends 4 (QZone, through the default
        // branch) and btn_share6 sends 3 (QQ).
        btn_share3.setOnClickListener(v -> {
            getVideoShareUrl(shareDialog, 2, pos);
        });
        btn_share4.setOnClickListener(v -> {
            getVideoShareUrl(shareDialog, 1, pos);
        });
        btn_share5.setOnClickListener(v -> {
            getVideoShareUrl(shareDialog, 4, pos);
        });
        btn_share6.setOnClickListener(v -> {
            getVideoShareUrl(shareDialog, 3, pos);
        });
        btn_share7.setOnClickListener(v -> {
            shareDialog.dismiss();
            Intent intent = new Intent(activity, ReportTypeActivity.class);
            intent.putExtra("video_id", videoBean.getId());
            AppUtils.startActivity(activity, intent, false);
        });
        btn_share8.setOnClickListener(v -> {
            shareDialog.dismiss();
            // The sheet closes first, and a video without a URL stops there. Otherwise the storage
            // permissions are requested, and showDown starts only if they are granted; a denial
            // shows a toast.
            if (TextUtils.isEmpty(videoBean.getUrl())) {
                return;
            }
            AndPermission.with(this).runtime().permission("android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE")
                    .onGranted(permissions -> {
                        //下载视频存储
                        showDown(pos);
                    })
                    .onDenied(permissions -> MyToast.showCenterShort(activity, "请授予相关权限"))
                    .start();
        });
        //加入收藏
        btn_share9.setOnClickListener(v -> {
            // The collect button keeps the sheet open so its icon can flip when the refetch
            // returns. The blacklist button below closes the sheet.
            if (videoBean == null) return;
            setCollect(pos);
        });
        //加入黑名单
        btn_share10.setOnClickListener(v -> {
            if (videoBean == null) return;
            addBlack(pos);
            shareDialog.dismiss();
        });
    }

    /**
     * Sends video/black for the row, showing the loading dialog from request start to request end.
     * Any message from the server is shown as a toast exactly as sent. The local list is not
     * changed.
     */
    private void addBlack(int pos) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoId", videoBeans.get(pos).getId());
        RestClient.builder()
                .url("video/black")
                .params(params)
                .success(response -> {
                    BaseResponse res = JSON.parseObject(response, new TypeReference<BaseResponse>() {
                    });
                    if (!TextUtils.isEmpty(res.getMsg())) {
                        MyToast.showCenterShort(activity, "" + res.getMsg());
                    }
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
     * Fetches the share link, then builds the web card. The title is the author name, the
     * thumbnail is the cover or the bundled img_share when the cover is empty, and the description
     * is the intro or "".
     */
    private void getVideoShareUrl(final Dialog shareDialog, int type, int pos) {
        VideoBean videoBean = videoBeans.get(pos);
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoId", videoBean.getId());
        RestClient.builder()
                .url("sys/app/videoShareUrl")
                .params(params)
                .success(response -> {
                    BaseDataResponse<String> result = JSON.parseObject(response, new TypeReference<BaseDataResponse<String>>() {
                    });
                    UMImage umImage;
                    if (TextUtils.isEmpty(videoBean.getSurfaceImage())) {
                        umImage = new UMImage(activity, R.mipmap.img_share);
                    } else {
                        umImage = new UMImage(activity, videoBean.getSurfaceImage());
                    }
                    UMWeb umWeb = new UMWeb(result.getData());
                    umWeb.setTitle("" + videoBean.getUserName());
                    umWeb.setThumb(umImage);
                    umWeb.setDescription(!TextUtils.isEmpty(videoBean.getIntro()) ? videoBean.getIntro(): "");
                    // Platform choice: 1 is WeChat, 2 is WeChat Moments, 3 is QQ, and any other
                    // value is QZone.
                    if (type == 1) {
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umWeb).setCallback(shareListener).share();
                    } else if (type == 2) {
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umWeb).setCallback(shareListener).share();
                    } else if (type == 3) {
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).withMedia(umWeb).setCallback(shareListener).share();
                    } else {
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE).withMedia(umWeb).setCallback(shareListener).share();
                    }
                    // The sheet closes only after a successful fetch. On error or failure it stays
                    // open so the user can try again.
                    shareDialog.dismiss();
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
     * Turns the share outcome into a toast: success, failure or cancel. The start of a share shows
     * nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA arg0) {
            MyToast.showCenterShort(activity, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA arg0, Throwable arg1) {
            MyToast.showCenterShort(activity, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA arg0) {
            MyToast.showCenterShort(activity, "分享取消");
        }
    };

    /**
     * downloadDialog is built once in initCOS and reused. cosxmlDownloadTask is non-null while a
     * download runs, and showDown ignores new requests during that time.
     */
    private Dialog downloadDialog;
    private COSXMLDownloadTask cosxmlDownloadTask = null;
    private File downloadParentDir;

    /**
     * Saves to the external storage root when it is mounted, otherwise to the app's internal files
     * folder. The progress dialog cannot be cancelled, so it stays until the result listener
     * dismisses it.
     */
    private void initCOS() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) { // sd card is mounted
            downloadParentDir = Environment.getExternalStorageDirectory();
        } else {
            downloadParentDir = activity.getFilesDir();
        }
        View download = getLayoutInflater().inflate(R.layout.dialog_down, null);
        downloadDialog = MyDialog.myCenterDialog1(activity, download);
        progressBar = download.findViewById(R.id.progressBar);
        downloadDialog.setCancelable(false);
    }

    /**
     * The Handler is created on the thread that builds the activity, so progress that the COS
     * listener posts as what == 0 messages is applied to the bar on that thread. arg1 carries the
     * percent.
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
     * The object key is the last path segment of the video URL, taken with File.getName. For
     * example, a URL ending in "/v/abc.mp4" downloads key "abc.mp4" into downloadParentDir as
     * "video_download_abc.mp4".
     */
    private void showDown(int pos) {
        if(cosxmlDownloadTask == null) {
            File file = new File(videoBeans.get(pos).getUrl());
            cosxmlDownloadTask = MyApplication.transferManager.download(activity, "YOUR_BUCKET-YOUR_APPID", file.getName(),
                    downloadParentDir.toString(), "video_download_" + file.getName());
            cosxmlDownloadTask.setCosXmlProgressListener((complete, target) -> {
                // The percent is computed with long arithmetic: 3,500,000 of 7,000,000 bytes gives
                // 50. The value 100 is never sent; onSuccess closes the dialog instead.
                int rated = (int) (complete * 100L / target);
                if (rated < 100) {
                    Message message = new Message();
                    message.arg1 = rated;
                    message.arg2 = 100;
                    message.what = 0;
                    handler.sendMessage(message);//这个语句就会调用handler中handleMessage方法
                }
            });
            cosxmlDownloadTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    // Clearing the task lets the next download start. The media scan broadcast
                    // then adds the saved file to the gallery.
                    cosxmlDownloadTask = null;
                    // 通知图库更新
                    Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(new File(downloadParentDir, "video_download_" + file.getName()));
                    scannerIntent.setData(contentUri);
                    activity.sendBroadcast(scannerIntent);
                    downloadDialog.dismiss();
                    MyToast.showCenterShort(activity, "保存成功");
                }

                @Override
                public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                    // A failed download also clears the task and closes the dialog, so the user
                    // can try again.
                    cosxmlDownloadTask = null;
                    downloadDialog.dismiss();
                    MyToast.showCenterShort(activity, "保存失败");
                }
            });
            cosxmlDownloadTask.setTransferStateListener(state -> {

            });
            // The dialog opens as soon as the task and its listeners are set up.
            downloadDialog.show();
        }
    }

    /**
     * A proxy with no actions, passed to setCacheStuffer. Danmaku items get no extra preparation
     * before drawing and no cleanup on release.
     */
    private BaseCacheStuffer.Proxy mCacheStufferAdapter = new BaseCacheStuffer.Proxy() {

        private Drawable mDrawable;

        @Override
        public void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread) {
        }

        @Override
        public void releaseResource(BaseDanmaku danmaku) {
        }
    };

    /**
     * Creates a new DanmakuContext on each call. Right-to-left scrolling items are limited to 3
     * lines, and both scrolling and top-fixed items avoid overlapping. Speed and text scale are
     * 1.2 and the margin is 40.
     */
    public void initDanmu() {
        HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 3); // 滚动弹幕最大显示3行
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);
        // 设置弹幕样式
        danmakuContext = DanmakuContext.create();
        danmakuContext.setDanmakuStyle(0, 3)
                .setDuplicateMergingEnabled(false) // 重复合并
                .setScrollSpeedFactor(1.2f)
                .setScaleTextSize(1.2f)
                .setCacheStuffer(new SimpleTextCacheStuffer(), mCacheStufferAdapter)//背景绘制类
                .setMaximumLines(maxLinesPair) // 限制最大行数
                .preventOverlapping(overlappingEnablePair) // 防弹幕重叠
                .setDanmakuMargin(40); // 间隔


        //解析器
        mParser = new BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return new Danmakus();
            }
        };
    }

    /**
     * Page number for video/advert requests. setDanMu resets it to 1, and each drawingFinished
     * callback raises it.
     */
    private int page;

    /**
     * GETs video/advert for the video at row pp, using the current page and size.
     */
    public void getDan(int pp) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoId", videoBeans.get(pp).getId());
        params.put("page", page);
        params.put("size", size);
        RestClient.builder()
                .url("video/advert")
                .params(params)
                .success(response -> {
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    /**
     * Rebuilds the context and parser, then sets the callback before prepare so that prepared()
     * can start the view. Each drawingFinished callback requests the next advert page for the same
     * row.
     */
    private void setDanMu(final int pp) {
        initDanmu();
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
                getDan(pp);
            }
        });

        danmakuView.prepare(mParser, danmakuContext);
        danmakuView.showFPS(false);
        danmakuView.enableDanmakuDrawingCache(true);
        // Resets the page to 1 and sends the first advert request for this row.
        page = 1;
        getDan(pp);
    }

    /**
     * Cursor into commentBeans for xunhuan.
     */
    private int commentIndex = 0;
    private List<CommentBean> commentBeans = new ArrayList<>();

    /**
     * Shows the comments one by one, 300 ms apart. With 3 comments they appear at 300, 600 and 900
     * ms, then the call with index 3 resets the cursor to 0 and stops. index decides whether to
     * continue and commentIndex picks the item; in the chain the two are equal. An empty list does
     * nothing.
     */
    private void xunhuan(int index) {
        if (commentBeans.size() > 0) {
            if (index < commentBeans.size()) {
                new Handler().postDelayed(() -> {
                    CommentBean bean = commentBeans.get(commentIndex);
                    if (bean != null && !TextUtils.isEmpty(bean.getContent())) {
                        addDanmu(bean.getContent());
                    }
                    xunhuan(++commentIndex);
                }, 300);
            } else {
                commentIndex = 0;
            }
        }
    }

    /**
     * Adds a right-to-left danmaku set 1000 ms after the view's current time. At density 3.0 the
     * text size is (3.0 - 0.6) * 15 = 36. The colour #e5ffffff is white with alpha 0xE5.
     */
    private void addDanmu(String content) {
        if (danmakuView == null) {
            return;
        }
        long time = danmakuView.getCurrentTime() + 1000;
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku != null && danmakuView != null) {
            danmaku.text = content;
            danmaku.padding = 5;
            danmaku.priority = 0;
            danmaku.isLive = true;
            danmaku.setTime(time);
            danmaku.textSize = (mParser.getDisplayer().getDensity() - 0.6f) * 15;
            danmaku.textColor = Color.parseColor("#e5ffffff");
            danmakuView.addDanmaku(danmaku);
        }
    }

    /**
     * Before calling this, the caller must set oldPosition and drop the previous player. The
     * method finds the play icon, the video view and the cover inside the snapped row and starts
     * the video at oldPosition.
     */
    private void setPlay(View snapView) {
        iv_play = snapView.findViewById(R.id.iv_play);
        iv_play.setVisibility(View.GONE);
        videoView = (TXCloudVideoView) snapView.findViewById(R.id.video_player);
        iv_img = snapView.findViewById(R.id.iv_img);
        VideoBean videoBean = videoBeans.get(oldPosition);

        vodPlayer = new TXVodPlayer(activity);
        vodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);  // 设置竖屏方向
        vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION); // 设置适应模式

        vodPlayer.setVodListener(this);
        //设置缓存配置
        TXVodPlayConfig mPlayConfig = new TXVodPlayConfig();
        // Caches under the app's external files folder in "/mycache", keeping at most 20 items. If
        // that folder is unavailable, no cache path is set.
        File sdcardDir = activity.getExternalFilesDir(null);
        if (sdcardDir != null) {
            String sdcardPath = sdcardDir.getAbsolutePath();
            mPlayConfig.setCacheFolderPath(sdcardPath + "/mycache");
        }
        mPlayConfig.setMaxCacheItems(20);
        vodPlayer.setConfig(mPlayConfig);

        // Because autoplay is off, startPlay only prepares the video. Playback begins when
        // onPlayEvent receives the prepared event and calls resume.
        vodPlayer.setAutoPlay(false);  // 设置自动播放
        vodPlayer.setPlayerView(videoView);  // 绑定 View
        vodPlayer.startPlay(videoBean.getUrl());

    }

    /**
     * Requests one page of video/attentionList for this user and type. Page 1 replaces the list;
     * later pages are appended.
     */
    private void getVideo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageVideo);
        params.put("size", sizeVideo);
        params.put("type", type);
        params.put("userId", user_id);
        RestClient.builder()
                .url("video/attentionList")
                .params(params)
                .success(response -> {
                    BaseDataResponse<PageBean<VideoBean>> result = JSON.parseObject(response, new TypeReference<BaseDataResponse<PageBean<VideoBean>>>() {
                    });
                    if (result.getData() != null) {
                        // The list is cleared only once data has arrived, so a refresh that fails
                        // keeps the old rows.
                        if (pageVideo == 1) {
                            videoBeans.clear();
                        }
                        PageBean<VideoBean> pageBean = result.getData();
                        // A null page list adds nothing, but the adapter is still notified.
                        if(pageBean.getList() != null) {
                            videoBeans.addAll(pageBean.getList());
                        }
                        LogUtils.e(videoBeans.size() + "   size");
                        adapter.notifyDataSetChanged();
                        // Waits 100 ms so the new rows are bound before the snap view is looked
                        // up. Only a page-1 reload restarts playback and the danmaku, at index 0,
                        // and only while the screen is still there.
                        new Handler().postDelayed(() -> {
                            if (pageVideo == 1 && !isDestroyed()) {
                                RecyclerView.LayoutManager layoutManager = binding.rvVideo.getLayoutManager();
                                View snapView = snapHelper.findSnapView(layoutManager);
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
                                if (videoBeans.size() > 0) {
                                    if (iv_img != null) {
                                        iv_img.setVisibility(View.VISIBLE);
                                    }
                                    // After a reload the feed restarts at row 0, so oldPosition is
                                    // set to 0 before setPlay reads it.
                                    oldPosition = 0;
                                    LogUtils.e("old  " + oldPosition);
                                    setPlay(snapView);
                                }
                                // A reload that brings no videos leaves no row for the danmaku.
                                if (snapView == null) {
                                    return;
                                }
                                if (danmakuView == null) {
                                    danmakuView = (IDanmakuView) snapView.findViewById(R.id.danmakuView);
                                    setDanMu(oldPosition);
                                } else {
                                    danmakuView.release();
                                    danmakuView = null;
                                    danmakuView = (IDanmakuView) snapView.findViewById(R.id.danmakuView);
                                    setDanMu(oldPosition);
                                }
                            }
                        }, 100);
                    }
                })
                .error((code, msg) -> {
                    // Rolls back a failed load-more. If page 3 fails, pageVideo returns to 2, and
                    // the next settle on the last row asks for page 3 again.
                    if (pageVideo > 1) pageVideo--;
                })
                .failure(() -> {
                    if (pageVideo > 1) pageVideo--;
                })
                .build()
                .get();
    }

    /**
     * The play toggle also calls this directly. It hides the play icon and resumes the view and
     * the player. The danmaku resumes only if it is prepared and paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (iv_play != null) {
            iv_play.setVisibility(View.GONE);
        }
        if (videoView != null) {
            videoView.onResume();
        }
        if (vodPlayer != null) {
            vodPlayer.resume();
        }
        if (danmakuView != null && danmakuView.isPrepared() && danmakuView.isPaused()) {
            danmakuView.resume();
        }
    }

    /**
     * Pauses without stopping, so onResume continues from the same point. The danmaku is paused
     * only once it is prepared.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.onPause();
        }
        if (vodPlayer != null) {
            vodPlayer.pause();
        }
        if (danmakuView != null && danmakuView.isPrepared()) {
            danmakuView.pause();
        }
    }

    /**
     * Stops the player and releases the danmaku view. The nulled fields and the isDestroyed checks
     * in the delayed tasks keep later callbacks from restarting playback.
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
        if (danmakuView != null) { // DanmakuView在使用时，具备 Activity 的生命周期
            danmakuView.release();
            danmakuView = null;
        }
    }

    /**
     * Since autoplay is off, the prepared event is what starts playback, and only for the current
     * player. The first video frame hides the cover of the current player's row. At the end of
     * playback, resume is called on the current player.
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
            LogUtils.e("test =onPlayEvent==PLAY_EVT_VOD_PLAY_PREPARED=== " + index);
            if (vodPlayer == player) {
                vodPlayer.resume();
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            LogUtils.e("test =onPlayEvent==PLAY_EVT_PLAY_BEGIN=== " + index);
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            if (vodPlayer == player) {
                if (iv_img != null) {
                    iv_img.setVisibility(View.GONE);
                }
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            LogUtils.e("=onPlayEvent==PLAY_EVT_PLAY_END===");
            if (vodPlayer != null) {
                vodPlayer.resume();
            }
        }
    }

    /**
     * Network status reports are ignored.
     */
    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }
}
