/*
 * Shows summary counts from author/findAnalysis and a paged, filterable video list from
 * author/lastVideo. When the main thread first goes idle, both requests start. Pull-to-refresh
 * reloads page 1, and load-more asks for the next page. The two filter labels switch index between
 * a picked date range (0) and the tv30 mode (1). The range comes from two chained wheel dialogs,
 * start then end. Each list request reads the shared page, index and date fields, and a generation
 * counter plus the captured page number stop late or failed responses from corrupting the list or
 * the page count.
 */
package com.syrerix.myxz.ui.main.original;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.video.VideoBean;
import com.syrerix.myxz.databinding.ActivityDataAnalysisBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.net.result.PageBean;
import com.syrerix.myxz.ui.activity.video.CommentActivity;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.LogUtils;
import com.syrerix.myxz.utils.MyDialog;
import com.syrerix.myxz.weight.wheelview.NumericWheelAdapter;
import com.syrerix.myxz.weight.wheelview.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class DataAnalysisActivity extends BaseTitleActivity {

    /**
     * Page numbers are 1-based. Page 1 replaces the list and each later page appends up to size
     * items.
     */
    private int page = 1;
    private int size = 20;

    private ActivityDataAnalysisBinding binding;
    private Activity activity;
    private NumericWheelAdapter yearWheelAdapter;
    private NumericWheelAdapter monthWheelAdapter;
    private NumericWheelAdapter dayWheelAdapter;
    private VideoAdapter videoAdapter;
    private AnalysisBean analysisBean;
    /**
     * Filter mode sent as isLast: 0 uses start_time/end_Time, 1 is the tv30 mode and sends empty
     * dates.
     */
    private int index = 0;
    /**
     * start_time and end_Time stay "" until a range is confirmed. temp1 holds the picked start
     * date while the end dialog is open, so cancelling the end dialog keeps the old range.
     */
    private String start_time = "", end_Time = "", temp1;
    private List<VideoBean> videoBeans = new ArrayList<>();
    /** Bumped whenever a page-1 video request starts; older responses are then ignored. */
    private int videoGeneration = 0;

    @Override
    protected View getLayoutResView() {
        binding = ActivityDataAnalysisBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("数据分析");
        setIBtnLeft(R.mipmap.icon_nav_back);
        binding.rvVideo.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The click reads from videoBeans by position, and getVideo fills that same list.
        videoAdapter = new VideoAdapter(activity, videoBeans, (view, position) -> {
            AppUtils.startActivity(activity, new Intent(activity, CommentActivity.class)
                    .putExtra("videoId", videoBeans.get(position).getId())
                    .putExtra("video_url", videoBeans.get(position).getUrl())
                    .putExtra("video_img", videoBeans.get(position).getSurfaceImage()), false);
        });
        binding.rvVideo.setAdapter(videoAdapter);
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getVideo();
            // Called straight away, so the indicator closes after 500 ms whether or not getVideo's
            // response has arrived.
            refreshLayout.finishRefresh(500);
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // page is advanced before the request. If the request fails, rollBackVideoPage steps
            // it back so the next load-more asks for the same page again.
            page++;
            getVideo();
            refreshLayout.finishLoadMore(500);
        });
        setOnClick();


        // The handler runs once when the main thread's queue next goes idle, because returning
        // false removes it. The first requests therefore start after initView and the pending
        // setup work.
        Looper.myQueue().addIdleHandler(() -> {
            getAnalysis();
            page = 1;
            getVideo();
            return false;
        });

    }

    private void setOnClick() {
        binding.tvTime.setOnClickListener(v -> {
            // Tapping the date label while in tv30 mode only switches back to the last confirmed
            // range (empty strings if none yet). Tapping it again opens the start-date picker.
            if (index == 1) {
                index = 0;
                binding.tvTime.setTextColor(Color.parseColor("#FE4240"));
                binding.tv30.setTextColor(Color.parseColor("#666666"));
                page = 1;
                getVideo();
            } else {
                showTime(0);
            }
        });

        binding.tv30.setOnClickListener(v -> {
            index = 1;
            binding.tvTime.setTextColor(Color.parseColor("#666666"));
            binding.tv30.setTextColor(Color.parseColor("#FE4240"));
            page = 1;
            getVideo();
        });
    }


    /**
     * type 0 builds the start-date dialog and type 1 the end-date dialog. Confirming type 0 opens
     * type 1, and only confirming type 1 commits the range and reloads page 1.
     */
    private void showTime(int type) {
        final View viewTime = activity.getLayoutInflater().inflate(R.layout.dialog_birthday, null);
        final Dialog dialog = MyDialog.myBottomDialog(activity, viewTime);
        TextView   tvCancel = viewTime.findViewById(R.id.tv_cancel);
        TextView   tvTitle  = viewTime.findViewById(R.id.tv_title);
        TextView   tvConfrim  = viewTime.findViewById(R.id.tv_confirm);
        WheelView wv1 = viewTime.findViewById(R.id.wv1);
        WheelView wv2 = viewTime.findViewById(R.id.wv2);
        WheelView wv3 = viewTime.findViewById(R.id.wv3);

        if (type==0){
            tvTitle.setText("选择开始日期");
        }else {
            tvTitle.setText("选择结束日期");
        }

        Calendar c = Calendar.getInstance();
        int      curYear  = c.get(Calendar.YEAR);
        int      curMonth = c.get(Calendar.MONTH) + 1;//通过Calendar算出的月数要+1
        int      curDay   = c.get(Calendar.DAY_OF_MONTH);
        //年
        yearWheelAdapter = new NumericWheelAdapter(activity, 1900, curYear);
        yearWheelAdapter.setLabel("");
        wv1.setViewAdapter(yearWheelAdapter);
        wv1.setCyclic(false);
        wv1.setVisibleItems(3);

        //月
        monthWheelAdapter = new NumericWheelAdapter(activity, 1, curMonth, "%02d");
        monthWheelAdapter.setLabel("");
        wv2.setViewAdapter(monthWheelAdapter);
        wv2.setCyclic(true);
        wv2.setVisibleItems(3);
        //天
        dayWheelAdapter = new NumericWheelAdapter(activity, 1, curDay, "%02d");
        dayWheelAdapter.setLabel("");
        wv3.setViewAdapter(dayWheelAdapter);
        wv3.setCyclic(true);
        wv3.setVisibleItems(3);

        wv1.setCurrentItem(curYear - 1900);
        wv2.setCurrentItem(curMonth - 1);
        wv3.setCurrentItem(curDay - 1);

        // Both listeners get the same bounds and wheels. The 0 ends up in index4, which neither
        // callback reads.
        wv1.addChangingListener(new ShowTimeWheelListener(this, wv1, curYear, wv2, curMonth, curDay, 0, wv3));
        wv2.addChangingListener(new ShowTimeWheelListener2(this, wv1, curYear, wv2, curMonth, curDay, 0, wv3));

        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        //确定
        tvConfrim.setOnClickListener(v -> {
            dialog.dismiss();
            int n_year = wv1.getCurrentItem() + 1900;//年
            int n_month = wv2.getCurrentItem() + 1;//月
            int n_day = wv3.getCurrentItem() + 1;//日
            LogUtils.e("year "+n_year+"  month "+n_month+" day "+n_day);

            // 判断所选时间
            if (n_year == curYear && n_month > curMonth) {
                n_month = n_month-curMonth;
            }


            // The same wrap for days in the current month. With curDay 10, a day of 14 becomes 4.
            if (n_year == curYear && n_month == curMonth && n_day > curDay) {
                n_day = n_day-curDay;
            }

            // Any day past the value AppUtils.getDay gives for that year and month is wrapped. For
            // example, day 31 against 30 becomes 1.
            int maxDay = AppUtils.getDay(n_year, n_month);
            if (n_day > maxDay) {
                n_day = n_day-maxDay;
            }

            // The year is space-padded to width 4 and the month and day are zero-padded to two
            // digits, so month 3 prints as "03".
            String str = String.format(Locale.CHINA, "%4d-%02d-%02d", n_year, n_month, n_day);
            if (type==0){
                temp1 = str;
                showTime(1);
            }else {
                start_time = temp1;
                end_Time = str;
                // Confirming a range always selects date-range mode, highlights tvTime and shows
                // the range as "start至end".
                index = 0;
                binding.tvTime.setTextColor(Color.parseColor("#FE4240"));
                binding.tv30.setTextColor(Color.parseColor("#666666"));
                binding.tvTime.setText(start_time+"至"+end_Time);
                page = 1;
                getVideo();
            }
        });

    }

    /**
     * Called by ShowTimeWheelListener when the year wheel moves: rebuilds the month wheel and then
     * the day wheel. index4 is not read.
     */
    void onShowTimeWheelChangedFirst(WheelView wv1, int curYear, WheelView wv2, int curMonth, int curDay, int index4,
                                     WheelView wv3, WheelView wheel, int oldValue, int newValue) {
        // Months run to curMonth when the chosen year is the current year, and to 12 for any
        // earlier year.
        monthWheelAdapter = new NumericWheelAdapter(activity, 1,
                wv1.getCurrentItem() + 1900 == curYear ? curMonth : 12, "%02d");
        monthWheelAdapter.setLabel("");
        wv2.setViewAdapter(monthWheelAdapter);
        wv2.setCyclic(true);
        wv2.setVisibleItems(3);
        // The day wheel is rebuilt after the month wheel so its bound uses the month shown on the
        // new adapter.
        onShowTimeWheelChangedSecond(wv1, curYear, wv2, curMonth, curDay, index4, wv3, wheel, oldValue, newValue);
    }

    /**
     * Called by ShowTimeWheelListener2 when the month wheel moves (and after the year wheel's
     * month rebuild): rebuilds the day wheel.
     */
    void onShowTimeWheelChangedSecond(WheelView wv1, int curYear, WheelView wv2, int curMonth, int curDay, int index4,
                                      WheelView wv3, WheelView wheel, int oldValue, int newValue) {
        int n_year = wv1.getCurrentItem() + 1900;
        int n_month = wv2.getCurrentItem() + 1;
        dayWheelAdapter = new NumericWheelAdapter(activity, 1,
                n_year == curYear && n_month == curMonth ? curDay : AppUtils.getDay(n_year, n_month), "%02d");
        dayWheelAdapter.setLabel("");
        wv3.setViewAdapter(dayWheelAdapter);
        wv3.setCyclic(true);
    }

    /**
     *  数据分析
     */
    private void getAnalysis() {
        // No parameters are sent, and errors or failures are ignored, so the labels keep their
        // previous text.
        HashMap<String, Object> maps = new HashMap<>();
        RestClient.builder()
                .url("author/findAnalysis")
                .params(maps)
                .success(response -> {
                    BaseDataResponse<AnalysisBean> dataResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<AnalysisBean>>() {
                    });
                    // A missing or empty field shows "0". Increment fields get a "+" prefix, or
                    // show "+0" when empty.
                    if (dataResponse.getData() != null) {
                        analysisBean = dataResponse.getData();
                        binding.tvTotalPlayCount.setText(TextUtils.isEmpty(analysisBean.getTotalPlayNum()) ? "0" : analysisBean.getTotalPlayNum());
                        binding.tvTotalLikeCount.setText(TextUtils.isEmpty(analysisBean.getTotalThumbsNum()) ? "0" : analysisBean.getTotalThumbsNum());
                        binding.tvTotalCommentCount.setText(TextUtils.isEmpty(analysisBean.getTotalEvaluateNum()) ? "0" : analysisBean.getTotalEvaluateNum());
                        binding.tvYesterdayCommentCount.setText(TextUtils.isEmpty(analysisBean.getYesterdayEvaluateNum()) ? "0" : analysisBean.getYesterdayEvaluateNum());
                        binding.tvYesterdayLikeCount.setText(TextUtils.isEmpty(analysisBean.getYesterdayThumbsNum()) ? "0" : analysisBean.getYesterdayThumbsNum());
                        binding.tvYesterdayCommentAddNum.setText(TextUtils.isEmpty(analysisBean.getYesterdayEvaluateNumInc()) ? "+0" : "+" + analysisBean.getYesterdayEvaluateNumInc());
                        binding.tvYesterdayLikeAddNum.setText(TextUtils.isEmpty(analysisBean.getYesterdayThumbsNumInc()) ? "+0" : "+" + analysisBean.getYesterdayThumbsNumInc());
                        binding.tvFansCount.setText(TextUtils.isEmpty(analysisBean.getTotalFansNum()) ? "0" : analysisBean.getTotalFansNum());
                        binding.tvTodayFansAddNum.setText(TextUtils.isEmpty(analysisBean.getTodayFansNumInc()) ? "+0" : "+" + analysisBean.getTodayFansNumInc());
                        binding.tvCancelAttentionCount.setText(!TextUtils.isEmpty(analysisBean.getTotalCancelAttNum()) ? analysisBean.getTotalCancelAttNum() : "0");
                        binding.tvTodayCancelAttentionNum.setText(!TextUtils.isEmpty(analysisBean.getTodayCancelAttNum()) ? "+" + analysisBean.getTodayCancelAttNum() : "+0");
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
     * Steps page back only if no newer page-1 request started, the failed request was a load-more,
     * and no other page change has happened since. A failed page 1 never changes page.
     */
    private void rollBackVideoPage(int gen, int reqPage) {
        if (gen == videoGeneration && reqPage > 1 && page == reqPage) {
            page--;
        }
    }

    /**
     *  视频接口
     */
    private void getVideo() {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("size", size);
        maps.put("isLast", index);
        // In tv30 mode both dates are sent empty whatever range was picked earlier.
        maps.put("startDate", index == 1 ? "" : start_time);
        maps.put("endDate", index != 1 ? end_Time : "");
        // Only page-1 requests (refresh, a filter change or a new range) start a new generation.
        // Load-more requests share the generation of the page 1 they extend.
        if (page == 1) {
            videoGeneration++;
        }
        final int gen = videoGeneration;
        // reqPage is captured because page can change before the response arrives. The clear,
        // no-more-data and rollback decisions all use the page that was actually requested.
        final int reqPage = page;
        RestClient.builder()
                .url("author/lastVideo")
                .params(maps)
                .success(response -> {
                    if (gen != videoGeneration) {
                        return;
                    }
                    BaseDataResponse<PageBean<VideoBean>> dataResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<PageBean<VideoBean>>>() {
                    });
                    // A response without data changes nothing: the list is kept and page is not
                    // rolled back.
                    if (dataResponse.getData() != null) {
                        PageBean<VideoBean> pageBean = dataResponse.getData();
                        binding.tvVideoCount.setText("共" + pageBean.getTotalRecords() + "个作品");
                        if (reqPage == 1) {
                            // The old list is cleared only once page-1 data arrives, so the
                            // previous items stay visible until then.
                            videoBeans.clear();
                        }
                        // Load-more is turned off once the requested page reaches the server's
                        // total page count, and on again otherwise.
                        binding.refresh.setNoMoreData(reqPage >= pageBean.getTotalPage());
                        if (pageBean.getList() != null) {
                            videoBeans.addAll(pageBean.getList());
                        }
                        // The whole list is redrawn, because a page-1 response can replace every
                        // item.
                        videoAdapter.notifyDataSetChanged();
                    }
                })
                .error((code, msg) -> {
                    rollBackVideoPage(gen, reqPage);
                })
                .failure(() -> {
                    rollBackVideoPage(gen, reqPage);
                })
                .build()
                .get();
    }
}
