/*
 * One page of a vertical video feed. It plays a single looping video, shows the author, caption
 * and like/share/comment counts, and runs a scrolling overlay of comment text that it fetches page
 * by page. isFlag marks the page as the one on screen; onResume, the player events and overlay
 * paging all check it, and setFlag and initPlayer are the public hooks for changing it. Like,
 * follow and collect each send a toggle request and then call getVideoInfo(type), which refetches
 * the video and redraws only the part named by type. Two LiveEventBus channels keep every live
 * page in step: "refresh_attention" for follow state and "danmu_switch" for the overlay switch.
 */
package com.syrerix.myxz.ui.fragment.home;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseFragment;
import com.syrerix.myxz.bean.video.CommentBean;
import com.syrerix.myxz.bean.video.VideoBean;
import com.syrerix.myxz.databinding.RvItemHome2Binding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.RestCreator;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.net.result.PageBean;
import com.syrerix.myxz.ui.activity.goods.GoodsDetailsActivity;
import com.syrerix.myxz.ui.activity.video.CommentActivity;
import com.syrerix.myxz.ui.activity.video.PrivateUserActivity;
import com.syrerix.myxz.ui.activity.video.PublishActivity;
import com.syrerix.myxz.ui.activity.video.ReportTypeActivity;
import com.syrerix.myxz.ui.activity.video.UserHomeActivity;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.utils.LoadingDialog;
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
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * Implements ITXVodPlayListener so the player set up in initView reports its events to onPlayEvent
 * and onNetStatus here.
 */
public class Video3ItemFragment extends BaseFragment implements ITXVodPlayListener {
    /**
     * onCreateView appends the page index, so each page has its own tag. That tag is set on this
     * page's requests and passed to RestCreator.markPageAlive and markPageDestroy.
     */
    private String TAG = Video3ItemFragment.class.getName();
    private RvItemHome2Binding binding;
    private TXVodPlayer vodPlayer;

    private Activity activity;
    private VideoBean video;
    private int index;
    /**
     * Index of the page that should start as the visible one. initView compares it with index.
     */
    private int initCurr;
    /**
     * True only while this page is the visible one. onResume, the cover-hiding events, the
     * resume/pause choice on event 2013, overlay paging in drawingFinished and the restart in the
     * "danmu_switch" observer all check it.
     */
    private boolean isFlag = false;

    /**
     * Overlay paging state. page is 1-based and each request asks for size items, so page 2 covers
     * items 31 to 60.
     */
    private int page = 1;
    private int size = 30;
    /**
     * Set after each page loads to page < totalPage. With 3 pages in all, page 2 gives true and
     * page 3 gives false; drawingFinished asks for the next page only while this is true.
     */
    private boolean isMoreDan = false;
    /**
     * Starts true. danmakuShown clears it and drawingFinished sets it again, so reStartDanMu only
     * acts when the overlay has nothing left on screen.
     */
    private boolean isFinished = true;
    /**
     * Every overlay item loaded so far, across all pages. Loading page 1 clears it first, so a
     * reload replaces the list instead of growing it.
     */
    private List<CommentBean> commentBeans = new ArrayList<>();
    /**
     * Position of the next item that xunhuan posts. It resets to 0 once the end of the list is
     * reached.
     */
    private int danmuIndex = 0;
    /**
     * Stops getDan from sending a second request while one is pending. Each of the three callbacks
     * clears it, so a failed request never blocks later loads.
     */
    private boolean isDanLoading = false;

    private DanmakuContext mContext;
    private BaseDanmakuParser mParser;
    /**
     * Passed to setCacheStuffer in initDamu together with SimpleTextCacheStuffer. Its callbacks
     * are empty, so items are drawn as plain text with no extra preparation or release.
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

    private Dialog mDialog;

    /**
     * Download progress dialog and its bar, both built once in initCOS. Only showDown and its
     * callbacks show or dismiss the dialog.
     */
    private Dialog downloadDialog;
    /**
     * showShare points these two fields at the collect entry of each new sheet it builds.
     * getVideoInfo(1) writes to them, so a collect refresh updates the most recent sheet.
     */
    private ImageView iv_share9;
    private TextView tv_share9;
    private RoundProgressBar progressBar;

