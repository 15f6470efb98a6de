/*
 * Shows the user's coin balance, a seven-day sign-in strip and two server-driven task lists, and
 * turns a task tap into a screen launch, a reward claim or a rewarded video ad. onResume refreshes
 * the balance and the task rows each time the screen returns. The sign-in state loads once in
 * initView and again after a successful sign-in; getqd then repaints the strip and refreshes the
 * balance. Task rows come from comtask and goodtask, and any countdown a row starts is kept in
 * timers so that a reload or onDestroy can cancel it. Ad requests rotate through four SDKs using
 * an index saved under "ad_type", while aBoolean blocks a new request until the current one
 * reaches a callback; closing a watched ad calls getads, which claims the reward and reloads the
 * tasks.
 */
package com.syrerix.myxz.ui.activity.mine;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.adhub.ads.RewardedVideoAd;
import com.adhub.ads.RewardedVideoAdListener;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.lechuan.midunovel.nativead.Ad;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.BaseBean;
import com.syrerix.myxz.bean.TaskListBean;
import com.syrerix.myxz.bean.mine.BalanceBean;
import com.syrerix.myxz.bean.mine.QdBean;
import com.syrerix.myxz.databinding.ActivityTaskcenterBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.tim.OnTesklistener;
import com.syrerix.myxz.ui.activity.MainActivity;
import com.syrerix.myxz.ui.activity.WebViewActivity;
import com.syrerix.myxz.ui.activity.mine.order.OrderActivity;
import com.syrerix.myxz.ui.main.original.income.CashOutActvity;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.utils.LoadingDialog;
import com.syrerix.myxz.utils.ToastUtil;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardedVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardedVideo.WindRewardInfo;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAd;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAdListener;
import com.eldatec.vradnsdk.model.AdParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements RewardVideoADListener so the ad created in qqad reports back to the onAD* methods
 * below, and OnTesklistener so every task-row button can dispatch through the onclick field.
 */
public class TaskCenterActivity extends BaseTitleActivity implements RewardVideoADListener, OnTesklistener {

    /**
     * Used as the balance request's tag and as the log tag in checkAdMap and in the baiduAd1
     * callbacks.
     */
    private static final String TAG = TaskCenterActivity.class.getSimpleName();
    private ActivityTaskcenterBinding binding;
    /**
     * One flag per sign-in day, where index i is day i+1; getqd sets the first "signs" entries to
     * true and ui paints the seven cells from them.
     */
    private boolean[] day = new boolean[]{false, false, false, false, false, false, false};
    private RewardVideoAD rewardVideoAD;
    /**
     * Loading dialog created in initView; ads() shows it and the ad callbacks close it through
     * closeDialog.
     */
    private Dialog mDialog;
    private Ad ad;
    /**
     * Kept in a field because the load callback has to reach the same instance to check isLoaded
     * and show it.
     */
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * Holds every countdown started by a task row; gettasklist cancels them before it rebuilds the
     * rows and onDestroy cancels them, so no timer keeps writing to a button that has been
     * removed.
     */
    private final List<CountDownTimer> timers = new ArrayList<>();

