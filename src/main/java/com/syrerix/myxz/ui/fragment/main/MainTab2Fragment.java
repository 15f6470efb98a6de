/*
 * Builds the video tab: when the view is created it fires three requests, for the user's own
 * categories, for every category and for banners. The user's categories become the pager's pages
 * and titles in initTab, and the banners fill a looping carousel in initBanner. The menu button
 * opens a bottom dialog where, in edit mode, taps move categories between the user's list (menu1)
 * and the rest (menu2). Leaving edit mode posts the kept ids, and on success getMyCate runs again,
 * which rebuilds the tabs from the new myCates. The category requests carry TAG, which is marked
 * alive on creation and destroyed in onDestroy.
 */
package com.syrerix.myxz.ui.fragment.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.gyf.immersionbar.ImmersionBar;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseFragment;
import com.syrerix.myxz.base.FragmentVPAdapter;
import com.syrerix.myxz.bean.BannerBean;
import com.syrerix.myxz.bean.video.VideoCateBean;
import com.syrerix.myxz.databinding.FragmentMainTab2Binding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.RestCreator;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseListResponse;
import com.syrerix.myxz.ui.activity.WebViewActivity;
import com.syrerix.myxz.ui.activity.goods.GoodsDetailsActivity;
import com.syrerix.myxz.ui.activity.video.VideoSearchActivity;
import com.syrerix.myxz.ui.adapter.VideoMenu1Adapter;
import com.syrerix.myxz.ui.fragment.mine.VideoFragment;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.utils.LoadingDialog;
import com.syrerix.myxz.utils.MyDialog;
import com.syrerix.myxz.utils.ScreenUtils;
import com.syrerix.myxz.weight.tab.SimplePagerTitleVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 视频
 */
public class MainTab2Fragment extends BaseFragment {
    /**
     * Key passed to RestCreator.markPageAlive and markPageDestroy and used as the tag of the
     * category requests, so all of these calls must use this same value.
     */
    private static final String TAG = "com.syrerix.myxz.ui.fragment.mian.MainTab2Fragment";
    private FragmentMainTab2Binding binding;
    private Activity activity;
    private ImmersionBar immersionBar;
    private FragmentVPAdapter vpAdapter;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The user's categories as last returned by myCategory; the tabs are built from it, and it is
     * copied into menu1 each time the menu opens.
     */
    private List<VideoCateBean> myCates = new ArrayList<>();
    /**
     * Every category from AllCategory; showMenu builds menu2 from it by dropping the ids already
     * in myCates.
     */
    private List<VideoCateBean> allCates = new ArrayList<>();
    /**
     * menu1 and menu2 are working copies edited by the dialog; changes reach myCates only through
     * addCate's request and the getMyCate call made on its success.
     */
    private List<VideoCateBean> menu1 = new ArrayList<>();
    private List<VideoCateBean> menu2 = new ArrayList<>();
    private VideoMenu1Adapter adapter1, adapter2;
    private Dialog mDialog;
    /**
     * Edit mode of the menu dialog; showMenu resets it, the header toggle flips it, and the toggle
     * pushes its value into both adapters.
     */
    private boolean isEdit = false;
    private List<BannerBean> banners=new ArrayList<>();

    @SuppressLint("NonConstantResourceId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainTab2Binding.inflate(inflater);
        activity = getActivity();
        // Registers TAG before any tagged request below is sent; onDestroy marks the same TAG
        // destroyed.
        RestCreator.markPageAlive(TAG);
        immersionBar = ImmersionBar.with(activity);
        immersionBar.fullScreen(false).fitsSystemWindows(false).statusBarDarkFont(true).flymeOSStatusBarFontColor(android.R.color.black).keyboardEnable
                (true).navigationBarWithKitkatEnable(false).init();

        // fitsSystemWindows(false) lets the content draw under the status bar, so the top bar is
        // padded by the status bar height; layoutTop1 is pushed down by that height plus 55dp.
        binding.layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        binding.layoutTop1.setPadding(0, ScreenUtils.getStatusBarHeight(activity) + ScreenUtils.dip2px(activity, 55), 0, 0);

        // One loading dialog shared by getMyCate, getAllCate and addCate; each shows it when its
        // request starts and closes it when the request ends.
        mDialog=LoadingDialog.createLoadingDialog(activity,"");

        // The three requests do not wait on each other; showMenu uses whatever myCates and
        // allCates hold at the moment the menu is opened.
        getMyCate();
        getAllCate();
        getBanner();
        return binding.getRoot();
    }

