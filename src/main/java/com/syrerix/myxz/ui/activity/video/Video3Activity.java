/*
 * Pages through the videos passed as the "videos" extra, starting at the "pos" extra, with one
 * Video3ItemFragment per video in a ViewPager. On each page change the fragment at the old
 * currentPosition is flagged off and its player re-initialised, then currentPosition moves to the
 * new page, whose fragment is flagged on and resumed. currentPosition is shared state and is read
 * as the old page before it is overwritten, so that order must hold.
 */
package com.syrerix.myxz.ui.activity.video;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseActivity;
import com.syrerix.myxz.base.FragmentVP2Adapter;
import com.syrerix.myxz.bean.video.VideoBean;
import com.syrerix.myxz.databinding.FragmentHome2Binding;
import com.syrerix.myxz.ui.fragment.home.Video3ItemFragment;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.LogUtils;
import com.syrerix.myxz.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class Video3Activity extends BaseActivity {

    private FragmentHome2Binding binding;

    private Activity activity;
    /**
     * Index of the page whose player is active; starts from the "pos" extra and is rewritten in
     * onPageSelected.
     */
    private int currentPosition = 0;
    private List<VideoBean> videoBeans = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds a "1" per fragment, giving the adapter a title list of the same length as the fragment
     * list.
     */
    private List<String > strings = new ArrayList<>();
    private FragmentVP2Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentHome2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        MyApplication.addActivities(this);

        // 状态栏相关
        ImmersionBar.with(activity)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        binding.layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(this), 0, 0);

        currentPosition = getIntent().getIntExtra("pos", 0);
        // The "videos" extra is required: initView iterates it without a null check.
        videoBeans = (List<VideoBean>) getIntent().getSerializableExtra("videos");

        initView();
    }

    private void initView() {
        for (int i = 0; i < videoBeans.size(); i++) {
            strings.add("1");
            // Each fragment receives its own index, the start position and its video.
            fragments.add(Video3ItemFragment.newInstance(i,currentPosition,videoBeans.get(i)));
        }
        // Keeps up to two pages on each side of the current one alive in the pager.
        binding.viewPager.setOffscreenPageLimit(2);
        adapter = new FragmentVP2Adapter(getSupportFragmentManager(), fragments, strings);
        binding.viewPager.setAdapter(adapter);
        // The start page activates itself once its view exists: the listener comes after the
        // first setCurrentItem, which would otherwise resume a page that has no view yet.
        binding.viewPager.setCurrentItem(currentPosition);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                LogUtils.e("video3  pos"+i);
                // 旧页面重置播放器
                if(fragments.size() > 0) {
                    // currentPosition still names the page being left here; e.g. swiping from 3 to
                    // 4 resets fragment 3 first, then activates fragment 4.
                    Video3ItemFragment fragment = (Video3ItemFragment) fragments.get(currentPosition);
                    fragment.setFlag(false);
                    fragment.initPlayer();
                }

                // 新的playerview
                currentPosition = i;
                if(fragments.size() > 0) {
                    Video3ItemFragment fragment = (Video3ItemFragment) fragments.get(currentPosition);
                    fragment.setFlag(true);
                    // onResume is called directly so the newly flagged fragment runs its resume
                    // code on selection.
                    fragment.onResume();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The back icon finishes this activity through AppUtils.
        findViewById(R.id.iv_back).setOnClickListener(v -> AppUtils.finishActivity(activity));
    }
}
