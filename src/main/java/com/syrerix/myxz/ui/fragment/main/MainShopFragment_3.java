/*
 * Shows a shop screen with a flash-sale goods grid, a search entry, shortcut links and a pager of
 * goods lists, one page per category returned by the server. getTitle builds a custom tab view, a
 * tab and a HotGoodslistFragment for each category, with the category whose id is 850 placed
 * first, then wires them to the pager, using CurrentItem as the running position. Pull-to-refresh
 * and load-more forward a page number to the fragment on the current pager page, and refresh also
 * reloads the flash-sale grid. Each nested fragment loads its goods ten at a time, pads a feed
 * list with null placeholders for the ad-mixing adapter, requests feed ads, and registers its root
 * view with the pager so the pager can size itself to the selected page.
 */
package com.syrerix.myxz.ui.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseFragment;
import com.syrerix.myxz.bean.BannerBean;
import com.syrerix.myxz.bean.TitleBean;
import com.syrerix.myxz.bean.goods.GoodsHotListBean;
import com.syrerix.myxz.bean.goods.GoodsLimitListBean;
import com.syrerix.myxz.databinding.FragmentGoodslistBinding;
import com.syrerix.myxz.databinding.FragmentShopTBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.ui.activity.goods.GoodsClassActivity;
import com.syrerix.myxz.ui.activity.goods.GoodsSearchActivity;
import com.syrerix.myxz.ui.activity.mine.LimitGoodsActivity;
import com.syrerix.myxz.ui.adapter.HotGoodsGVAdapter_ad;
import com.syrerix.myxz.ui.adapter.LimitGoodsGVAdapter;
import com.syrerix.myxz.ui.adapter.MyViewAdapter;
import com.syrerix.myxz.utils.MyToast;
import com.syrerix.myxz.weight.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Outer shop fragment. Its state is filled asynchronously by getTitle and getLimitGoods, so the
 * lists and pagerAdapter stay empty or null until the category request succeeds.
 */
public class MainShopFragment_3 extends BaseFragment {
    private FragmentShopTBinding binding;
    private MyViewAdapter pagerAdapter;
    private LimitGoodsGVAdapter goodsGVAdapter;
    private List<BannerBean> banners = new ArrayList<>();
    /**
     * Custom tab views, one per category, indexed by the same position as fragments and the pager
     * pages.
     */
    private List<View> views1 = new ArrayList<>();
    private boolean[] day = new boolean[7];

    /**
     * Outer page counter: refresh sets it to 1 and load-more increments it. updata only checks
     * whether the value equals 1, so its exact size does not matter.
     */
    private int page = 1;
    /**
     * One HotGoodslistFragment per category, in tab order; the index is the pager position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Next position to assign while building tabs. After getTitle finishes it holds the number of
     * categories, not the selected page.
     */
    private int CurrentItem = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initView, which reads its views.
        binding = FragmentShopTBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.tvLimit.setOnClickListener(this::onClick);
        binding.etSearch.setOnClickListener(this::onClick);
        binding.llShopleft.setOnClickListener(this::onClick);
        binding.getRoot().findViewById(R.id.ll_shopright).setOnClickListener(this::onClick);
        // Both requests are asynchronous. The grid and the tabs fill in whenever each response
        // arrives.
        getLimitGoods();
        // With touch-mode focus off, the first tap on the search box is delivered as a click that
        // opens the search screen, not as a focus change.
        binding.etSearch.setFocusableInTouchMode(false);
        getTitle();
        //刷新加载
        binding.refresh1.setOnRefreshListener(refreshLayout -> {
            // Runs the reload after a 500 ms delay and then ends the refresh animation.
            refreshLayout.getLayout().postDelayed(() -> {
                page = 1;
                // fragments stays empty until getTitle succeeds with more than one category, so
                // this guard skips the forward in that case.
                if (!fragments.isEmpty()) {
                    ((HotGoodslistFragment)fragments.get(binding.fmGoods.getCurrentItem())).updata(page);
                }
                getLimitGoods();
                refreshLayout.finishRefresh();
            }, 500);
        });