    /**
     * Appends the fetched banners and builds the carousel only when at least one exists. The menu
     * and search listeners are set here as soon as the request is queued, whatever the response.
     */
    private void getBanner() {
        RestClient.builder()
                .url("sys/banner/videoPage")
                .success(response -> {

                    BaseListResponse<BannerBean> baseResponse = JSON.parseObject(response, new TypeReference<BaseListResponse<BannerBean>>() {});
                    if (baseResponse.getData()!=null){
                        banners.addAll(baseResponse.getData());
                        if (banners.size()>0){
                            initBanner();
                        }
                    }
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .build()
                .get();

        binding.btnMenu.setOnClickListener(this::onClick);
        binding.btnSearch.setOnClickListener(this::onClick);
    }
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Routes clicks by view id: the menu button opens the category dialog and the search
        // button starts VideoSearchActivity.
        switch (v.getId()){
            case R.id.btn_menu:
                //菜单
                showMenu();
                break;
            case R.id.btn_search:
                AppUtils.startActivity(activity,new Intent(activity, VideoSearchActivity.class),false);
                break;
        }
    }

    /**
     * Rebuilds both menu lists from current data each time the dialog opens, so edits left unsaved
     * in an earlier dialog are dropped.
     */
    private void showMenu() {
        menu1.clear();
        for (int i=0;i<myCates.size();i++){
            menu1.add(myCates.get(i));
        }
        menu2.clear();
        for (int i=0;i<allCates.size();i++){
            menu2.add(allCates.get(i));
        }
        // Removes from menu2 every id already in menu1. Example: myCates ids [1,3], allCates
        // [1,2,3,4]; at i=0 id 1 matches and is removed, and i is rerun at 0, where 2 has no
        // match; at i=1 id 3 is removed, and the rerun finds 4. Result: menu2 [2,4].
        for (int i=0;i<menu2.size();i++){
            for (int j=0;j<menu1.size();j++){
                if (menu2.get(i).getId().equals(menu1.get(j).getId())){
                    menu2.remove(i);
                    // re-check the element that moved into position i
                    i--;
                    break;
                }
            }
        }
        // Each opening starts in view mode, matching the adapters, which are set to non-edit
        // below.
        isEdit=false;

        View view= getLayoutInflater().inflate(R.layout.dialog_video_menu,null);
        Dialog myDialog= MyDialog.myBottomFullDialog(activity,view);

        ImageView btnClose = view.findViewById(R.id.btn_close);
        LinearLayout layoutRight = view.findViewById(R.id.layout_right);
        ImageView ivEdit = view.findViewById(R.id.iv_edit);
        TextView tvEdit = view.findViewById(R.id.tv_edit);
        RecyclerView rvMenu1 = view.findViewById(R.id.rv_menu1);
        RecyclerView rvMenu2 = view.findViewById(R.id.rv_menu2);
        if (isEdit){
            ivEdit.setVisibility(View.GONE);
            tvEdit.setTextColor(Color.parseColor("#fe4442"));
            tvEdit.setText("完成");
        }else {
            ivEdit.setVisibility(View.VISIBLE);
            tvEdit.setTextColor(Color.parseColor("#999999"));
            tvEdit.setText("编辑");
        }

        // Both grids use four columns with nested scrolling off.
        rvMenu1.setLayoutManager(new GridLayoutManager(activity,4));
        rvMenu1.setNestedScrollingEnabled(false);
        // Grid for the user's categories (adapter mode 0). In edit mode a tap moves the item to
        // menu2, unless its isCanDelete is "0", which pins it in place.
        adapter1=new VideoMenu1Adapter(activity, 0, menu1, (view1, position) -> {
            if (adapter1.isEdit()){
                VideoCateBean cateBean=menu1.get(position);
                if (cateBean==null){
                    return;
                }
                // A null or empty isCanDelete becomes "", which is not "0", so such an entry can
                // be removed; only an explicit "0" blocks it.
                String isCanDelete = TextUtils.isEmpty(cateBean.getIsCanDelete()) ? "" : cateBean.getIsCanDelete();
                if (!isCanDelete.equals("0")){
                    menu2.add(cateBean);
                    menu1.remove(position);
                    // Both grids are refreshed because a single tap changes both lists.
                    adapter1.notifyDataSetChanged();
                    adapter2.notifyDataSetChanged();
                }
            }
        });
        adapter1.setEdit(false);
        rvMenu1.setAdapter(adapter1);
        rvMenu2.setLayoutManager(new GridLayoutManager(activity,4));
        rvMenu2.setNestedScrollingEnabled(false);
        // Grid for the other categories (adapter mode 1). In edit mode any non-null item moves to
        // menu1, with no check on isCanDelete.
        adapter2=new VideoMenu1Adapter(activity, 1, menu2, (view1, position) -> {
            if (adapter2.isEdit()){
                VideoCateBean cateBean=menu2.get(position);
                if (cateBean==null){
                    return;
                }
                menu1.add(cateBean);
                menu2.remove(position);
                adapter1.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
            }
        });
        adapter2.setEdit(false);
        rvMenu2.setAdapter(adapter2);
        btnClose.setOnClickListener(v -> myDialog.dismiss());
        // The header text toggles edit mode. Leaving it (完成 back to 编辑) is the only path that
        // calls addCate, so closing with btnClose while still editing sends nothing.
        layoutRight.setOnClickListener(v -> {
            isEdit=!isEdit;
            if (isEdit){
                ivEdit.setVisibility(View.GONE);
                tvEdit.setTextColor(Color.parseColor("#fe4442"));
                tvEdit.setText("完成");
            }else {
                ivEdit.setVisibility(View.VISIBLE);
                tvEdit.setTextColor(Color.parseColor("#999999"));
                tvEdit.setText("编辑");
                addCate();
            }
            // The adapters' click handlers read isEdit through isEdit(), so both must be updated
            // on every toggle.
            adapter1.setEdit(isEdit);
            adapter2.setEdit(isEdit);
        });

        myDialog.setOnDismissListener(dialog -> {

        });
    }

    /**
     * Joins the ids of menu1 entries that are not pinned into one comma-separated categoryId.
     * Example: menu1 [A isCanDelete "0", B id "5", C id "8"] gives "5,8". If every entry is pinned
     * or null, an empty string is sent.
     */
    private void addCate() {
        String categoryId="";
        for (int i=0;i<menu1.size();i++){
            VideoCateBean cateBean=menu1.get(i);
            if (cateBean==null){
                continue;
            }
            String isCanDelete = TextUtils.isEmpty(cateBean.getIsCanDelete()) ? "" : cateBean.getIsCanDelete();
            if (isCanDelete.equals("0")){
                continue;
            }
            // The first id is written without a comma, and each later one gets a leading comma.
            if (TextUtils.isEmpty(categoryId)){
                categoryId=cateBean.getId();
            }else {
                categoryId+=","+cateBean.getId();
            }
        }

        Map<String,Object> params=new HashMap<>();
        params.put("categoryId",categoryId);

        RestClient.builder()
                .url("video/category/add")
                .params(params)
                .tag(TAG)
                .success(response -> {

                    // On success it refetches the user's categories, and initTab then rebuilds the
                    // pager from the new list.
                    getMyCate();
                })
                .error((code, msg) -> {
                    // Shows the server's message when one is given, otherwise the fixed text 保存失败.
                    Toast.makeText(activity, TextUtils.isEmpty(msg) ? "保存失败" : msg, Toast.LENGTH_SHORT).show();
                })
                .failure(() -> {
                    Toast.makeText(activity, "保存失败", Toast.LENGTH_SHORT).show();
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        mDialog.show();
                    }

                    @Override
                    public void onRequestEnd() {
                        LoadingDialog.closeDialog(mDialog);
                    }
                })
                .build()
                .get();
    }

