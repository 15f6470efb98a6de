/*
 * Shows one video with its comment thread and an optional follow-up ad. The screen plays the main
 * video and loads the video's details and the first page of comments. Load-more fetches further
 * pages. Buttons call the like, follow, share and comment endpoints, and a successful toggle
 * re-reads the video details in refresh mode. Comments and replies are written in a bottom dialog
 * that can hold @-mentions, which are picked in another activity and come back through
 * onActivityResult. When the main video ends, an ad video plays in a separate player, and
 * lifecycle and key callbacks route pause, resume and back handling to whichever player is active.
 */
package com.syrerix.myxz.ui.activity.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseActivity;
import com.syrerix.myxz.bean.video.AtUserBean;
import com.syrerix.myxz.bean.video.CommentBean;
import com.syrerix.myxz.bean.video.CommentReplayBean;
import com.syrerix.myxz.bean.video.VideoBean;
import com.syrerix.myxz.databinding.ActivityCommentBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.net.result.PageBean;
import com.syrerix.myxz.ui.activity.goods.GoodsDetailsActivity;
import com.syrerix.myxz.ui.adapter.CommentAdapter;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.utils.LogUtils;
import com.syrerix.myxz.utils.MyDialog;
import com.syrerix.myxz.utils.MyToast;
import com.syrerix.myxz.utils.ScreenUtils;
import com.syrerix.myxz.weight.at.MethodContext;
import com.syrerix.myxz.weight.at.User;
import com.syrerix.myxz.weight.at.Weibo;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentActivity extends BaseActivity implements SuperPlayerView.OnSuperPlayerViewCallback, ITXVodPlayListener{

    /**
     * Holds this activity itself, so that the lambdas and anonymous listeners below can use it as
     * their Context.
     */
    private Activity activity;

    private CommentAdapter commentAdapter;
    /**
     * Backing list handed to CommentAdapter. It is changed only in place (clear, add, set), so the
     * adapter keeps seeing the same instance.
     */
    private List<CommentBean> commentBeans = new ArrayList<>();
    private ActivityCommentBinding binding;
    /**
     * 1-based comment page number. initView sets it to 1, load-more increments it, and
     * getComment's error and failure paths roll it back.
     */
    private int page;
    private int size = 15;

    /**
     * All three values come from the launching Intent. video_url feeds the player and
     * PublishActivity, and video_img is passed on to PublishActivity only.
     */
    private String videoId,video_url,video_img;

    /**
     * Stays null until the first video/info response arrives, which is why several click handlers
     * bail out while it is null.
     */
    private VideoBean videoBean;

    /**
     * Mention helper, created lazily on the first showComment and then re-bound to each new
     * dialog's EditText.
     */
    private MethodContext method;
    /**
     * Always the most recently built comment dialog; the send callbacks dismiss it.
     */
    private Dialog commentDialog;

    /**
     * True while the ad layout is showing. onResume and onPause use it to choose which player to
     * drive.
     */
    private boolean isAds = false;
    /**
     * Created lazily in onEnd the first time an ad is needed, and reused for later ads.
     */
    private TXVodPlayer adVodPlayer;

    /**
     * Reads the video id, URL and cover image from the Intent, requests the video details, applies
     * the global player config, then builds the views. The config is applied before initView so it
     * is in place when playWithModel runs.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        MyApplication.addActivities(this);

        videoId = getIntent().getStringExtra("videoId");
        video_url = getIntent().getStringExtra("video_url");
        video_img = getIntent().getStringExtra("video_img");

        getVideoInfo(false);

        initSuperVodGlobalSetting();
        initView();
    }

    private void initView() {

        // The player is fed the Intent's URL directly, so playback can start before video/info
        // returns.
        SuperPlayerModel model = new SuperPlayerModel();
        // Tencent VOD app id
        model.appId = 0;
        model.title = "";
        model.url = video_url;

        binding.videoPlayer.playWithModel(model);
        getVideoInfo(false);

        binding.videoPlayer.setPlayerViewCallback(this);

        binding.rvComment.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // The adapter takes five callbacks in this order: comment avatar, comment body, expand
        // replies, reply body, reply avatar. The first three get the group position, and the last
        // two also get the child index into getEvaluateReplyVos().
        commentAdapter = new CommentAdapter(activity, commentBeans, (v, position) -> {
            //点击头像
            AppUtils.startActivity(activity, new Intent(activity, UserHomeActivity.class).putExtra("user_id", commentBeans.get(position).getEvaluateUserId()), false);
        }, (v, position) -> {
            //点击评论
            CommentBean commentBean = commentBeans.get(position);
            // Replying to a top-level comment passes empty lastId and lastUserId, so the send path
            // leaves those keys out of the request.
            showComment(1, commentBeans.get(position).getId(), TextUtils.isEmpty(commentBean.getEvaluateUserName()) ? "" : commentBean.getEvaluateUserName(), "", "", position, -1);
        }, (v, position) -> {
            CommentBean commentBean = commentBeans.get(position);
            // Marks this comment's replies as shown and redraws the whole list. The flag lives on
            // the bean, so it survives later notifyDataSetChanged calls but not a page-1 reload.
            commentBean.setShowReplay(true);
            commentBeans.set(position, commentBean);
            commentAdapter.notifyDataSetChanged();
        }, (v, position, childPosition) -> {
            CommentBean commentBean = commentBeans.get(position);
            CommentReplayBean replayBean = commentBean.getEvaluateReplyVos().get(childPosition);

            // Replying to a reply keeps the parent comment id as evaluateId and adds the reply's
            // own id and user id as lastId and lastUserId.
            showComment(1, commentBean.getId(), TextUtils.isEmpty(replayBean.getUserName()) ? "" : replayBean.getUserName(), replayBean.getId(), replayBean.getUserId(), position, childPosition);
        }, (v, position, childPosition) -> {
            //点击头像
            AppUtils.startActivity(activity, new Intent(activity, UserHomeActivity.class).putExtra("user_id", commentBeans.get(position).getEvaluateReplyVos().get(childPosition).getUserId()), false);
        });

        binding.rvComment.setAdapter(commentAdapter);

        // Pull-to-refresh is off, so the list only grows through load-more. Page 1 is loaded once,
        // below.
        binding.refresh.setEnableRefresh(false);
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // After a 500 ms delay the page is advanced and fetched. finishLoadMore runs right
            // after the request is started, so the footer closes before the response arrives.
            refreshLayout.getLayout().postDelayed(() -> {
                page++;
                getComment();

                refreshLayout.finishLoadMore();
            }, 500);
        });
        page = 1;
        getComment();

        findViewById(R.id.iv_back).setOnClickListener(this::onClick);
        binding.layoutLike.setOnClickListener(this::onClick);
        binding.ivShare.setOnClickListener(this::onClick);
        binding.btnAttention.setOnClickListener(this::onClick);
        binding.tvComment.setOnClickListener(this::onClick);

        binding.ivCloseAd.setOnClickListener(this::onClick);
        binding.ivDetailsAd.setOnClickListener(this::onClick);

    }

    /**
     * Single click router for the header, like, share, follow, comment and ad buttons. Like, share
     * and follow are ignored until videoBean has loaded.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppUtils.finishActivity(activity);
                break;
            case R.id.layout_like:
                //点赞
                if (videoBean == null) return;
                setLike();
                break;
            case R.id.iv_share:
                //分享
                if (videoBean == null) return;
                showShare();
                break;
            case R.id.btn_attention:
                //关注
                if (videoBean == null) return;
                setAttention();
                break;
            case R.id.tv_comment:
                //评论
                showComment(0, "", "", "", "", -1, -1);
                break;
            case R.id.iv_close_ad:
                // Closing the ad clears isAds first, so later onResume and onPause calls go back
                // to the main player, then pauses the ad and swaps the layouts back.
                isAds = false;
                if (adVodPlayer != null) {
                    if (binding.playerAd != null)
                        binding.playerAd.onPause();
                    if (adVodPlayer != null)
                        adVodPlayer.pause();
                }
                binding.layoutAd.setVisibility(View.GONE);
                binding.layoutVideo.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_details_ad:
                //广告商品详情
                AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", videoBean.getAdvertVideoGoodsId()), false);
                break;
        }
    }

    /**
     * Fetches video/info for videoId and repaints the like state, like count and follow button.
     * With isRefresh false it also fills in the author, signature, time and intro. The toggle
     * methods pass true because only the counters and state can have changed.
     */
    private void getVideoInfo(boolean isRefresh) {
        HashMap map = new HashMap();
        map.put("id", videoId);

        RestClient.builder()
                .url("video/info")
                .params(map)
                .tag(TAG)
                .success(result -> {
                    BaseDataResponse<VideoBean> response = JSON.parseObject(result, new TypeReference<BaseDataResponse<VideoBean>>() {
                    });
                    if (response.getData() != null) {
                        videoBean = response.getData();

                        // A null or empty isThumbs is treated as "", so only the exact string "1"
                        // shows the liked icon.
                        if ((TextUtils.isEmpty(videoBean.getIsThumbs()) ? "" : videoBean.getIsThumbs()).equals("1")) {
                            binding.ivLike.setImageResource(R.mipmap.icon_liked);
                        } else {
                            binding.ivLike.setImageResource(R.mipmap.icon_like1);
                        }
                        // A missing like count is displayed as 0.
                        binding.tvLikeCount.setText((TextUtils.isEmpty(videoBean.getThumbsNumber()) ? "0" : videoBean.getThumbsNumber()));

                        LogUtils.e("广告视频" + videoBean.getAdvertVideoUrl() + "  " + videoBean.getAdvertVideoGoodsId());

                        // The follow button is hidden when the video's user id equals the "uid"
                        // stored in shared preferences, so a user never sees a follow button on
                        // their own video.
                        if (!videoBean.getUserId().equals(DBSharedPreferences.getPreferences().getResultString("uid", ""))) {
                            if ((TextUtils.isEmpty(videoBean.getIsAttention()) ? "" : videoBean.getIsAttention()).equals("1")) {
                                binding.btnAttention.setBackgroundResource(R.drawable.round_cccccc_14);
                                binding.ivAttention.setVisibility(View.GONE);
                                binding.tvAttention.setText("已关注");
                            } else {
                                binding.btnAttention.setBackgroundResource(R.drawable.round_fe4644_14);
                                binding.ivAttention.setVisibility(View.VISIBLE);
                                binding.tvAttention.setText("关注");
                            }
                            binding.btnAttention.setVisibility(View.VISIBLE);
                        } else {
                            binding.btnAttention.setVisibility(View.GONE);
                        }

                        //视频基本信息
                        if (!isRefresh) {
                            // Runs only on the first load, so the author block is not redrawn
                            // after each like or follow.
                            binding.tvAuthor.setText(TextUtils.isEmpty(videoBean.getUserName()) ? "" : videoBean.getUserName());
                            GlideUtils.glideLoad(activity, videoBean.getHeadImage(), binding.ivHead, R.mipmap.img_default_head);
                            binding.tvInfo.setText(TextUtils.isEmpty(videoBean.getUserSignature()) ? "签名：暂无个性签名" : "签名：" + videoBean.getUserSignature());
                            binding.tvTime.setText(TextUtils.isEmpty(videoBean.getCreateTime()) ? "" : videoBean.getCreateTime());
                            binding.tvContent.setText(TextUtils.isEmpty(videoBean.getIntro()) ? "" : videoBean.getIntro());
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
                })
                .build()
                .get();
    }

    /**
     * Calls a single saveCancel endpoint that toggles the follow state on the server. The
     * resulting state is read back through getVideoInfo rather than being flipped locally.
     */
    private void setAttention() {
        HashMap map = new HashMap();
        map.put("userId", videoBean.getUserId());

        RestClient.builder()
                .url("user/attention/saveCancel")
                .params(map)
                .tag(TAG)
                .success(result -> {
                    getVideoInfo(true);
                    // Tells other screens that this user's follow state changed. The id is turned
                    // into a String with + "" before it is posted.
                    LiveEventBus.get("refresh_attention").post(videoBean.getUserId() + "");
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
     * Toggles the like through the same saveCancel pattern. Unlike the other requests here it
     * shows no loading dialog.
     */
    private void setLike() {
        HashMap map = new HashMap();
        map.put("videoId", videoId);

        RestClient.builder()
                .url("video/thumbs/saveCancel")
                .params(map)
                .tag(TAG)
                .success(result -> {
                    // The bus event is posted before the re-read starts, so listeners are told
                    // even though the counter on this screen updates later.
                    LiveEventBus.get("refresh_like").post(videoId);
                    getVideoInfo(true);
                })
                .failure(() -> {

                })
                .error((code, msg) -> {

                })
                .build()
                .get();
    }

    //分享
    private void showShare() {
        // Builds a bottom sheet with a cancel button and six share targets. It is reached only
        // from onClick after the videoBean null check, so videoBean is set at this point.
        View share = getLayoutInflater().inflate(R.layout.dialog_share1, null);
        Dialog shareDialog = MyDialog.myBottomDialog(activity, share);

        TextView btn_cancel = share.findViewById(R.id.btn_cancel);
        TextView btn_share1 = share.findViewById(R.id.btn_share1);
        TextView btn_share2 = share.findViewById(R.id.btn_share2);
        TextView btn_share3 = share.findViewById(R.id.btn_share3);
        TextView btn_share4 = share.findViewById(R.id.btn_share4);
        TextView btn_share5 = share.findViewById(R.id.btn_share5);
        TextView btn_share6 = share.findViewById(R.id.btn_share6);

        btn_cancel.setOnClickListener(v -> shareDialog.dismiss());

        // This target and the next leave the app's share flow: they open another activity and
        // close the sheet immediately.
        btn_share1.setOnClickListener(v -> {
            shareDialog.dismiss();
            //添加私有用户
            AppUtils.startActivity(activity, new Intent(activity, PrivateUserActivity.class).putExtra("video", videoBean), false);
        });

        btn_share2.setOnClickListener(v -> {
            shareDialog.dismiss();
            // Opens PublishActivity with type 1, carrying this video's id, URL and cover image
            // from the Intent.
            AppUtils.startActivity(activity, new Intent(activity, PublishActivity.class).putExtra("type", 1).putExtra("videoId", videoId).putExtra("uploadVideoUrl", video_url).putExtra("uploadImgUrl", video_img), false);
        });

        // Buttons 3, 4, 5 and 6 map to share types 2, 1, 4 and 3, so button order does not match
        // type order.
        btn_share3.setOnClickListener(v -> getVideoShareUrl(shareDialog, 2));
        btn_share4.setOnClickListener(v -> getVideoShareUrl(shareDialog, 1));
        btn_share5.setOnClickListener(v -> getVideoShareUrl(shareDialog, 4));

        btn_share6.setOnClickListener(v -> {
            if (videoBean == null) {
                MyToast.showCenterShort(activity, "分享失败");
                return;
            }
            getVideoShareUrl(shareDialog, 3);
        });

    }

    /**
     * 1    分享到微信好友
     * 2    分享到微信朋友圈
     * 3    分享到qq
     * 4    分享到qq空间
     */
    private void getVideoShareUrl(Dialog shareDialog, int type) {
        // Asks the server for a share link for the loaded video, then hands a web card to the
        // share SDK. Type 1 selects WEIXIN, 2 WEIXIN_CIRCLE, 3 QQ, and any other value falls
        // through to QZONE.
        HashMap map = new HashMap();
        map.put("videoId", videoBean.getId());

        RestClient.builder()
                .url("sys/app/videoShareUrl")
                .params(map)
                .success(result -> {
                    BaseDataResponse<String> response = JSON.parseObject(result, new TypeReference<BaseDataResponse<String>>() {
                    });

                    // Uses the video's cover image as the thumbnail, or the bundled share image
                    // when the video has none.
                    UMImage image = TextUtils.isEmpty(videoBean.getSurfaceImage()) ? new UMImage(activity, R.mipmap.img_share) : new UMImage(activity, videoBean.getSurfaceImage());
                    UMWeb umWeb = new UMWeb(response.getData());
                    // String concatenation is used for the card title, so a null user name becomes
                    // text instead of throwing.
                    umWeb.setTitle(videoBean.getUserName() + "");
                    umWeb.setThumb(image);
                    umWeb.setDescription(TextUtils.isEmpty(videoBean.getIntro()) ? "" : videoBean.getIntro());

                    if (type == 1) {
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(umWeb)
                                .setCallback(shareListener)
                                .share();
                    } else if (type == 2) {
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(umWeb)
                                .setCallback(shareListener)
                                .share();
                    } else if (type == 3) {
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(umWeb)
                                .setCallback(shareListener)
                                .share();
                    } else {
                        new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE)
                                .withMedia(umWeb)
                                .setCallback(shareListener)
                                .share();
                    }
                    // The sheet is dismissed only on success. After an error or failure it stays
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
     * Feedback for every share started above. A toast is shown on result, error or cancel, and
     * nothing happens on start.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            MyToast.showCenterShort(activity, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            MyToast.showCenterShort(activity, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            MyToast.showCenterShort(activity, "分享取消");
        }
    };

    /**
     * Loads the current page of comments, 15 per page, and merges it into commentBeans. Page 1
     * replaces the list and later pages append to it.
     */
    private void getComment() {
        HashMap map = new HashMap();
        map.put("page", page);
        map.put("size", size);
        map.put("videoId", videoId);

        RestClient.builder()
                .url("video/valuate/list")
                .params(map)
                .tag(TAG)
                .success(result -> {
                    BaseDataResponse<PageBean<CommentBean>> response = JSON.parseObject(result, new TypeReference<BaseDataResponse<PageBean<CommentBean>>>() {
                    });
                    if (response.getData() != null) {
                        PageBean<CommentBean> pageBean = response.getData();
                        // Once the current page reaches the server's total page count, load-more
                        // is turned off. For example, with page 3 and a total of 3 no further
                        // requests are made.
                        if (page >= pageBean.getTotalPage())
                            binding.refresh.setNoMoreData(true);
                        // The list is cleared only here, after page 1 has come back, so a failed
                        // first load leaves the old rows visible.
                        if (page == 1)
                            commentBeans.clear();
                        if (pageBean.getList() != null) {
                            commentBeans.addAll(pageBean.getList());
                        }
                        commentAdapter.notifyDataSetChanged();
                    }
                })
                .error((code, msg) -> {
                    // Rolls back the increment made by load-more, so the next pull asks for the
                    // same page again. For example, if page 2 fails, page returns to 1, and the
                    // next load-more retries page 2. Page 1 is never dropped below 1.
                    if (page > 1) page--;
                })
                .failure(() -> {
                    if (page > 1) page--;
                })
                .build()
                .get();
    }

    /**
     * Input field of the latest comment dialog. onActivityResult writes @-mentions into this
     * field.
     */
    private EditText et_dialog_content;
    /**
     * Set when a dialog is built and cleared after a successful send. The delayed focus task reads
     * it to decide whether to open the soft keyboard.
     */
    private boolean isShowimm = false;

    /**
     * @param type           0   新评论  1 二级回复
     * @param evaluateId     被回复评论id
     * @param replyUserName  被回复了用户名称
     * @param lastId         被回复了二级回复评论id
     * @param lastUserId     被回复了二级回复用户id
     * @param groupPosition  一级列表位置
     * @param childPosition  二级列表位置
     */
    private void showComment(int type, String evaluateId, String replyUserName, String lastId, String lastUserId, int groupPosition, int childPosition) {
        // Each call inflates a new dialog and overwrites the commentDialog and et_dialog_content
        // fields, so only the newest dialog is reachable from the rest of the activity.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_comment, null);

        commentDialog = MyDialog.myBottomDialog(activity, dialogView);
        // Hides the keyboard however the dialog is dismissed, whether by sending, tapping outside
        // or pressing back.
        commentDialog.setOnDismissListener(dialogInterface -> AppUtils.hideKeyBoard(activity));

        et_dialog_content = dialogView.findViewById(R.id.et_dialog_content);
        TextView tv_dialog_send = dialogView.findViewById(R.id.tv_dialog_send);
        ImageView iv_at = dialogView.findViewById(R.id.iv_at);

        // The mention helper is created once per activity and bound to the EditText of each
        // dialog shown.
        if (method == null) {
            method = new MethodContext();
            Weibo weibo = new Weibo();
            method.method = weibo;
        }
        // Re-binds the shared mention helper to this dialog's field, so mention spans are tracked
        // in the text the user is editing now.
        method.init(et_dialog_content);

        isShowimm = true;
        if (type == 0) {
            et_dialog_content.setHint("");
        } else if (type == 1) {
            et_dialog_content.setHint("回复 " + replyUserName);
        }

        // Places the cursor at the end of the text.
        et_dialog_content.setSelection(et_dialog_content.getText().toString().length());

        // Send handler. It rejects only an empty field, so text made only of whitespace is still
        // submitted.
        tv_dialog_send.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(et_dialog_content.getText().toString())) {
                Editable etext = et_dialog_content.getText();
                HashMap map = new HashMap();
                // Collects each mention span in the text. Each one becomes an AtUserBean in
                // atUserModels, and the key is left out when there are no mentions.
                User[] list = etext.getSpans(0, et_dialog_content.length(), User.class);
                if (list != null && list.length > 0) {
                    List<AtUserBean> atList = new ArrayList<>();
                    for (int i = 0; i < list.length; i++) {
                        AtUserBean atUserBean = new AtUserBean();
                        atUserBean.setAtUserId(list[i].id);
                        String s = list[i].name;
                        // Mention names are stored as "@" + name + " " (see onActivityResult), so
                        // the first and last characters are removed. For example, "@Tom " becomes
                        // "Tom".
                        atUserBean.setAtUserName(s.substring(1, s.length() - 1));
                        atList.add(atUserBean);
                    }
                    map.put("atUserModels", atList);
                }
                map.put("content", et_dialog_content.getText().toString());

                // Type 0 posts a new comment for this video, and type 1 posts a reply to
                // evaluateId. Both are sent as a raw JSON body instead of form params.
                if (type == 0) {
                    //新评论
                    map.put("videoId", videoId);
                    RestClient.builder()
                            .url("video/valuate/save")
                            .tag(TAG)
                            .raw(JSON.toJSONString(map))
                            .success(result -> {
                                BaseDataResponse<CommentBean> response = JSON.parseObject(result, new TypeReference<BaseDataResponse<CommentBean>>() {
                                });

                                // Notifies other screens that this video's comment set changed,
                                // then closes the dialog and clears the field.
                                LiveEventBus.get("refresh_comment").post(videoId);
                                MyToast.showCenterShort(activity, "评论成功");

                                commentDialog.dismiss();
                                et_dialog_content.setText("");
                                isShowimm = false;

                                if (response.getData() != null) {
                                    // The created comment is put at the top of the list locally
                                    // instead of reloading page 1, so the paging position is not
                                    // touched.
                                    commentBeans.add(0, response.getData());
                                    commentAdapter.notifyDataSetChanged();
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
                            .post();
                } else if (type == 1) {
                    // lastId and lastUserId are added only when non-empty, which is how the server
                    // can tell a reply to a comment from a reply to a reply.
                    map.put("evaluateId", evaluateId);
                    if (!TextUtils.isEmpty(lastId))
                        map.put("lastId", lastId);
                    if (!TextUtils.isEmpty(lastUserId))
                        map.put("lastUserId", lastUserId);

                    RestClient.builder()
                            .url("video/valuate/reply")
                            .tag(TAG)
                            .raw(JSON.toJSONString(map))
                            .success(result -> {
                                BaseDataResponse<CommentReplayBean> response = JSON.parseObject(result, new TypeReference<BaseDataResponse<CommentReplayBean>>() {
                                });

                                MyToast.showCenterShort(activity, "回复成功");
                                //刷新评论列表

                                commentDialog.dismiss();
                                et_dialog_content.setText("");
                                isShowimm = false;

                                // groupPosition is the row that was tapped when the dialog opened.
                                // The new reply is attached to that row's bean.
                                if (response.getData() != null) {
                                    CommentBean commentBean = commentBeans.get(groupPosition);
                                    // A comment with no replies yet gets a new one-element list.
                                    // Otherwise the reply is put first in the existing list,
                                    // matching the order used for new comments.
                                    if (commentBean.getEvaluateReplyVos() == null) {
                                        List<CommentReplayBean> lists = new ArrayList<>();
                                        lists.add(response.getData());
                                        commentBean.setEvaluateReplyVos(lists);
                                    } else {
                                        List<CommentReplayBean> lists = commentBean.getEvaluateReplyVos();
                                        lists.add(0, response.getData());
                                        commentBean.setEvaluateReplyVos(lists);
                                    }
                                    commentAdapter.notifyDataSetChanged();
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
                            .post();
                }
            }
        });

        // The mention picker is started for result with request code 2. Its answer is handled in
        // onActivityResult, which checks the result code.
        iv_at.setOnClickListener(v -> AppUtils.startActivityForResult(activity, new Intent(activity, UserActivity.class), 2, false));

        // Focus and the soft keyboard are requested 300 ms later instead of at once, giving the
        // dialog time to appear. The keyboard opens only if isShowimm is still set.
        new Handler().postDelayed(() -> {
            if (et_dialog_content != null) {
                et_dialog_content.setFocusable(true);
                et_dialog_content.setFocusableInTouchMode(true);
                et_dialog_content.requestFocus();
                if (isShowimm) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(et_dialog_content, 0);
                }
            }
        }, 300);

    }

    /**
     * Forwards every result to UMShareAPI first. A result code of 2 with data is then treated as a
     * picked user for an @-mention.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        if (resultCode == 2) {
            if (data != null) {
                String userId = data.getStringExtra("userId");
                String userName = data.getStringExtra("userName");

                User user = new User();
                user.id = userId;
                // The trailing space is part of the span text and marks where the mention ends;
                // the send path strips it again.
                user.name = "@" + userName + " ";

                // Splits the current text at the selection and rebuilds it as before + mention
                // span + after, so any selected text is replaced. For example, "hi there" with the
                // cursor after "hi" becomes "hi", then the mention, then " there".
                SpannableStringBuilder ssb = new SpannableStringBuilder(et_dialog_content.getText());
                // 获取光标所在位置
                SpannableStringBuilder ss1 = (SpannableStringBuilder) ssb.subSequence(0, et_dialog_content.getSelectionStart());
                SpannableStringBuilder ss2 = (SpannableStringBuilder) ssb.subSequence(et_dialog_content.getSelectionEnd(), et_dialog_content.getText().length());
                SpannableStringBuilder user_ssb = new SpannableStringBuilder();
                user_ssb.append(ss1).append(method.newSpannable(user)).append(ss2);

                et_dialog_content.setText(user_ssb);
                // Puts the cursor right after the inserted mention: the total length minus the
                // length of the part after it.
                et_dialog_content.setSelection(user_ssb.length() - ss2.length());
            }
        }
    }

    /**
     * Resumes the ad player when an ad is showing. Otherwise it resumes the main player if its
     * play state is 1, and re-applies the immersive system-UI flags if the main player is in
     * fullscreen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isAds) {
            if (binding.playerAd != null) {
                binding.playerAd.onResume();
            }
            if (adVodPlayer != null)
                adVodPlayer.resume();
        } else {
            // A main player that is in float mode at this point is moved back to window mode.
            if (binding.videoPlayer.getPlayState() == 1) {
                binding.videoPlayer.onResume();
                // 3: float mode, 1: window mode
                if (binding.videoPlayer.getPlayMode() == 3) {
                    binding.videoPlayer.requestPlayMode(1);
                }
            }
            // 2: fullscreen mode
            if (binding.videoPlayer.getPlayMode() == 2) {
                // Fullscreen hides the status and navigation bars, and returning to the activity
                // can bring them back, so they are hidden again here.
                View decorView = getWindow().getDecorView();
                if (decorView == null) {
                    return;
                }
                // API levels 12 to 18 only hide the bars. Level 19 and above also use
                // IMMERSIVE_STICKY, so bars shown by a swipe hide again on their own.
                if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                } else if (Build.VERSION.SDK_INT >= 19) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
                }
            }
        }
    }

    /**
     * Pauses whichever player is active. A main player in float mode is left running.
     */
    protected void onPause() {
        super.onPause();
        if (isAds) {
            if (adVodPlayer != null) {
                if (binding.playerAd != null)
                    binding.playerAd.onPause();
                if (adVodPlayer != null)
                    adVodPlayer.pause();
            }
        } else {
            if (binding.videoPlayer.getPlayMode() == 3) {
                return;
            }
            binding.videoPlayer.onPause();
        }
    }

    /**
     * Writes to the player's shared global config: the float window off, up to 5 cached items, and
     * hardware acceleration on. initSuperVodGlobalSetting is called in onCreate before initView.
     */
    private void initSuperVodGlobalSetting() {
        SuperPlayerGlobalConfig prefs = SuperPlayerGlobalConfig.getInstance();

        prefs.enableFloatWindow = false;
        prefs.maxCacheItem = 5;
        prefs.enableHWAcceleration = true;
        prefs.renderMode = 1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppUtils.hideKeyBoard(activity);
        binding.videoPlayer.release();
        // A main player in float mode is released but not reset.
        if (binding.videoPlayer.getPlayMode() != 3) {
            binding.videoPlayer.resetPlayer();
        }
        if (binding.playerAd != null) {
            binding.playerAd.onDestroy();
        }
        // The ad player exists only if an ad was ever started, so it is stopped only in that case,
        // then the field is cleared.
        if (adVodPlayer != null) {
            adVodPlayer.stopPlay(true);
        }
        adVodPlayer = null;
    }

    /**
     * In fullscreen, Back only drops the main player to window mode. Returning false without
     * calling super keeps the activity open for that press.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.videoPlayer.getPlayMode() == 2) {
                binding.videoPlayer.requestPlayMode(1);
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStartFullScreenPlay() {
        LogUtils.e("全屏");
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.layoutTop.getLayoutParams();
        LogUtils.e(ScreenUtils.getScreenWidthPx(activity) + "   " + ("横排"));
        // On entering fullscreen, the top container's height is set to the screen width in pixels,
        // as reported at that moment.
        params.height = ScreenUtils.getScreenWidthPx(activity);
        binding.layoutTop.setLayoutParams(params);
    }

    @Override
    public void onStopFullScreenPlay() {
        // 离开全屏
        LogUtils.e("退出全屏");
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.layoutTop.getLayoutParams();
        // On leaving fullscreen, the top container returns to its 231 dp height.
        params.height = ScreenUtils.dip2px(activity, 231);
        binding.layoutTop.setLayoutParams(params);
    }

    /**
     * This and the next two callbacks are required by OnSuperPlayerViewCallback but do nothing
     * here, since float-window playback is disabled in initSuperVodGlobalSetting.
     */
    @Override
    public void onClickFloatCloseBtn() {
    }

    @Override
    public void onClickSmallReturnBtn() {
    }

    @Override
    public void onStartFloatWindowPlay() {
    }

    /**
     * When the main video finishes and the video has an ad URL, onEnd swaps to the ad layout and
     * plays the ad. It does nothing before videoBean loads or while an ad is already showing.
     */
    @Override
    public void onEnd() {
        if (videoBean == null) {
            return;
        }
        if (!isAds) {
            if (!TextUtils.isEmpty(videoBean.getAdvertVideoUrl())) {
                binding.layoutVideo.setVisibility(View.GONE);
                binding.layoutAd.setVisibility(View.VISIBLE);
                // The ad player is configured once: portrait rotation, render mode 0, autoplay, no
                // loop, and drawing into playerAd. Later ads only call startPlay on it again.
                if (adVodPlayer == null) {
                    adVodPlayer = new TXVodPlayer(activity);
                    adVodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
                    adVodPlayer.setRenderMode(0);
                    adVodPlayer.setAutoPlay(true);
                    adVodPlayer.setLoop(false);
                    adVodPlayer.setPlayerView(binding.playerAd);
                }
                adVodPlayer.startPlay(videoBean.getAdvertVideoUrl());
                // isAds is set only after the ad starts, so onPause and onResume now target
                // adVodPlayer.
                isAds = true;
            }
        }
    }

    /**
     * Network status updates from the listener interface are ignored.
     */
    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }

    /**
     * Playback events are only logged, together with the player's total and playable durations.
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        LogUtils.e("onPlayEvent  " + event + "  " + player.getDuration() + "  " + player.getPlayableDuration());
    }
}
