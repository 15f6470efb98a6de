/*
 * Shows the home video screen: a pager holding one VideoFragment under a single tab, a custom tab
 * indicator, a search button and a lottery button. It marks the page alive in RestCreator under
 * TAG when the view is created and destroyed in onDestroy, and getAwardStatus uses the same TAG as
 * its request tag. onHiddenChanged forwards visibility to the video fragment on the current page
 * and mirrors it in the static isFlag.
 */
package com.syrerix.myxz.ui.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseFragment;
import com.syrerix.myxz.base.FragmentVPAdapter;
import com.syrerix.myxz.bean.SystemBean;
import com.syrerix.myxz.databinding.FragmentMainTab1Binding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.RestCreator;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.ui.activity.WebViewActivity;
import com.syrerix.myxz.ui.activity.goods.GoodsSearchActivity;
import com.syrerix.myxz.ui.activity.video.VideoFragment;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.ScreenUtils;
import com.syrerix.myxz.weight.tab.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * @Title: MainTab1Fragment
 * 主页视频
 */
public class MainTab1Fragment extends BaseFragment {
    /**
     * Key for the RestCreator page marks and the request tag in getAwardStatus.
     */
    private static final String TAG = "com.syrerix.myxz.ui.fragment.mian.MainTab1Fragment";
    private FragmentMainTab1Binding binding;
    private Activity activity;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentVPAdapter vpAdapter;
    /**
     * Set to true when the fragment is shown and false when it is hidden, in onHiddenChanged.
     */
    public static boolean isFlag = true;
    /**
     * Currently selected pager page. onHiddenChanged uses it to pick the video fragment to pause
     * or resume.
     */
    private int curr = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainTab1Binding.inflate(inflater);
        activity = getActivity();
        // Pads the top bar by the status bar height so its content sits below the status bar.
        binding.layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(activity),0,0);
        // Marks the page alive before any request tagged with TAG can be sent.
        RestCreator.markPageAlive(TAG);
        initTab();
        binding.btnSearch.setOnClickListener(this::onClick);
        binding.ivZp.setOnClickListener(this::onClick);
        return binding.getRoot();
    }

    public void onClick(View v) {
        switch (v.getId()) {
        
            case R.id.btn_search://搜索
               
                AppUtils.startActivity(activity, new Intent(activity, GoodsSearchActivity.class),false);
                break;
            
           
            case R.id.iv_zp://抽奖
                // Opens the web screen with type 3 and the lottery title.
                AppUtils.startActivity(activity, new Intent(activity, WebViewActivity.class).
                        putExtra("type",3).
                        putExtra("title", "抽奖"),false);
            break;
        }

    }

    /**
     * titles and fragments are parallel lists. The navigator counts fragments and reads titles by
     * the same index, so the two lists must have equal length.
     */
    private void initTab() {
        titles.add("关注");
        fragments.add(VideoFragment.newInstance(1));

        vpAdapter = new FragmentVPAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(vpAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // Adjust mode spreads the titles across the full width of the bar.
        commonNavigator.setAdjustMode(true);//设置是否占满
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index)+"");
                simplePagerTitleView.setNormalColor(Color.parseColor("#ccffffff"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                // Normal and selected sizes are the same value, converted from the dimension's
                // pixels to sp.
                simplePagerTitleView.setNormalSize(ScreenUtils.px2sp(context, context.getResources().getDimension(R.dimen.sp_18)));
                simplePagerTitleView.setSeletedSize(ScreenUtils.px2sp(context, context.getResources().getDimension(R.dimen.sp_18)));
                simplePagerTitleView.setNormalTypeface(Typeface.BOLD);
                simplePagerTitleView.setSelectedTypeface(Typeface.BOLD);
                // Tapping a title moves the pager to that title's page.
                simplePagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator navigatorPagerIndicator = new LinePagerIndicator(context);
                navigatorPagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                navigatorPagerIndicator.setRoundRadius(ScreenUtils.dip2px(context, 1.5f));
                navigatorPagerIndicator.setLineWidth(ScreenUtils.dip2px(context, 32f));
                navigatorPagerIndicator.setLineHeight(ScreenUtils.dip2px(context, 3f));
                navigatorPagerIndicator.setColors(Color.parseColor("#ffffff"));
                return navigatorPagerIndicator;
            }
        });
        binding.tabLayout.setNavigator(commonNavigator);
        // Keeps the indicator in step with the pager's scrolling and selection.
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                curr = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Starts on the first page and keeps curr in step with it.
        curr =0;
        binding.viewPager.setCurrentItem(curr);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isFlag = true;
            ((VideoFragment)fragments.get(curr)).onResume();
        } else {
            isFlag = false;
            ((VideoFragment)fragments.get(curr)).onPause();
        }
    }
    /**
     * An awardClose of 0 shows the lottery button and 1 hides it. Null data or any other value
     * leaves the button as it is.
     */
    public void getAwardStatus() {
        RestClient
                .builder()
                .url("sys/app/awardStatus")
                .tag(TAG)
                .success(response -> {
                    // The TypeReference keeps the generic SystemBean type during parsing.
                    BaseDataResponse<SystemBean> simpleBeanBaseDataResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<SystemBean>>() {});
                    if (simpleBeanBaseDataResponse.getData()!=null){
                        SystemBean systemBean = simpleBeanBaseDataResponse.getData();
                        if (systemBean.getAwardClose()==0){
                            binding.ivZp.setVisibility(View.VISIBLE);
                        }else  if (systemBean.getAwardClose()==1){
                            binding.ivZp.setVisibility(View.GONE);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with markPageAlive in onCreateView, using the same TAG.
        RestCreator.markPageDestroy(TAG);
    }
}
