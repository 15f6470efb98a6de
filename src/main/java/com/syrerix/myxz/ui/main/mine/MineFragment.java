/*
 * Builds the signed-in user's profile screen: a collapsing header whose top bar gains color as the
 * app bar scrolls, a four-column menu grid that opens feature screens, a banner carousel and a
 * two-tab pager of the user's own videos. onCreateView binds views, wires listeners and builds the
 * menu and tabs first. It then defers the banner and profile requests to the main looper's next
 * idle moment. getInfo fills the header, rewrites both tab titles through the shared
 * commonNavigator and pushes nickname and avatar to the IM profile, while getBanner refills the
 * shared banners list that initBanner's click handler indexes into. Profile reloads also run
 * whenever the edit_user_success or submit_auth events arrive.
 */
package com.syrerix.myxz.ui.main.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseFragment;
import com.syrerix.myxz.base.FragmentVPAdapter;
import com.syrerix.myxz.bean.BannerBean;
import com.syrerix.myxz.bean.mine.UserInfoBean;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.net.result.BaseListResponse;
import com.syrerix.myxz.ui.activity.WebViewActivity;
import com.syrerix.myxz.ui.activity.goods.GoodsDetailsActivity;
import com.syrerix.myxz.ui.activity.mine.FansActivity;
import com.syrerix.myxz.ui.activity.mine.FeedbackActivity;
import com.syrerix.myxz.ui.activity.mine.InviteActivity;
import com.syrerix.myxz.ui.activity.mine.MeiBao1Activity;
import com.syrerix.myxz.ui.activity.mine.SetupActivity;
import com.syrerix.myxz.ui.activity.mine.order.OrderActivity;
import com.syrerix.myxz.ui.main.original.OriginalCenterActivity;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.utils.ScreenUtils;
import com.syrerix.myxz.weight.SimplePagerTitleMineView;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

//个人中心
public class MineFragment extends BaseFragment {

    /**
     * Root view inflated in onCreateView; setOnClick looks up the settings, fans and attention
     * buttons through it, so it must be set before setOnClick runs.
     */
    private View viewParent;
    /**
     * Host activity captured once in onCreateView and used as the context for every Intent, the
     * menu adapter, the navigator and the Glide loads.
     */
    private Activity activity;
    /**
     * Kept so onHiddenChanged can reapply the same status bar settings when the fragment is shown
     * again.
     */
    private ImmersionBar immersionBar;

