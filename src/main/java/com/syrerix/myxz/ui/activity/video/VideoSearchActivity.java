/*
 * Search entry screen for videos: it shows the stored search history as chips, hot video
 * categories from the server as "#" topic chips, and a text field whose keyboard search action
 * records the term and opens SearchResultActivity. Each way of searching, whether a typed term, a
 * history chip or a topic chip, ends in that intent with a "search" extra. initSearch redraws the
 * history area from SearchHistoryManage after each change, and isEdit decides whether chips show a
 * delete control. Topics are fetched once from onCreate and drawn by initTopic when they arrive.
 */
package com.syrerix.myxz.ui.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseActivity;
import com.syrerix.myxz.bean.video.VideoCateBean;
import com.syrerix.myxz.databinding.ActivityVideoSearchBinding;
import com.syrerix.myxz.db.SearchHistoryManage;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.result.BaseListResponse;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoSearchActivity extends BaseActivity {

    private Activity activity;
    private ActivityVideoSearchBinding binding;

    /**
     * Copy of the stored history as of the last initSearch; chip lambdas read it by index, which
     * stays valid because the list and the chips are always rebuilt together.
     */
    private List<String> hots = new ArrayList<>();
    private List<VideoCateBean> topics = new ArrayList<>();
    /**
     * Set by tv_edit; while true every history chip shows an enabled delete control.
     */
    private boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoSearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        MyApplication.addActivities(this);
        ImmersionBar.with(activity).fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(android.R.color.black)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();
        // The bar is set not to fit system windows, so the status bar height is added as top
        // padding.
        binding.layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(activity), 0, 0);

        // initView draws the history and an empty topic area; getHotTopic fills topics later from
        // its network callback.
        initView();
        getHotTopic();
    }

    private void initView() {
        initSearch();
        initTopic();
        binding.btnCancel.setOnClickListener(this::onClick);
        binding.btnClear.setOnClickListener(this::onClick);
        binding.tvEdit.setOnClickListener(this::onClick);
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    // Blank input is ignored.
                    if (!TextUtils.isEmpty(binding.etSearch.getText().toString())) {
                        // The term is deleted and saved again, then the result screen opens and
                        // initSearch redraws the chips from the updated history.
                        SearchHistoryManage.getManage(MyApplication.getInstance().getSQLHelper()).deleteCache(binding.etSearch.getText().toString());
                        SearchHistoryManage.getManage(MyApplication.getInstance().getSQLHelper()).saveHistory(binding.etSearch.getText().toString());
                        // 搜索结果
                        AppUtils.startActivity(activity, new Intent(activity, SearchResultActivity.class)
                                .putExtra("search", binding.etSearch.getText().toString()), false);
                        initSearch();
                    }
                    break;
                default:
                    break;
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
    }

    // 获取话题
    private void getHotTopic() {
        RestClient.builder()
                .url("video/category/hot")
                .tag(this.TAG)
                .success(json -> {
                    BaseListResponse response = JSON.parseObject(json, new TypeReference<BaseListResponse<VideoCateBean>>() {
                    });
                    // Received categories are appended; this is only called from onCreate, so the
                    // list is not filled twice. Errors and failures are ignored, leaving the topic
                    // area empty.
                    if (response.getData() != null) {
                        topics.addAll(response.getData());
                    }
                    if (topics.size() > 0) {
                        // 视频热门话题
                        initTopic();
                    }
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .build()
                .get();
    }

    private void initSearch() {
        // Clears old chips first so each call fully redraws the history; with no history the area
        // stays empty.
        binding.flowLayout.removeAllViews();
        hots.clear();
        hots.addAll(SearchHistoryManage.getManage(MyApplication.getInstance().getSQLHelper()).getHistory());
        if (hots == null) return;
        if (hots.size() == 0) return;

        int count = hots.size();
        RelativeLayout[] layout_searches = new RelativeLayout[count];
        // One params object shared by all chips: wrap width, 28dp tall, 5dp margin on each side.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dip2px(activity, 28));
        lp.setMargins(ScreenUtils.dip2px(activity, 5), ScreenUtils.dip2px(activity, 5),
                ScreenUtils.dip2px(activity, 5), ScreenUtils.dip2px(activity, 5));
        for (int i = 0; i < count; i++) {
            RelativeLayout layout_item = new RelativeLayout(activity);
            View view = getLayoutInflater().inflate(R.layout.item_search, null);

            TextView tv_name = view.findViewById(R.id.tv_name);
            LinearLayout layout_del = view.findViewById(R.id.layout_del);

            // INVISIBLE rather than GONE keeps each chip the same width in both modes.
            if (!isEdit) {
                layout_del.setVisibility(View.INVISIBLE);
                layout_del.setEnabled(false);

            } else {
                layout_del.setVisibility(View.VISIBLE);
                layout_del.setEnabled(true);
            }
            tv_name.setText(TextUtils.isEmpty(hots.get(i)) ? "" : hots.get(i));

            final int index = i;

            // Searching from a chip opens results without re-saving the term.
            tv_name.setOnClickListener(v -> {
                AppUtils.startActivity(activity, new Intent(activity, SearchResultActivity.class)
                        .putExtra("search", hots.get(index)), false);
            });

            layout_del.setOnClickListener(v -> {
                // 删除
                if (SearchHistoryManage.getManage(MyApplication.getInstance().getSQLHelper()).deleteCache(tv_name.getText().toString())) {
                    initSearch();
                }
            });

            layout_item.addView(view);

            layout_searches[i] = layout_item;

            binding.flowLayout.addView(layout_searches[i], lp);
        }
    }

    private void initTopic() {
        binding.flowLayoutTopic.removeAllViews();
        if (topics == null) return;
        if (topics.size() == 0) return;

        int count = topics.size();
        TextView[] iv_topics = new TextView[count];
        // Same sizing as the history chips: wrap width, 28dp tall, 5dp margins.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtils.dip2px(activity, 28));
        lp.setMargins(ScreenUtils.dip2px(activity, 5), ScreenUtils.dip2px(activity, 5),
                ScreenUtils.dip2px(activity, 5), ScreenUtils.dip2px(activity, 5));

        for (int i = 0; i < count; i++) {
            TextView iv_item = new TextView(activity);
            iv_item.setPadding(ScreenUtils.dip2px(activity, 10), 0, ScreenUtils.dip2px(activity, 10), 0);
            iv_item.setTextColor(Color.parseColor("#333338"));
            // getDimension returns pixels while setTextSize(float) takes sp, so the value is
            // turned back into sp; otherwise the size would be scaled twice.
            iv_item.setTextSize(ScreenUtils.px2sp(activity, getResources().getDimension(R.dimen.sp_13)));
            // An empty category name still shows a bare "#".
            iv_item.setText(TextUtils.isEmpty(topics.get(i).getCategoryName()) ? "#" : "#" + topics.get(i).getCategoryName());
            iv_item.setGravity(Gravity.CENTER);
            iv_item.setMinWidth(ScreenUtils.dip2px(activity, 66));
            iv_item.setSingleLine(true);
            iv_item.setEllipsize(TextUtils.TruncateAt.END);
            iv_item.setBackgroundResource(R.drawable.round_e6e6e6_14);
            final int index = i;
            // The search term is the name without the "#", or an empty string when there is no
            // name.
            iv_item.setOnClickListener(v -> {
                // 话题搜索
                AppUtils.startActivity(activity, new Intent(activity, SearchResultActivity.class)
                        .putExtra("search", TextUtils.isEmpty(topics.get(index).getCategoryName()) ? "" :
                                topics.get(index).getCategoryName()), false);
            });

            iv_topics[i] = iv_item;

            binding.flowLayoutTopic.addView(iv_topics[i], lp);
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_edit:
                // Toggling relabels the button ("完成" while editing, "删除" otherwise) and redraws
                // the chips so delete controls appear or vanish.
                isEdit = !isEdit;
                if (isEdit) binding.tvEdit.setText("完成");
                else binding.tvEdit.setText("删除");
                initSearch();
                break;
            case R.id.btn_cancel:
                back();
                break;
            case R.id.btn_clear:
                // Clears the field only; history is left as it is.
                binding.etSearch.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also goes through back() so the keyboard is hidden; the event is still
        // passed on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 点击返回键
            back();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // Finishes through AppUtils, then hides the soft keyboard for this activity.
        AppUtils.finishActivity(activity);
        AppUtils.hideKeyBoard(activity);
    }
}
