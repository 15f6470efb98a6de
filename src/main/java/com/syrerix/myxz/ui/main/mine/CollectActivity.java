/*
 * Shows the user's collection as a tabbed pager. initTab fills two parallel lists, titles and
 * fragments, currently with one "商品" tab backed by CollectGoodsFragment. It hands both lists to
 * FragmentVPAdapter for the ViewPager. A CommonNavigator draws the titles and the indicator line,
 * and ViewPagerHelper ties it to the pager. Tapping a title switches the page, and swiping the
 * pager moves the indicator.
 */
package com.syrerix.myxz.ui.main.mine;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.base.FragmentVPAdapter;
import com.syrerix.myxz.databinding.ActivityCollectBinding;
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

public class CollectActivity extends BaseTitleActivity {

    private ActivityCollectBinding binding;
    private Activity activity;
    private CommonNavigator commonNavigator;
    private FragmentVPAdapter vpAdapter;
    /**
     * titles and fragments are read by the same index (count from fragments, text from titles), so
     * they must stay the same length.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected View getLayoutResView() {
        binding = ActivityCollectBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("我的收藏");
        setIBtnLeft(R.mipmap.icon_nav_back);

        initTab();
    }

    private void initTab(){
        // Both lists are cleared first, so calling initTab again does not duplicate tabs.
        titles.clear();
        fragments.clear();

        titles.add("商品");
        fragments.add(new CollectGoodsFragment());

        vpAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(vpAdapter);

        commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        // With adjust mode on, the titles share the navigator's width rather than scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleClassTitle = new SimplePagerTitleView(context);
                titleClassTitle.setText(titles.get(index));
                titleClassTitle.setNormalColor(Color.parseColor("#666666"));
                titleClassTitle.setSelectedColor(Color.parseColor("#FE4744"));
                // getDimension returns pixels, so each size is converted with px2sp before it is
                // passed to the title view.
                titleClassTitle.setNormalSize(ScreenUtils.px2sp(context, context.getResources().getDimension(R.dimen.sp_15)));
                titleClassTitle.setSeletedSize(ScreenUtils.px2sp(context, context.getResources().getDimension(R.dimen.sp_17)));
                titleClassTitle.setNormalTypeface(Typeface.NORMAL);
                titleClassTitle.setSelectedTypeface(Typeface.NORMAL);
                // index is final and captured per title, so each title opens its own page.
                titleClassTitle.setOnClickListener(view -> {
                    binding.viewPager.setCurrentItem(index);
                });

                return titleClassTitle;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In MODE_EXACTLY the line uses the fixed 30dp width set below rather than the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(ScreenUtils.dip2px(context, 4));
                indicator.setRoundRadius(ScreenUtils.dip2px(context, 2));
                indicator.setLineWidth(ScreenUtils.dip2px(context, 30));
                indicator.setColors(Color.parseColor("#FE4744"));

                return indicator;
            }

        });

        binding.magic.setNavigator(commonNavigator);
        // Keeps the indicator in step with page swipes; title taps move the pager through their
        // own listeners.
        ViewPagerHelper.bind(binding.magic, binding.viewPager);
    }
}
