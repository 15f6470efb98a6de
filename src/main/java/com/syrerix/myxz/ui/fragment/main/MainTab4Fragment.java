/*
 * Shows the signed-in user's profile header and a paged list of that user's videos, which can be
 * filtered by three tabs. onCreateView binds the views, registers TAG with RestCreator, styles the
 * status bar and then calls initView. initView wires the header tint, the list adapter,
 * pull-to-refresh and load-more, then makes the first profile and video requests. Every video
 * request goes through getVideo, which reads the shared page and type fields: tab clicks, refresh
 * and deletion reset page to 1 first, and load-more increments it. getInfo fills the header,
 * caches phone and nickname in preferences, and pushes nickname and avatar to the IM profile.
 */
package com.syrerix.myxz.ui.fragment.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseFragment;
import com.syrerix.myxz.bean.mine.UserInfoBean;
import com.syrerix.myxz.bean.video.VideoBean;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.RestCreator;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.net.result.PageBean;
import com.syrerix.myxz.ui.activity.mine.FansActivity;
import com.syrerix.myxz.ui.activity.mine.MeiBao1Activity;
import com.syrerix.myxz.ui.activity.mine.SetupActivity;
import com.syrerix.myxz.ui.activity.mine.order.OrderActivity;
import com.syrerix.myxz.ui.activity.video.UserVideoActivity;
import com.syrerix.myxz.ui.adapter.MineVideoAdapter;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.utils.MyDialog;
import com.syrerix.myxz.utils.ScreenUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的
 */