    /**
     * Reports the result of every share started in getVideoShareUrl with a centered toast:
     * success, failure or cancel. onStart does nothing.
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

    /**
     * Set by initCOS. It is both the folder showDown saves into and the folder the media-scan
     * broadcast points at.
     */
    private File downloadParentDir;
    /**
     * Non-null only while a download is running. showDown does nothing while it is set; onSuccess
     * and onFail clear it.
     */
    private COSXMLDownloadTask cosxmlDownloadTask = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RvItemHome2Binding.inflate(inflater);
        activity = getActivity();
        // The arguments come from newInstance. The fragment assumes they exist and that "video"
        // holds a VideoBean, since video is read without a null check in initView.
        video = (VideoBean) getArguments().getSerializable("video");
        index = getArguments().getInt("index", 0);
        initCurr = getArguments().getInt("initCurr", 0);
        // For example, index 3 makes the tag the class name followed by "3". This must run before
        // markPageAlive and before any request is tagged.
        TAG += index;
        RestCreator.markPageAlive(TAG);
        mDialog = LoadingDialog.createLoadingDialog(activity, "");
        // Pads the overlay layer down by the status bar height so overlay text does not slide
        // under the status bar.
        binding.layouotDan.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        initView();
        // Bound to this fragment's lifecycle. When any page follows or unfollows this author, this
        // page refetches the video with type 3, which redraws only the follow button.
        LiveEventBus.get("refresh_attention", String.class).observe(this, data -> {
            if (video.getUserId().equals(data)) {
                getVideoInfo(3);
            }
        });
        return binding.getRoot();
    }

    private void initView() {
        // Each page gets its own player. onDestroy stops it and sets it to null, which is why
        // later methods check for null.
        vodPlayer = new TXVodPlayer(activity);
        vodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
        vodPlayer.setRenderMode(0);
        vodPlayer.setVodListener(this);
        TXVodPlayConfig v_config = new TXVodPlayConfig();
        File v_out = activity.getExternalFilesDir(null);
        // The cache folder is set only when app-specific external storage is available; otherwise
        // the player keeps its default.
        if (v_out != null)
            v_config.setCacheFolderPath(v_out.getAbsolutePath() + "/mycache");
        // Keeps at most 5 cached videos.
        v_config.setMaxCacheItems(5);
        vodPlayer.setConfig(v_config);
        // With autoplay off, startPlay below only loads the video. Playback begins when onResume
        // calls resume or when event 2013 arrives while isFlag is true.
        vodPlayer.setAutoPlay(false);
        vodPlayer.setLoop(true);
        vodPlayer.setPlayerView(binding.videoPlayer);
        // Every page calls startPlay as soon as it is created, so pages next to the visible one
        // load too. onPlayEvent then keeps them paused.
        vodPlayer.startPlay(video.getUrl());

        binding.tvAuthor.setText(TextUtils.isEmpty(video.getUserName()) ? "" : "@" + video.getUserName());
        binding.tvTime.setText(TextUtils.isEmpty(video.getCreateTime()) ? "" : video.getCreateTime());
        binding.tvContent.setText(TextUtils.isEmpty(video.getIntro()) ? "" : video.getIntro());
        GlideUtils.glideLoad(activity, video.getHeadImage(), binding.ivHead, R.mipmap.img_default_head);

        // An empty count or "0" shows the label instead of a number. "0" shows "点赞", while "12"
        // shows "12". The share and comment counts below follow the same rule.
        binding.tvLikeCount.setText(TextUtils.isEmpty(video.getThumbsNumber()) ? "点赞" : video.getThumbsNumber().equals("0") ? "点赞" : video.getThumbsNumber());
        binding.tvShareCount.setText(TextUtils.isEmpty(video.getShareNumber()) ? "分享" : video.getShareNumber().equals("0") ? "分享" : video.getShareNumber());
        binding.tvCommentCount.setText(TextUtils.isEmpty(video.getEvaluateNumber()) ? "评论" : video.getEvaluateNumber().equals("0") ? "评论" : video.getEvaluateNumber());

        // Only "1" shows the selected like icon. Null, empty and any other value show the plain
        // icon.
        String isThumbs = TextUtils.isEmpty(video.getIsThumbs()) ? "" : video.getIsThumbs();
        if (isThumbs.equals("1")) {
            binding.ivLike.setImageResource(R.mipmap.icon_like_selected);
        } else {
            binding.ivLike.setImageResource(R.mipmap.icon_like);
        }
        // The follow button is hidden when the author is already followed, or when the author's id
        // equals the "uid" saved in preferences, so users never see a button to follow themselves.
        String isAttention = TextUtils.isEmpty(video.getIsAttention()) ? "" : video.getIsAttention();
        if (isAttention.equals("1")) {
            binding.ivAttention.setVisibility(View.GONE);
        } else {
            if (video.getUserId().equals(DBSharedPreferences.getPreferences().getResultString("uid", ""))) {
                binding.ivAttention.setVisibility(View.GONE);
            } else {
                binding.ivAttention.setVisibility(View.VISIBLE);
            }
        }
        // A video with a goods id swaps the right-hand action column for the advert label.
        // Clicking the label opens the goods page.
        if (TextUtils.isEmpty(video.getGoodsId())) {
            binding.tvAdvert.setVisibility(View.GONE);
            binding.layoutRight.setVisibility(View.VISIBLE);
        } else {
            binding.layoutRight.setVisibility(View.GONE);
            binding.tvAdvert.setVisibility(View.VISIBLE);
        }

        // Only the page whose index equals initCurr starts as the visible one. isFlag is set
        // before onResume() is called by hand, because every step in onResume is guarded by
        // isFlag; without it the first page would load but never start playing. Made again off
        // screen (the pager had given up its view), the start page stays silent.
        if (index == initCurr && getUserVisibleHint()) {
            isFlag = true;
            onResume();
            // Asks for the first overlay page when the overlay is switched on. Usually the
            // onResume call above has already started that request through reStartDanMu, and then
            // isDanLoading makes this call return at once.
            if (DBSharedPreferences.getPreferences().getResultBoolean("is_dan", false)) {
                page = 1;
                getDan();
            }
        }
        // Must run before initDamu, which wires the click listeners that can lead to showDown
        // using the download dialog and folder.
        initCOS();
        initDamu();
        // A double tap can only like, never unlike, and only when isThumbs is exactly "0". It sets
        // "1" locally before sending the request, so a second double tap before the reply sends no
        // second toggle. The reply then replaces video with the server's copy.
        binding.loveView.setOnClickDoubleCallBack(() -> {
            String isThumbs1 = TextUtils.isEmpty(video.getIsThumbs()) ? "" : video.getIsThumbs();
            if (isThumbs1.equals("0")) {
                video.setIsThumbs("1");
                setLike();
            }
        });
        // A single tap toggles between pause and resume and shows the play icon while paused.
        binding.loveView.setOnClickCallBack(() -> {
            if (vodPlayer.isPlaying()) {
                binding.ivPlay.setVisibility(View.VISIBLE);
                vodPlayer.pause();
            } else {
                binding.ivPlay.setVisibility(View.GONE);
                vodPlayer.resume();
            }
        });
        // This event is posted by the iv_dan click, and every live page receives it. The handler
        // ignores the payload and reads the saved switch. Each page shows or hides its overlay,
        // but only the visible page restarts the feed.
        LiveEventBus.get("danmu_switch", String.class).observe(this, data -> {
            if (DBSharedPreferences.getPreferences().getResultBoolean("is_dan", false)) {
                binding.ivDan.setImageResource(R.mipmap.icon_dan_open);
                binding.danmakuView.show();
                if (isFlag) {
                    reStartDanMu();
                }
            } else {
                binding.ivDan.setImageResource(R.mipmap.icon_dan_closed);
                binding.danmakuView.hide();
            }
        });
    }

    /**
     * 获取弹幕数据
     */
    private void getDan() {
        // Returns at once while a request is pending. This matters because onResume, initView,
        // drawingFinished and reStartDanMu can all call it close together.
        if (isDanLoading)
            return;
        isDanLoading = true;
        Map<String, Object> params = new HashMap<>();
        params.put("videoId", video.getId());
        params.put("page", page);
        params.put("size", size);
        RestClient.builder()
                .url("video/advert")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    isDanLoading = false;
                    BaseDataResponse<PageBean<CommentBean>> pageBeanBaseDataResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<PageBean<CommentBean>>>() {
                    });
                    // A reply with no data changes nothing: page, isMoreDan and the list all stay
                    // as they were.
                    if (pageBeanBaseDataResponse.getData() != null) {
                        PageBean<CommentBean> pageData = pageBeanBaseDataResponse.getData();
                        isMoreDan = (page < pageData.getTotalPage()) ? true : false;
                        if (page == 1)
                            commentBeans.clear();
                        // start is the size before the new items are added, so only new items are
                        // posted. For example, with 30 items held, page 2 adds 30 more and items
                        // 30 to 59 are posted.
                        int start = commentBeans.size();
                        if (pageData.getList() != null)
                            commentBeans.addAll(pageData.getList());
                        danmuIndex = start;
                        xunhuan(start);
                    }
                })
                .error((code, msg) -> {
                    isDanLoading = false;
                })
                .failure(() -> {
                    isDanLoading = false;
                })
                .build()
                .get();
    }

    /**
     * The argument is only used for the bounds check; the body reads danmuIndex. Each item is
     * posted 300 ms after the previous one, so a full page of 30 takes about 9 s. Items with null
     * or empty content are skipped but still use their 300 ms slot. The body checks danmuIndex
     * again: a page-1 reload may have emptied the list in the meantime.
     */
    private void xunhuan(int i) {
        // new Handler() binds to the looper of the calling thread. Each step posts the next one,
        // so only one chain is needed to work through the list.
        if (i < commentBeans.size()) {
            new Handler().postDelayed(() -> {
                CommentBean bean = danmuIndex < commentBeans.size() ? commentBeans.get(danmuIndex) : null;
                if (bean != null && !TextUtils.isEmpty(bean.getContent())) {
                    addDanmu(bean.getContent());
                }
                danmuIndex += 1;
                xunhuan(danmuIndex);
            }, 300);
        } else {
            // Rewinding to 0 at the end lets reStartDanMu and a later page load start from a known
            // position.
            danmuIndex = 0;
        }
    }

    private void initDamu() {
        // Scrolling right-to-left items use at most 3 lines. Overlap prevention is on for both
        // scrolling and top-fixed items.
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 3);
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);
        mContext = DanmakuContext.create();
        // No outline or shadow style, duplicate merging off, scroll speed and text size both
        // scaled by 1.2, and a 40-pixel gap between items.
        mContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_NONE, 3)
                .setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.2f)
                .setScaleTextSize(1.2f)
                .setCacheStuffer(new SimpleTextCacheStuffer(), mCacheStufferAdapter)
                .setMaximumLines(maxLinesPair)
                .preventOverlapping(overlappingEnablePair)
                .setDanmakuMargin(40);
        // The parser always returns an empty set, so the view starts with no items. Everything
        // shown comes from addDanmu.
        mParser = new BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return new Danmakus();
            }
        };
        binding.danmakuView.setCallback(new master.flame.danmaku.controller.DrawHandler.Callback() {
            @Override
            public void updateTimer(DanmakuTimer timer) {
            }

            @Override
            public void drawingFinished() {
                // Called when the view has no more items to draw. If this page is visible and more
                // pages exist, the next page is fetched, so paging is driven by the overlay
                // running dry rather than by a timer.
                isFinished = true;
                if (isFlag && isMoreDan) {
                    page += 1;
                    getDan();
                }
            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {
                isFinished = false;
                LogUtils.e("danmu danmakuShown");
            }

            @Override
            public void prepared() {
                // The view starts drawing as soon as prepare finishes.
                binding.danmakuView.start();
            }
        });
        binding.danmakuView.prepare(mParser, mContext);
        binding.danmakuView.showFPS(false);
        binding.danmakuView.enableDanmakuDrawingCache(true);
        // Sets the initial icon and visibility from the saved switch. Later changes arrive through
        // "danmu_switch".
        if (DBSharedPreferences.getPreferences().getResultBoolean("is_dan", false)) {
            binding.ivDan.setImageResource(R.mipmap.icon_dan_open);
            binding.danmakuView.show();
        } else {
            binding.ivDan.setImageResource(R.mipmap.icon_dan_closed);
            binding.danmakuView.hide();
        }

        // Every clickable view in the page goes through onClick, which picks the action by view
        // id.
        binding.tvAdvert.setOnClickListener(this::onClick);
        binding.btnLike.setOnClickListener(this::onClick);
        binding.ivAttention.setOnClickListener(this::onClick);
        binding.tvShareCount.setOnClickListener(this::onClick);
        binding.tvCommentCount.setOnClickListener(this::onClick);
        binding.layoutUser.setOnClickListener(this::onClick);
        binding.ivDan.setOnClickListener(this::onClick);
    }

    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.tv_share_count:
                showShare();
                break;
            case R.id.tv_comment_count:
                // Request code 2 ties this to onActivityResult, which refetches everything with
                // getVideoInfo(0) so the comment count matches on return.
                startActivityForResult(new Intent(activity, CommentActivity.class)
                        .putExtra("videoId", video.getId())
                        .putExtra("video_url", video.getUrl())
                        .putExtra("video_img", video.getSurfaceImage()), 2);
                activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                break;
            case R.id.btn_like:
                setLike();
                break;
            case R.id.layout_user:
                AppUtils.startActivity(activity, new Intent(activity, UserHomeActivity.class)
                        .putExtra("user_id", video.getUserId()), false);
                break;
            case R.id.iv_attention:
                setAttention();
                break;
            case R.id.tv_advert:
                AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class)
                        .putExtra("id", video.getGoodsId()), false);
                break;
            case R.id.iv_dan:
                // Flips the saved switch, then posts an empty string. Listeners read the saved
                // value, not the payload, so the order of these two lines matters.
                boolean dan = !DBSharedPreferences.getPreferences().getResultBoolean("is_dan", false);
                DBSharedPreferences.getPreferences().saveResultBoolean("is_dan", dan);
                LiveEventBus.get("danmu_switch").post("");
                break;
        }
    }

    /**
     * Toggles follow on the server. On success it posts the author id on "refresh_attention".
     * Every page, this one included, that shows the same author then refreshes its follow button.
     * Errors and failures leave the UI unchanged.
     */
    private void setAttention() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", video.getUserId());
        RestClient.builder()
                .url("user/attention/saveCancel")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    LiveEventBus.get("refresh_attention").post(video.getUserId() + "");
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    /***
     * 向弹幕View中添加一条弹幕
     * **/
    private void addDanmu(String content) {
        // Each item is scheduled 1000 ms ahead of the view's current time, so it enters shortly
        // after being added and not in the past.
        long time = binding.danmakuView.getCurrentTime() + 1000;
        BaseDanmaku danmaku = mContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        // A null item from the factory means nothing is added.
        if (danmaku == null || binding.danmakuView == null) {
            return;
        }
        danmaku.text = content;
        danmaku.padding = 5;
        danmaku.priority = 0;
        danmaku.isLive = true;
        danmaku.setTime(time);
        // Text size scales with screen density. At density 3.0 it is 15 × 2.4 = 36.
        danmaku.textSize = 15 * (mParser.getDisplayer().getDensity() - 0.6f);
        // A slightly transparent white: alpha e5 over ffffff.
        danmaku.textColor = Color.parseColor("#e5ffffff");
        binding.danmakuView.addDanmaku(danmaku);
    }

    /**
     * Rewinds to the start and pauses through onPause, which is not gated by isFlag. isFlag itself
     * is not changed here.
     */
    public void initPlayer() {
        if (vodPlayer != null) {
            vodPlayer.seek(0);
            onPause();
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
        // For events 2004 and 2003, the cover image is hidden only if this page is the visible
        // one, so pages that are not on screen keep their cover.
        if (i == 2004) {
            if (isFlag) {
                binding.ivImg.setVisibility(View.GONE);
            }
        } else if (i == 2005
                || i == 2007
                || i == 2014
                || i == 2006
                || i == -2301
                || i == -2305
                || i == 2101
                || i == 2102
                || i == 2103
                || i == 2106) {
        } else if (i == 2013) {
            // Acts only on events from this page's own player. The visible page resumes and every
            // other page pauses, so preloaded neighbours stay silent.
            if (vodPlayer == txVodPlayer) {
                if (isFlag) {
                    vodPlayer.resume();
                } else {
                    vodPlayer.pause();
                }
            }
        } else if (i == 2003) {
            if (vodPlayer == txVodPlayer) {
                if (isFlag)
                    binding.ivImg.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }

    public boolean isFlag() {
        return isFlag;
    }

    /**
     * Only stores the value. Playback and the overlay follow it at the next onResume, onPause or
     * player event.
     */
    public void setFlag(boolean flag) {
        isFlag = flag;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing after super.onResume runs unless this page is the visible one. That is why
        // initView sets isFlag before calling this method directly.
        if (isFlag) {
            if (binding.videoPlayer != null)
                binding.videoPlayer.onResume();
            if (vodPlayer != null)
                vodPlayer.resume();
            // The overlay is resumed only if it has finished preparing and is paused. When
            // initView calls this method directly, before initDamu, this step is skipped.
            if (binding.danmakuView != null && binding.danmakuView.isPrepared() && binding.danmakuView.isPaused()) {
                binding.danmakuView.resume();
            }
            if (video != null && DBSharedPreferences.getPreferences().getResultBoolean("is_dan", false))
                reStartDanMu();
            if (binding.ivPlay != null)
                binding.ivPlay.setVisibility(View.GONE);
        }
    }

    /**
     * Runs only when isFinished is true. Cached items are replayed from the start; with an empty
     * cache, page 1 is requested again.
     */
    public void reStartDanMu() {
        if (isFinished) {
            if (commentBeans.size() > 0) {
                danmuIndex = 0;
                xunhuan(0);
            } else {
                page = 1;
                getDan();
            }
        }
    }

    @Override
    public void onPause() {
        // Not gated by isFlag: every page pauses its video view, player and prepared overlay.
        super.onPause();
        if (binding.videoPlayer != null)
            binding.videoPlayer.onPause();
        if (vodPlayer != null)
            vodPlayer.pause();
        if (binding.danmakuView != null && binding.danmakuView.isPrepared()) {
            binding.danmakuView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same indexed tag that was registered in onCreateView.
        RestCreator.markPageDestroy(TAG);
        if (binding.videoPlayer != null)
            binding.videoPlayer.onDestroy();
        if (vodPlayer != null) {
            // stopPlay(true) stops playback, and the null lets every later null check skip the
            // player.
            vodPlayer.stopPlay(true);
            vodPlayer = null;
        }
        if (binding.danmakuView != null) {
            binding.danmakuView.release();
        }
    }

    /**
     * 点赞
     */
    private void setLike() {
        // Toggles the like on the server. Success, error and failure all refetch with type 2, so
        // the icon and count end up showing the server's state even when the toggle fails.
        Map<String, Object> params = new HashMap<>();
        params.put("videoId", video.getId());
        RestClient.builder()
                .url("video/thumbs/saveCancel")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    getVideoInfo(2);
                })
                .failure(() -> {
                    MyToast.showCenterShort(activity, "点赞失败");
                    getVideoInfo(2);
                })
                .error((code, msg) -> {
                    MyToast.showCenterShort(activity, "点赞失败");
                    getVideoInfo(2);
                })
                .build()
                .get();
    }

    /**
     * 展示分享弹框
     */
    private void showShare() {
        // A new sheet is built each time it is opened. The collect entry's views are stored in
        // fields so getVideoInfo(1) can update them after a toggle.
        View view = getLayoutInflater().inflate(R.layout.dialog_share, null);
        Dialog dialog = MyDialog.myBottomDialog(activity, view);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnShare1 = view.findViewById(R.id.btn_share1);
        TextView btnShare2 = view.findViewById(R.id.btn_share2);
        TextView btnShare3 = view.findViewById(R.id.btn_share3);
        TextView btnShare4 = view.findViewById(R.id.btn_share4);
        TextView btnShare5 = view.findViewById(R.id.btn_share5);
        TextView btnShare6 = view.findViewById(R.id.btn_share6);
        TextView btnShare7 = view.findViewById(R.id.btn_share7);
        TextView btnShare8 = view.findViewById(R.id.btn_share8);
        LinearLayout btnShare9 = view.findViewById(R.id.btn_share9);
        tv_share9 = view.findViewById(R.id.tv_share9);
        iv_share9 = view.findViewById(R.id.iv_share9);
        // Only "1" shows the selected icon and "已收藏"; any other value, including null, shows "收藏".
        if (video != null) {
            String isCollect = TextUtils.isEmpty(video.getIsCollect()) ? "" : video.getIsCollect();
            if (isCollect.equals("1")) {
                iv_share9.setImageResource(R.mipmap.icon_share_sc_selected);
                tv_share9.setText("已收藏");
            } else {
                iv_share9.setImageResource(R.mipmap.icon_share_sc);
                tv_share9.setText("收藏");
            }
        }

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        // Entries 1, 2, 7 and 8 close the sheet at once. Entries 3 to 6 close it only after the
        // share link arrives, and entry 9 keeps it open so the collect label can update in place.
        btnShare1.setOnClickListener(v -> {
            dialog.dismiss();
            AppUtils.startActivity(activity, new Intent(activity, PrivateUserActivity.class)
                    .putExtra("video", video), false);
        });
        btnShare2.setOnClickListener(v -> {
            dialog.dismiss();
            AppUtils.startActivity(activity, new Intent(activity, PublishActivity.class)
                    .putExtra("type", 1)
                    .putExtra("videoId", video.getId())
                    .putExtra("uploadVideoUrl", video.getUrl())
                    .putExtra("uploadImgUrl", video.getSurfaceImage()), false);
        });
        btnShare3.setOnClickListener(v -> {
            if (video == null) {
                MyToast.showCenterShort(activity, "分享失败");
                return;
            }
            // Entries 3, 4, 5 and 6 pass codes 2, 1, 4 and 3. getVideoShareUrl maps these to a
            // target platform.
            getVideoShareUrl(dialog, 2);
        });
        btnShare4.setOnClickListener(v -> {
            if (video == null) {
                MyToast.showCenterShort(activity, "分享失败");
                return;
            }
            getVideoShareUrl(dialog, 1);
        });
        btnShare5.setOnClickListener(v -> {
            if (video == null) {
                MyToast.showCenterShort(activity, "分享失败");
                return;
            }
            getVideoShareUrl(dialog, 4);
        });
        btnShare6.setOnClickListener(v -> {
            if (video == null) {
                MyToast.showCenterShort(activity, "分享失败");
                return;
            }
            getVideoShareUrl(dialog, 3);
        });
        btnShare7.setOnClickListener(v -> {
            dialog.dismiss();
            AppUtils.startActivity(activity, new Intent(activity, ReportTypeActivity.class)
                    .putExtra("video_id", video.getId()), false);
        });
        btnShare8.setOnClickListener(v -> {
            dialog.dismiss();
            // With no video url there is nothing to download, so no permission request is made.
            if (TextUtils.isEmpty(video.getUrl())) {
                return;
            }
            // Storage permission must be granted before showDown. A refusal only shows a toast.
            AndPermission.with(this)
                    .runtime()
                    .permission(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .onGranted(permissions -> showDown())
                    .onDenied(permissions -> MyToast.showCenterShort(activity, "请授予相关权限"))
                    .start();
        });
        btnShare9.setOnClickListener(v -> {
            if (video == null) {
                return;
            }
            setCollect();
        });
    }

    /**
     * Fetches a share link for the video and builds a web card from it. The title is the author
     * name, the thumbnail is the cover (or a bundled image when there is none) and the description
     * is the caption.
     */
    private void getVideoShareUrl(Dialog dialog, int i) {
        Map<String, Object> params = new HashMap<>();
        params.put("videoId", video.getId());
        RestClient.builder()
                .url("sys/app/videoShareUrl")
                .params(params)
                .success(response -> {
                    BaseDataResponse<String> baseDataResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<String>>() {
                    });
                    UMImage image = TextUtils.isEmpty(video.getSurfaceImage()) ? new UMImage(activity, R.mipmap.img_share) : new UMImage(activity, video.getSurfaceImage());
                    UMWeb web = new UMWeb(baseDataResponse.getData());
                    web.setTitle(video.getUserName() + "");
                    web.setThumb(image);  //缩略图
                    web.setDescription(TextUtils.isEmpty(video.getIntro()) ? "" : video.getIntro());//描述
                    // Code 1 goes to WEIXIN, 2 to WEIXIN_CIRCLE, 3 to QQ, and any other code to
                    // QZONE.
                    if (i == 1) {
                        new ShareAction(activity)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .share();
                    } else if (i == 2) {
                        new ShareAction(activity)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .share();
                    } else if (i == 3) {
                        new ShareAction(activity)
                                .setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .share();
                    } else {//QQ空间
                        new ShareAction(activity)
                                .setPlatform(SHARE_MEDIA.QZONE)
                                .withMedia(web)
                                .setCallback(shareListener)
                                .share();
                    }
                    // The sheet closes only after a successful reply. On error or failure it stays
                    // open with no message.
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
     * 收藏
     */
    private void setCollect() {
        // Toggles collect on the server. On success, getVideoInfo(1) redraws the collect entry of
        // the open sheet; on error or failure the label stays as it was.
        Map<String, Object> params = new HashMap<>();
        params.put("videoId", video.getId());
        RestClient.builder()
                .url("video/collect/saveCancel")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    getVideoInfo(1);
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    private void initCOS() {
        // Saves to the shared external storage root when it is mounted, and otherwise to the app's
        // internal files folder.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            downloadParentDir = Environment.getExternalStorageDirectory();
        } else {
            downloadParentDir = activity.getFilesDir();
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_down, null);
        downloadDialog = MyDialog.myCenterDialog1(activity, view);
        progressBar = view.findViewById(R.id.progressBar);
        // Cannot be cancelled, so the user cannot dismiss it while a download is still running.
        downloadDialog.setCancelable(false);
    }

    /**
     * Messages with what 0 carry a percentage in arg1. This handler, created on the thread that
     * builds the fragment, applies that value to progressBar.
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

    private void showDown() {
        // Starts only when no download is running. Taps during a download do nothing.
        if (cosxmlDownloadTask == null) {
            //创建下载任务
            File file = new File(video.getUrl());
            cosxmlDownloadTask = MyApplication.transferManager.download(activity, "YOUR_COS_BUCKET", file.getName(), downloadParentDir.toString(), "meiyin_download_" + file.getName());
            //设置下载进度回调
            cosxmlDownloadTask.setCosXmlProgressListener((complete, target) -> {
                // Whole-number percentage. For example, 25 of 200 bytes gives 12. A value of 100
                // is never sent, because onSuccess closes the dialog instead.
                int progress = (int) (100 * complete / target);
                if (progress < 100) {
                    Message message = new Message();
                    message.arg1 = progress;
                    message.arg2 = 100;
                    message.what = 0;
                    handler.sendMessage(message);
                }
            });
            //设置返回结果回调
            cosxmlDownloadTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    // Clearing the task lets another download start.
                    cosxmlDownloadTask = null;
                    // Asks the media scanner to index the saved file so other apps can find it.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(new File(downloadParentDir, "meiyin_download_" + file.getName())));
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
            //设置任务状态回调, 可以查看任务过程
            cosxmlDownloadTask.setTransferStateListener(state -> {
                LogUtils.e("state=>" + state);
            });
            downloadDialog.show();
        }
    }

    /**
     * type picks what to redraw: 1 the collect entry of the share sheet, 2 the like icon and
     * count, 3 the follow button, and any other value (0 here) the whole header.
     */
    private void getVideoInfo(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", video.getId());
        RestClient.builder()
                .url("video/info")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    BaseDataResponse<VideoBean> dataBeanBaseDataResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<VideoBean>>() {
                    });
                    // A reply without data keeps the old video and changes nothing on screen.
                    if (dataBeanBaseDataResponse.getData() != null) {
                        // Replaces the whole video object, so later actions use the refreshed
                        // fields.
                        video = dataBeanBaseDataResponse.getData();
                        if (type == 1) {
                            String isCollect = TextUtils.isEmpty(video.getIsCollect()) ? "" : video.getIsCollect();
                            if (isCollect.equals("1")) {
                                // Type 1 is requested only from setCollect, which is reached only
                                // from the share sheet, so showShare has already set these views.
                                iv_share9.setImageResource(R.mipmap.icon_share_sc_selected);
                                tv_share9.setText("已收藏");
                            } else {
                                iv_share9.setImageResource(R.mipmap.icon_share_sc);
                                tv_share9.setText("收藏");
                            }
                        } else if (type == 2) {
                            binding.tvLikeCount.setText(TextUtils.isEmpty(video.getThumbsNumber()) ? "点赞" : video.getThumbsNumber().equals("0") ? "点赞" : video.getThumbsNumber());
                            String isThumbs = TextUtils.isEmpty(video.getIsThumbs()) ? "" : video.getIsThumbs();
                            if (isThumbs.equals("1")) {
                                binding.ivLike.setImageResource(R.mipmap.icon_like_selected);
                            } else {
                                binding.ivLike.setImageResource(R.mipmap.icon_like);
                            }
                        } else if (type == 3) {
                            String isAttention = TextUtils.isEmpty(video.getIsAttention()) ? "" : video.getIsAttention();
                            if (isAttention.equals("1")) {
                                binding.ivAttention.setVisibility(View.GONE);
                            } else {
                                if (video.getUserId().equals(DBSharedPreferences.getPreferences().getResultString("uid", ""))) {
                                    binding.ivAttention.setVisibility(View.GONE);
                                } else {
                                    binding.ivAttention.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {//0
                            binding.tvAuthor.setText(TextUtils.isEmpty(video.getUserName()) ? "" : "@" + video.getUserName());
                            binding.tvTime.setText(TextUtils.isEmpty(video.getCreateTime()) ? "" : video.getCreateTime());
                            binding.tvContent.setText(TextUtils.isEmpty(video.getIntro()) ? "" : video.getIntro());
                            GlideUtils.glideLoad(activity, video.getHeadImage(), binding.ivHead, R.mipmap.img_default_head);

                            binding.tvLikeCount.setText(TextUtils.isEmpty(video.getThumbsNumber()) ? "点赞" : video.getThumbsNumber().equals("0") ? "点赞" : video.getThumbsNumber());
                            binding.tvShareCount.setText(TextUtils.isEmpty(video.getShareNumber()) ? "分享" : video.getShareNumber().equals("0") ? "分享" : video.getShareNumber());
                            binding.tvCommentCount.setText(TextUtils.isEmpty(video.getEvaluateNumber()) ? "评论" : video.getEvaluateNumber().equals("0") ? "评论" : video.getEvaluateNumber());

                            String isThumbs = TextUtils.isEmpty(video.getIsThumbs()) ? "" : video.getIsThumbs();
                            if (isThumbs.equals("1")) {
                                binding.ivLike.setImageResource(R.mipmap.icon_like_selected);
                            } else {
                                binding.ivLike.setImageResource(R.mipmap.icon_like);
                            }
                            String isAttention = TextUtils.isEmpty(video.getIsAttention()) ? "" : video.getIsAttention();
                            if (isAttention.equals("1")) {
                                binding.ivAttention.setVisibility(View.GONE);
                            } else {
                                if (video.getUserId().equals(DBSharedPreferences.getPreferences().getResultString("uid", ""))) {
                                    binding.ivAttention.setVisibility(View.GONE);
                                } else {
                                    binding.ivAttention.setVisibility(View.VISIBLE);
                                }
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 comes from the comment screen. The full refresh brings back the current counts
        // and flags.
        if (requestCode == 2) {
            getVideoInfo(0);
        }
    }

    /**
     * Stores the page index, the starting page index and the video as arguments, which
     * onCreateView reads back.
     */
    public static Video3ItemFragment newInstance(int index, int initCurr, VideoBean videoBean) {
        Video3ItemFragment fragment = new Video3ItemFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("initCurr", initCurr);
        args.putSerializable("video", videoBean);
        fragment.setArguments(args);
        return fragment;
    }
}
