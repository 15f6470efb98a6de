/*
 * Shows a user's profile page for the id passed as the "user_id" Intent extra, and hides the
 * follow, chat and more controls when that id equals the stored "uid". initTab builds a two-tab
 * pager of HomeVideoFragment lists with placeholder titles before any data arrives. Once the main
 * queue goes idle, getUserHome fetches the profile, fills the header and rewrites both tab titles
 * through the commonNavigator that initTab created. Follow and block toggles call the server and
 * then refresh userInfo, and collapsing the app bar fades in the top bar's red background through
 * changeAlpha.
 */
package com.syrerix.myxz.ui.activity.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseActivity;
import com.syrerix.myxz.base.FragmentVPAdapter;
import com.syrerix.myxz.bean.mine.UserInfoBean;
import com.syrerix.myxz.databinding.ActivityUserHomeBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.ui.activity.msg.ChatActivity;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.utils.MyDialog;
import com.syrerix.myxz.utils.MyToast;
import com.syrerix.myxz.utils.ScreenUtils;
import com.syrerix.myxz.weight.SimplePagerTitleMineView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 用户首页
 */
public class UserHomeActivity extends BaseActivity {

    private ActivityUserHomeBinding binding;
    private Activity activity;

    /**
     * Id of the profile being shown, read once in onCreate and sent as the user parameter of every
     * request; also matched against ids posted on "refresh_attention".
     */
    private String user_id;
    /**
     * Last profile returned by getUserHome; stays null until the first successful response, which
     * is why the chat click and the more dialog's label both check it.
     */
    private UserInfoBean userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        MyApplication.addActivities(this);