public class MainTab4Fragment extends BaseFragment {

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_fans_count)
    TextView tv_fans_count;
    @BindView(R.id.tv_like_count)
    TextView tv_like_count;
    @BindView(R.id.tv_praise_count)
    TextView tv_praise_count;
    @BindView(R.id.tv_tab1)
    TextView tv_tab1;
    @BindView(R.id.iv_tab1)
    ImageView iv_tab1;
    @BindView(R.id.tv_tab2)
    TextView tv_tab2;
    @BindView(R.id.iv_tab2)
    ImageView iv_tab2;
    @BindView(R.id.tv_tab3)
    TextView tv_tab3;
    @BindView(R.id.iv_tab3)
    ImageView iv_tab3;
    @BindView(R.id.refresh)
    RefreshLayout refresh;
    @BindView(R.id.layout_empty)
    LinearLayout layout_empty;
    @BindView(R.id.rv_video)
    RecyclerView rv_video;

    /**
     * Used as the tag on every request made here and for markPageAlive/markPageDestroy, so the
     * same string must be used in all of those places.
     */
    private static final String TAG = "com.syrerix.myxz.ui.fragment.mian.MainTab4Fragment";

    private Activity activity;
    private ImmersionBar immersionBar;

    private UserInfoBean userInfo;

    /**
     * One list instance is shared with the adapter by reference; getVideo changes it in place and
     * then calls notifyDataSetChanged, and the item click passes the whole list to
     * UserVideoActivity.
     */
    private List<VideoBean> videoBeans = new ArrayList<>();
    private MineVideoAdapter videoAdapter;
    /**
     * Page numbers start at 1: reloads set it to 1, load-more increments it, and a failed
     * load-more steps it back.
     */
    private int page;
    /**
     * Page size sent as the size parameter on each video request.
     */
    private int size = 15;
    /**
     * Sent as the type parameter, passed to the adapter through setType, and compared in getVideo
     * to drop responses meant for another tab.
     */
    private int type = 1;   //当前选中的标签 1~3

    /**
     * The views are bound before initView runs, because initView uses the bound fields directly.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.fragment_main_tab4, null);
        activity = getActivity();
        ButterKnife.bind(this, view);
        // Paired with markPageDestroy(TAG) in onDestroy.
        RestCreator.markPageAlive(TAG);
        immersionBar = ImmersionBar.with(this);
        immersionBar.fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        // Because fitsSystemWindows is false, the top bar is padded by the status bar height so
        // its content sits below the status bar.
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        initView();
        return view;
    }

    @OnClick({R.id.btn_order, R.id.btn_wallet, R.id.btn_tab1, R.id.btn_tab2, R.id.btn_tab3, R.id.btn_setup, R.id.tv_fans_count, R.id.tv_like_count, R.id.tv1, R.id.tv2})
    public void onClick(View v) {
        // Each tab branch restyles all three labels. The selected tab gets #222222, bold, 17sp and
        // a visible indicator; the other two get #666666, normal and 15sp. The branch then sets
        // type, resets page to 1 and reloads.
        switch (v.getId()) {
            case R.id.btn_order://订单
                AppUtils.startActivity(activity, new Intent(activity, OrderActivity.class), false);
                break;
            case R.id.btn_wallet://我的钱包
                AppUtils.startActivity(activity, new Intent(activity, MeiBao1Activity.class), false);
                break;
            case R.id.btn_tab1:
                tv_tab1.setTextColor(Color.parseColor("#222222"));
                tv_tab2.setTextColor(Color.parseColor("#666666"));
                tv_tab3.setTextColor(Color.parseColor("#666666"));
                tv_tab1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_tab2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_tab3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // getDimension returns pixels, and setTextSize expects sp, so px2sp converts the
                // dimen back to sp.
                tv_tab1.setTextSize(ScreenUtils.px2sp(activity, getResources().getDimension(R.dimen.sp_17)));
                tv_tab2.setTextSize(ScreenUtils.px2sp(activity, getResources().getDimension(R.dimen.sp_15)));
                tv_tab3.setTextSize(ScreenUtils.px2sp(activity, getResources().getDimension(R.dimen.sp_15)));
                iv_tab1.setVisibility(View.VISIBLE);
                iv_tab2.setVisibility(View.INVISIBLE);
                iv_tab3.setVisibility(View.INVISIBLE);
                // type and page must be set before getVideo, which copies both into the request
                // and into its stale-response check.
                type = 1;
                page = 1;
                getVideo();
                videoAdapter.setType(type);
                break;
            case R.id.btn_tab2:
                tv_tab1.setTextColor(Color.parseColor("#666666"));
                tv_tab2.setTextColor(Color.parseColor("#222222"));
                tv_tab3.setTextColor(Color.parseColor("#666666"));
                tv_tab1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_tab2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_tab3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_tab1.setTextSize(ScreenUtils.px2sp(activity, getResources().getDimension(R.dimen.sp_15)));
                tv_tab2.setTextSize(ScreenUtils.px2sp(activity, getResources().getDimension(R.dimen.sp_17)));
                tv_tab3.setTextSize(ScreenUtils.px2sp(activity, getResources().getDimension(R.dimen.sp_15)));
                iv_tab1.setVisibility(View.INVISIBLE);
                iv_tab2.setVisibility(View.VISIBLE);
                iv_tab3.setVisibility(View.INVISIBLE);
                type = 2;
                page = 1;
                getVideo();
                videoAdapter.setType(type);
                break;
            case R.id.btn_tab3:
                tv_tab1.setTextColor(Color.parseColor("#666666"));
                tv_tab2.setTextColor(Color.parseColor("#666666"));
                tv_tab3.setTextColor(Color.parseColor("#222222"));
                tv_tab1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_tab2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_tab3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_tab1.setTextSize(ScreenUtils.px2sp(activity, getResources().getDimension(R.dimen.sp_15)));
                tv_tab2.setTextSize(ScreenUtils.px2sp(activity, getResources().getDimension(R.dimen.sp_15)));
                tv_tab3.setTextSize(ScreenUtils.px2sp(activity, getResources().getDimension(R.dimen.sp_17)));
                iv_tab1.setVisibility(View.INVISIBLE);
                iv_tab2.setVisibility(View.INVISIBLE);
                iv_tab3.setVisibility(View.VISIBLE);
                type = 3;
                page = 1;
                getVideo();
                videoAdapter.setType(type);
                break;
            case R.id.btn_setup://设置
                // Request code 1; the slide transition is applied right after the activity is
                // started.
                startActivityForResult(new Intent(activity, SetupActivity.class), 1);
                activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                break;
            // The fans count, the like count and the two labels tv1 and tv2 all open the same
            // screen.
            case R.id.tv_fans_count:
            case R.id.tv_like_count:
            case R.id.tv1:
            case R.id.tv2:
                startActivityForResult(new Intent(activity, FansActivity.class), 1);
                activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                break;
        }
    }

    private void initView() {

        // Tints the top bar as the app bar collapses. For example, with totalScrollRange 300 and
        // verticalOffset -150 the fraction is 0.5, so changeAlpha gives #ff3536 at alpha 127. When
        // the range is 0 and the offset is 0, 0/0 is NaN, and the int cast in changeAlpha turns
        // that into alpha 0.
        appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            int color = changeAlpha(Color.parseColor("#ff3536"), Math.abs(verticalOffset * 1.0f) / totalScrollRange);
            layout_top.setBackgroundColor(color);
        });

        rv_video.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // A tap opens UserVideoActivity with the stored uid, the current tab and page, the loaded
        // list (ArrayList is Serializable) and the tapped position.
        videoAdapter = new MineVideoAdapter(activity, videoBeans, (view, position) -> {//查看用户作品
            VideoBean videoBean = videoBeans.get(position);
            if (videoBean != null) {
                AppUtils.startActivity(activity, new Intent(activity, UserVideoActivity.class)
                        .putExtra("userId", DBSharedPreferences.getPreferences().getResultString("uid", ""))
                        .putExtra("type", type)
                        .putExtra("page", page)
                        .putExtra("videos", (Serializable) videoBeans)
                        .putExtra("pos", position), false);
            }
        }, (view, position) -> {//长按删除视频
            // A long press asks for confirmation through showDel before any delete request is
            // sent.
            showDel(videoBeans.get(position).getId());
        });
        rv_video.setAdapter(videoAdapter);

        videoAdapter.setType(type);

        // After a 500 ms delay, the list reloads from page 1. finishRefresh runs right after the
        // request starts, so the spinner stops without waiting for the response.
        refresh.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page = 1;
            getVideo();
            refreshLayout.finishRefresh();
        }, 500));
        // Load-more requests the next page. If that request errors or fails, getVideo steps page
        // back so the next load-more asks for the same page again.
        refresh.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            ++page;
            getVideo();
            refreshLayout.finishLoadMore();
        }, 500));

        // Initial load: the profile first, then page 1 of the video list for the default tab.
        getInfo();
        page = 1;
        getVideo();

        // The observer is tied to this fragment's lifecycle. Only the codes "1", "2", "5" and "7"
        // refresh the profile; any other value is ignored.
        LiveEventBus.get("edit_user_success", String.class).observe(this, s -> {
            switch (s) {
                case "1":
                case "2":
                case "5":
                case "7":
                    getInfo();
                    break;
            }
        });
    }

    /**
     * Cancel only closes the dialog. Confirm closes it first and then sends the delete request.
     */
    private void showDel(String id) {
        View view = getLayoutInflater().inflate(R.layout.dialog_del, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, view);

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);

        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        tv_confirm.setOnClickListener(v -> {
            dialog.dismiss();
            delVide(id);
        });

    }

    /**
     * Sends a GET to video/delete with the video id. The loading dialog is shown at request start
     * and closed at request end. Errors and failures leave the list unchanged.
     */
    private void delVide(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        RestClient.builder()
                .url("video/delete")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    // A deletion shifts the items on later pages, so the list is reloaded from the
                    // first page rather than edited locally.
                    page = 1;
                    getVideo();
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
     * 获取视频信息
     */
    private void getVideo() {
        // page and type are copied at send time so the response handlers can tell whether the
        // fragment has since moved to another tab or restarted from a lower page.
        final int reqPage = page;
        final int reqType = type;
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("type", type);
        params.put("userId", DBSharedPreferences.getPreferences().getResultString("uid", ""));

        RestClient.builder()
                .url("video/attentionList")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    // Drops stale responses. For example, if load-more asks for page 3 and a
                    // pull-to-refresh then sets page to 1, the page-3 reply has reqPage 3 > page 1
                    // and is ignored. A reply for tab 2 after switching to tab 3 is ignored
                    // because reqType != type.
                    if (reqPage > page || reqType != type) {
                        return;
                    }
                    BaseDataResponse<PageBean<VideoBean>> result = JSON.parseObject(response, new TypeReference<BaseDataResponse<PageBean<VideoBean>>>() {
                    });
                    if (result.getData() != null) {
                        PageBean<VideoBean> pageBean = result.getData();
                        // A first-page reply replaces the list and re-enables load-more, which an
                        // earlier last-page reply may have turned off.
                        if (reqPage == 1) {
                            videoBeans.clear();
                            refresh.setNoMoreData(false);
                        }
                        // When the requested page reaches the server's total page count, load-more
                        // stops. A total of 0 also stops it on page 1.
                        if (reqPage >= pageBean.getTotalPage()) {
                            refresh.setNoMoreData(true);
                        }
                        if (pageBean.getList() != null) {
                            videoBeans.addAll(pageBean.getList());
                        }
                        // The empty placeholder follows the list size after the merge, so it shows
                        // only when nothing at all has been loaded.
                        if (videoBeans.size() > 0) {
                            layout_empty.setVisibility(View.GONE);
                        } else {
                            layout_empty.setVisibility(View.VISIBLE);
                        }
                        videoAdapter.notifyDataSetChanged();
                    }
                })
                .error((code, msg) -> {
                    // page is rolled back only when this is still the latest page for the same tab
                    // and is above 1. For example, a failed page 3 leaves page at 2, so the next
                    // load-more retries page 3. Page 1 is never rolled back.
                    if (reqPage == page && reqType == type && page > 1) {
                        --page;
                    }
                })
                .failure(() -> {
                    // Uses the same rollback rule for a transport failure as for a server error.
                    if (reqPage == page && reqType == type && page > 1) {
                        --page;
                    }
                })
                .build()
                .get();
    }

    /**
     * 获取个人信息
     */
    private void getInfo() {
        // Fetches sys/user/info for the stored uid. A reply with null data changes nothing; errors
        // and failures are ignored.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", DBSharedPreferences.getPreferences().getResultString("uid", ""));

        RestClient.builder()
                .url("sys/user/info")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    BaseDataResponse<UserInfoBean> result = JSON.parseObject(response, new TypeReference<BaseDataResponse<UserInfoBean>>() {
                    });
                    if (result.getData() != null) {
                        userInfo = result.getData();
                        // Empty phone and nickname values are stored as "" rather than left
                        // unchanged in preferences.
                        DBSharedPreferences.getPreferences().saveResultString("mobile", TextUtils.isEmpty(userInfo.getTelPhone()) ? "" : userInfo.getTelPhone());
                        DBSharedPreferences.getPreferences().saveResultString("nickname", TextUtils.isEmpty(userInfo.getUserName()) ? "" : userInfo.getUserName());

                        tv_nickname.setText(TextUtils.isEmpty(userInfo.getUserName()) ? "" : userInfo.getUserName());
                        // With no signature the label shows a fixed placeholder; otherwise the
                        // signature is shown after the same prefix.
                        tv_info.setText(TextUtils.isEmpty(userInfo.getSignature()) ? "签名：暂无个性签名" : "签名：" + userInfo.getSignature());
                        // The counts arrive as strings, and an empty value is shown as "0".
                        tv_fans_count.setText(TextUtils.isEmpty(userInfo.getFansNumber()) ? "0" : userInfo.getFansNumber());
                        tv_like_count.setText(TextUtils.isEmpty(userInfo.getAttentionNumber()) ? "0" : userInfo.getAttentionNumber());
                        tv_praise_count.setText(TextUtils.isEmpty(userInfo.getThumbsNumber()) ? "0" : userInfo.getThumbsNumber());

                        // R.mipmap.img_default_head is passed as the fallback image for the head
                        // image.
                        GlideUtils.glideLoad(activity, userInfo.getHeadImage(), iv_head, R.mipmap.img_default_head);

                        HashMap<String, Object> profileMap = new HashMap<>();
                        // The IM nickname falls back to the user id when the user name is empty;
                        // an empty avatar is sent as "".
                        profileMap.put("Tag_Profile_IM_Nick", TextUtils.isEmpty(userInfo.getUserName()) ? userInfo.getId() : userInfo.getUserName());
                        profileMap.put("Tag_Profile_IM_Image", !TextUtils.isEmpty(userInfo.getHeadImage()) ? userInfo.getHeadImage() : "");
                        // Both IM callbacks are empty, so the result of the profile update does
                        // not affect this screen.
                        TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
                            @Override
                            public void onError(int code, String desc) {

                            }

                            @Override
                            public void onSuccess() {

                            }
                        });
                    }
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .build()
                .get();
    }

    /**
     * @param baseColor：基准色
     * @param alpha：透明度比例 取值0~1
     */
    public static int changeAlpha(int baseColor, float alpha) {
        // Keeps the RGB channels and scales only the existing alpha by the fraction. For example,
        // #ff3536 has alpha 255, so 0.5 gives (int) 127.5 = 127, and 1 keeps 255.
        int baseRed = Color.red(baseColor);
        int baseGreen = Color.green(baseColor);
        int baseBlue = Color.blue(baseColor);
        int baseAlpha = Color.alpha(baseColor);
        int newAlpha = (int) (baseAlpha * alpha);
        return Color.argb(newAlpha, baseRed, baseGreen, baseBlue);
    }

    /**
     * Each time the fragment is shown again through show/hide, the same ImmersionBar setup as
     * onCreateView is reapplied.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            immersionBar.fullScreen(false)
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(false)
                    .flymeOSStatusBarFontColor(android.R.color.white)
                    .keyboardEnable(true)
                    .navigationBarWithKitkatEnable(false)
                    .init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the tag that was registered in onCreateView.
        RestCreator.markPageDestroy(TAG);
    }
}
