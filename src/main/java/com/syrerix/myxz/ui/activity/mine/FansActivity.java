/*
 * Shows the signed-in user's two paged lists, follows at index 0 and fans at index 1, each a
 * FansFragment, with a search box that filters the page on screen. Tab labels live in titles and
 * are drawn by the CommonNavigator adapter; getInfo fetches the user's counts, rewrites those
 * labels and asks the navigator to rebuild its title views. pos follows the selected page, so the
 * keyboard search action and page changes both call refreshData on the same fragment with the
 * current search text. An "edit_user_success" event carrying "7" triggers a new count fetch.
 */
package com.syrerix.myxz.ui.activity.mine;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.base.FragmentVPAdapter;
import com.syrerix.myxz.bean.mine.UserInfoBean;
import com.syrerix.myxz.databinding.ActivityFansBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.ui.fragment.mine.FansFragment;
import com.syrerix.myxz.utils.ScreenUtils;
import com.syrerix.myxz.weight.tab.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class FansActivity extends BaseTitleActivity {
    private ActivityFansBinding binding;
    private Activity activity;
    /**
     * titles and fragments are parallel lists: titles.get(i) labels fragments.get(i), and getInfo
     * overwrites entries 0 and 1, so both lists must keep two entries in this order.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentVPAdapter vpAdapter;
    private CommonNavigator commonNavigator;
    /**
     * Starts at 0 to match the pager's first page and is only updated in onPageSelected.
     */
    private int pos = 0;//当前选择项
    @Override
    protected View getLayoutResView() {
        binding = ActivityFansBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        // The title is the stored nickname, or an empty title when none is saved.
        setOnTitle(DBSharedPreferences.getPreferences().getResultString("nickname",""));
        setIBtnLeft(R.mipmap.icon_nav_back);

        binding.etSearch.addTextChangedListener(new TextWatcher() {//输入改变
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher detaches itself while it runs and reattaches at the end, so any text
                // change made in between cannot re-enter it.
                binding.etSearch.removeTextChangedListener(this);
                // The clear button shows only while there is text: typing "a" shows it, and
                // deleting back to "" hides it again.
                if(s.toString().length() == 0){
                    binding.btnClear.setVisibility(View.GONE);
                }else {
                    binding.btnClear.setVisibility(View.VISIBLE);
                }
                binding.etSearch.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.etSearch.setOnEditorActionListener((v,actionId,event)->{//软键盘搜索
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                // The guard checks titles but indexes fragments; both are filled together below,
                // so the search action uses pos to reach the fragment on screen.
                if(titles.size() > 0) {
                    ((FansFragment) fragments.get(pos)).refreshData(binding.etSearch.getText().toString());
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });

        // Placeholder counts stay on screen until getInfo succeeds; newInstance(0) and
        // newInstance(1) pair with these two labels by index.
        titles.add("关注 0");
        titles.add("粉丝 0");
        fragments.add(FansFragment.newInstance(0));
        fragments.add(FansFragment.newInstance(1));
        vpAdapter = new FragmentVPAdapter(getSupportFragmentManager(),fragments,titles);
        binding.viewPager.setAdapter(vpAdapter);
        commonNavigator = new CommonNavigator(activity);
        // Adjust mode spreads the two titles evenly across the tab bar's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#fe4644"));
                // Dimension resources come back in pixels and are converted with px2sp before
                // being used as the normal and selected text sizes.
                simplePagerTitleView.setNormalSize(ScreenUtils.px2sp(context, context.getResources().getDimension(R.dimen.sp_15)));
                simplePagerTitleView.setSeletedSize(ScreenUtils.px2sp(context, context.getResources().getDimension(R.dimen.sp_17)));
                simplePagerTitleView.setNormalTypeface(Typeface.BOLD);
                simplePagerTitleView.setSelectedTypeface(Typeface.BOLD);
                // Tapping a title only moves the pager; the refresh and the pos update happen in
                // onPageSelected.
                simplePagerTitleView.setOnClickListener(v -> binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In MODE_EXACTLY the underline has the fixed width set below, 60dp, rather than
                // the width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(ScreenUtils.dip2px(context,4));//底部线距离底部距离
                indicator.setRoundRadius(ScreenUtils.dip2px(context, 2));
                indicator.setLineWidth(ScreenUtils.dip2px(context, 60));
                indicator.setColors(Color.parseColor("#fe4644"));
                return indicator;
            }
        });
        binding.tabLayout.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the tab bar, so the
        // underline follows swipes as well as taps.
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching pages reloads the new fragment with the text already in the box, so
                // one query applies to whichever tab is shown. This listener is not called for the
                // initial page 0.
                pos = position;
                ((FansFragment)fragments.get(position)).refreshData(binding.etSearch.getText().toString());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        getInfo();

        // The observer is tied to this activity's lifecycle; only the payload "7" refreshes the
        // counts, and any other value is ignored.
        LiveEventBus.get("edit_user_success",String.class).observe(this,type->{
            if(type.equals("7")){
                getInfo();
            }
        });

        binding.btnClear.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Emptying the box fires the TextWatcher, which hides this button; no fragment is
        // refreshed until the next search or page change.
        if(v.getId() == R.id.btn_clear){
            binding.etSearch.setText("");
        }
    }


    private void getInfo(){
        Map<String, Object> params = new HashMap<>();
        // userId is the stored uid, or an empty string when none is saved.
        params.put("userId",DBSharedPreferences.getPreferences().getResultString("uid",""));
        RestClient.builder().url("sys/user/info").params(params).tag(TAG)
                .success(result -> {
                    BaseDataResponse<UserInfoBean> response = JSON.parseObject(result,new TypeReference<BaseDataResponse<UserInfoBean>>(){});
                    if(response.getData() != null){
                        UserInfoBean bean = response.getData();
                        // An empty count falls back to "0": attentionNumber "12" gives "关注 12",
                        // while null or "" gives "关注 0".
                        titles.set(0,"关注 "+(TextUtils.isEmpty(bean.getAttentionNumber())?"0":bean.getAttentionNumber()));
                        titles.set(1,"粉丝 "+(TextUtils.isEmpty(bean.getFansNumber())?"0":bean.getFansNumber()));
                        // Rebuilding makes the navigator call getTitleView again, which reads the
                        // updated titles. On error or network failure the labels are left as they
                        // were.
                        commonNavigator.notifyDataSetChanged();
                    }
                }).error((code, msg) -> {
            //错误
        }).failure(() -> {
            //网络失败


        }).build().get();
    }
}
