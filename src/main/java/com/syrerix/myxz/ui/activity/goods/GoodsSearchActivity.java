/*
 * Runs the goods search screen: it takes a typed query or a tapped keyword chip and opens
 * GoodsResultActivity with that text as the "search" extra. onCreate builds the view, calls
 * initView to wire the listeners, and then starts two independent GET requests. The
 * "shop/page/realTimeKey" response fills flowLayout through initTopic and also supplies the input
 * hint. The "shop/page/newKey" response fills flowLayoutTopic through initSearch. Typed queries
 * are also written to SearchHistoryManage before the result screen opens.
 */
package com.syrerix.myxz.ui.activity.goods;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseActivity;
import com.syrerix.myxz.bean.goods.GoodsSearchBean;
import com.syrerix.myxz.databinding.ActivityGoodsSearchBinding;
import com.syrerix.myxz.db.SearchHistoryManage;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsSearchActivity extends BaseActivity {

    private ActivityGoodsSearchBinding binding;
    private Activity activity;
    private List<String> hots = new ArrayList<>();
    private boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoodsSearchBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        activity = this;
        MyApplication.addActivities(this);
        // fitsSystemWindows(false) lets the content draw under the status bar, and dark status bar
        // font keeps the icons readable on a light background.
        ImmersionBar.with(activity)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(android.R.color.black)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        // The status bar is not reserved for the layout, so the top bar is pushed down by the
        // status bar height. Without this padding its controls would sit under the system icons.
        binding.layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);
        initView();
        // The two requests run independently and their responses can arrive in either order. Each
        // one only touches its own flow layout, and only the hot keyword response changes the
        // hint.
        getHotTopic();
        getnew();
    }

    private void initView() {
        // Only the IME search action with non-empty text does anything. An empty field or any
        // other action falls through without saving a history entry or navigating.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                    // Any stored history entry with the same text is removed before the term is
                    // saved again. Both calls go through the application's shared SQL helper.
                    SearchHistoryManage.getManage(MyApplication.getInstance().getSQLHelper()).deleteCache(binding.etSearch.getText().toString());
                    SearchHistoryManage.getManage(MyApplication.getInstance().getSQLHelper()).saveHistory(binding.etSearch.getText().toString());
                    AppUtils.startActivity(activity, new Intent(activity, GoodsResultActivity.class)
                            .putExtra("search", binding.etSearch.getText().toString()), false);
                }
            }
            // Returning false leaves the event unconsumed, so the editor's default handling for
            // the action still runs.
            return false;
        });
        binding.btnCancel.setOnClickListener(this::onClick);
        findViewById(R.id.btn_clear).setOnClickListener(this::onClick);
    }

    /**
     * Requests the real-time hot keywords. On a non-empty result it builds the chips in flowLayout
     * and uses the first keyword as the search box hint. Error and failure callbacks do nothing,
     * so the chips and the hint keep their current state.
     */
    private void getHotTopic() {
        RestClient.builder()
                .url("shop/page/realTimeKey")
                .tag(TAG)
                .success(response -> {
                    GoodsSearchBean bean = JSON.parseObject(response, GoodsSearchBean.class);
                    // A null bean or an empty data list skips both the chip rebuild and the hint
                    // change.
                    if (bean != null && bean.getData().size() > 0) {
                        initTopic(bean);
                        binding.etSearch.setHint(bean.getData().get(0).getKeyName());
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
     * Requests the newest keywords and hands a non-empty result to initSearch, which fills
     * flowLayoutTopic. Errors and failures leave that layout unchanged.
     */
    private void getnew() {
        RestClient.builder()
                .url("shop/page/newKey")
                .tag(TAG)
                .success(response -> {
                    GoodsSearchBean bean = JSON.parseObject(response, GoodsSearchBean.class);
                    if (bean != null && bean.getData().size() > 0) {
                        initSearch(bean);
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
     * Rebuilds flowLayoutTopic with one rounded TextView chip per keyword, in list order. Tapping
     * a chip opens the result screen for that keyword.
     */
    private void initSearch(GoodsSearchBean bean) {
        // The layout is cleared before the null and empty checks. Repeated calls therefore never
        // stack chips, and a null or empty bean leaves the layout blank.
        binding.flowLayoutTopic.removeAllViews();
        if (bean == null) {
            return;
        }
        if (bean.getData().size() == 0) {
            return;
        }
        int count = bean.getData().size();
        final TextView[] mTvs = new TextView[count];
        // One params object is shared by every chip: wrap-content width, 28dp height and a 5dp
        // margin on each side.
        MarginLayoutParams params = new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, ScreenUtils.dip2px(activity, 28));
        params.setMargins(ScreenUtils.dip2px(activity, 5), ScreenUtils.dip2px(activity, 5), ScreenUtils.dip2px(activity, 5), ScreenUtils.dip2px(activity, 5));
        for (int i = 0; i < count; i++) {
            TextView view = new TextView(activity);
            view.setPadding(ScreenUtils.dip2px(activity, 10), 0, ScreenUtils.dip2px(activity, 10), 0);
            view.setTextColor(Color.parseColor("#333333"));
            // The sp_13 dimension is resolved in pixels, so it is converted back to sp because
            // setTextSize(float) reads its value as sp.
            view.setTextSize(ScreenUtils.px2sp(activity, getResources().getDimension(R.dimen.sp_13)));
            // A keyword with empty text is shown as "#", but its click handler still searches for
            // the empty string.
            view.setText(TextUtils.isEmpty(bean.getData().get(i).getKeyName()) ? "#" : bean.getData().get(i).getKeyName());
            view.setGravity(Gravity.CENTER);
            view.setMinWidth(ScreenUtils.dip2px(activity, 66));
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setBackgroundResource(R.drawable.round_ffffff_14);
            int finalI = i;
            // finalI holds a copy of the loop index so that each lambda reads its own keyword from
            // bean when tapped.
            view.setOnClickListener(v -> {
                AppUtils.startActivity(activity, new Intent(activity, GoodsResultActivity.class)
                        .putExtra("search", TextUtils.isEmpty(bean.getData().get(finalI).getKeyName()) ? "" : bean.getData().get(finalI).getKeyName()), false);
            });
            mTvs[i] = view;
            binding.flowLayoutTopic.addView(mTvs[i], params);
        }
    }

    /**
     * Same chip-building steps as initSearch, but it fills flowLayout from the real-time hot
     * keyword response.
     */
    private void initTopic(GoodsSearchBean bean) {
        binding.flowLayout.removeAllViews();
        if (bean == null) {
            return;
        }
        if (bean.getData().size() == 0) {
            return;
        }
        int count = bean.getData().size();
        final TextView[] mTvs = new TextView[count];
        MarginLayoutParams params = new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, ScreenUtils.dip2px(activity, 28));
        params.setMargins(ScreenUtils.dip2px(activity, 5), ScreenUtils.dip2px(activity, 5), ScreenUtils.dip2px(activity, 5), ScreenUtils.dip2px(activity, 5));
        for (int i = 0; i < count; i++) {
            TextView view = new TextView(activity);
            view.setPadding(ScreenUtils.dip2px(activity, 10), 0, ScreenUtils.dip2px(activity, 10), 0);
            view.setTextColor(Color.parseColor("#333333"));
            view.setTextSize(ScreenUtils.px2sp(activity, getResources().getDimension(R.dimen.sp_13)));
            view.setText(TextUtils.isEmpty(bean.getData().get(i).getKeyName()) ? "#" : bean.getData().get(i).getKeyName());
            view.setGravity(Gravity.CENTER);
            view.setMinWidth(ScreenUtils.dip2px(activity, 66));
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setBackgroundResource(R.drawable.round_ffffff_14);
            int finalI = i;
            view.setOnClickListener(v -> {
                AppUtils.startActivity(activity, new Intent(activity, GoodsResultActivity.class)
                        .putExtra("search", TextUtils.isEmpty(bean.getData().get(finalI).getKeyName()) ? "" : bean.getData().get(finalI).getKeyName()), false);
            });
            mTvs[i] = view;
            binding.flowLayout.addView(mTvs[i], params);
        }
    }

    /**
     * The cancel button closes the screen through back(). The clear button only empties the search
     * field.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            back();
        } else if (id == R.id.btn_clear) {
            binding.etSearch.setText("");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back-key presses run back() first, and then the event is still passed on to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Finishes the activity through AppUtils and then hides the soft keyboard, so the keyboard
     * does not stay up over the previous screen.
     */
    private void back() {
        AppUtils.finishActivity(activity);
        AppUtils.hideKeyBoard(activity);
    }

}