        // 状态栏相关
        ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        // Because the status bar is set not to fit system windows, content draws under it, so the
        // top bar is pushed down by the status bar height.
        binding.layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);

        // The "user_id" extra is required: the equals call below dereferences it directly.
        user_id = getIntent().getStringExtra("user_id");

        // Viewing one's own profile leaves nothing to follow, chat with or report, so those three
        // controls are hidden.
        if (user_id.equals(DBSharedPreferences.getPreferences().getResultString("uid", ""))){
            binding.btnAttention.setVisibility(View.GONE);
            binding.btnChat.setVisibility(View.GONE);
            binding.ivMore.setVisibility(View.GONE);
        } else {
            binding.btnAttention.setVisibility(View.VISIBLE);
            binding.btnChat.setVisibility(View.VISIBLE);
            binding.ivMore.setVisibility(View.VISIBLE);
        }

        binding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int mTotalScrollRange = appBarLayout.getTotalScrollRange();
            int barColor = Color.parseColor("#ff3536");
            // verticalOffset runs from 0 (expanded) to -totalScrollRange (collapsed), giving a
            // fraction from 0 to 1; e.g. range 400 and offset -100 give 0.25, so alpha 255 * 0.25
            // = 63. With a range of 0 the fraction is 0/0 = NaN, which casts to alpha 0.
            int color = changeAlpha(barColor, Math.abs(verticalOffset * 1f) / mTotalScrollRange);
            binding.layoutTop.setBackgroundColor(color);
        });

        // Must run before getUserHome, whose success handler reads titles and commonNavigator set
        // up here.
        initTab();

        // Returning false removes the idle handler after its first run, so the profile is fetched
        // once, after the queue has drained its pending startup work.
        Looper.myQueue().addIdleHandler(() -> {
            // 请求用户信息
            getUserHome();
            return false;
        });

        // Bound to this activity's lifecycle; any screen may post a user id here, and only a post
        // for the shown user triggers a re-fetch.
        LiveEventBus.get("refresh_attention", String.class).observe(this, s -> {
            if (user_id.equals(s)){
                getUserHome();
            }
        });

        // 【点击事件】
        binding.btnBack.setOnClickListener(this::onClick);
        binding.btnChat.setOnClickListener(this::onClick);
        binding.btnAttention.setOnClickListener(this::onClick);
        binding.ivMore.setOnClickListener(this::onClick);
    }

    public void onClick(View v){
        switch (v.getId()){
            case R.id.btn_back:
                AppUtils.finishActivity(activity);
                break;
            case R.id.iv_more:
                showMore();
                break;
            case R.id.btn_chat:
                // Chat opens only after the profile has loaded at least once.
                if (userInfo == null)return;
                startChatActivity();
                break;
            case R.id.btn_attention:
                setAttention();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a bottom dialog with cancel, report and block/unblock rows; report opens
     * ReportTypeActivity with this user id and type 1.
     */
    private void showMore() {
        View view = getLayoutInflater().inflate(R.layout.dialog_home_more, null);
        Dialog dialog = MyDialog.myBottomDialog(activity, view);
        TextView tvBlack = view.findViewById(R.id.tv_black);
        view.findViewById(R.id.tv_cancel).setOnClickListener((View.OnClickListener) v ->
                dialog.dismiss());

        view.findViewById(R.id.tv_report).setOnClickListener((View.OnClickListener) v -> {
            dialog.dismiss();
            AppUtils.startActivity(activity, new Intent(activity, ReportTypeActivity.class)
                    .putExtra("user_id",user_id)
                    .putExtra("type",1), false);
        });

        tvBlack.setOnClickListener((View.OnClickListener) v -> {
            addBlack();
            dialog.dismiss();
        });

        // With no profile loaded yet the block row keeps the layout's own text; an empty isBlack
        // is read as "0", which shows the block label, and any other value shows unblock.
        if (userInfo != null){
            String isBlack = TextUtils.isEmpty(userInfo.getIsBlack()) ? "0" : userInfo.getIsBlack();
            if (isBlack.equals("0")){
                tvBlack.setText("拉黑");
            } else {
                tvBlack.setText("取消拉黑");
            }
        }
    }

    /**
     * Toggles the block state of this user on the server, with a loading dialog shown for the
     * request's duration via onRequest.
     */
    private void addBlack(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("appUserId",user_id);
        RestClient.builder()
                .url("user/black/saveOrCancel")
                .params(params)
                .success(response -> {
                    BaseDataResponse<String> result = JSON.parseObject(response, new TypeReference<BaseDataResponse<String>>() {});
                    if (!TextUtils.isEmpty(result.getMsg()))MyToast.showCenterShort(activity, ""+result.getMsg());
                    // The response data is stored as the new isBlack flag, so the next showMore
                    // picks the matching label without re-fetching the profile.
                    if (userInfo != null) userInfo.setIsBlack(result.getData());
                })
                .error((code, msg) -> {

                }).failure(() -> {

        }).onRequest(new IRequest() {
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
     * Starts ChatActivity in a new task; the Intent carries no extras.
     */
    private void startChatActivity(){
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Toggles following this user; the response body is not parsed, so any success is treated as a
     * changed state.
     */
    private void setAttention() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId",user_id);
        RestClient.builder()
                .url("user/attention/saveCancel")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    // Broadcasts the user id so every observer, including this page's own in
                    // onCreate, refreshes its view of this user.
                    LiveEventBus.get("refresh_attention").post(user_id + "");
                    // Re-fetches here so the follow button and fan count reflect the new state.
                    getUserHome();
                    LiveEventBus.get("edit_user_success").post("7");
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                }).onRequest(new IRequest() {
            @Override
            public void onRequestStart() {
                showDialog();
            }

            @Override
            public void onRequestEnd() {
                closeDialog();
            }
        }).build()
                .get();
    }

    private void getUserHome(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", user_id);
        RestClient.builder()
                .url("sys/user/info")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    // Data parsed as null leaves userInfo and the whole header unchanged, as do
                    // the empty error and failure handlers.
                    BaseDataResponse<UserInfoBean> result = JSON.parseObject(response, new TypeReference<BaseDataResponse<UserInfoBean>>() {});
                    if (result.getData() != null){
                        userInfo = result.getData();

                        // 用户信息
                        binding.tvNickname.setText(TextUtils.isEmpty(userInfo.getUserName()) ? "" : userInfo.getUserName());
                        // Empty fields fall back to fixed text; counts show "0" rather than a
                        // blank.
                        binding.tvUserInfo.setText(TextUtils.isEmpty(userInfo.getSignature()) ? "签名：暂无个性签名" : "签名：" + userInfo.getSignature());
                        binding.tvFansCount.setText(TextUtils.isEmpty(userInfo.getFansNumber()) ? "0" : userInfo.getFansNumber());
                        binding.tvLikeCount.setText(TextUtils.isEmpty(userInfo.getAttentionNumber()) ? "0" : userInfo.getAttentionNumber());
                        binding.tvPraiseCount.setText(TextUtils.isEmpty(userInfo.getThumbsNumber()) ? "0" : userInfo.getThumbsNumber());
                        // 头像加载
                        GlideUtils.glideLoad(activity,userInfo.getHeadImage(),binding.ivHead,R.mipmap.img_default_head);
                        // 关注状态
                        String isAttention = TextUtils.isEmpty(userInfo.getIsAttention()) ? "" : userInfo.getIsAttention();
                        // Only "1" shows the grey followed state with the plus icon hidden; any
                        // other value, including empty, shows the red follow button.
                        if (isAttention.equals("1")){
                            binding.btnAttention.setBackgroundResource(R.drawable.round_cccccc_14);
                            binding.ivAttention.setVisibility(View.GONE);
                            binding.tvAttention.setText("已关注");
                        } else {
                            binding.btnAttention.setBackgroundResource(R.drawable.round_fe4644_14);
                            binding.ivAttention.setVisibility(View.VISIBLE);
                            binding.tvAttention.setText("关注");
                        }
                        // 性别
                        String sex = TextUtils.isEmpty(userInfo.getSex()) ? "" : userInfo.getSex();
                        // Only "1" picks the girl icon; any other value, including empty, falls
                        // through to the boy icon.
                        if (sex.equals("1")){
                            // 女性
                            binding.ivSex.setImageResource(R.mipmap.icon_girl);
                            binding.tvSex.setText("女");
                        } else {
                            // 男性
                            binding.ivSex.setImageResource(R.mipmap.icon_boy);
                            binding.tvSex.setText("男");
                        }

                        // 地区
                        if (TextUtils.isEmpty(userInfo.getArea())){
                            binding.tvCity.setVisibility(View.GONE);
                        } else {
                            binding.tvCity.setVisibility(View.VISIBLE);
                            binding.tvCity.setText(""+userInfo.getArea());
                        }
                        // 认证
                        String isAuth = TextUtils.isEmpty(userInfo.getIsAuth()) ? "0" : userInfo.getIsAuth();
                        // "1" and "2" choose between two badge images; anything else hides the
                        // badge with INVISIBLE, which keeps its layout space.
                        if (isAuth.equals("1")){
                            binding.ivVip.setVisibility(View.VISIBLE);
                            binding.ivVip.setImageResource(R.mipmap.my_ic_vip);
                        } else if (isAuth.equals("2")){
                            binding.ivVip.setVisibility(View.VISIBLE);
                            binding.ivVip.setImageResource(R.mipmap.he_ic_company);
                        } else {
                            binding.ivVip.setVisibility(View.INVISIBLE);
                        }

                        // Title views are fetched from the navigator and cast, which relies on
                        // getTitleView in initTab creating SimplePagerTitleMineView; e.g. a
                        // videoNumber of "12" turns tab 0 into "作品 12".
                        for (int i = 0; i < titles.size(); i++) {
                            SimplePagerTitleMineView pagerTitleView = (SimplePagerTitleMineView) commonNavigator.getPagerTitleView(i);
                            if (i == 0){
                                pagerTitleView.setTitle("作品 " + (TextUtils.isEmpty(userInfo.getVideoNumber()) ? "0" : userInfo.getVideoNumber()));
                            }else if (i == 1){
                                pagerTitleView.setTitle("喜欢 " + (TextUtils.isEmpty(userInfo.getVideoLikeNumber()) ? "0" : userInfo.getVideoLikeNumber()));
                            }
                        }
                    }
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .build()
                .get();
    }

    // 【首页作品集】
    private List<String> titles = new ArrayList<>();
    /**
     * One fragment per entry in titles, in the same order, so indexes match between the pager and
     * the title bar.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentVPAdapter vpAdapter;
    /**
     * Clearing both lists first keeps titles and fragments at two entries each if this runs again;
     * each HomeVideoFragment gets its tab index and the user id.
     */
    private void initTab(){
        titles.clear();
        fragments.clear();

        titles.add("作品 0");
        titles.add("喜欢 0");

        for (int i = 0; i < titles.size(); i++) {
            fragments.add(HomeVideoFragment.newsInstance(i, user_id));
        }

        vpAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(vpAdapter);

        commonNavigator = new CommonNavigator(activity);
        // Without adjust mode the titles keep their own widths and scroll instead of stretching to
        // fill the bar.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Sized from fragments, which always has one entry per title, so titles.get(index)
                // below stays in range.
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleMineView simplePagerTitleView = new SimplePagerTitleMineView(context);
                simplePagerTitleView.setTitle(titles.get(index));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                // The sp_15 and sp_17 dimensions resolve to pixels and are converted back to sp
                // for the normal and selected title sizes.
                simplePagerTitleView.setNormalSize(ScreenUtils.px2sp(context, context.getResources().getDimension(R.dimen.sp_15)));
                simplePagerTitleView.setSeletedSize(ScreenUtils.px2sp(context, context.getResources().getDimension(R.dimen.sp_17)));
                simplePagerTitleView.setNormalTypeface(0);
                simplePagerTitleView.setSelectedTypeface(1);
                // Tapping a title selects its page; ViewPagerHelper.bind below carries swipes back
                // to the title bar.
                simplePagerTitleView.setOnClickListener((View.OnClickListener) v ->
                        binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator under the titles; only their colour, size and
                // typeface mark the selected tab.
                return null;
            }
        });
        binding.magic.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magic, binding.viewPager);
    }

    /**
     * Assigned in initTab and read by getUserHome's title update, so it is null until initTab has
     * run.
     */
    private CommonNavigator commonNavigator;



    /**
     * 根据传入的颜色值，修改透明度，返回一个新的颜色值
     */
    public static int changeAlpha(int colorValue, float fraction) {
        int red = Color.red(colorValue);
        int green = Color.green(colorValue);
        int blue = Color.blue(colorValue);
        // Only the alpha channel is scaled while RGB is kept; e.g. an opaque colour with fraction
        // 0.5 gives alpha (int) 127.5 = 127.
        int alpha = (int) (Color.alpha(colorValue) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

}
