/*
 * Runs the profile tab: a header filled from sys/user/info, three video tabs loaded page by page
 * from video/attentionList, and links to orders, wallet, settings and fans. initView wires the
 * fading top bar, the list, and the refresh and load-more handlers, then fetches the profile and
 * page 1 of videos. The type and page fields decide what getVideo requests. Each tab switch,
 * refresh or deletion resets page to 1, which starts a new request generation, so late replies for
 * an earlier list are dropped. Profile edits posted on the event bus trigger a new profile fetch.
 */
package com.syrerix.myxz.ui.fragment.main;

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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseFragment;
import com.syrerix.myxz.bean.mine.UserInfoBean;
import com.syrerix.myxz.bean.video.VideoBean;
import com.syrerix.myxz.databinding.FragmentMainTab4Binding;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：个人中心
 */
public class MainTab4Fragment_ extends BaseFragment {
    /**
     * Passed to RestCreator.markPageAlive and markPageDestroy and set as the tag on each request
     * here.
     */
    private static final String TAG = "com.syrerix.myxz.ui.fragment.mian.MainTab4Fragment";

    private FragmentMainTab4Binding binding;
    private Activity activity;

    private MineVideoAdapter videoAdapter;

    private ImmersionBar immersionBar;

    /**
     * The adapter uses this list, and getVideo refills it in place; the whole list is also passed
     * to the video screen on click.
     */
    private List<VideoBean> videoBeans = new ArrayList<>();
    /**
     * page is 0 until initView sets it to 1; type is 1, 2 or 3 for the three tabs and is sent with
     * every video request.
     */
    private int page, size = 15, type = 1;
    /**
     * Latest profile from getInfo; it stays null until the first successful response.
     */
    private UserInfoBean userInfo;
    /**
     * Request generation: each page-1 fetch increases it, and each response checks it to tell
     * whether it still belongs to the list on screen.
     */
    private int videoGen;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainTab4Binding.inflate(inflater);
        activity = getActivity();
        RestCreator.markPageAlive(TAG);
        immersionBar = ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false);

        immersionBar.init();
        binding.layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // fade the top bar in as the app bar collapses
        binding.appbar.addOnOffsetChangedListener((AppBarLayout appBarLayout, int i) -> {
            // The offset runs from 0 when the app bar is fully expanded to minus the total scroll
            // range when it is collapsed, so the fraction goes from 0 to 1. For example, with a
            // range of 300 and an offset of -150, the bar color gets half alpha.
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            int alpha = changeAlpha(Color.parseColor("#ff3536"), Math.abs(i * 1f) / totalScrollRange);
            binding.layoutTop.setBackgroundColor(alpha);
        });

        binding.rvVideo.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // The first callback opens the video screen with the stored uid, the current tab type and
        // page, the whole loaded list and the tapped position. The second callback asks for
        // confirmation before deleting the video at that position.
        videoAdapter = new MineVideoAdapter(activity,
                videoBeans,
                (view, pos) -> {
                    VideoBean bean = videoBeans.get(pos);
                    if (bean != null) {
                        AppUtils.startActivity(activity, new Intent(activity, UserVideoActivity.class)
                                .putExtra("userId", DBSharedPreferences.getPreferences().getResultString("uid", ""))
                                .putExtra("type", type)
                                .putExtra("page", page)
                                .putExtra("videos", (Serializable) videoBeans)
                                .putExtra("pos", pos), false);
                    }
                }, (view, pos) -> showDel(videoBeans.get(pos).getId()));
        binding.rvVideo.setAdapter(videoAdapter);
        // Tells the adapter which tab it shows; each tab click updates this right after starting
        // the new fetch.
        videoAdapter.setType(type);

        // After 500 ms, refresh restarts at page 1 and therefore starts a new generation;
        // finishRefresh runs once the request is sent, not when it returns.
        binding.refresh.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page = 1;
            getVideo();
            refreshLayout.finishRefresh();
        }, 500));
        // Load-more moves page forward and fetches without changing the generation, so its reply
        // is appended to the current list.
        binding.refresh.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page++;
            getVideo();
            refreshLayout.finishLoadMore();
        }, 500));


        // The profile and the first video page load at the same time. page must be 1 before
        // getVideo runs, so that it clears the list and starts a generation.
        getInfo();
        page = 1;
        getVideo();
        // Observed with this fragment as the lifecycle owner; only the values 1, 2, 5 and 7
        // refresh the header, and other values are ignored.
        LiveEventBus.get("edit_user_success", String.class).observe(this, s -> {
            if (s.equals("1") || s.equals("2") || s.equals("5") || s.equals("7")) {
                getInfo();
            }
        });

        binding.btnTab1.setOnClickListener(this::onClick);
        binding.btnTab2.setOnClickListener(this::onClick);
        binding.btnTab3.setOnClickListener(this::onClick);
        binding.btnSetup.setOnClickListener(this::onClick);
        binding.btnWallet.setOnClickListener(this::onClick);
        binding.btnOrder.setOnClickListener(this::onClick);
        binding.tvFansCount.setOnClickListener(this::onClick);
        binding.tvLikeCount.setOnClickListener(this::onClick);
        binding.tv1.setOnClickListener(this::onClick);
        binding.tv2.setOnClickListener(this::onClick);
    }

    /**
     * Handles header, tab and navigation clicks; an unknown id does nothing.
     */
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_order:
                AppUtils.startActivity(activity, new Intent(activity, OrderActivity.class), false);
                break;
            case R.id.btn_setup:
                // Settings and the fans screen are started for a result with request code 1 and
                // slide in from the right.
                startActivityForResult((new Intent(activity, SetupActivity.class)), 1);
                activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                break;
            // Each tab case highlights its own label (dark color, bold, 17sp instead of 15sp,
            // indicator shown) and dims the other two. It then switches type and reloads from page
            // 1.
            case R.id.btn_tab1:
                binding.tvTab1.setTextColor(Color.parseColor("#222222"));
                binding.tvTab2.setTextColor(Color.parseColor("#666666"));
                binding.tvTab3.setTextColor(Color.parseColor("#666666"));

                binding.tvTab1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvTab2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvTab3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                // setTextSize(float) takes sp, so the dimension, which resources return in pixels,
                // is converted back to sp first.
                binding.tvTab1.setTextSize(ScreenUtils.px2sp(activity, getResources().getDimension(R.dimen.sp_17)));
                binding.tvTab2.setTextSize(ScreenUtils.px2sp(activity, getResources().getDimension(R.dimen.sp_15)));
                binding.tvTab3.setTextSize(ScreenUtils.px2sp(activity, getResources().getDimension(R.dimen.sp_15)));

                binding.ivTab1.setVisibility(View.VISIBLE);
                binding.ivTab2.setVisibility(View.INVISIBLE);
                binding.ivTab3.setVisibility(View.INVISIBLE);

                // Setting page to 1 makes getVideo start a new generation, so a slower reply for
                // the previous tab is discarded.
                type = 1;
                page = 1;
                getVideo();
                videoAdapter.setType(type);
                break;
            case R.id.btn_tab2:
                binding.tvTab1.setTextColor(Color.parseColor("#666666"));
                binding.tvTab2.setTextColor(Color.parseColor("#222222"));
                binding.tvTab3.setTextColor(Color.parseColor("#666666"));

                binding.tvTab1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvTab2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvTab3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                binding.tvTab1.setTextSize(ScreenUtils.px2sp(activity, getResources().getDimension(R.dimen.sp_15)));
                binding.tvTab2.setTextSize(ScreenUtils.px2sp(activity, getResources().getDimension(R.dimen.sp_17)));
                binding.tvTab3.setTextSize(ScreenUtils.px2sp(activity, getResources().getDimension(R.dimen.sp_15)));

                binding.ivTab1.setVisibility(View.INVISIBLE);
                binding.ivTab2.setVisibility(View.VISIBLE);
                binding.ivTab3.setVisibility(View.INVISIBLE);

                type = 2;
                page = 1;
                getVideo();
                videoAdapter.setType(type);
                break;
            case R.id.btn_tab3:
                binding.tvTab1.setTextColor(Color.parseColor("#666666"));
                binding.tvTab2.setTextColor(Color.parseColor("#666666"));
                binding.tvTab3.setTextColor(Color.parseColor("#222222"));

                binding.tvTab1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvTab2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvTab3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                binding.tvTab1.setTextSize(ScreenUtils.px2sp(activity, getResources().getDimension(R.dimen.sp_15)));
                binding.tvTab2.setTextSize(ScreenUtils.px2sp(activity, getResources().getDimension(R.dimen.sp_15)));
                binding.tvTab3.setTextSize(ScreenUtils.px2sp(activity, getResources().getDimension(R.dimen.sp_17)));

                binding.ivTab1.setVisibility(View.INVISIBLE);
                binding.ivTab2.setVisibility(View.INVISIBLE);
                binding.ivTab3.setVisibility(View.VISIBLE);

                type = 3;
                page = 1;
                getVideo();
                videoAdapter.setType(type);
                break;
            case R.id.btn_wallet:
                AppUtils.startActivity(activity, new Intent(activity, MeiBao1Activity.class), false);
                break;
            // The fan count, the follow count and their two labels all open the same fans screen.
            case R.id.tv_fans_count:
            case R.id.tv_like_count:
            case R.id.tv1:
            case R.id.tv2:
                startActivityForResult((new Intent(activity, FansActivity.class)), 1);
                activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
                break;

        }
    }

    /**
     * Shows a centered confirmation dialog; cancel only closes it, and confirm closes it and
     * deletes the video with the given id.
     */
    private void showDel(String id) {
        View view = getLayoutInflater().inflate(R.layout.dialog_del, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, view);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            dialog.dismiss();
            delVide(id);
        });
    }

    /**
     * Deletes one video by id and shows the base class loading dialog from the start to the end of
     * the request. On success the list reloads from page 1 under a new generation; on error the
     * list stays as it was.
     */
    private void delVide(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        RestClient
                .builder()
                .url("video/delete")
                .params(params)
                .tag(TAG)
                .success(response -> {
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
     * Builds the request from the current page, size, type and stored uid, and keeps the
     * generation and page it was made for.
     */
    private void getVideo() {
        // Only page 1 starts a new generation; load-more pages share the generation of the list
        // they extend.
        if (page == 1)
            videoGen++;
        final int gen = videoGen, reqPage = page;
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("type", type);
        params.put("userId", DBSharedPreferences.getPreferences().getResultString("uid", ""));
        RestClient
                .builder()
                .url("video/attentionList")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    // Drops the reply if a newer page-1 fetch has started since. For example, a
                    // request made in generation 3 is ignored after a tab switch moves the count
                    // to 4.
                    if (gen != videoGen)
                        return;
                    BaseDataResponse<PageBean<VideoBean>> baseDataResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<PageBean<VideoBean>>>() {
                    });
                    if (baseDataResponse.getData() != null) {
                        PageBean<VideoBean> bean = baseDataResponse.getData();
                        // Uses the saved page rather than the field, because the field may have
                        // changed while the request was in flight.
                        if (reqPage == 1)
                            videoBeans.clear();
                        // With a totalPage of 4, a reply for page 4 or later turns off further
                        // load-more; a reply for an earlier page turns it back on.
                        binding.refresh.setNoMoreData(reqPage >= bean.getTotalPage());
                        if (bean.getList() != null)
                            videoBeans.addAll(bean.getList());
                        // The empty view shows only when the list has no items after this page is
                        // applied.
                        if (videoBeans.size() > 0) {
                            binding.layoutEmpty.getRoot().setVisibility(View.GONE);
                        } else {
                            binding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
                        }

                        videoAdapter.notifyDataSetChanged();
                    }
                })
                .error((code, msg) -> {
                    // Steps back a failed load-more, for example from 3 to 2, so the next
                    // load-more asks for page 3 again. It is skipped for page 1, for an older
                    // generation, or when page has moved since the request was made.
                    if (gen == videoGen && page == reqPage && reqPage > 1)
                        page--;
                })
                .failure(() -> {
                    // Same rollback when the request fails without a server reply.
                    if (gen == videoGen && page == reqPage && reqPage > 1)
                        page--;
                })
                .build()
                .get();

    }

    /**
     * Loads the profile for the stored uid and saves mobile and nickname to preferences, using
     * empty strings for missing values. It then fills the header, showing 0 for any missing count
     * and a fixed placeholder for a missing signature.
     */
    private void getInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", DBSharedPreferences.getPreferences().getResultString("uid", ""));
        RestClient
                .builder()
                .url("sys/user/info")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    BaseDataResponse<UserInfoBean> baseResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<UserInfoBean>>() {
                    });
                    if (baseResponse.getData() != null) {
                        userInfo = baseResponse.getData();
                        DBSharedPreferences.getPreferences().saveResultString("mobile", TextUtils.isEmpty(userInfo.getTelPhone()) ? "" : userInfo.getTelPhone());
                        DBSharedPreferences.getPreferences().saveResultString("nickname", TextUtils.isEmpty(userInfo.getUserName()) ? "" : userInfo.getUserName());

                        binding.tvNickname.setText(!TextUtils.isEmpty(userInfo.getUserName()) ? userInfo.getUserName() : "");
                        binding.tvInfo.setText(TextUtils.isEmpty(userInfo.getSignature()) ? "签名：暂无个性签名" : "签名：" + userInfo.getSignature());
                        binding.tvFansCount.setText(TextUtils.isEmpty(userInfo.getFansNumber()) ? "0" : userInfo.getFansNumber());
                        binding.tvLikeCount.setText(TextUtils.isEmpty(userInfo.getAttentionNumber()) ? "0" : userInfo.getAttentionNumber());
                        binding.tvPraiseCount.setText(!TextUtils.isEmpty(userInfo.getThumbsNumber()) ? userInfo.getThumbsNumber() : "0");
                        GlideUtils.glideLoad(activity, userInfo.getHeadImage(), binding.ivHead, R.mipmap.img_default_head);

                        Map<String, String> map = new HashMap<>();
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
     * Keeps the RGB of color and scales its alpha by fraction, dropping the decimal part. #ff3536
     * is fully opaque (255), so a fraction of 0.5 gives an alpha of 127.
     */
    public static int changeAlpha(int color, float fraction) {
        int alpha = (int) (Color.alpha(color) * fraction);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        return Color.argb(alpha, red, green, blue);
    }


    /**
     * Applies the light status bar font (white Flyme font color) again each time the tab is shown,
     * because hiding and showing the fragment does not rerun onCreateView.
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
        // Pairs with markPageAlive in onCreateView and uses the same TAG as the requests.
        RestCreator.markPageDestroy(TAG);
    }
}