    @Override
    protected View getLayoutResView() {
        // Registers this activity with the application before the binding is inflated; the
        // returned root view is the screen's content.
        MyApplication.addActivities(this);
        binding = ActivityTaskcenterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onResume() {
        // Both calls run on every resume, so a balance or task change made on a screen launched
        // from here shows up once the user comes back.
        super.onResume();
        getBalance();
        gettasklist();
    }

    @Override
    protected void onDestroy() {
        // Timers are cancelled before super.onDestroy so no tick reaches the views after teardown.
        cancelTimers();
        super.onDestroy();
    }

    private void cancelTimers() {
        for (CountDownTimer timer : timers) {
            timer.cancel();
        }
        // Clearing the list keeps it from holding references to rows from the last build.
        timers.clear();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The right-hand title button opens the coin details screen through onClickRight.
        setRight("美币明细");
        setOnTitle("我的美币");
        setIBtnLeft(R.mipmap.icon_nav_back);
        // The row click listeners call through onclick, so this assignment has to happen before
        // gettasklist builds any rows.
        onclick = this;
        mDialog = LoadingDialog.createLoadingDialog(this, "");
        // Sign-in state loads only here and after a successful sign-in tap; onResume does not
        // reload it.
        getqd();
        // Both views share onClicks, which tells them apart by view id.
        binding.btnQiandao.setOnClickListener(this::onClicks);
        binding.tvTaskGet.setOnClickListener(this::onClicks);
        AdParameter adParameter = new AdParameter();
        adParameter.setAppId("YOUR_APP_ID");
        adParameter.setImei(Build.SERIAL);
        adParameter.setCodeId("YOUR_CODE_ID");
        adParameter.setType(6);
    }

    @Override
    public void showDialog() {
        mDialog.show();
    }

    @Override
    public void closeDialog() {
        LoadingDialog.closeDialog(mDialog);
    }

    /**
     * 获取钱包余额
     */
    private void getBalance() {
        // Fetches the wallet info and writes the red-packet balance into the coin field; error and
        // failure callbacks are empty, so the old text stays.
        RestClient.builder().url("user/balance/info").tag(TAG).success(s -> {
            BaseDataResponse<BalanceBean> dataResponse = JSON.parseObject(s, new TypeReference<BaseDataResponse<BalanceBean>>() {
            });
            // With no data in the response the shown balance is left as it was.
            if (dataResponse.getData() != null) {
                BalanceBean balanceBean = dataResponse.getData();
                // Drops the last three characters of the balance string, so "125.00" becomes
                // "125"; a null or empty balance shows "0".
                binding.tvCenterMeibi.setText(TextUtils.isEmpty(balanceBean.getRedPacketBalance()) ? "0" : balanceBean.getRedPacketBalance().substring(0,balanceBean.getRedPacketBalance().length()-3));
            }
        }).error((code, msg) -> {
        }).failure(() -> {
        }).onRequest(new IRequest() {
            @Override
            public void onRequestStart() {

            }

            @Override
            public void onRequestEnd() {

            }
        }).build().get();
    }

    private void getqd() {
        Map<String, Object> paramsMap = new HashMap<>();
        // The params map is sent empty; the server works out the user on its own.
        RestClient.builder().url("signs/price/findDay").params(paramsMap).success(s -> {
            QdBean qdBean = JSON.parseObject(s, QdBean.class);
            // Concatenating with "" turns the int count into the text shown as the number of
            // signed days.
            binding.tvDaynum.setText("" + qdBean.getData().getSigns());
            // A nowDay of 0 shows "签到" (sign in), and any other value shows "已签到" (signed in).
            if (qdBean.getData().getNowDay() == 0) {
                binding.btnQiandao.setText("签到");
            } else {
                binding.btnQiandao.setText("已签到");
            }
            // Marks the first signs days as done; for example signs = 3 sets day[0], day[1] and
            // day[2] to true.
            for (int i = 0; i < qdBean.getData().getSigns(); i++) {
                day[i] = true;
            }
            // Rewards are matched by each entry's days field rather than by list position, so the
            // order of the list does not matter, and an entry whose days value is outside 1 to 7
            // is ignored.
            for (int i = 0; i < qdBean.getData().getDayPrice().size(); i++) {
                if (qdBean.getData().getDayPrice().get(i).getDays() == 1) {
                    binding.tvQiandao1Meibi.setText("+" + qdBean.getData().getDayPrice().get(i).getReward());
                } else if (qdBean.getData().getDayPrice().get(i).getDays() == 2) {
                    binding.tvQiandao2Meibi.setText("+" + qdBean.getData().getDayPrice().get(i).getReward());
                } else if (qdBean.getData().getDayPrice().get(i).getDays() == 3) {
                    binding.tvQiandao3Meibi.setText("+" + qdBean.getData().getDayPrice().get(i).getReward());
                } else if (qdBean.getData().getDayPrice().get(i).getDays() == 4) {
                    binding.tvQiandao4Meibi.setText("+" + qdBean.getData().getDayPrice().get(i).getReward());
                } else if (qdBean.getData().getDayPrice().get(i).getDays() == 5) {
                    binding.tvQiandao5Meibi.setText("+" + qdBean.getData().getDayPrice().get(i).getReward());
                } else if (qdBean.getData().getDayPrice().get(i).getDays() == 6) {
                    binding.tvQiandao6Meibi.setText("+" + qdBean.getData().getDayPrice().get(i).getReward());
                } else if (qdBean.getData().getDayPrice().get(i).getDays() == 7) {
                    binding.tvQiandao7Meibi.setText("+" + qdBean.getData().getDayPrice().get(i).getReward());
                }
            }
            // Repaints the strip from the updated flags, then reloads the balance because a
            // sign-in can change it.
            ui(day);
            getBalance();
        }).error((code, msg) -> {
        }).failure(() -> {
        }).build().get();
    }

    private void gettasklist() {
        Map<String, Object> paramsMap = new HashMap<>();
        // Rebuilds both task lists from the server response; errors and failures leave the current
        // rows in place.
        RestClient.builder().url("sys/user/usualTask").params(paramsMap).success(s -> {
            Log.e("task", s);
            TaskListBean taskListBean = JSONObject.parseObject(s, TaskListBean.class);
            // Stops the countdowns of the old rows before those rows are removed, so only timers
            // for the new rows stay in the list.
            cancelTimers();
            binding.llTaskItem1.removeAllViews();
            binding.llTaskItem2.removeAllViews();
            for (int i = 0; i < taskListBean.getData().getUsualTasklist().size(); i++) {
                // Only the final row gets true, and that hides its divider view.
                if (i == taskListBean.getData().getUsualTasklist().size() - 1) {
                    binding.llTaskItem1.addView(comtask(taskListBean.getData().getUsualTasklist().get(i), true));
                } else {
                    binding.llTaskItem1.addView(comtask(taskListBean.getData().getUsualTasklist().get(i), false));
                }
            }

            // Goods tasks go through the same steps into the second container, again hiding the
            // divider under the last row.
            for (int i = 0; i < taskListBean.getData().getGoodsTasklist().size(); i++) {
                if (i == taskListBean.getData().getGoodsTasklist().size() - 1) {
                    binding.llTaskItem2.addView(goodtask(taskListBean.getData().getGoodsTasklist().get(i), true));
                } else {
                    binding.llTaskItem2.addView(goodtask(taskListBean.getData().getGoodsTasklist().get(i), false));
                }
            }
        }).error((code, msg) -> {
        }).failure(() -> {
        }).build().get();
    }

    /**
     * 大转盘
     */
    private void getdazhuanpan() {
        // Opens the web screen in mode 3 with the title "抽奖" (lottery); getads and task id 4 both
        // lead here.
        AppUtils.startActivity(this, new Intent(this, WebViewActivity.class).
                putExtra("type", 3).putExtra("title", "抽奖"), false);
    }

    private void dianji() {
        // Reports an ad click to the server; the response is ignored, and every ad SDK's click
        // callback calls this.
        RestClient.builder().url("sys/browse/advertDownload").success(s -> {
        }).error((code, msg) -> {
        }).failure(() -> {
        }).build().get();
    }

    /**
     * 修改签到UI
     */
    private void ui(boolean[] day) {
        //1
        if (day[0] == true) {
            // A signed day gets backgrounds bg1 and bg2 with white text, and an unsigned day gets
            // bg3 and bg4 with grey #FF666666 text; the same pattern repeats for each of the seven
            // cells.
            binding.llQiandao1.setBackgroundResource(R.drawable.radius_qiandao_red_bg1);
            binding.tvQiandao1Meibi.setBackgroundResource(R.drawable.radius_qiandao_red_bg2);
            binding.tvQiandao1Meibi.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvQiandao1Day.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            binding.llQiandao1.setBackgroundResource(R.drawable.radius_qiandao_red_bg3);
            binding.tvQiandao1Meibi.setBackgroundResource(R.drawable.radius_qiandao_red_bg4);
            binding.tvQiandao1Meibi.setTextColor(Color.parseColor("#FF666666"));
            binding.tvQiandao1Day.setTextColor(Color.parseColor("#FF666666"));
        }
        //2
        if (day[1] == true) {
            binding.llQiandao2.setBackgroundResource(R.drawable.radius_qiandao_red_bg1);
            binding.tvQiandao2Meibi.setBackgroundResource(R.drawable.radius_qiandao_red_bg2);
            binding.tvQiandao2Meibi.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvQiandao2Day.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            binding.llQiandao2.setBackgroundResource(R.drawable.radius_qiandao_red_bg3);
            binding.tvQiandao2Meibi.setBackgroundResource(R.drawable.radius_qiandao_red_bg4);
            binding.tvQiandao2Meibi.setTextColor(Color.parseColor("#FF666666"));
            binding.tvQiandao2Day.setTextColor(Color.parseColor("#FF666666"));
        }
        //3
        if (day[2] == true) {
            binding.llQiandao3.setBackgroundResource(R.drawable.radius_qiandao_red_bg1);
            binding.tvQiandao3Meibi.setBackgroundResource(R.drawable.radius_qiandao_red_bg2);
            binding.tvQiandao3Meibi.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvQiandao3Day.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            binding.llQiandao3.setBackgroundResource(R.drawable.radius_qiandao_red_bg3);
            binding.tvQiandao3Meibi.setBackgroundResource(R.drawable.radius_qiandao_red_bg4);
            binding.tvQiandao3Meibi.setTextColor(Color.parseColor("#FF666666"));
            binding.tvQiandao3Day.setTextColor(Color.parseColor("#FF666666"));
        }
        //4
        if (day[3] == true) {
            binding.llQiandao4.setBackgroundResource(R.drawable.radius_qiandao_red_bg1);
            binding.tvQiandao4Meibi.setBackgroundResource(R.drawable.radius_qiandao_red_bg2);
            binding.tvQiandao4Meibi.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvQiandao4Day.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            binding.llQiandao4.setBackgroundResource(R.drawable.radius_qiandao_red_bg3);
            binding.tvQiandao4Meibi.setBackgroundResource(R.drawable.radius_qiandao_red_bg4);
            binding.tvQiandao4Meibi.setTextColor(Color.parseColor("#FF666666"));
            binding.tvQiandao4Day.setTextColor(Color.parseColor("#FF666666"));
        }
        //5
        if (day[4] == true) {
            binding.llQiandao5.setBackgroundResource(R.drawable.radius_qiandao_red_bg1);
            binding.tvQiandao5Meibi.setBackgroundResource(R.drawable.radius_qiandao_red_bg2);
            binding.tvQiandao5Meibi.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvQiandao5Day.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            binding.llQiandao5.setBackgroundResource(R.drawable.radius_qiandao_red_bg3);
            binding.tvQiandao5Meibi.setBackgroundResource(R.drawable.radius_qiandao_red_bg4);
            binding.tvQiandao5Meibi.setTextColor(Color.parseColor("#FF666666"));
            binding.tvQiandao5Day.setTextColor(Color.parseColor("#FF666666"));
        }
        //6
        if (day[5] == true) {
            binding.llQiandao6.setBackgroundResource(R.drawable.radius_qiandao_red_bg1);
            binding.tvQiandao6Meibi.setBackgroundResource(R.drawable.radius_qiandao_red_bg2);
            binding.tvQiandao6Meibi.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvQiandao6Day.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            binding.llQiandao6.setBackgroundResource(R.drawable.radius_qiandao_red_bg3);
            binding.tvQiandao6Meibi.setBackgroundResource(R.drawable.radius_qiandao_red_bg4);
            binding.tvQiandao6Meibi.setTextColor(Color.parseColor("#FF666666"));
            binding.tvQiandao6Day.setTextColor(Color.parseColor("#FF666666"));
        }
        //7
        if (day[6] == true) {
            binding.llQiandao7.setBackgroundResource(R.drawable.radius_qiandao_red_bg1);
            binding.tvQiandao7Meibi.setBackgroundResource(R.drawable.radius_qiandao_red_bg2);
            binding.tvQiandao7Meibi.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvQiandao7Day.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            binding.llQiandao7.setBackgroundResource(R.drawable.radius_qiandao_red_bg3);
            binding.tvQiandao7Meibi.setBackgroundResource(R.drawable.radius_qiandao_red_bg4);
            binding.tvQiandao7Meibi.setTextColor(Color.parseColor("#FF666666"));
            binding.tvQiandao7Day.setTextColor(Color.parseColor("#FF666666"));
        }
    }

    /**
     * 添加任务条目
     */
    private View comtask(TaskListBean.DataDTO.GoodsTasklistDTO taskdata, boolean overBoolen) {
        // Builds one row of the usual-task list; because the parent is null the item's root layout
        // params are not applied and the container gives it its own defaults.
        View mTopicPanelView = LayoutInflater.from(this).inflate(R.layout.item_task, null);
        ImageView iv = mTopicPanelView.findViewById(R.id.iv_task_pic);
        TextView tv_task_name = mTopicPanelView.findViewById(R.id.tv_task_name);
        TextView tv_task_info = mTopicPanelView.findViewById(R.id.tv_task_info);
        TextView tv_task_go = mTopicPanelView.findViewById(R.id.tv_task_go);
        TextView tv_task_jindu = mTopicPanelView.findViewById(R.id.tv_task_jindu);
        View view1 = mTopicPanelView.findViewById(R.id.view1);
        // Only the last row of a list is passed true, so dividers sit only between rows.
        if (overBoolen) {
            view1.setVisibility(View.GONE);
        }
        GlideUtils.glideLoad(this, taskdata.getImage(), iv);
        tv_task_name.setText(taskdata.getName());
        tv_task_info.setText(taskdata.getAward());
        // This first label depends only on completion; the isMain check further down and a running
        // countdown can both replace it.
        if (taskdata.getIsComplete() == 1) {
            tv_task_go.setText("已完成");
        } else {
            tv_task_go.setText("去完成");
        }
        // The grey style is used only for a task that is complete and has isClick 0, and onclick
        // ignores exactly that combination, so a grey button does nothing.
        if (taskdata.getIsClick() == 0 && taskdata.getIsComplete() == 1) {
            tv_task_go.setBackgroundResource(R.drawable.radius_ffededed_bg);
            tv_task_go.setTextColor(Color.parseColor("#FFA8A8A8"));
        } else {
            tv_task_go.setBackgroundResource(R.drawable.radius_red_bg2);
            tv_task_go.setTextColor(Color.parseColor("#FFFFFF"));
        }
        tv_task_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the task id with both flags so onclick can choose the action by id and
                // apply its early-return rule.
                onclick.onclick(taskdata.getId(), taskdata.getIsClick(), taskdata.getIsComplete());
            }
        });

        // An allNum of 0 hides the progress text; otherwise it reads num/allNum, for example
        // "2/5".
        if (taskdata.getAllNum() == 0) {
            tv_task_jindu.setVisibility(View.GONE);
        } else {
            tv_task_jindu.setVisibility(View.VISIBLE);
            tv_task_jindu.setText(taskdata.getNum() + "/" + taskdata.getAllNum());
        }

        // For a main task the label is overwritten with "去领取" (claim) while incomplete and "已领取"
        // (claimed) once complete.
        if (taskdata.getIsMain() == 1 && taskdata.getIsComplete() == 0) {
            tv_task_go.setText("去领取");
        } else if (taskdata.getIsMain() == 1 && taskdata.getIsComplete() == 1) {
            tv_task_go.setText("已领取");
        }

        // expire is read as seconds and scaled to milliseconds with a 1-second tick, so expire =
        // 90 counts down from 01:30; the timer constructor disables and greys the button right
        // away, and the list entry lets a reload cancel it.
        if (taskdata.getExpire() > 0) {
            GetcodeCountDownTimer timer = new GetcodeCountDownTimer(taskdata.getExpire() * 1000, 1000, tv_task_go);
            timers.add(timer);
            timer.start();
        }
        return mTopicPanelView;
    }

    /**
     * Builds one goods-task row with the same views, labels, styling, click routing, progress text
     * and countdown as comtask; only the point where the image loads differs.
     */
    private View goodtask(TaskListBean.DataDTO.GoodsTasklistDTO taskdata, boolean overBoolen) {
        View mTopicPanelView = LayoutInflater.from(this).inflate(R.layout.item_task, null);
        ImageView iv = mTopicPanelView.findViewById(R.id.iv_task_pic);
        TextView tv_task_name = mTopicPanelView.findViewById(R.id.tv_task_name);
        TextView tv_task_info = mTopicPanelView.findViewById(R.id.tv_task_info);
        TextView tv_task_go = mTopicPanelView.findViewById(R.id.tv_task_go);
        TextView tv_task_jindu = mTopicPanelView.findViewById(R.id.tv_task_jindu);
        GlideUtils.glideLoad(this, taskdata.getImage(), iv);
        View view1 = mTopicPanelView.findViewById(R.id.view1);
        if (overBoolen) {
            view1.setVisibility(View.GONE);
        }
        tv_task_name.setText(taskdata.getName());
        tv_task_info.setText(taskdata.getAward());
        if (taskdata.getIsComplete() == 1) {
            tv_task_go.setText("已完成");
        } else {
            tv_task_go.setText("去完成");
        }
        if (taskdata.getIsClick() == 0 && taskdata.getIsComplete() == 1) {
            tv_task_go.setBackgroundResource(R.drawable.radius_ffededed_bg);
            tv_task_go.setTextColor(Color.parseColor("#FFA8A8A8"));
        } else {
            tv_task_go.setBackgroundResource(R.drawable.radius_red_bg2);
            tv_task_go.setTextColor(Color.parseColor("#FFFFFF"));
        }
        tv_task_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onclick.onclick(taskdata.getId(), taskdata.getIsClick(), taskdata.getIsComplete());
            }
        });

        if (taskdata.getAllNum() == 0) {
            tv_task_jindu.setVisibility(View.GONE);
        } else {
            tv_task_jindu.setVisibility(View.VISIBLE);
            tv_task_jindu.setText(taskdata.getNum() + "/" + taskdata.getAllNum());
        }

        if (taskdata.getIsMain() == 1 && taskdata.getIsComplete() == 0) {
            tv_task_go.setText("去领取");
        } else if (taskdata.getIsMain() == 1 && taskdata.getIsComplete() == 1) {
            tv_task_go.setText("已领取");
        }

        if (taskdata.getExpire() > 0) {
            GetcodeCountDownTimer timer = new GetcodeCountDownTimer(taskdata.getExpire() * 1000, 1000, tv_task_go);
            timers.add(timer);
            timer.start();
        }
        return mTopicPanelView;
    }


    /**
     * Click handler for the sign-in button and the cash-out text, both wired in initView.
     */
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.btn_qiandao:
                Map<String, Object> paramsMap = new HashMap<>();
                // Sends the sign-in request; on success getqd reloads the strip, button label and
                // balance, and on error or failure nothing changes on screen.
                RestClient.builder().url("signs/price/signIn").params(paramsMap).success(s -> {
                    getqd();
                }).error((code, msg) -> {
                }).failure(() -> {
                }).build().get();
                break;
            case R.id.tv_task_get:
                // Opens the cash-out screen.
                AppUtils.startActivity(this, new Intent(this, CashOutActvity.class), false);
                break;
        }
    }

    /**
     * 看广告领取
     */
    private void getads() {
        // Claims the reward for a watched ad; every ad SDK's close callback leads here.
        RestClient.builder().url("sys/browse/advertAward").success(s -> {
            Log.e("ads", s);
            //看广告获奖
            BaseBean bean = JSONObject.parseObject(s, BaseBean.class);
            // A data value of 1 also opens the lottery page.
            if (bean.getData() == 1) {
                getdazhuanpan();
            }
            // Waits 500 ms and then reloads the task list so the new progress shows; an exception
            // here, including an interrupted sleep, skips the reload without a message.
            try {
                Thread.currentThread().sleep(500);
                gettasklist();
            } catch (Exception e) {

            }
        }).error((code, msg) -> {
        }).failure(() -> {
        }).build().get();
    }

    /**
     * Gate for ad requests: ads() runs only while it is true and sets it to false, and the ad
     * callbacks set it back on show, cache, error or close. A second tap while an ad is still
     * loading only shows a toast.
     */
    private boolean aBoolean = true;

    private void jinriad() {
        // Loads a reward video through TTAdNative with a reward name of "美币" (coins), an amount of
        // 5 and orientation 2.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_TT_CODE_ID")
                .setRewardName("美币") //奖励的名称
                .setRewardAmount(5)   //奖励的数量
                .setMediaExtra("media_extra")
                .setUserID("示例应用_android_激励视频_03_26_19:01")//用户id
                .setOrientation(2)  //设置期望视频播放的方向
                .build();

        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error reopens the gate and closes the loading dialog, so the next tap can
                // try again.
                Log.d("biaoji", code + message);
                aBoolean = true;
                closeDialog();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                if (ad != null) {
                    Log.d("biaoji", "sss");
                    // The bar-click callback reports the click through dianji, and the close
                    // callback claims the reward and reopens the gate.
                    ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                        @Override
                        public void onAdShow() {
                            Log.d("biaoji", "广告展示");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Log.d("biaoji", "点击");
                            dianji();
                        }

                        @Override
                        public void onAdClose() {
                            Log.d("biaoji", "广告关闭");
                            getads();
                            aBoolean = true;
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.d("biaoji", "完成回调");
                        }

                        @Override
                        public void onVideoError() {

                        }

                        //视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励梳理，rewardName：奖励名称
                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode,
                                                   String msg) {
                            Log.d("biaoji", "视频播放完成后");
                        }

                        @Override
                        public void onSkippedVideo() {

                        }
                    });

                }

                // The ad is shown as soon as the load callback arrives, without waiting for
                // onRewardVideoCached.
                ad.showRewardVideoAd(TaskCenterActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            }

            @Override
            public void onRewardVideoCached() {
                // The cached callback only closes the loading dialog and reopens the gate.
                closeDialog();
                aBoolean = true;
                Log.d("biaoji", "code + message");

            }


        });
    }

    /**
     * Set to this in initView; the task-row buttons call onclick through this field.
     */
    private OnTesklistener onclick;

    /**
     * 去完成
     */
    @Override
    public void onclick(int i, int isclick, int iscomplete) {
        // A task that is complete with isClick 0 is ignored, which matches its grey button.
        if (iscomplete == 1 && isclick == 0) {
            return;
        }
        // Ids 1 and 6 both request an ad, 3 and 10 both open invites, 8 and 9 both open orders, 2
        // opens the main screen with pages = 1, 4 opens the lottery, 5 opens web mode 8 and 7
        // claims the all-task reward; any other id does nothing.
        switch (i) {
            case 1:
                ads();
                break;
            case 2:
                AppUtils.startActivity(this, new Intent(this, MainActivity.class).putExtra("pages", 1), true);
                break;
            case 3: //邀请好友
                AppUtils.startActivity(this, new Intent(this, InviteActivity.class), false);
                break;
            case 4:
                getdazhuanpan();
                break;
            case 5: //体彩彩票
                AppUtils.startActivity(this, new Intent(this, WebViewActivity.class).
                        putExtra("type", 8).putExtra("title", "体彩竞猜"), false);
                break;
            case 6: //看广告获得美币
                ads();
                break;
            case 7://完成全部任务
                all();
                break;
            case 8:
                AppUtils.startActivity(this, new Intent(this, OrderActivity.class), false);
                break;
            case 9:
                AppUtils.startActivity(this, new Intent(this, OrderActivity.class), false);
                break;
            case 10://邀请好友
                AppUtils.startActivity(this, new Intent(this, InviteActivity.class), false);
                break;
        }
    }

    private void all() {
        // Claims the reward for finishing every task and shows the server's message as a long
        // toast; the task list is not reloaded here.
        RestClient.builder().url("sys/user/usualAward").success(s -> {
            BaseBean bean = JSONObject.parseObject(s, BaseBean.class);
            ToastUtil.toastLongMessage(bean.getMsg());
        }).error((code, msg) -> {
        }).failure(() -> {
        }).build().get();
    }

    /**
     * 按顺序轮询广告
     */
    private void ads() {
        // Rotates through the ad SDKs using the stored "ad_type": 0 saves 1 and runs jinriad, 1
        // saves 2 and runs qqad, 2 saves 3 and runs sigmob, and 3 saves 0 and runs baiduAd1. The
        // next index is saved before the load starts, so a failed load still moves the rotation
        // on.
        if (aBoolean) {
            aBoolean = false;
            showDialog();
            if (DBSharedPreferences.getPreferences().getResultInt("ad_type", 0) == 0) {
                DBSharedPreferences.getPreferences().saveResultInt("ad_type", 1);
                jinriad();
            } else if (DBSharedPreferences.getPreferences().getResultInt("ad_type", 0) == 1) {
                DBSharedPreferences.getPreferences().saveResultInt("ad_type", 2);
                qqad();
            } else if (DBSharedPreferences.getPreferences().getResultInt("ad_type", 0) == 2) {
                DBSharedPreferences.getPreferences().saveResultInt("ad_type", 3);
                sigmob();
            } else if (DBSharedPreferences.getPreferences().getResultInt("ad_type", 0) == 3) {
                DBSharedPreferences.getPreferences().saveResultInt("ad_type", 0);
                baiduAd1();
            }

        } else {
            // Shown while the gate is closed: "休息一会，稍后再看广告" (take a break, watch again later).
            ToastUtil.toastLongMessage("休息一会，稍后再看广告");
        }
    }

    @Override
    public void onClickRight() {
        super.onClickRight();
        // The right-hand title button opens the wallet details screen with type 1.
        AppUtils.startActivity(this, new Intent(this, WalletDetailsActivity.class).putExtra("type", 1), false);
    }

    /**
     * 优量汇
     */
    private void qqad() {
        // The ad reports back to this activity's RewardVideoADListener methods; it is held in a
        // field so onADLoad can show it.
        rewardVideoAD = new RewardVideoAD(this, "YOUR_GDT_POS_ID", this);
        rewardVideoAD.loadAD();
    }

    @Override
    public void onADLoad() {
        // The ad is shown as soon as it loads and the gate reopens here; the loading dialog closes
        // later, in onADShow.
        rewardVideoAD.showAD();
        aBoolean = true;
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onADShow() {
        closeDialog();
    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onReward(Map<String, Object> map) {

    }

    @Override
    public void onADClick() {
        // Reports the ad click to the server.
        dianji();
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onADClose() {
        // Closing the ad claims the reward; the gate was already reopened in onADLoad.
        getads();
    }

    @Override
    public void onError(AdError adError) {
        // A load error reopens the gate and closes the loading dialog.
        aBoolean = true;
        closeDialog();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Resizes the ad to the new orientation only when ad has been set.
        if (null != ad) {
            ad.resetAdSize(newConfig.orientation);
        }
    }

    /**
     * sigmob
     */
    private void sigmob() {
        // Uses the SDK's shared WindRewardedVideoAd instance, with a request built from the
        // placement and user ids.
        final WindRewardedVideoAd windRewardedVideoAd = WindRewardedVideoAd.sharedInstance();
        final WindRewardAdRequest request = new WindRewardAdRequest("YOUR_SIGMOB_PLACEMENT_ID", "YOUR_SIGMOB_USER_ID", null);
        // load广告
        windRewardedVideoAd.loadAd(this, request);
        windRewardedVideoAd.setWindRewardedVideoAdListener(new WindRewardedVideoAdListener() {

            @Override
            public void onVideoAdLoadSuccess(String placementId) {
                // 此回调表示广告请求成功
                try {
                    // The ad is shown only when the SDK reports the placement ready; an
                    // IllegalArgumentException from these calls is caught and printed.
                    if (windRewardedVideoAd.isReady((request.getPlacementId()))) {
                        aBoolean = true;
                        // 展示广告
                        windRewardedVideoAd.show(TaskCenterActivity.this, request);
                        closeDialog();
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onVideoAdLoadError(WindAdError error, String placementId) {
                // 此回调表示广告请求失败
                Toast.makeText(TaskCenterActivity.this, "激励视频广告错误", Toast.LENGTH_SHORT).show();
                // A load failure shows a toast, reopens the gate and closes the dialog.
                aBoolean = true;
                closeDialog();
            }

            @Override
            public void onVideoAdPlayStart(String placementId) {
                // 此回调表示激励视频广告播放开始
                Toast.makeText(TaskCenterActivity.this, "激励视频广告播放开始", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVideoAdPlayError(WindAdError error, String placementId) {
                // 此回调表示激励视频广告播放出错
                aBoolean = true;
                // A playback error reopens the gate and closes the dialog.
                closeDialog();
            }

            @Override
            public void onVideoAdPlayEnd(String placementId) {
                // 此回调表示激励视频广告播放结束
            }

            @Override
            public void onVideoAdClicked(String placementId) {
                // 此回调表示激励视频广告点击
                dianji();
                Toast.makeText(TaskCenterActivity.this, "激励视频广告CTA点击事件监听", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVideoAdPreLoadSuccess(String placementId) {
                // 预加载广告视频素材完成，接入方可根据自身需要决定是否主动得到回调
            }

            @Override
            public void onVideoAdPreLoadFail(String placementId) {
                // 预加载广告视频素材失败，接入方可根据自身需要决定是否主动得到回调
            }

            @Override
            public void onVideoAdClosed(WindRewardInfo info, String placementId) {
                // 此回调表示视频广告关闭
                if (info.isComplete()) {//这里会返回广告课完成的回调

                    // The reward is claimed only when info reports a finished video, so a video
                    // closed early claims nothing.
                    aBoolean = true;
                    getads();
                }

            }

        });
    }

    /**
     * 任务按钮倒计时
     */
    private class GetcodeCountDownTimer extends CountDownTimer {
        /**
         * The row button that this timer relabels, disables and restores.
         */
        private TextView textView;

        public GetcodeCountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
            super(millisInFuture, countDownInterval);
            this.textView = textView;
            // The button is disabled and greyed as soon as the timer is built, even before start
            // is called, so a counting task cannot be tapped.
            textView.setEnabled(false);
            textView.setBackgroundResource(R.drawable.radius_ffededed_bg);
            textView.setTextColor(Color.parseColor("#FFA8A8A8"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Formats the remaining time as minutes:seconds, each padded to two digits; 125000 ms
            // gives second = 125, then 125 % 60 = 5 becomes "05" and 125 / 60 = 2 becomes "02", so
            // the button reads "02:05". Minutes above 99 take more digits, so 6000 s shows
            // "100:00".
            long second = millisUntilFinished / 1000;
            String temp = "";

            if (("" + second % 60).length() == 1) {
                temp = "0" + second % 60;
            } else {
                temp = second % 60 + "";
            }

            String m = "";
            if (("" + second / 60).length() == 1) {
                m = "0" + second / 60;
            } else {
                m = second / 60 + "";
            }
            textView.setText(m + ":" + temp);
        }

        @Override
        public void onFinish() {
            // At the end the button is always reset to "去完成" (go complete) with the red style and
            // enabled again, whatever label the row had before.
            textView.setText("去完成");
            textView.setBackgroundResource(R.drawable.radius_red_bg2);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setEnabled(true);
        }
    }

    private void baiduAd1() {
        // Builds a RewardedVideoAd with this listener; loadAd at the end starts the request, and
        // the callbacks below show the ad and claim the reward.
        mRewardedVideoAd = new RewardedVideoAd(this, "YOUR_ADHUB_AD_ID", new RewardedVideoAdListener() {

            @Override
            public void onRewarded() {
                Log.i("AdHubsDemo", TAG + " enter onRewarded");
                // onRewarded only closes the dialog; the reward is claimed when the ad closes.
                closeDialog();
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                // A load failure reopens the gate and closes the dialog.
                aBoolean = true;
                closeDialog();
                Log.i("AdHubsDemo", TAG + " enter onRewardedVideoAdFailedToLoad errorCode = " + errorCode);
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                Log.i("AdHubsDemo", TAG + " enter onRewardedVideoAdLoaded");

                // The ad is shown only when the instance exists and reports itself loaded; the
                // gate then reopens and the dialog closes.
                if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.showAd(TaskCenterActivity.this);
                    aBoolean = true;
                    closeDialog();
                }
            }

            @Override
            public void onRewardedVideoAdShown() {
                Log.i("AdHubsDemo", TAG + " enter onRewardedVideoAdShown");
            }

            @Override
            public void onRewardedVideoAdClosed() {
                Log.i("AdHubsDemo", TAG + " enter onRewardedVideoAdClosed");
                // Closing the ad reopens the gate and claims the reward through getads.
                aBoolean = true;
                getads();
            }

            @Override
            public void onRewardedVideoClick() {
                // Reports the ad click to the server.
                dianji();
                Log.i("AdHubsDemo", TAG + " enter onRewardedVideoClick");
            }
        }, 10000L, 1);

        mRewardedVideoAd.loadAd();
    }

    /**
     * Returns false when the activity is destroyed or finishing, or when the map is null or empty,
     * and logs which check failed; otherwise it returns true.
     */
    private boolean checkAdMap(Map<String, View> adMap) {
        if (isDestroyed() || isFinishing()) {
            Log.e(TAG, "checkAdMap failed, activity.isDestoryed:" + isDestroyed()
                    + ", activity.isFinishing:" + isFinishing());
            return false;
        }
        if (null == adMap || adMap.isEmpty()) {
            // The log shows null for a null map and 0 for an empty one.
            Log.e(TAG, "checkAdMap failed, ad.size:" + (null == adMap ? null : adMap.size()));
            return false;
        }

        return true;
    }
}