    /**
     * Created in initTab and read by getInfo to reach the title views by index, so initTab must
     * run before a profile reply is handled.
     */
    private CommonNavigator commonNavigator;
    private FragmentVPAdapter vpAdapter;
    /**
     * Titles and fragments stay index-aligned: position 0 is the works tab and 1 the likes tab,
     * and the navigator's count comes from fragments.size().
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Shared between getBanner, which replaces its contents, the banner pages, and the click
     * handler, which looks items up by position.
     */
    private List<BannerBean> banners = new ArrayList<>();

    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.banner)
    ConvenientBanner banner;
    @BindView(R.id.rv_menu)
    RecyclerView rv_menu;

    @BindView(R.id.magic)
    MagicIndicator magic;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.layout_area)
    LinearLayout layout_area;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.tv_sex)
    TextView tv_sex;

    @BindView(R.id.tv_fans_count)
    TextView tv_fans_count;
    @BindView(R.id.tv_attention_count)
    TextView tv_attention_count;
    @BindView(R.id.tv_like_count)
    TextView tv_like_count;

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;

    /**
     * Last profile received from sys/user/info; stays null until the first successful reply that
     * carries data.
     */
    private UserInfoBean userInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewParent = inflater.inflate(R.layout.fragment_mine, null);
        activity = getActivity();
        // Binding fills the @BindView fields that every later step reads, so it must precede
        // setOnClick and initView.
        ButterKnife.bind(this, viewParent);

        //初始化沉浸式
        immersionBar = ImmersionBar.with(this);
        // With fitsSystemWindows off, the content starts behind the status bar, which is why
        // layout_top is padded by the status bar height next; the same chain is repeated in
        // onHiddenChanged.
        immersionBar.fullScreen(false).fitsSystemWindows(false).statusBarDarkFont(false).flymeOSStatusBarFontColor(android.R.color.white).keyboardEnable(true).navigationBarWithKitkatEnable(false).init();
        //设置View上移顶部沉浸式高度
        layout_top.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);

        // Listeners first, then the menu and tabs, so commonNavigator already exists when an
        // idle-time profile reply reaches getInfo.
        setOnClick();
        initView();
        // The idle handler runs when the main message queue next has nothing to do, letting the
        // first frame draw before the requests start; returning false removes it, so the requests
        // are not repeated on later idle moments.
        Looper.myQueue().addIdleHandler(() -> {
            //空闲时加载
            getBanner();
            getInfo();
            return false;
        });
        // Both observers are tied to this fragment view's lifecycle and reload the whole profile
        // when the user is edited or an auth request is submitted.
        LiveEventBus.get("edit_user_success", String.class).observe(getViewLifecycleOwner(), s -> getInfo());
        LiveEventBus.get("submit_auth", String.class).observe(getViewLifecycleOwner(), s -> getInfo());
        return viewParent;
    }

    /**
     * Builds the menu grid and then the tabs; menu positions map one-to-one onto the names and
     * icons arrays.
     */
    private void initView() {
        //菜单
        rv_menu.setLayoutManager(new GridLayoutManager(activity, 4));
        // The seven labels and seven icons must stay in the same order, since the adapter receives
        // both arrays and the click handler dispatches on position; with four columns they fill
        // one full row and three cells of the next.
        String[] names = new String[]{"我的美币", "我的订单", "我的收藏", "邀请好友", "原创者中心", "活动中心", "用户反馈"};
        int[] icons = new int[]{R.mipmap.icon_mine_menu1, R.mipmap.icon_mine_menu2, R.mipmap.icon_mine_menu3, R.mipmap.icon_mine_menu4
                , R.mipmap.icon_mine_menu5, R.mipmap.icon_mine_menu6, R.mipmap.icon_mine_menu7};
        // Each position from 0 to 6 opens the screen for the label at that index; any other
        // position is ignored.
        MineMenuAdapter adapter = new MineMenuAdapter(activity, icons, names, (view, position) -> {
            if (position == 0)
                AppUtils.startActivity(activity, new Intent(activity, MeiBao1Activity.class), false);
            else if (position == 1)
                AppUtils.startActivity(activity, new Intent(activity, OrderActivity.class), false);
            else if (position == 2)
                AppUtils.startActivity(activity, new Intent(activity, CollectActivity.class), false);
            else if (position == 3)
                AppUtils.startActivity(activity, new Intent(activity, InviteActivity.class), false);
            else if (position == 4)
                AppUtils.startActivity(activity, new Intent(activity, OriginalCenterActivity.class), false);
            else if (position == 5)
                AppUtils.startActivity(activity, new Intent(activity, ActivityCenterActivity.class), false);
            else if (position == 6)
                AppUtils.startActivity(activity, new Intent(activity, FeedbackActivity.class), false);
        });
        rv_menu.setAdapter(adapter);
        // initTab runs last so the pager and navigator exist before the idle-time profile request
        // returns.
        initTab();
    }

    private void setOnClick() {
        // Fades the top bar's background with the app bar's collapse; needs the bound views, so it
        // runs after binding.
        appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            //verticalOffset：垂直偏移量
            //uh：把偏移值转换为百分比，范围0->1
            int totalScrollRange = appBarLayout.getTotalScrollRange();//垂直最大滚动距离
            // uh is the collapsed fraction: verticalOffset runs from 0 down to minus
            // totalScrollRange, so with a range of 400 an offset of -100 gives 0.25 and a fully
            // collapsed bar gives 1.
            float uh = Math.abs(1.0f * verticalOffset) / totalScrollRange;
            // AppUtils.changeAlpha derives the bar color from the fixed #ff3536 value and uh, and
            // the result is painted as layout_top's background.
            int color = AppUtils.changeAlpha(Color.parseColor("#ff3536"), uh);
            layout_top.setBackgroundColor(color);
        });

        //设置
        viewParent.findViewById(R.id.btn_setup).setOnClickListener(v ->
                AppUtils.startActivity(activity, new Intent(activity, SetupActivity.class), false));

        //粉丝
        viewParent.findViewById(R.id.layout_fans).setOnClickListener(v ->
                AppUtils.startActivity(activity, new Intent(activity, FansActivity.class), false));
        //关注
        viewParent.findViewById(R.id.layout_attention).setOnClickListener(v ->
                AppUtils.startActivity(activity, new Intent(activity, FansActivity.class), false));

    }

    /**
     * Requests the profile of the stored uid and, on a reply with data, refreshes cached fields,
     * header views, tab titles and the IM profile. The error and failure handlers are empty, so
     * the previous values stay on screen.
     */
    private void getInfo() {
        Map<String, Object> parameters = new HashMap<>();
        // The user id comes from the preferences key uid; when it is missing an empty string is
        // sent.
        parameters.put("userId", DBSharedPreferences.getPreferences().getResultString("uid", ""));
        RestClient.builder()
                .url("sys/user/info")
                .params(parameters)
                .success(text -> {
                    // The anonymous TypeReference subclass keeps the generic argument, so fastjson
                    // parses data into UserInfoBean rather than a plain JSON object.
                    BaseDataResponse<UserInfoBean> response = JSON.parseObject(text, new TypeReference<BaseDataResponse<UserInfoBean>>() {
                    });
                    // A reply without data leaves userInfo and every view unchanged.
                    if (response.getData() != null) {
                        userInfo = response.getData();
                        // Mobile and nickname are stored as empty strings rather than null when
                        // the profile lacks them.
                        DBSharedPreferences.getPreferences().saveResultString("mobile", TextUtils.isEmpty(userInfo.getTelPhone()) ? "" : userInfo.getTelPhone());
                        DBSharedPreferences.getPreferences().saveResultString("nickname", TextUtils.isEmpty(userInfo.getUserName()) ? "" : userInfo.getUserName());
                        //昵称
                        tv_nickname.setText(TextUtils.isEmpty(userInfo.getUserName()) ? "" : userInfo.getUserName());
                        //签名
                        tv_info.setText(TextUtils.isEmpty(userInfo.getSignature()) ? "签名：快来填写你的个性签名吧~" : "签名：" + userInfo.getSignature());
                        // Counts arrive as strings and are shown as given; an empty or null value
                        // shows 0.
                        tv_fans_count.setText(TextUtils.isEmpty(userInfo.getFansNumber()) ? "0" : userInfo.getFansNumber());
                        tv_attention_count.setText(TextUtils.isEmpty(userInfo.getAttentionNumber()) ? "0" : userInfo.getAttentionNumber());
                        tv_like_count.setText(TextUtils.isEmpty(userInfo.getThumbsNumber()) ? "0" : userInfo.getThumbsNumber());
                        //动态修改标题
                        for (int i = 0; i < titles.size(); i++) {
                            // The cast holds because getTitleView in initTab only ever creates
                            // SimplePagerTitleMineView, and titles.size() equals the navigator's
                            // count because titles and fragments are filled together.
                            SimplePagerTitleMineView titleView = (SimplePagerTitleMineView) commonNavigator.getPagerTitleView(i);
                            // Only the view is retitled; the titles list keeps its initial labels,
                            // so a videoNumber of 12 shows 作品 12 while titles.get(0) stays 作品 0.
                            if (i == 0)
                                titleView.setTitle("作品 " + (TextUtils.isEmpty(userInfo.getVideoNumber()) ? "0" : userInfo.getVideoNumber()));
                            else if (i == 1)
                                titleView.setTitle("喜欢 " + (TextUtils.isEmpty(userInfo.getVideoLikeNumber()) ? "0" : userInfo.getVideoLikeNumber()));
                        }
                        //认证
                        String isAuth = "0";//0无 1会员 2企业会员
                        // An empty or null isAuth stays at 0, which hides the badge.
                        if (!TextUtils.isEmpty(userInfo.getIsAuth()))
                            isAuth = userInfo.getIsAuth();

                        // 1 shows the member badge, 2 the company badge, and any other value hides
                        // iv_vip with INVISIBLE, so it still keeps its space in the layout.
                        if (isAuth.equals("1")) {
                            iv_vip.setVisibility(View.VISIBLE);
                            iv_vip.setImageResource(R.mipmap.my_ic_vip);
                        } else if (isAuth.equals("2")) {
                            iv_vip.setVisibility(View.VISIBLE);
                            iv_vip.setImageResource(R.mipmap.he_ic_company);
                        } else
                            iv_vip.setVisibility(View.INVISIBLE);

                        //地区
                        if (TextUtils.isEmpty(userInfo.getArea())) {
                            // GONE removes the whole area row, unlike the badge, so the
                            // neighbouring views close up.
                            layout_area.setVisibility(View.GONE);
                        } else {
                            layout_area.setVisibility(View.VISIBLE);
                            tv_city.setText(userInfo.getArea() + "");
                        }
                        //性别 1女，其余男
                        String sex = TextUtils.isEmpty(userInfo.getSex()) ? "" : userInfo.getSex();
                        // Only 1 means female; an empty, null or any other value falls through to
                        // the male icon and label.
                        if (sex.equals("1")) {
                            iv_sex.setImageResource(R.mipmap.icon_girl);
                            tv_sex.setText("女");
                        } else {
                            iv_sex.setImageResource(R.mipmap.icon_boy);
                            tv_sex.setText("男");
                        }
                        //头像
                        GlideUtils.glideLoad(activity, userInfo.getHeadImage(), iv_head, R.mipmap.img_default_head);

                        // Nickname and avatar are mirrored into the IM profile on every successful
                        // load; with an empty user name the user id is sent as nickname, and a
                        // missing avatar is sent as an empty string.
                        Map<String, Object> values = new HashMap<>();
                        //昵称
                        values.put("Tag_Profile_IM_Nick", TextUtils.isEmpty(userInfo.getUserName()) ? userInfo.getId() : userInfo.getUserName());
                        //头像
                        values.put("Tag_Profile_IM_Image", TextUtils.isEmpty(userInfo.getHeadImage()) ? "" : userInfo.getHeadImage());
                        // Both callbacks are empty, so the outcome of the IM profile update is not
                        // reported anywhere.
                        TIMFriendshipManager.getInstance().modifySelfProfile(values, new TIMCallBack() {
                            @Override
                            public void onError(int errorCode, String desc) {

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
     * Loads this page's banners and builds the carousel once a non-empty list arrives; errors and
     * failures leave the banner as it was.
     */
    private void getBanner() {
        RestClient.builder()
                .url("sys/banner/myPage")
                .success(text -> {
                    BaseListResponse<BannerBean> response = JSON.parseObject(text, new TypeReference<BaseListResponse<BannerBean>>() {
                    });
                    if (response.getData() != null) {
                        // Items replace those of the list the banner click handler reads. The
                        // banner is only set up when at least one item arrived.
                        banners.clear();
                        banners.addAll(response.getData());
                        if (banners.size() > 0)
                            initBanner();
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
     * 加载Banner
     */
    public class LocalImageHolderView extends Holder<BannerBean> {
        private ImageView imageView;

        /**
         * Non-static inner class, so each holder keeps a reference to this fragment and reads its
         * activity field in updateUI.
         */
        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            // Looks up the banner_mine layout's iv_img once per page; updateUI loads each bound
            // item into it.
            imageView = itemView.findViewById(R.id.iv_img);
        }

        @Override
        public void updateUI(BannerBean data) {
            // Each page's image URL comes from BannerBean.getImage and is loaded with the
            // fragment's activity as context.
            GlideUtils.glideLoad(activity, data.getImage(), imageView);
        }
    }

    //初始化标签切换
    private void initTab() {
        // Clearing both lists first keeps titles and fragments index-aligned if initTab runs
        // again.
        titles.clear();
        fragments.clear();
        titles.add("作品 0");
        titles.add("喜欢 0");
        for (int i = 0; i < titles.size(); i++) {
            // The tab index is passed to MineVideoFragment.newsInstance: 0 for works and 1 for
            // likes.
            fragments.add(MineVideoFragment.newsInstance(i));
        }
        // The child fragment manager ties the tab fragments to this fragment rather than to the
        // activity.
        vpAdapter = new FragmentVPAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(vpAdapter);

        commonNavigator = new CommonNavigator(activity);
        // With adjust mode off, titles keep their own widths and the strip can scroll instead of
        // splitting the width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setScrollPivotX(0.25f); // 设置起始滑动像素 (占据总屏幕的百分比)
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count follows fragments, which has the same size as titles, so
                // titles.get(index) below stays in range.
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleMineView commonPagerTitleView = new SimplePagerTitleMineView(context);
                commonPagerTitleView.setTitle(titles.get(index));
                commonPagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                commonPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                //设置大小根据分辨率进行缩放
                commonPagerTitleView.setNormalSize(ScreenUtils.px2sp(context, context.getResources().getDimension(R.dimen.sp_15)));
                // Both sizes are read in pixels from dimension resources and converted to sp, so
                // titles scale with those per-density resource values.
                commonPagerTitleView.setSeletedSize(ScreenUtils.px2sp(context, context.getResources().getDimension(R.dimen.sp_17)));
                commonPagerTitleView.setNormalTypeface(Typeface.NORMAL);
                commonPagerTitleView.setSelectedTypeface(Typeface.BOLD);
                // A tap only moves the pager; the highlight, size and typeface follow through the
                // ViewPagerHelper binding set up below.
                commonPagerTitleView.setOnClickListener(view -> {
                    //viewPager切换
                    viewPager.setCurrentItem(index);
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Null means no underline or other indicator is drawn under the selected title.
                return null;
            }

        });
        magic.setNavigator(commonNavigator);
        // Binds the indicator to the pager so swipes also update which title is selected.
        ViewPagerHelper.bind(magic, viewPager);
    }

    /**
     * Attaches the page holder and the click routing to the current banners list; it is called
     * only from getBanner once at least one item arrived. Looping and turning every 5000 ms start
     * only with two or more banners, so a single banner stays still.
     */
    private void initBanner() {
        //创建Holder
        CBViewHolderCreator holderCreator = new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new LocalImageHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.banner_mine;
            }
        };
        // The click handler reads banners at click time, so it sees whatever the list holds after
        // the latest getBanner.
        banner.setPages(holderCreator, banners).setOnItemClickListener(position -> {
            BannerBean bean = banners.get(position);
            if (bean != null) {
                // Type 1 opens the web view with type 3 and a fixed title, type 2 opens goods
                // details with the item's goodsId, and anything else, including an empty type,
                // opens the web view with type 4 and the banner id.
                String type = TextUtils.isEmpty(bean.getType()) ? "" : bean.getType(); //跳转类型(1：活动页面，2:跳转商品 )
                if (type.equals("1")) {
                    //抽奖
                    AppUtils.startActivity(activity, new Intent(activity, WebViewActivity.class).putExtra("type", 3).putExtra("title", "抽奖"), false);
                } else if (type.equals("2")) {
                    //商品详情
                    AppUtils.startActivity(activity, new Intent(activity, GoodsDetailsActivity.class).putExtra("id", bean.getGoodsId()), false);
                } else {
                    //其他跳转web
                    AppUtils.startActivity(activity, new Intent(activity, WebViewActivity.class).putExtra("type", 4).putExtra("title", "").putExtra("id", bean.getId()), false);
                }
            }
        });

        //轮播
        if (banners.size() > 1)
            banner.setCanLoop(true).startTurning(5000);
    }

    /**
     * Fragments switched by show and hide get no new onCreateView, so the status bar style is
     * reapplied each time hide turns false.
     */
    @Override
    public void onHiddenChanged(boolean hide) {
        super.onHiddenChanged(hide);
        if (!hide) {
            immersionBar.fullScreen(false).fitsSystemWindows(false).statusBarDarkFont(false).flymeOSStatusBarFontColor(android.R.color.white).keyboardEnable(true).navigationBarWithKitkatEnable(false).init();
        }
    }
}