        // Load-more forwards a value above 1. The category fragment then advances its own page
        // counter by one, independently of the outer counter.
        binding.refresh1.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                page++;
                if (!fragments.isEmpty()) {
                    ((HotGoodslistFragment)fragments.get(binding.fmGoods.getCurrentItem())).updata(page);
                }
                refreshLayout.finishLoadMore();
                if (!fragments.isEmpty()) {
                    // pagerAdapter is only created together with fragments, so the emptiness check
                    // also keeps this call off a null adapter.
                    pagerAdapter.notifyDataSetChanged();
                }
            }, 500);

        });
        // On a swipe, restyles every tab as unselected, highlights the chosen one, then resizes
        // the pager for the new page.
        binding.fmGoods.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }
            @Override
            public void onPageSelected(int position) {
                TextView title1,title2;

                // Relies on views1 being indexed the same as the pager pages.
                title1=views1.get(position).findViewById(R.id.tv_item_title1);
                title2=views1.get(position).findViewById(R.id.tv_item_title2);
                // First resets every tab to the unselected colors, so only the tab chosen below
                // ends up highlighted.
                for (int i=0;i<views1.size();i++){
                    TextView title11=views1.get(i).findViewById(R.id.tv_item_title1);
                    TextView title12=views1.get(i).findViewById(R.id.tv_item_title2);
                    title11.setTextColor(Color.parseColor("#FF666666"));
                    title12.setTextColor(Color.parseColor("#FF999999"));
                    title12.setBackgroundColor(Color.parseColor("#F7F7F7"));
                }
                title2.setBackgroundColor(Color.parseColor("#FFFE4342"));
                title2.setTextColor(Color.parseColor("#ffffff"));
                title2.setBackgroundResource(R.drawable.radius_red_bgtixiao22);
                title1.setTextColor(Color.parseColor("#FFFE4342"));
                //指定位置进行重绘
                binding.nsll.scrollTo(0,0);
                // Scrolling the outer view to the top and then asking the pager to re-measure
                // against the view registered for this position makes the pager height match the
                // new page's content.
                binding.fmGoods.resetHeight(position);

            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    /**
     * 分类导航数据
     */
    private void getTitle() {
        // The category request sends no parameters.
        HashMap<String, Object> map = new HashMap<>();
        RestClient.builder()
                .url("goods/category/title")
                .params(map)
                .success(response -> {
                    TitleBean goodsBean = JSONObject.parseObject(response, TitleBean.class);
                    // Enables paging on the custom pager before the pages are added.
                    binding.fmGoods.setScrollble(true);
                    // With zero or one category, nothing is built: no tabs, no fragments, no
                    // adapter.
                    if (goodsBean.getData().size() > 1){
                        //先把 id 为 850 的分类排在第一位
                        for (int i=0;i<goodsBean.getData().size();i++){
                            if (goodsBean.getData().get(i).getId() == 850){
                                // The first loop can only add the category with id 850, at
                                // position 0. For example, with ids [3, 850, 7], 850 gets position
                                // 0, then 3 gets 1 and 7 gets 2.
                                views1.add(title(goodsBean.getData().get(i).getName(),goodsBean.getData().get(i).getTitle(),goodsBean.getData().get(i).getId(),CurrentItem));
                                binding.tabSd.addTab(binding.tabSd.newTab());
                                fragments.add(HotGoodslistFragment.newInstance(goodsBean.getData().get(i).getId(),CurrentItem,binding.fmGoods));
                                binding.fmGoods.setObjectForPosition(fragments.get(CurrentItem).getView(),CurrentItem);
                                CurrentItem ++;
                            }
                        }
                        //遍历
                        for (int i=0;i<goodsBean.getData().size();i++){
                            if (goodsBean.getData().get(i).getId() != 850){
                                // Positions are post-incremented, so the other categories take the
                                // next positions in server order, starting at 0 when 850 is absent.

                                binding.tabSd.addTab(binding.tabSd.newTab());
                                views1.add(title(goodsBean.getData().get(i).getName(),goodsBean.getData().get(i).getTitle(),goodsBean.getData().get(i).getId(),CurrentItem));
                                fragments.add(HotGoodslistFragment.newInstance(goodsBean.getData().get(i).getId(),CurrentItem,binding.fmGoods));
                                CurrentItem ++;

                            }
                        }
                        // The adapter is created only after every fragment has been added, so its
                        // page count equals the number of categories.
                        pagerAdapter = new MyViewAdapter(getChildFragmentManager(),fragments);
                        binding.fmGoods.setAdapter(pagerAdapter);
                        // A limit of 100 keeps up to 100 pages on each side alive, so each page's
                        // view stays in place for the height reset.
                        binding.fmGoods.setOffscreenPageLimit(100);
                        binding.tabSd.setupWithViewPager(binding.fmGoods,false);
                        for (int i=0;i<views1.size();i++){
                            // Custom views are attached after setupWithViewPager because that call
                            // rebuilds the tabs from the adapter. Tab i receives views1 entry i.
                            binding.tabSd.getTabAt(i).setCustomView(views1.get(i));
                        }
                    }

                })
                .error((code, msg) ->
                {

                })
                .failure(() -> {

                })
                .build()
                .get();
    }

    /**
     * Builds one tab view. The captured ind is that tab's fixed pager position, and the click
     * handler uses it to select the page.
     */
    private View title(String title1,String title2,int id,int ind){
        View viewTitle = LayoutInflater.from(getActivity()).inflate(R.layout.item_goodstitle, null, false);
        TextView title11= viewTitle.findViewById(R.id.tv_item_title1);
        TextView title12= viewTitle.findViewById(R.id.tv_item_title2);

        // Only the tab at position 0 starts highlighted.
        if (ind == 0){
            title12.setBackgroundColor(Color.parseColor("#FFFE4342"));
            title12.setTextColor(Color.parseColor("#ffffff"));
            title12.setBackgroundResource(R.drawable.radius_red_bgtixiao22);
        }else {
            title11.setTextColor(Color.parseColor("#FF666666"));
            title12.setTextColor(Color.parseColor("#FF999999"));
            title12.setBackgroundColor(Color.parseColor("#F7F7F7"));
        }

        // The arguments are crossed over: the second argument goes to the first text view and the
        // first argument goes to the second.
        title11.setText(title2);
        title12.setText(title1);

        // A tab tap jumps to its page without animation, then performs the same reset and restyle
        // as a swipe.
        viewTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //切换选中page
                binding.fmGoods.setCurrentItem(ind,false);
                //指定位置进行重绘
                binding.nsll.scrollTo(0,0);
                binding.fmGoods.resetHeight(ind);
                // Resets every tab, then highlights this tab's own views.
                for (int i=0;i<views1.size();i++) {
                    TextView title111=views1.get(i).findViewById(R.id.tv_item_title1);
                    TextView title112=views1.get(i).findViewById(R.id.tv_item_title2);
                    title111.setTextColor(Color.parseColor("#FF666666"));
                    title112.setTextColor(Color.parseColor("#FF999999"));
                    title112.setBackgroundColor(Color.parseColor("#F7F7F7"));
                }
                title12.setBackgroundColor(Color.parseColor("#FFFE4342"));
                title12.setTextColor(Color.parseColor("#ffffff"));
                title12.setBackgroundResource(R.drawable.radius_red_bgtixiao22);
                title11.setTextColor(Color.parseColor("#FFFE4342"));
            }
        });
        return  viewTitle;
    }
    @Override
    public void onResume() {
        super.onResume();

    }
    /**
     * 限时抢购
     */
    private void getLimitGoods() {
        // Each call creates a new adapter, so a refresh replaces the grid's content instead of
        // appending to it.
        RestClient
                .builder()
                .url("shop/page/limitGoods")
                .success(response -> {
                    GoodsLimitListBean limitListBean = JSON.parseObject(response, GoodsLimitListBean.class);
                    goodsGVAdapter = new LimitGoodsGVAdapter(limitListBean,getActivity());
                    binding.nsgvLimit.setAdapter(goodsGVAdapter);
                })
                .error((code, msg) ->
                {

                })
                .failure(() -> {

                })
                .build()
                .get();
    }

    /**
     * Dispatches on the clicked view's id. Any other id is ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_search:
                //搜索
                startActivity(new Intent(getActivity(), GoodsSearchActivity.class));
                break;
            case R.id.ll_shopleft:
                startActivity(new Intent(getActivity(), MainTab3Activity.class));
                break;
            case R.id.ll_shopright:
                startActivity(new Intent(getActivity(), GoodsClassActivity.class));
                break;

            case R.id.tv_limit://限时
                startActivity(new Intent(getActivity(), LimitGoodsActivity.class));
                break;

        }

    }

    /**
     * One category's goods list. The category id and position come from arguments, and the pager
     * comes through the constructor, or from the parent fragment after a restore.
     */
    public static class HotGoodslistFragment extends BaseFragment {

        /**
         * Category id from the arguments, sent to the server as the string parameter
         * goodsCategoryId.
         */
        private int id;
        /**
         * This fragment's own page counter. updata advances it, and restorePage rolls it back
         * after a failed load.
         */
        private int page = 1;
        private Activity activity;
        private FragmentGoodslistBinding binding;
        private HotGoodsGVAdapter_ad gvAdapter;
        private WrapContentHeightViewPager mViewpager;

        /**
         * Goods accumulated across all loaded pages. updata(1) clears the list.
         */
        private List<GoodsHotListBean.DataDTO.ListDTO> bean = new ArrayList<>();
        /**
         * Mixed list of null placeholders and loaded ads. The adapter receives it together with
         * the goods list.
         */
        private List<KsFeedAd> mFeedList = new ArrayList<>();

        /**
         * Constructor without the pager. mViewpager is then null and is taken from the parent
         * fragment in onCreateView.
         */
        public HotGoodslistFragment(){
        }

        public HotGoodslistFragment(WrapContentHeightViewPager viewpager){
            this.mViewpager =viewpager;
        };

        /**
         * Stores the id and position as arguments, so they survive re-creation. The pager is
         * passed only through the constructor.
         */
        public static HotGoodslistFragment newInstance(int id,int pos,WrapContentHeightViewPager viewpager) {
            final HotGoodslistFragment fragment = new HotGoodslistFragment(viewpager);
            final Bundle args = new Bundle();
            args.putInt("id", id);
            args.putInt("position",pos);
            fragment.setArguments(args);
            return fragment;
        }


        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = FragmentGoodslistBinding.inflate(inflater);
            activity = getActivity();
            id =getArguments().getInt("id",0);
            int pos = getArguments().getInt("position",0);
            // Falls back to the parent's pager when this instance was built without one.
            if (mViewpager == null && getParentFragment() instanceof MainShopFragment_3) {
                mViewpager = ((MainShopFragment_3) getParentFragment()).binding.fmGoods;
            }
            // Registers this page's root view under its position so resetHeight(pos) on the pager
            // can size itself to it.
            mViewpager.setObjectForPosition(binding.getRoot(),pos);
            initView();
            return binding.getRoot();
        }

        private void initView() {
            // The adapter receives the bean and mFeedList lists, which are later appended to in
            // place and followed by notifyDataSetChanged.
            gvAdapter = new HotGoodsGVAdapter_ad(getActivity(), bean,mFeedList);
            binding.nsgvHotgoods1.setFocusable(false);
            binding.nsgvHotgoods1.setAdapter(gvAdapter);
            getHotGoods(page);
        }

        /**
         * Requests one ad per four goods using integer division: 10 goods give 2 ads, and fewer
         * than 4 goods give 0.
         */
        private void requestAd(int mRequestCount) {
            KsScene scene = new KsScene.Builder(0L) // 此处自行填写您的广告位Id
                    .adNum(mRequestCount/4) // 请求广告数量
                    .build();

            //*************************Feed流广告为异步回调方式:异步请求方式**********************************************
            KsAdSDK.getLoadManager().loadFeedAd(scene, new KsLoadManager.FeedAdListener() {
                @Override
                public void onError(int code, String msg) {
                    gvAdapter.notifyDataSetChanged();
                    gvAdapter.notifyDataSetInvalidated();
                }

                @Override
                public void onFeedAdLoad(List<KsFeedAd> adList) {
                    // An empty or null ad list returns without refreshing the adapter.
                    if (adList == null || adList.isEmpty()) {
                        return;
                    }
                    // Takes no more than the requested count and no more than the SDK returned.
                    // Each ad starts muted and does not autoplay on mobile data.
                    for (int i=0;i< mRequestCount/4 && i < adList.size();i++){
                        KsFeedAd ad = adList.get(i);
                        KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder()
                                .videoSoundEnable(false)//初始不开启声音
                                .dataFlowAutoStart(false)//移动网络下不自动播放
                                .build();
                        ad.setVideoPlayConfig(videoPlayConfig);
                        mFeedList.add(ad);
                    }
                    gvAdapter.notifyDataSetChanged();
                    gvAdapter.notifyDataSetInvalidated();
                }
            });
        }


        /**
         * pages == 1 restarts from page 1 with empty lists. Any other value just adds one to this
         * fragment's own page, so an outer value of 5 still loads only the next page.
         */
        public void updata(int pages){
            if (pages == 1){
                page = 1;
                bean.clear();
                mFeedList.clear();
            }else {
                page = page + 1;
            }
            getHotGoods(page);
        }

        /**
         * Undoes the increment of a failed load only if no other load has moved the page since.
         * For example, a failed page 3 returns the counter to 2, while a failed page 1 leaves it
         * at 1.
         */
        private void restorePage(int pagn) {
            if (pagn > 1 && page == pagn) {
                page = pagn - 1;
            }
        }

        /**
         * 分类商品列表
         *
         */
        private void getHotGoods(int pagn) {

            // Requests a page of 10 goods for this category.
            HashMap<String, Object> map = new HashMap<>();
            map.put("page", pagn);
            map.put("size", 10);
            map.put("goodsCategoryId", id+"");

            RestClient
                    .builder()
                    .url("goods/category/titleGoods")
                    .params(map)
                    .success(response -> {
                        GoodsHotListBean limitListBean = JSON.parseObject(response, GoodsHotListBean.class);
                        Log.e("SS",response);
                        // Appends the new goods. Refresh clears the lists in updata before this
                        // runs.
                        bean.addAll(limitListBean.getData().getList());
                        // The adapter shows a row of two goods for each null entry of the feed list.
                        for (int i = Collections.frequency(mFeedList, null); i < (bean.size() + 1) / 2; i++) {
                            // Tops the null count up to half the goods, rounded up. For example,
                            // with 15 goods and 7 nulls, one more null is added to make 8. Ads
                            // already in the list are not counted.
                            mFeedList.add(null);
                        }
                        // Requests ads in proportion to the size of this page only, not the whole
                        // list.
                        requestAd(limitListBean.getData().getList().size());
                        gvAdapter.notifyDataSetChanged();
                    })
                    .error((code, msg) -> {
                        // On an error the page counter is rolled back and a "load failed" toast is
                        // shown.
                        restorePage(pagn);
                        MyToast.showCenterShort(activity, "加载失败");
                    })
                    .failure(() -> {
                        restorePage(pagn);
                        MyToast.showCenterShort(activity, "加载失败");
                    })
                    .build()
                    .get();
        }

    }
}
