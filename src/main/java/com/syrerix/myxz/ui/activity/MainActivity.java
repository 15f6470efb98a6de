/*
 * Keeps at most one fragment per tab, creating each one on its first visit and afterwards only
 * hiding or showing it, so a tab keeps its state between switches. Every route to a tab goes
 * through showTab: start-up, a new intent and a bottom-bar click. showTab records the visible
 * index in current and repaints the bar. After a restore, onCreate looks up the fragments the
 * manager brought back under their "tabN" tags and hides them before showTab picks one.
 */
package com.syrerix.myxz.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseActivity;
import com.syrerix.myxz.databinding.ActivityMainBinding;
import com.syrerix.myxz.ui.fragment.main.MainShopFragment_3;
import com.syrerix.myxz.ui.fragment.main.MainTab1Fragment;
import com.syrerix.myxz.ui.fragment.main.MineFragment;
import com.syrerix.myxz.ui.fragment.main.ShopCarFragment;
import com.syrerix.myxz.ui.fragment.main.TaskCenterFragment;

import butterknife.ButterKnife;

/**
 * Hosts the five tabs in main_container, shown and hidden: video, shop, task centre (the centre
 * button), cart and mine. The int extra "pages" selects a tab by index.
 */
public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;

    ImageView iv_tab1, iv_tab2, iv_tab4, iv_tab5;
    TextView tv_tab1, tv_tab2, tv_tab4, tv_tab5;
    LinearLayout layout_bottom;
    ImageView iv_unread;

    /**
     * Slot i holds tab i's fragment, or null until that tab is first shown.
     */
    private final Fragment[] fragments = new Fragment[5];
    /**
     * -1 means no tab is shown yet. So the first showTab call never returns early and has nothing
     * to hide.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.addActivities(this);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        // The fragment manager restores added fragments by itself. Finding them by tag and hiding
        // them avoids adding a second copy or leaving several tabs visible at once.
        if (savedInstanceState != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (fragments[i] != null) {
                    transaction.hide(fragments[i]);
                }
            }
            transaction.commitAllowingStateLoss();
        }
        // Without a "pages" extra this opens tab 0. Any index passed here must lie in 0..4, the
        // size of fragments.
        showTab(getIntent().getIntExtra("pages", 0));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent() calls see the new "pages" value.
        setIntent(intent);
        showTab(intent.getIntExtra("pages", 0));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_tab1:
                showTab(0);
                break;
            case R.id.btn_tab2:
                showTab(1);
                break;
            case R.id.btn_tab3:
                showTab(2);
                break;
            case R.id.btn_tab4:
                showTab(3);
                break;
            case R.id.btn_tab5:
                showTab(4);
                break;
        }
    }

    /**
     * Maps a tab index to a new fragment. The order must match the btn_tab ids in onClick and the
     * icon and label arrays in showTab.
     */
    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new MainTab1Fragment();
            case 1:
                return new MainShopFragment_3();
            case 2:
                return new TaskCenterFragment();
            case 3:
                return new ShopCarFragment();
            case 4:
                return new MineFragment();
            default:
                return null;
        }
    }

    private void showTab(int index) {
        // Re-selecting the visible tab commits nothing and leaves the bar as it is.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0 && fragments[current] != null) {
            transaction.hide(fragments[current]);
        }
        // On a first visit the fragment is created and added under the tag "tab"+index, the tag
        // onCreate searches for after a restore. For example, the first showTab(2) adds the task
        // centre as "tab2".
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            if (fragments[index] != null) {
                transaction.add(R.id.main_container, fragments[index], "tab" + index);
            }
        } else {
            transaction.show(fragments[index]);
        }
        // Allowing state loss lets a switch that arrives after the state was saved, such as one
        // from onNewIntent, go through without throwing. The cost is that the change may be lost.
        transaction.commitAllowingStateLoss();
        current = index;

        // The arrays are in tab order, so position i matches fragments[i]. Only the entry at index
        // is selected and coloured #fe4644; the other four get #999999.
        ImageView[] icons = {binding.ivTab1, binding.ivTab2, binding.ivTab3, binding.ivTab4, binding.ivTab5};
        TextView[] labels = {binding.tvTab1, binding.tvTab2, binding.tvTab3, binding.tvTab4, binding.tvTab5};
        for (int i = 0; i < icons.length; i++) {
            icons[i].setSelected(i == index);
            labels[i].setTextColor(i == index ? Color.parseColor("#fe4644") : Color.parseColor("#999999"));
        }
    }
}
