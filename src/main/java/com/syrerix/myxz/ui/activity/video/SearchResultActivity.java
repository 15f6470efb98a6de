/*
 * Shows search results for the keywords passed in the "search" extra across four pages: three
 * VideoFragment pages and one UserFragment page. A tab strip sits above them and is bound to the
 * pager. Pressing the keyboard's search action with non-empty text pushes the new text to all four
 * pages through refresh. The code picks each page by list index, so the order in initTab must
 * match those casts. Cancel and the back key both finish the screen and hide the keyboard.
 */
package com.syrerix.myxz.ui.activity.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseActivity;
import com.syrerix.myxz.base.FragmentVPAdapter;
import com.syrerix.myxz.databinding.ActivitySearchResultBinding;
import com.syrerix.myxz.ui.fragment.UserFragment;
import com.syrerix.myxz.ui.fragment.mine.VideoFragment;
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

/*
 *
 * 搜索页面
 * */
public class SearchResultActivity extends BaseActivity {

    private ActivitySearchResultBinding binding;
    private Activity activity;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentVPAdapter vpAdapter;
    private String keywords;

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        binding = ActivitySearchResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        MyApplication.addActivities(SearchResultActivity.this);
        // The layout is not fitted to system windows, so the top bar gets the status bar height as
        // top padding to stay below it.
        ImmersionBar.with(activity)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(android.R.color.black)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        binding.layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        keywords = getIntent().getStringExtra("search");
        // Runs after keywords is read, because initView puts it in the search field and initTab
        // builds the pages from that field.
        initView();
    }

    private void initView() {
        binding.etSearch.setText(keywords);
        // Puts the cursor after the text so typing goes on from the end.
        binding.etSearch.setSelection(binding.etSearch.getText().toString().length());
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Empty text or any other editor action does nothing. Indexes 0 to 2 must be
            // VideoFragment and 3 must be UserFragment, or these casts throw.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                ((VideoFragment) fragments.get(0)).refresh(binding.etSearch.getText().toString());
                ((VideoFragment) fragments.get(1)).refresh(binding.etSearch.getText().toString());
                ((VideoFragment) fragments.get(2)).refresh(binding.etSearch.getText().toString());
                ((UserFragment) fragments.get(3)).refresh(binding.etSearch.getText().toString());
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
        initTab();

        binding.btnCancel.setOnClickListener(this::onClick);
        binding.btnClear.setOnClickListener(this::onClick);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                back();
                break;
            case R.id.btn_clear:
                // Only empties the field; the pages keep their results until the next search
                // action.
                binding.etSearch.setText("");
                break;
        }
    }

    private void initTab() {
        titles.add("综合");
        titles.add("视频");
        titles.add("商品");
        titles.add("用户");

        // Each page is created with the field's current text; the numeric arguments are passed
        // through to VideoFragment as they are.
        fragments.add(VideoFragment.newInstance(0, 1, binding.etSearch.getText().toString()));
        fragments.add(VideoFragment.newInstance(1, 1, binding.etSearch.getText().toString()));
        fragments.add(VideoFragment.newInstance(2, 1, binding.etSearch.getText().toString()));
        fragments.add(UserFragment.newInstance(binding.etSearch.getText().toString()));

        // The titles list is built in the same order as fragments, so title n labels page n.
        vpAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(vpAdapter);
        // A new search refreshes all four pages, so all four are kept: a page not yet made would
        // get the reply without its views.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // Adjust mode spreads the titles evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX((float) 0.25);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Kept equal to the page count, so every page has a title tab.
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#222222"));
                // The selected title turns white so it shows on the red indicator drawn behind it.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                // The sp_16 dimension comes back in pixels and is turned back into sp for the
                // title view. Normal and selected sizes are equal, so selection changes only the
                // colour.
                simplePagerTitleView.setNormalSize(ScreenUtils.px2sp(context, context.getResources().getDimension(R.dimen.sp_16)));
                simplePagerTitleView.setSeletedSize(ScreenUtils.px2sp(context, context.getResources().getDimension(R.dimen.sp_16)));
                simplePagerTitleView.setNormalTypeface(0);
                simplePagerTitleView.setSelectedTypeface(0);
                // A tap moves the pager, and ViewPagerHelper then moves the indicator with it.
                simplePagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // In exact mode the line uses the fixed 60dp width rather than the title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setYOffset(ScreenUtils.dip2px(context, 7));
                // A radius of 15dp is half the 30dp line height, so the indicator is drawn as a
                // pill with fully round ends.
                linePagerIndicator.setRoundRadius(ScreenUtils.dip2px(context, 15));
                linePagerIndicator.setLineHeight(ScreenUtils.dip2px(context, 30));
                linePagerIndicator.setLineWidth(ScreenUtils.dip2px(context, 60));
                linePagerIndicator.setColors(Color.parseColor("#fe4644"));
                return linePagerIndicator;
            }
        });
        binding.tabLayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // back() finishes the screen, and the event still goes to the superclass, whose
            // default back handling also runs.
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        AppUtils.finishActivity(activity);
        // Hides the keyboard after finishing, so it does not stay open over the previous screen.
        AppUtils.hideKeyBoard(activity);
    }
}