    /**
     * Replaces myCates with the server's list. The clear runs before the null check, so a response
     * with null data leaves myCates empty while the old tabs stay, because initTab runs only for a
     * non-empty list.
     */
    private void getMyCate() {
        RestClient.builder()
                .url("video/category/myCategory")
                .tag(TAG)
                .success(response -> {

                    BaseListResponse<VideoCateBean> baseResponse = JSON.parseObject(response, new TypeReference<BaseListResponse<VideoCateBean>>() {});
                        myCates.clear();
                    if (baseResponse.getData()!=null){
                        myCates.addAll(baseResponse.getData());
                        if (myCates.size()>0){
                            initTab();
                        }
                    }
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        mDialog.show();
                    }

                    @Override
                    public void onRequestEnd() {
                        LoadingDialog.closeDialog(mDialog);
                    }
                })
                .build()
                .get();
    }

    /**
     * Replaces allCates; the change shows up only the next time showMenu builds menu2.
     */
    private void getAllCate() {
        RestClient.builder()
                .url("video/category/AllCategory")
                .tag(TAG)
                .success(response -> {

                    BaseListResponse<VideoCateBean> baseResponse = JSON.parseObject(response, new TypeReference<BaseListResponse<VideoCateBean>>() {});
                    allCates.clear();
                    if (baseResponse.getData()!=null){
                        allCates.addAll(baseResponse.getData());
                    }
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        mDialog.show();
                    }

                    @Override
                    public void onRequestEnd() {
                        LoadingDialog.closeDialog(mDialog);
                    }
                })
                .build()
                .get();
    }

    /**
     * Sets up the carousel with BannerHolderView pages on layout video_banner, a centred two-icon
     * indicator and click routing, then loops it, turning every 5000 ms.
     */
    private void initBanner() {
        binding.banner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new BannerHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.video_banner;
            }
        },banners,0).setPageIndicator(new int[] {R.mipmap.icon_lb, R.mipmap.icon_lb_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(position -> {
                    // Routes by banner type: "1" opens WebViewActivity with type 3 and title 抽奖;
                    // "2" opens GoodsDetailsActivity with the goodsId; any other value, including
                    // a null type read as "", opens WebViewActivity with type 4 and the banner id.
                    BannerBean bean=banners.get(position);
                    if (bean!=null){
                        String type=TextUtils.isEmpty(bean.getType())?"":bean.getType();
                        if (type.equals("1")){
                            AppUtils.startActivity(activity,new Intent(activity, WebViewActivity.class)
                                    .putExtra("type",3)
                                    .putExtra("title","抽奖"),false);
                        }else if (type.equals("2")){
                            AppUtils.startActivity(activity,new Intent(activity, GoodsDetailsActivity.class)
                                    .putExtra("id",bean.getGoodsId()),false);
                        }else {
                            AppUtils.startActivity(activity,new Intent(activity, WebViewActivity.class)
                                    .putExtra("type",4)
                                    .putExtra("title","")
                                    .putExtra("id",bean.getId()),false);
                        }
                    }
                }).setCanLoop(true).startTurning(5000);
    }

    /**
     * Page holder for the carousel: initView finds iv_img once per page, and updateUI loads the
     * bean's image into it with Glide.
     */
    private class BannerHolderView extends Holder<BannerBean> {
        ImageView imageView;

        public BannerHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imageView=itemView.findViewById(R.id.iv_img);
        }

        @Override
        public void updateUI(BannerBean bean) {
            GlideUtils.glideLoad(activity,bean.getImage(),imageView);
        }
    }

    /**
     * Refills titles and fragments in step, so index i in both refers to myCates[i]; each page is
     * a VideoFragment given i, 2 and the category id. A new adapter and navigator are built on
     * every call.
     */
    private void initTab() {
        titles.clear();
        fragments.clear();
        for (int i=0;i<myCates.size();i++){
            // A null or empty category name becomes an empty title, so titles always has as many
            // entries as fragments.
            titles.add(TextUtils.isEmpty(myCates.get(i).getCategoryName())?"":myCates.get(i).getCategoryName());
            fragments.add(VideoFragment.newInstance(i,2,myCates.get(i).getId()));
        }

        vpAdapter=new FragmentVPAdapter(getChildFragmentManager(),fragments,titles);
        binding.viewPager.setAdapter(vpAdapter);

        CommonNavigator navigator=new CommonNavigator(activity);
        // Adjust mode is off, so titles keep their own widths and the strip scrolls, with the
        // selected title kept near a quarter of the width.
        navigator.setAdjustMode(false);
        navigator.setScrollPivotX(0.25f);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from fragments; getTitleView indexes titles with the same index,
                // which is sound because initTab fills both lists together.
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleVideoView titleView=new SimplePagerTitleVideoView(context);
                titleView.setTitle(titles.get(index));
                titleView.setNormalColor(Color.parseColor("#222222"));
                titleView.setSelectedColor(Color.parseColor("#ffffff"));
                titleView.setNormalSize(ScreenUtils.px2sp(context,context.getResources().getDimension(R.dimen.sp_15)));
                titleView.setSeletedSize(ScreenUtils.px2sp(context,context.getResources().getDimension(R.dimen.sp_15)));
                titleView.setNormalTypeface(Typeface.NORMAL);
                titleView.setSelectedTypeface(Typeface.NORMAL);
                // Each title captures its own index and switches the pager to that page.
                titleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn; the selected title is marked only by the colour change to
                // #ffffff.
                return null;
            }
        });
        binding.tabLayout.setNavigator(navigator);
        // Keeps the title strip and the pager in step when either one is scrolled or tapped.
        ViewPagerHelper.bind(binding.tabLayout,binding.viewPager);
    }

    /**
     * When the fragment is shown again it reapplies the status bar style, because onCreateView,
     * where the style is first set, does not run on show.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            immersionBar.fullScreen(false).fitsSystemWindows(false).statusBarDarkFont(true).flymeOSStatusBarFontColor(android.R.color.black).keyboardEnable
                    (true).navigationBarWithKitkatEnable(false).init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RestCreator.markPageDestroy(TAG);
    }


}
