/*
 * Builds six pages in a ViewPager: OrderFragment for indices 0..4 and OrderTuiFragment for 5. The
 * pager's titles come from the same titles list as the tab bar. A CommonNavigator draws one title
 * view per entry with a red line indicator, and ViewPagerHelper ties the bar's scrolling and
 * selection to the pager. Tapping a title moves the pager. The starting page comes from the
 * intent.
 */
package com.syrerix.myxz.ui.activity.mine.order;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.base.FragmentVPAdapter;
import com.syrerix.myxz.databinding.ActivityOrderBinding;
import com.syrerix.myxz.ui.fragment.mine.OrderFragment;
import com.syrerix.myxz.ui.fragment.mine.OrderTuiFragment;
import com.syrerix.myxz.utils.ScreenUtils;
import com.syrerix.myxz.weight.tab.SimplePagerTitleView;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的订单: all, to pay, to ship, to receive, to review, after-sale. The "page" extra (1..5, from
 * the mine tab's order badges) selects a tab.
 */
public class OrderActivity extends BaseTitleActivity {

    private ActivityOrderBinding binding;
    /**
     * This order fixes both the page order and the tab titles, so entry i must match fragments[i].
     */
    private final List<String> titles = Arrays.asList("全部", "待付款", "待发货", "待收货", "待评价", "售后");
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected View getLayoutResView() {
        binding = ActivityOrderBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("我的订单");
        setIBtnLeft(R.mipmap.icon_nav_back);
        // Each OrderFragment receives its page index, from 0 for 全部 to 4 for 待评价.
        for (int i = 0; i < 5; i++) {
            fragments.add(OrderFragment.newInstance(i));
        }
        // The after-sale page uses its own fragment type, at index 5, the last title.
        fragments.add(OrderTuiFragment.newInstance(5));
        binding.viewPager.setAdapter(new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles));
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView title = new SimplePagerTitleView(context);
                title.setText(titles.get(index));
                title.setNormalColor(Color.parseColor("#666666"));
                title.setSelectedColor(Color.parseColor("#fe4644"));
                title.setNormalSize(14);
                title.setSeletedSize(15);
                // index is captured separately for each title view, so every tap selects its own
                // page.
                title.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // MODE_EXACTLY draws the line at this fixed width, 20dp converted to pixels,
                // instead of the title's width.
                indicator.setLineWidth(ScreenUtils.dip2px(context, 20));
                indicator.setRoundRadius(ScreenUtils.dip2px(context, 2));
                indicator.setColors(Color.parseColor("#fe4644"));
                return indicator;
            }
        });
        binding.tabLayout.setNavigator(navigator);
        // Binding the bar to the pager makes the bar follow page scrolls and selections.
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);
        // A missing extra starts on 0, 全部. The badges pass 1..5; for example, 3 opens 待收货.
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("page", 0));
    }
}
