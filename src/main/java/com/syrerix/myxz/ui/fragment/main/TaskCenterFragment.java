/*
 * Shows a task-center screen whose data comes from a batch of RestClient GET requests. Their
 * success callbacks fill in balances, the invite code, the registration time, a row of tutorial
 * videos and two task lists built from item_task rows. A task button goes through onclick by task
 * id to another activity, a web page or the reward-ad flow. The draggable jkf button calls
 * isclick, whose reply can lead through permission to Lookad(2). Lookad stores a request code in
 * key, asks the server which of five reward-video SDK paths to run, and each path calls getads
 * when the ad closes and, in mode 2, dianji on a click. The aBoolean flag is shared by the drag
 * handler, isclick and the ad callbacks, and mDialog is the loading spinner that many of these
 * callbacks close.
 */
package com.syrerix.myxz.ui.fragment.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseFragment;
import com.syrerix.myxz.bean.AwordBean;
import com.syrerix.myxz.bean.BaseBean;
import com.syrerix.myxz.bean.NumDianjiBean;
import com.syrerix.myxz.bean.RmbCashBean;
import com.syrerix.myxz.bean.TaskListBean;
import com.syrerix.myxz.bean.mine.BalanceBean;
import com.syrerix.myxz.bean.mine.YaoQingBean;
import com.syrerix.myxz.bean.video.AvBean;
import com.syrerix.myxz.databinding.ActivityTaskcenterOBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.configs.AppContext;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.tim.OnTesklistener;
import com.syrerix.myxz.ui.activity.MainActivity;
import com.syrerix.myxz.ui.activity.WebViewActivity;
import com.syrerix.myxz.ui.activity.login.DownNewActivity;
import com.syrerix.myxz.ui.activity.login.LoginActivity;
import com.syrerix.myxz.ui.activity.mine.ConnectionActivity;
import com.syrerix.myxz.ui.activity.mine.InviteActivity;
import com.syrerix.myxz.ui.activity.mine.RMBWalletDetailsActivity;
import com.syrerix.myxz.ui.activity.mine.WalletDetailsActivity;
import com.syrerix.myxz.ui.activity.mine.order.OrderActivity;
import com.syrerix.myxz.ui.adapter.AvnewAdapter;
import com.syrerix.myxz.ui.main.original.income.RmbCashOutActvity;
import com.syrerix.myxz.ui.pop.BaoxiangOverWindow;
import com.syrerix.myxz.ui.pop.BaoxiangWindow;
import com.syrerix.myxz.ui.pop.GuidancePopWindow;
import com.syrerix.myxz.ui.pop.InviteWindow;
import com.syrerix.myxz.ui.pop.RedBackWindow;
import com.syrerix.myxz.ui.pop.RewardWindow;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.utils.KeywordUtils;
import com.syrerix.myxz.utils.LoadingDialog;
import com.syrerix.myxz.utils.MyDialog;
import com.syrerix.myxz.utils.ScreenUtils;
import com.syrerix.myxz.utils.ToastUtil;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardedVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardedVideo.WindRewardInfo;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAd;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAdListener;
import com.umeng.socialize.utils.ContextUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Implements OnTesklistener itself: initView stores this in onclick, so every task row button and
 * the spinner calls from the ad paths run through the methods below.
 */
public class TaskCenterFragment extends BaseFragment implements OnTesklistener {

    /**
     * View binding for the whole screen, set in onCreateView before initView runs, because
     * initView and every network callback read views through it.
     */
    private ActivityTaskcenterOBinding binding;
    /**
     * Used both as the RestClient tag for most requests here and as the prefix in the ad log
     * lines.
     */
    private static final String TAG = TaskCenterFragment.class.getSimpleName();
    private boolean[] day = new boolean[]{
            false, false, false, false, false, false, false
    };

    /**
     * Holds the first ad from the list that kaishouAd receives, so the interaction listener and
     * the show call act on the same instance.
     */
    private KsRewardVideoAd mRewardVideoAd;
    /**
     * Loading spinner created once in initView; showDialog and closeDialog only act on this
     * instance.
     */
    private Dialog mDialog;
    /**
     * Replaced by a new adapter on each teach/video/list response rather than updated in place.
     */
    private AvnewAdapter avnewAdapter;


    /**
     * WindowManager shared by the two overlay builders and the two countdown timers.
     * createFloatView and createFloat each reassign it before addView, and each timer's onFinish
     * removes its overlay through it.
     */
    private WindowManager wm;


    private int time = 30;
    /**
     * Kept in a field so onADLoad, which runs inside the listener, can call showAD on the same
     * object that loadAD was called on.
     */
    private RewardVideoAD rewardVideoAD;
    /**
     * Always this fragment after initView; the row buttons call onclick through it.
     */
    private OnTesklistener onclick;
    /**
     * comtask appends every row it builds and nothing here removes them, so index 0 stays the
     * first usual-task row built since the fragment was created. showfirst reads that row's screen
     * position and height.
     */
    private List<View> first = new ArrayList<>();
    /**
     * downX and downY are the finger position at ACTION_DOWN, relative to the jkf view itself, as
     * MotionEvent.getX/getY report them.
     */
    private float downX;
    private float downY;
    /**
     * Position of jkf in its parent at ACTION_DOWN; ACTION_UP compares the position against these
     * values to tell a tap from a drag.
     */
    float downViewX = 0f;
    float downViewY = 0f;
    /**
     * Gate for the jkf tap. A tap that calls isclick sets it to false. The isclick branches,
     * pull-to-refresh and most ad load, error and close callbacks set it back to true, so a second
     * tap sends no request until one of those has run.
     */
    private boolean aBoolean = true;
    /**
     * Kept so the load-success callback can check isReady and show the same ad object that loadAd
     * was called on.
     */
    private WindRewardedVideoAd windRewardedVideoAd;
    /**
     * Assigned in baiduAd1 right after construction and before loadAd, because that ad's load
     * callback reads this field, not the local variable.
     */
    RewardedVideoAd mRewardedVideoAd;
    /**
     * The first-run guide dialog from showfirst; onclick case 1 dismisses it when it exists.
     */
    private Dialog dialog;

    /**
     * Inflates with the fragment's own getLayoutInflater rather than the passed inflater. initView
     * then wires listeners and starts the first requests before the root view is handed back.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = ActivityTaskcenterOBinding.inflate(getLayoutInflater());
        // Must follow the inflate, since initView reads binding for every listener and for the
        // RecyclerView setup.
        initView();
        return binding.getRoot();
    }

    /**
     * Reloads balances, popups, invite code, tasks and cash each time the fragment comes back, so
     * values changed in the activities launched from here show on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        getBalance();
        getredpang();
        getward();
        lookyaoqing();
        getinitde();
        gettasklist();
        getMoney();

        // Runs getDate again 200 ms later on a plain thread. getDate only builds and starts two
        // requests. An interrupt during the sleep skips that call and is only logged.
        new Thread(() -> {
            try {
                Thread.sleep(200);
                getDate();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Gets the user's invite code from sys/user/userCode and shows it in tv_yaoqing_task. Error
     * and failure are ignored, so on a failed request the label keeps whatever text it had.
     */
    private void lookyaoqing() {
        RestClient.builder()
                .url("sys/user/userCode")
                .tag(TAG)
                .success(response -> {
                    Log.e("wasd",response);
                    YaoQingBean bean = JSONObject.parseObject(response, YaoQingBean.class);
                    binding.tvYaoqingTask.setText("我的邀请码："+bean.getData().getCode());
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build()
                .get();
    }

    private void showShare() {
        int[] pics = new int[]{
                R.mipmap.yindao_three,
                R.mipmap.yindao_two,
                R.mipmap.yindao_one,
                R.mipmap.yindao_four,};
        final int[] page = {1};
        View view = (View) getLayoutInflater().inflate(R.layout.dialog_yindao, null);
        Dialog dialog = MyDialog.myBottomDialog(getActivity(), view);
        ImageView iv_pic = (ImageView) view.findViewById(R.id.iv_dialog_pic);
        ImageView iv_next = (ImageView) view.findViewById(R.id.iv_dialog_next);
        ImageView iv_over = (ImageView) view.findViewById(R.id.iv_dialog_over);


        iv_over.setVisibility(View.GONE);
        iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page[0]++;
                iv_pic.setImageResource(pics[page[0]]);

                if (page[0] == 3) {
                    iv_next.setVisibility(View.GONE);
                    iv_over.setVisibility(View.VISIBLE);
                }
            }
        });
        iv_over.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the first-run guide dialog. The passed row view (a second row built for the first
     * usual task) is placed inside ll_first, and its position is lined up with the real first row,
     * first.get(0), on screen. Tapping the tv_sssss prompt starts the ad flow in mode 1 and closes
     * the dialog.
     */
    private void showfirst(View view) {
        View views = getLayoutInflater().inflate(R.layout.dialog_firstdianj, null);
        dialog = MyDialog.myBottomDialog(getActivity(), views);
        TextView tv_next = (TextView) views.findViewById(R.id.tv_sssss);
        LinearLayout linearLayout = (LinearLayout) views.findViewById(R.id.ll_first);
        // Empties ll_first so it holds only the passed row.
        linearLayout.removeAllViews();
        linearLayout.addView(view);

        // The screen position is read at once, outside the posted runnable, so it reflects where
        // the row sits at call time. Only the height waits for the post.
        final int[] location = new int[2];

        first.get(0).getLocationOnScreen(location);


        int y = location[1];
        int x = location[0];

        // Posting to the row's queue lets a layout pass run first, because getHeight returns 0 for
        // a view that has not been measured yet.
        first.get(0).post(new Runnable() {
            @Override
            public void run() {

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        first.get(0).getHeight());
                RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        first.get(0).getHeight());
                // Moves the copy 50 px above the row's screen y and the prompt 150 px above it and
                // 100 px to the right. For a row at (0, 800) that gives a copy topMargin of 750, a
                // text topMargin of 650 and a leftMargin of 100.
                layoutParams.topMargin = y - 50;

                textParams.topMargin = y - 150;
                textParams.leftMargin = x + 100;
                linearLayout.setPadding(0, 0, 75, 0);
                tv_next.setLayoutParams(textParams);
                linearLayout.setLayoutParams(layoutParams);
            }
        });


        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls Lookad(1) directly, without the aBoolean check that onclick case 1 uses.
                Lookad(1);
                dialog.dismiss();
            }
        });


    }


    /**
     * Wires click listeners, the RecyclerView, the clock thread, the first data loads, the drag
     * handler, the event-bus observer and the refresh callbacks. It runs once per onCreateView.
     */
    private void initView() {

        onclick = this;
        mDialog = LoadingDialog.createLoadingDialog(getActivity(), "");
        // Every header view routes to onClicks, which picks the action by view id.
        binding.tvTaskGet.setOnClickListener(this::onClicks);
        binding.tvFriends.setOnClickListener(this::onClicks);
        binding.tvTaskMingxi.setOnClickListener(this::onClicks);
        binding.llTeskmeibi.setOnClickListener(this::onClicks);
        binding.llTeskmoney.setOnClickListener(this::onClicks);
        binding.llKefu.setOnClickListener(this::onClicks);
        binding.tvTaskGo.setOnClickListener(this::onClicks);
        binding.ivWenhao.setOnClickListener(this::onClicks);

        // Tutorial videos scroll horizontally; getDate sets the adapter once the list arrives.
        binding.rvAv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

        // getdate (lower-case) starts the clock loop; getDate, getData and getshangji make the
        // first requests for registration time, the video list, the click counter and the inviter.
        getdate();
        getDate();
        getData();
        getshangji();


        // Installs the drag and tap handler on jkf.
        tuodong();
        // Observed with this fragment as the lifecycle owner. Each String posted under
        // "linghongbao" is shown as the amount in a new GetRedBackWindow centred horizontally;
        // ivJkf only supplies the window token.
        LiveEventBus.get("linghongbao", String.class).observe(TaskCenterFragment.this, ss -> {

            new GetRedBackWindow(getActivity(), "" + ss).showAtLocation(binding.ivJkf, Gravity.CENTER_HORIZONTAL, 0, 0);

        });


        // Waits 500 ms, then restarts the loads. finishRefresh runs right after the requests are
        // started, not when they return.
        binding.refresh1.setOnRefreshListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {

                getdate();
                getDate();
                getData();
                getshangji();
                getBalance();
                gettasklist();
                getMoney();
                // Pull-to-refresh also reopens the jkf gate, so a tap whose request never answered
                // can be retried.
                aBoolean = true;
                refreshLayout.finishRefresh();
            }, 500);
        });
        // Load-more fetches nothing; it only stops the indicator after 50 ms.
        binding.refresh1.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                refreshLayout.finishLoadMore();
            }, 50);
        });
    }

    /**
     * Posts message 1 about every 10 ms from a worker thread, while the fragment has its activity,
     * so mHandler refreshes the clock text on the main thread. This is separate from getDate,
     * which loads data from the server.
     */
    private void getdate() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                // The loop ends only once getActivity returns null, that is, once the fragment is
                // detached. Each call to this method starts its own thread.
                while (getActivity() != null) {
                    try {
                        Thread.sleep(10);
                        // A fresh Message is sent every 10 ms; only what == 1 is checked by
                        // mHandler.
                        Message msg = new Message();
                        msg.what = 1;
                        mHandler.sendMessage(msg);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Created with the no-argument Handler constructor in a field initializer, so it runs on the
     * Looper of the thread that constructs the fragment. It writes the clock text there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                long sysTime = System.currentTimeMillis();
                Date date = new Date(sysTime);
                // The format resolves to whole seconds, so most of the roughly 100 messages per
                // second write the same text again.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd/HH:mm:ss");
                String currentTime = simpleDateFormat.format(date);
                binding.tvNowdate.setText(currentTime);
            }
        }
    };

    /**
     * Part of OnTesklistener. The ad paths open the spinner here and close it from their
     * callbacks.
     */
    @Override
    public void showDialog() {
        mDialog.show();

    }

    @Override
    public void closeDialog() {

        LoadingDialog.closeDialog(mDialog);
    }

    /**
     * Asks app/award/isDraw. A data value of 0 opens RedBackWindow; any other value shows nothing.
     * tv_task_get is only used as the anchor that supplies the window.
     */
    private void getredpang() {
        RestClient.builder()
                .url("app/award/isDraw")
                .tag(TAG)
                .success(response -> {
                    BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                    if (bean.getData() == 0) {
                        new RedBackWindow(getActivity()).showAtLocation(getActivity().<View>findViewById(R.id.tv_task_get), Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build()
                .get();
    }

    /**
     * Asks app/award/isDrawAward. isDraw == 1 opens RewardWindow with the money and rank from the
     * same response. The test here is on 1, while getredpang tests for 0.
     */
    private void getward() {
        RestClient.builder()
                .url("app/award/isDrawAward")
                .tag(TAG)
                .success(response -> {
                    AwordBean bean = JSONObject.parseObject(response, AwordBean.class);
                    if (bean.getData().getIsDraw() == 1) {
                        new RewardWindow(getActivity(), bean.getData().getMoney(), bean.getData().getRank()).showAtLocation(getActivity().<View>findViewById(R.id.tv_task_get), Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build()
                .get();
    }

    /**
     * Asks sys/user/invited. data == 1 opens InviteWindow over the screen; any other value, or an
     * error, shows nothing.
     */
    private void getinitde() {
        RestClient.builder()
                .url("sys/user/invited")
                .tag(TAG)
                .success(response -> {
                    Log.e("dsd", response);
                    BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                    if (bean.getData() == 1) {

                        new InviteWindow(getActivity()).showAtLocation(getActivity().<View>findViewById(R.id.tv_task_get), Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build()
                .get();
    }

    /**
     * Loads the wallet, using a TypeReference so fastjson builds the inner data as a BalanceBean
     * instead of a generic map. The red-packet balance goes to tv_task_meibi, with "0" when it is
     * null or empty.
     */
    private void getBalance() {
        RestClient.builder()
                .url("user/balance/info")
                .tag(TAG)
                .success(response -> {
                    BaseDataResponse dataResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<BalanceBean>>() {
                    });
                    // Code "510" wipes the saved login flag, uid, token, nickname and alias and
                    // opens LoginActivity.
                    if (dataResponse.getCode().equals("510")){
                        DBSharedPreferences.getPreferences().saveResultBoolean("is_login", false);
                        DBSharedPreferences.getPreferences().saveResultString("uid", "");
                        DBSharedPreferences.getPreferences().saveResultString("token", "");
                        DBSharedPreferences.getPreferences().saveResultString("nickname", "");
                        DBSharedPreferences.getPreferences().saveResultString("alias", "");
                        AppUtils.startActivity(getActivity(), new Intent(getActivity(), LoginActivity.class), true);
                    }
                    // This check still runs after the 510 branch, so a response carrying both that
                    // code and data also updates the label.
                    if (dataResponse.getData() != null) {
                        BalanceBean bean = (BalanceBean) dataResponse.getData();
                        binding.tvTaskMeibi.setText(TextUtils.isEmpty(bean.getRedPacketBalance()) ? "0" : bean.getRedPacketBalance());

                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build()
                .get();
    }

    /**
     * Sends two independent requests: the registration time, which the server returns in the msg
     * field, and the tutorial video list, which gets a new AvnewAdapter each time.
     */
    private void getDate() {
        RestClient.builder()
                .url("sys/user/userCreateTime")
                .tag(TAG)
                .success(response -> {
                    BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                    binding.tvZhucedate.setText("注册时间：" + bean.getMsg());
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build()
                .get();
        RestClient.builder()
                .url("teach/video/list")
                .tag(TAG)
                .success(response -> {
                    AvBean bean = JSONObject.parseObject(response, AvBean.class);
                    avnewAdapter = new AvnewAdapter(getActivity(), bean);
                    binding.rvAv.setAdapter(avnewAdapter);
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build()
                .get();

    }

    /**
     * Loads the chest-click counter with version 1 and shows it as "number/limit", for example 3
     * and 10 give "3/10". When number is 0 the label is left as it was.
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("version", 1);
        RestClient.builder()
                .url("user/advert/clickNum")
                .tag(TAG)
                .params(params)
                .success(response -> {
                    Log.e("num", response);
                    NumDianjiBean bean = JSONObject.parseObject(response, NumDianjiBean.class);
                    if (bean.getData().getNumber() != 0)
                        binding.tvBaoxiangcishu.setText(bean.getData().getNumber() + "/" + bean.getData().getNumberLimit());
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build()
                .get();
    }

    /**
     * Called from a jkf tap once the gate is open. data 1 goes to permission and on to Lookad(2);
     * 0 shows BaoxiangWindow with the server message; 2 shows BaoxiangOverWindow; 3 shows
     * GuidancePopWindow. Each of these branches reopens aBoolean, while any other value, an error
     * or a failure leaves it false until a refresh or an ad callback resets it.
     */
    private void isclick() {

        HashMap<String, Object> params = new HashMap<>();
        params.put("version", 1);
        RestClient.builder()
                .url("user/advert/isClickAdvert")
                .tag(TAG)
                .params(params)
                .success(response -> {
                    Log.e("sss", response);
                    BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                    if (bean.getData() == 1) {
                        permission();
                        aBoolean = true;
                    } else if (bean.getData() == 0) {
                        new BaoxiangWindow(getActivity(), bean.getMsg()).showAtLocation(getActivity().<View>findViewById(R.id.jkf), Gravity.CENTER_HORIZONTAL, 0, 0);
                        aBoolean = true;
                    } else if (bean.getData() == 2) {
                        new BaoxiangOverWindow(getActivity()).showAtLocation(getActivity().<View>findViewById(R.id.jkf), Gravity.CENTER_HORIZONTAL, 0, 0);
                        aBoolean = true;
                    } else if (bean.getData() == 3) {
                        new GuidancePopWindow(getActivity()).showAtLocation(getActivity().<View>findViewById(R.id.jkf), Gravity.CENTER_HORIZONTAL, 0, 0);
                        aBoolean = true;
                    }

                })
                .error((code, msg) -> {

                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build()
                .get();
    }

    /**
     * Loads the cash balance; the "" + turns the numeric value into text for tv_task_rmb. A null
     * data leaves the label unchanged.
     */
    private void getMoney() {

        RestClient.builder()
                .url("user/withdraw/myCash")
                .tag(TAG)
                .success(response -> {
                    RmbCashBean bean = JSONObject.parseObject(response, RmbCashBean.class);
                    if (bean.getData() != null)
                        binding.tvTaskRmb.setText("" + bean.getData().getCashBalance());
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build()
                .get();
    }


    /**
     * Shows the inviter returned in msg as "邀请人:" plus the value, or hides the label when msg is
     * null or empty.
     */
    private void getshangji() {
        RestClient.builder()
                .url("sys/user/userTelPhone")
                .tag(TAG)
                .success(response -> {

                    BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                    if (!TextUtils.isEmpty(bean.getMsg())) {
                        binding.tvShengji.setText("邀请人:" + bean.getMsg());

                    } else {
                        binding.tvShengji.setVisibility(View.GONE);
                    }
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build()
                .get();
    }


    /**
     * Opens WebViewActivity with type 3 and the title "抽奖"; task id 4 comes here.
     */
    private void getdazhuanpan() {
        AppUtils.startActivity(getActivity(), new Intent(getActivity(), WebViewActivity.class).putExtra("type", 3).putExtra("title", "抽奖"), false);

    }


    /**
     * Reads the isFirstRun flag before the request, so the value checked in the callback is the
     * one from when the load started. The task list is sent with taskVersion 1 and isHuawei 0, and
     * unlike the other requests it carries no tag.
     */
    private void gettasklist() {
        boolean isfirst = DBSharedPreferences.getPreferences().getResultBoolean("isFirstRun", false);
        HashMap<String, Object> params = new HashMap<>();
        params.put("taskVersion", 1);
        params.put("isHuawei", 0);
        RestClient.builder()
                .url("sys/task/findTask")
                .params(params)
                .success(response -> {
                    Log.e("task", response);
                    TaskListBean bean = JSONObject.parseObject(response, TaskListBean.class);
                    // Both containers are emptied on every response, so a reload from onResume or
                    // refresh replaces the rows instead of appending to them.
                    binding.llTaskItem1.removeAllViews();
                    binding.llTaskItem2.removeAllViews();
                    // The last usual task is always added, whatever its isShow. Index 0 that is
                    // not also last is added only when isShow is 1, with the "领福利" label. Middle
                    // items are added only when isShow is 1. For three items with isShow 0, 1, 0:
                    // index 0 is skipped, index 1 is added, and index 2 is added as the last.
                    for (int i = 0; i < bean.getData().getUsualTasklist().size(); i++) {
                        if (i == bean.getData().getUsualTasklist().size() - 1) {
                            binding.llTaskItem1.addView(comtask(bean.getData().getUsualTasklist().get(i), false));
                        } else if (i == 0) {
                            if (bean.getData().getUsualTasklist().get(i).getIsShow() == 1)
                                binding.llTaskItem1.addView(comtask(bean.getData().getUsualTasklist().get(i), true));
                            // On the first run a second row for task 0 is built for the guide
                            // dialog even when the row itself was hidden by isShow. The flag is
                            // saved at once so the guide appears only once. With a one-item list,
                            // index 0 is also the last index, so the first branch wins and no
                            // guide is shown.
                            if (!isfirst) {
                                showfirst(comtask(bean.getData().getUsualTasklist().get(i), true));
                                DBSharedPreferences.getPreferences().saveResultBoolean("isFirstRun", true);
                            }
                        } else {
                            if (bean.getData().getUsualTasklist().get(i).getIsShow() == 1)
                                binding.llTaskItem1.addView(comtask(bean.getData().getUsualTasklist().get(i), false));
                        }
                    }
                    // Every goods task is added; only the last one is built with isfirst true.
                    for (int i = 0; i < bean.getData().getGoodsTasklist().size(); i++) {

                        if (i == bean.getData().getGoodsTasklist().size() - 1) {
                            binding.llTaskItem2.addView(goodtask(bean.getData().getGoodsTasklist().get(i), true));
                        } else {
                            binding.llTaskItem2.addView(goodtask(bean.getData().getGoodsTasklist().get(i), false));
                        }
                    }

                })
                .error((code, msg) -> {
                    Log.e("task", msg);
                })
                .failure(() -> {
                    Log.e("task", "message");
                })
                .build()
                .get();
    }

    /**
     * Inflates one item_task row for a usual task: logo, name, explanation, a button and an
     * optional progress label. The row is also appended to first, so rows built for the guide
     * dialog land there too.
     */
    private View comtask(TaskListBean.DataDTO.UsualTasklistDTO bean, boolean isfirst) {

        View view = null;

        view = LayoutInflater.from(getActivity()).inflate(R.layout.item_task, null);
        ImageView iv_pic = view.findViewById(R.id.iv_task_pic);
        TextView tv_name = view.findViewById(R.id.tv_task_name);
        TextView tv_info = view.findViewById(R.id.tv_task_info);
        TextView tv_go = view.findViewById(R.id.tv_task_go);
        TextView tv_jingdu = view.findViewById(R.id.tv_task_jindu);
        GlideUtils.glideLoad(TaskCenterFragment.this, bean.getImageLogo(), iv_pic);
        tv_name.setText(bean.getTaskName());
        tv_info.setText(bean.getTaskExplain());
        first.add(view);
        // Button text: completed tasks read "已完成", otherwise "领福利" for the first row or "去完成".
        // Task id 17 then overrides this with "去下载" in every state.
        if (bean.getIsComplete() == 1) {
            tv_go.setText("已完成");
        } else {
            if (isfirst) {
                tv_go.setText("领福利");
            } else {
                tv_go.setText("去完成");
            }
        }
        if (bean.getId() == 17)
            tv_go.setText("去下载");
        // The grey style is used only when a task is both complete and not clickable, which is the
        // same pair that makes onclick return at once. Every other state gets the red style.
        if (bean.getIsClick() == 0 && bean.getIsComplete() == 1) {
            tv_go.setBackgroundResource(R.drawable.radius_ffededed_bg);
            tv_go.setTextColor(Color.parseColor("#FFA8A8A8"));

        } else {
            tv_go.setBackgroundResource(R.drawable.radius_red_bg2);
            tv_go.setTextColor(Color.parseColor("#FFFFFF"));

        }
        /**
         * 去完成点击
         */
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the id, isClick and isComplete captured when the row was built. These
                // values change only when gettasklist rebuilds the rows.
                onclick.onclick(bean.getId(), bean.getIsClick(), bean.getIsComplete());
            }
        });

        // An allNum of 0 hides the progress label; otherwise it reads "num/allNum", for example 2
        // and 5 give "2/5".
        if (bean.getAllNum() == 0) {
            tv_jingdu.setVisibility(View.GONE);
        } else {
            tv_jingdu.setVisibility(View.VISIBLE);
            tv_jingdu.setText(bean.getNum() + "/" + bean.getAllNum());
        }


        return view;
    }

    /**
     * Builds a goods-task row with the same layout, labels, colours, progress and click routing as
     * comtask, except that there is no id-17 label and the row is not added to first.
     */
    private View goodtask(TaskListBean.DataDTO.GoodsTasklistDTO bean, boolean isfirst) {

        View view = null;

        view = LayoutInflater.from(getActivity()).inflate(R.layout.item_task, null);
        ImageView iv_pic = view.findViewById(R.id.iv_task_pic);
        TextView tv_name = view.findViewById(R.id.tv_task_name);
        TextView tv_info = view.findViewById(R.id.tv_task_info);
        TextView tv_go = view.findViewById(R.id.tv_task_go);
        TextView tv_jingdu = view.findViewById(R.id.tv_task_jindu);
        GlideUtils.glideLoad(TaskCenterFragment.this, bean.getImageLogo(), iv_pic);
        tv_name.setText(bean.getTaskName());
        tv_info.setText(bean.getTaskExplain());
        if (bean.getIsComplete() == 1) {
            tv_go.setText("已完成");
        } else {

            tv_go.setText("去完成");
        }
        if (bean.getIsClick() == 0 && bean.getIsComplete() == 1) {
            tv_go.setBackgroundResource(R.drawable.radius_ffededed_bg);
            tv_go.setTextColor(Color.parseColor("#FFA8A8A8"));

        } else {
            tv_go.setBackgroundResource(R.drawable.radius_red_bg2);
            tv_go.setTextColor(Color.parseColor("#FFFFFF"));

        }
        /**
         * 去完成点击
         */
        tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onclick.onclick(bean.getId(), bean.getIsClick(), bean.getIsComplete());
            }
        });

        if (bean.getAllNum() == 0) {
            tv_jingdu.setVisibility(View.GONE);
        } else {
            tv_jingdu.setVisibility(View.VISIBLE);
            tv_jingdu.setText(bean.getNum() + "/" + bean.getAllNum());
        }


        return view;
    }


    /**
     * Routes a task button by id once the task is not both complete and unclickable. Ids 2 and 11
     * open MainActivity on page 1; 3 and 10 open InviteActivity; 8 and 9 open OrderActivity; 7
     * claims the usual award; 17 opens DownNewActivity. Ids not listed do nothing.
     */
    @Override
    public void onclick(int ids, int isclick, int complete) {
        if (complete == 1 && isclick == 0)
            return;
        switch (ids) {
            case 1:
                // Case 1 starts the ad only while the jkf gate is open but leaves the gate
                // unchanged. The guide dialog is dismissed either way.
                if (aBoolean) {
                    Lookad(1);
                }
                if (dialog != null)
                    dialog.dismiss();
                break;
            case 2:
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), MainActivity.class).putExtra("pages", 1), false);
                break;
            case 3:
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), InviteActivity.class), false);
                break;
            case 4:
                getdazhuanpan();
                break;
            case 5:
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), WebViewActivity.class).putExtra("type", 8).putExtra("title", "体彩竞猜"), false);
                break;
            case 6:
                // Id 6 starts the ad flow in mode 6 without checking aBoolean.
                Lookad(6);
                break;
            case 7:
                all();
                break;
            case 8:
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), OrderActivity.class), false);
                break;
            case 9:
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), OrderActivity.class), false);
                break;
            case 10:
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), InviteActivity.class), false);
                break;
            case 11:
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), MainActivity.class).putExtra("pages", 1), false);
                break;
            case 17:
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), DownNewActivity.class), false);
                break;
        }

    }

    private void wenhao() {
        RestClient.builder()
                .url("user/advert/mark")
                .success(response -> {
                    BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                    if (bean.getData() == 0) {
                        binding.ivWenhao.setVisibility(View.GONE);
                    } else {
                        binding.ivWenhao.setVisibility(View.VISIBLE);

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
     * Claims the usual award from sys/user/usualAward and shows the server's msg as a long toast.
     * Errors and failures are silent.
     */
    private void all() {
        RestClient.builder()
                .url("sys/user/usualAward")
                .success(response -> {
                    BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                    ToastUtil.toastLongMessage(bean.getMsg());
                })
                .error((code, msg) -> {

                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    /**
     * Handles the header views by id. tv_friends opens the InviteActivity from the msg package,
     * which is a different class from the one onclick opens for ids 3 and 10.
     */
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_friends:
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), com.syrerix.myxz.ui.activity.msg.InviteActivity.class), false);
                break;
            case R.id.tv_task_get:
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), RmbCashOutActvity.class), false);
                break;
            case R.id.ll_teskmeibi:
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), WalletDetailsActivity.class).putExtra("type", 1), false);
                break;
            case R.id.ll_teskmoney:
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), RMBWalletDetailsActivity.class), false);
                break;
            case R.id.ll_kefu:
                AppUtils.startActivity(getActivity(), new Intent(getActivity(), ConnectionActivity.class), false);
                break;
            case R.id.tv_task_go:
                // Opens MainActivity on page 1 with the fragment's own startActivity instead of
                // AppUtils.startActivity, which the other cases use.
                startActivity(new Intent(getActivity(), MainActivity.class)
                        .putExtra("pages", 1));
                break;
            case R.id.iv_wenhao:
                // The question-mark icon shows the same GuidancePopWindow that isclick shows for
                // result 3.
                new GuidancePopWindow(getActivity()).showAtLocation(getActivity().<View>findViewById(R.id.jkf), Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }

    }


    /**
     * Request code stored by Lookad's first request and sent by dianji and getads. The two
     * requests in Lookad are not chained, so both methods send whatever value was last stored.
     */
    private String key = "";

    /**
     * Reports an ad click in mode 2 to user/advert/cashOne. Any code other than -1 opens the
     * overlay with the server's msg. The response is parsed with org.json, so a parse error skips
     * closeDialog. getData runs either way to refresh the click counter.
     */
    private void dianji() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("requestCode", key);
        RestClient.builder()
                .url("user/advert/cashOne")
                .params(params)
                .success(response -> {
                    Log.e("sdsd", response);
                    try {
                        org.json.JSONObject jsonObject = new org.json.JSONObject(response);
                        String msg = jsonObject.getString("msg");
                        if (jsonObject.getInt("code") != -1) {
                            createFloatView(msg);
                        }
                        closeDialog();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    getData();
                })
                .error((code, msg) -> {

                })
                .failure(() -> {
                })
                .build()
                .get();
    }


    /**
     * The ad in mode 2 can end in a full-screen overlay window, which needs draw-over-apps
     * permission on API 23 and above. Without it the app shows a toast and opens this package's
     * overlay settings page, and no ad starts; onActivityResult only calls super, so the user has
     * to tap jkf again after granting. Below API 23 the ad starts at once.
     */
    private void permission() {
        /**
         * 6.0 以上获取权限
         */
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.canDrawOverlays(getActivity())) {
                //启动Activity让用户授权
                Toast.makeText(getActivity(), "请打开此应用悬浮窗权限", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + ContextUtil.getPackageName()));
                startActivityForResult(intent, TaskCenterFragment.CODE_WINDOW);
            } else {
                Lookad(2);
            }
        } else {
            Lookad(2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Request code passed with the overlay-settings intent; onActivityResult does not check it.
     */
    public static final int CODE_WINDOW = 0;

    /**
     * Adds a full-screen translucent overlay window with a countdown label. It uses
     * TYPE_APPLICATION_OVERLAY from API 26 and TYPE_SYSTEM_ALERT below. It cannot take focus, and
     * touches outside its bounds pass through.
     */
    private void createFloatView(String msg) {
        final View views = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_zhedang, null);

        TextView tv_coun = views.findViewById(R.id.tv_company);


        // The WindowManager comes from the application context, so the window is not tied to the
        // activity that requested it.
        wm = (WindowManager) AppContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        //设置window type
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        //设置图片格式，效果为背景透明
        params.format = PixelFormat.TRANSLUCENT;

        params.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        params.width = ScreenUtils.getScreenWidthPx(getActivity());
        // The height adds the status bar height to the screen height, so the window also spans the
        // status-bar strip.
        params.height = ScreenUtils.getScreenHeightPx(getActivity()) + ScreenUtils.getStatusBarHeight(getActivity());


        wm.addView(views, params);
        // Runs for 6 s with 1 s ticks. Each tick shows the remaining whole seconds padded to two
        // digits, for example 4999 ms left shows "04". onFinish swaps this overlay for the
        // createFloat one with the same msg.
        new GetcodeCountDownTimer1(6000, 1000, tv_coun, views, msg).start();

    }

    /**
     * 条看广告
     */
    private void Lookad(int isfredbock) {

        // Starts two requests at once: user/advert/password, which stores the request code in key,
        // and sys/browse/advertOrder, whose data picks the SDK path. isfredbock is passed on
        // unchanged; in mode 2 a click calls dianji, and getads skips the reward popup and the
        // balance reload.
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("version", 1);
        RestClient.builder()
                .url("user/advert/password")
                .params(params)
                .success(response -> {
                    Log.e("sss", response);
                    BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                    // key is whatever KeywordUtils.getStringNumber returns for the msg field;
                    // getads and dianji send it later.
                    key = KeywordUtils.getStringNumber(bean.getMsg());

                })
                .error((code, msg) -> {

                })
                .failure(() -> {
                })
                .build()
                .get();
        showDialog();
        HashMap<String, Object> params1 = new HashMap<>();
        RestClient.builder()
                .url("sys/browse/advertOrder")
                .params(params1)
                .success(response -> {
                    BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                    Log.e("sdsd", response);
                    // Values 1 to 5 each start one SDK path; any other value starts no ad and only
                    // closes the spinner.
                    switch (bean.getData()) {
                        case 1:
                            jinriad(isfredbock);
                            break;
                        case 2:
                            kaishouAd(isfredbock);
                            break;
                        case 3:
                            sigmob(isfredbock);
                            break;
                        case 4:
                            baiduAd1(isfredbock);
                            break;
                        case 5:
                            qqad(isfredbock);
                            break;

                    }
                    // Closes the spinner right after the SDK load starts; the SDK callbacks call
                    // closeDialog again when they fire.
                    closeDialog();
                })
                .error((code, msg) -> closeDialog())
                .failure(() -> {
                    closeDialog();
                })
                .build()
                .get();

    }

    /**
     * Claims the reward after an ad closes. It sends key and the device's ANDROID_ID to
     * user/advert/priceOne. Outside mode 2, a non-null, non-zero data amount shows the coin popup
     * and the balance reloads. In every mode the task list reloads and the spinner closes.
     */
    private void getads(int isfredbock) {
        String androidId = Settings.System.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);

        HashMap<String, Object> params = new HashMap<>();
        params.put("requestCode", key);
        params.put("userDeviceId", androidId);
        RestClient.builder()
                .url("user/advert/priceOne")
                .params(params)
                .success(response -> {
                    Log.e("re", response);
                    BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                    if (isfredbock != 2) {
                        if (bean.getData() != null && bean.getData() != 0)
                            showView("" + bean.getData());
                        getBalance();
                    }
                    gettasklist();
                    closeDialog();
                })
                .error((code, msg) -> {

                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    private void jinriad(int isfredbock) {


        Log.e("eeee", TTAdSdk.getAdManager().getSDKVersion());
        // Requests a reward video with a reward of 5 named "美币" and orientation 2. A successful
        // load attaches the interaction listener and shows the ad straight away.
        TTAdSdk.getAdManager().createAdNative(getActivity()).loadRewardVideoAd(new AdSlot.Builder()
                .setCodeId("945964082")
                .setRewardName("美币")
                .setRewardAmount(5)
                .setMediaExtra("media_extra")
                //设置视频素材期望播放模式
                .setOrientation(2)
                .build(), new TTAdNative.RewardVideoAdListener() {


            @Override
            public void onError(int i, String s) {
                Log.d("biaoji", i + s);
                // A load error reopens the jkf gate and closes the spinner.
                aBoolean = true;
                closeDialog();
            }

            @Override
            public void onRewardVideoCached() {
                // The cached callback, not the load callback, is what reopens the gate on this
                // path.
                closeDialog();
                aBoolean = true;
                Log.d("biaoji", "code + message");
            }


            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                if (ttRewardVideoAd != null) {
                    Log.d("biaoji", "sss");
                    ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdClose() {
                            Log.d("biaoji", "广告关闭");
                            // Closing the ad claims the reward through getads with the same mode.
                            getads(isfredbock);
                        }

                        @Override
                        public void onAdShow() {
                            Log.d("biaoji", "广告展示");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            // Only mode 2 reports a click on the ad's bar to the server.
                            if (isfredbock == 2)
                                dianji();
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.d("biaoji", "完成回调");
                        }

                        @Override
                        public void onVideoError() {
                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                            Log.d("biaoji", "视频播放完成后");
                        }

                        @Override
                        public void onSkippedVideo() {
                        }
                    });
                }
                ttRewardVideoAd.showRewardVideoAd(getActivity(), TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test");
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
            }
        });
    }

    private void qqad(int isfredbock) {

        // Loads a reward video and shows it as soon as onADLoad fires. A click in mode 2 calls
        // dianji, and closing the ad calls getads.
        rewardVideoAD = new RewardVideoAD(getActivity(), "1041066365112679", new RewardVideoADListener() {

            @Override
            public void onADLoad() {
                rewardVideoAD.showAD();
                aBoolean = true;
                closeDialog();
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADShow() {

            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onReward(Map<String, Object> map) {

            }

            @Override
            public void onADClick() {
                if (isfredbock == 2)
                    dianji();
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onADClose() {
                getads(isfredbock);
            }

            @Override
            public void onError(AdError adError) {
                // Errors only reopen the gate; the spinner was already closed right after loadAD.
                aBoolean = true;
            }
        });
        rewardVideoAD.loadAD();
        closeDialog();
    }

    private void sigmob(int isfredbock) {
        // Builds the reward request from the placement id and the "lance" option. Every listener
        // callback posts its work to the UI thread with runOnUiThread.
        Map<String, Object> options = new HashMap<>();
        options.put("lance", String.valueOf(8097));

        String placementId = "eb3ddc96056";
        WindRewardAdRequest request = new WindRewardAdRequest(placementId, "8097", options);


        windRewardedVideoAd = new WindRewardedVideoAd(getActivity(), request);


        if (windRewardedVideoAd != null) {

            windRewardedVideoAd.loadAd();
        }
        if (windRewardedVideoAd != null) {
            windRewardedVideoAd.setWindRewardedVideoAdListener(new WindRewardedVideoAdListener() {
                @Override
                public void onVideoAdLoadSuccess(String placementId) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HashMap<String, String> options = new HashMap<>();
                            options.put("ad_scene", "menu_1");
                            try {
                                // Shows the ad only if it reports ready, and catches anything that
                                // show throws. The gate reopens and the spinner closes whether or
                                // not the ad was shown.
                                if (windRewardedVideoAd != null && windRewardedVideoAd.isReady()) {
                                    windRewardedVideoAd.show(getActivity(), options);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            aBoolean = true;
                            closeDialog();
                        }
                    });
                }

                @Override
                public void onVideoAdPreLoadSuccess(String placementId) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });

                }

                @Override
                public void onVideoAdPreLoadFail(String placementId) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                        }
                    });

                }

                @Override
                public void onVideoAdPlayStart(String placementId) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                        }
                    });

                }

                @Override
                public void onVideoAdPlayEnd(String placementId) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });

                }

                @Override
                public void onVideoAdPlayError(WindAdError error, String placementId) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });

                }

                @Override
                public void onVideoAdClicked(String placementId) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // As on the other paths, a click in mode 2 calls dianji, and closing
                            // the ad calls getads.
                            if (isfredbock == 2)
                                dianji();
                        }
                    });

                }

                @Override
                public void onVideoAdClosed(WindRewardInfo info, String placementId) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            getads(isfredbock);
                        }
                    });

                }

                @Override
                public void onVideoAdLoadError(WindAdError error, String placementId) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            closeDialog();
                        }
                    });

                }
            });
        }
        // Closes the spinner right after loadAd returns; the load callbacks close it again later.
        closeDialog();
    }

    private void baiduAd1(int isfredbock) {

        // The ad object is built with a listener, a 10000 ms argument and the value 1. It is shown
        // only once the field mRewardedVideoAd, set just below, reports isLoaded.
        RewardedVideoAd rewardVideoAd = new RewardedVideoAd(getActivity(), "103522", new RewardedVideoAdListener() {
            //视频广告加载成功 rewardedVideoAd.isLoaded()
            @Override
            public void onRewardedVideoAdLoaded() {
                Log.i("AdHubsDemo", TAG + " enter onRewardedVideoAdLoaded");
                if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.showAd(getActivity());
                    aBoolean = true;
                    closeDialog();
                }
            }

            //视频广告关闭
            @Override
            public void onRewardedVideoAdClosed() {
                Log.i("AdHubsDemo", TAG + " enter onRewardedVideoAdClosed");
                // Closing reopens the gate before claiming, so the next tap can start again once
                // the ad is gone.
                aBoolean = true;
                getads(isfredbock);
            }

            @Override
            public void onRewarded() {
                Log.i("AdHubsDemo", TAG + " enter onRewarded");
                closeDialog();
            }

            //视频广告播放开始
            @Override
            public void onRewardedVideoAdShown() {
                Log.i("AdHubsDemo", TAG + " enter onRewardedVideoAdShown");
            }

            //广告被点击
            @Override
            public void onRewardedVideoClick() {
                Log.i("AdHubsDemo", TAG + " enter onRewardedVideoClick");
                if (isfredbock == 2)
                    dianji();
            }

            // A failed load reopens the gate and closes the spinner; no ad is shown.
            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                aBoolean = true;
                closeDialog();
                Log.i("AdHubsDemo", TAG + " enter onRewardedVideoAdFailedToLoad errorCode = " + errorCode);
            }
        }, 10000L, 1);
        mRewardedVideoAd = rewardVideoAd;
        rewardVideoAd.loadAd();

    }

    private void kaishouAd(int isfredbock) {

        // The scene is built only from the numeric position id.
        KsScene scene = new KsScene.Builder(6147000001L).build();//后台获取的posid
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {

            @Override
            public void onError(int i, String s) {
                aBoolean = true;
                closeDialog();
            }

            @Override
            public void onRequestResult(int i) {

            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                // Reopens the gate and closes the spinner as soon as the load returns, before the
                // ad is shown. Only the first ad in the list is used.
                aBoolean = true;
                closeDialog();
                mRewardVideoAd = list.get(0);
                if (mRewardVideoAd != null && mRewardVideoAd.isAdEnable()) {
                    mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onPageDismiss() {
                            // Dismissing the ad page claims the reward, and in mode 2 a click
                            // calls dianji, as on the other paths.
                            getads(isfredbock);
                        }

                        @Override
                        public void onVideoPlayError(int what, int i1) {

                        }

                        @Override
                        public void onVideoPlayEnd() {

                        }

                        @Override
                        public void onVideoPlayStart() {

                        }

                        @Override
                        public void onRewardVerify() {

                        }

                        @Override
                        public void onAdClicked() {
                            if (isfredbock == 2)
                                dianji();
                        }
                    });
                    // Shows the ad with a null config. If the ad is null or not enabled, a toast
                    // says no reward video is available and no claim follows.
                    mRewardVideoAd.showRewardVideoAd(getActivity(), null);
                } else {
                    ToastUtil.toastShortMessage("暂⽆可⽤激励视频⼴告，请等待缓存加载或者重新刷新");
                }
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * Makes jkf draggable within the screen and turns a tap into isclick. Screen size comes from
     * the display metrics, with 150 px taken off the bottom, which keeps the button above that
     * strip.
     */
    private void tuodong() {

        WindowManager wm = (WindowManager) AppContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics metrics = new DisplayMetrics();


        wm.getDefaultDisplay().getMetrics(metrics);

        final int screenWidth = metrics.widthPixels;
        final int screenHeight = metrics.heightPixels - 150;

        binding.jkf.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {


                    case MotionEvent.ACTION_DOWN:

                        // 获取按下的坐标及按下view的坐标
                        downX = event.getX();
                        downY = event.getY();
                        downViewX = binding.jkf.getX();
                        downViewY = binding.jkf.getY();
                        return true;
                    // event.getX/getY are relative to jkf, and the view moves with the finger, so
                    // the difference from the down point gives the step of each event. Example:
                    // width 1080, view width 200, x 900 and step 20 give 1120, which is over 1080,
                    // so x is clamped to 880.
                    case MotionEvent.ACTION_MOVE:

                        // 根据移动距离调整视图位置
                        float moveX = event.getX() - downX;
                        float moveY = event.getY() - downY;
                        float viewX = binding.jkf.getX();
                        float viewY = binding.jkf.getY();
                        int width = binding.jkf.getWidth();
                        int height = binding.jkf.getHeight();

                        if (viewX + moveX + width > screenWidth) {
                            binding.jkf.setX(screenWidth - width); // 最右
                        } else if (viewX + moveX <= 0) {
                            binding.jkf.setX(0); // 最左
                        } else {
                            binding.jkf.setX(viewX + moveX); // 自动左右移动
                        }

                        if (viewY + moveY + height > screenHeight) {
                            binding.jkf.setY(screenHeight - height); // 最下
                        } else if (viewY + moveY < 0) {
                            binding.jkf.setY(0); // 最上
                        } else {
                            binding.jkf.setY(viewY + moveY); // 拖动上下移动
                        }
                        return true;
                    // Position is captured before snapping so that the snap alone never turns a
                    // tap into a drag. The button then snaps to the nearer side edge: with width
                    // 1080 the midpoint is 540, so x 600 goes to the right edge and x 300 goes to
                    // 0.
                    case MotionEvent.ACTION_UP:
                        // 调整按键位置到贴边
                        float viewX1 = binding.jkf.getX();
                        float viewY2 = binding.jkf.getY();

                        int halfX = screenWidth / 2;
                        if (binding.jkf.getX() > halfX) {
                            binding.jkf.setX(screenWidth - binding.jkf.getWidth());
                        } else {
                            binding.jkf.setX(0);
                        }

                        // 处理单击事件，注意单击事件与长摁事件的处理，不要冲突
                        if (downViewX == viewX1 && downViewY == viewY2) {
                            if (aBoolean)
                                isclick();

                            aBoolean = false;
                        } else {
                            return true;
                        }
                    default:
                        break;
                }
                return false;
            }

        });

    }


    // 自定义PopupWindow
    public class GetRedBackWindow extends PopupWindow implements View.OnClickListener {
        private View mMenuView;
        private Context context;
        private TextView tv_open;
        private TextView tv_price;


        public GetRedBackWindow(Context context, String price) {
            super(context);
            this.context = context;

            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mMenuView = inflater.inflate(R.layout.pop_get_redbacg2, null);

            setContentView(mMenuView);

            tv_open = mMenuView.findViewById(R.id.tv_open);
            tv_price = mMenuView.findViewById(R.id.tv_price_pop);
            tv_open.setText("确定");
            tv_price.setText("" + price);
            // 设置SelectPicPopupWindow弹出窗体的宽
            this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            // 设置SelectPicPopupWindow弹出窗体的高
            this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            // 设置SelectPicPopupWindow弹出窗体可点击
            this.setFocusable(true);
            // 设置SelectPicPopupWindow弹出窗体动画效果
            this.setAnimationStyle(R.style.PopupAnimation);
            // 实例化一个ColorDrawable颜色为半透明
            ColorDrawable dw = new ColorDrawable(0xb0000000);
            // 设置SelectPicPopupWindow弹出窗体的背景
            this.setBackgroundDrawable(dw);


            tv_open.setOnClickListener(this::onClick);

            // The player releases itself when playback completes, so no reference needs to be
            // kept.
            MediaPlayer mediaPlayer = MediaPlayer.create(getActivity(), R.raw.di);
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
            getBalance();
            // mMenuView消费所有触摸事件，点击外部不关闭弹出框
            mMenuView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    int height = mMenuView.findViewById(R.id.rl_pop_redbakg)
                            .getTop();
                    int y1 = mMenuView.findViewById(R.id.rl_pop_redbakg)
                            .getBottom();

                    int y = (int) event.getY();

                    event.getAction();
                    return true;
                }
            });

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_open:
                    dismiss();
                    break;

            }
        }

    }

    /**
     * Shows the coin dialog after a reward claim. It plays the sound, sets the amount text, blocks
     * cancel by back or outside tap, and shakes the layout 10 px on both axes with
     * CycleInterpolator(5) over 1000 ms. The dialog is dismissed after 500 ms, halfway through the
     * shake.
     */
    private void showView(String price) {
        View view = getLayoutInflater().inflate(R.layout.dialog_like_animation, null);
        MediaPlayer mediaPlayer = MediaPlayer.create(getActivity(), R.raw.di);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();
        Dialog dialog = MyDialog.myCenterDialog2(getActivity(), view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        TextView tv_price = view.findViewById(R.id.tv_gold);
        tv_price.setText("" + price);
        LinearLayout linearLayout = view.findViewById(R.id.layout_view);
        TranslateAnimation go = new TranslateAnimation(0, 10, 0, 10);
        go.setInterpolator(new CycleInterpolator(5));
        go.setDuration(1000);
        linearLayout.setAnimation(go);
        new Handler().postDelayed(() -> {
            dialog.dismiss();
        }, 500);
    }

    private class GetcodeCountDownTimer extends CountDownTimer {
        private TextView textView;

        public GetcodeCountDownTimer(long millisInFuture, long countDownInterval, TextView textView) {
            super(millisInFuture, countDownInterval);
            this.textView = textView;
            textView.setEnabled(false);
            textView.setBackgroundResource(R.drawable.radius_ffededed_bg);
            textView.setTextColor(Color.parseColor("#FFA8A8A8"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            String minutesTxt;
            String secondsTxt;
            long second = millisUntilFinished / 1000;
            long minutes = second / 60;
            second %= 60;
            if (("" + second).length() == 1) {
                secondsTxt = "0" + second;
            } else {
                secondsTxt = second + "";
            }

            if (("" + minutes).length() == 1) {
                minutesTxt = "0" + minutes;
            } else {
                minutesTxt = minutes + "";
            }
            textView.setText(minutesTxt + ":" + secondsTxt);
        }

        @Override
        public void onFinish() {
            textView.setText("去完成");
            textView.setBackgroundResource(R.drawable.radius_red_bg2);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setEnabled(true);
        }
    }


    /**
     * Drives the first overlay's countdown label. When it finishes it removes the overlay through
     * the shared wm and opens the amount overlay with the stored message.
     */
    private class GetcodeCountDownTimer1 extends CountDownTimer {
        private TextView textView;
        private View view;
        private String money;

        public GetcodeCountDownTimer1(long millisInFuture, long countDownInterval, TextView textView, View view, String moneys) {
            super(millisInFuture, countDownInterval);
            this.textView = textView;
            this.view = view;
            money = moneys;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            String secondsTxt;
            // Shows only the seconds part, padded to two digits; the minutes value is computed but
            // not displayed.
            long second = millisUntilFinished / 1000;
            long minutes = second / 60;
            second %= 60;
            if (("" + second).length() == 1) {
                secondsTxt = "0" + second;
            } else {
                secondsTxt = second + "";
            }

            textView.setText(secondsTxt);
        }

        @Override
        public void onFinish() {
            if (view != null) {
                wm.removeView(view);
            }
            createFloat(money);
        }
    }

    /**
     * 创建浮动View
     */
    private void createFloat(String price) {
        View views = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_price_animation, null);
        TextView tv_price = views.findViewById(R.id.tv_gold);
        tv_price.setText(price);
        MediaPlayer mediaPlayer = MediaPlayer.create(getActivity(), R.raw.di);
        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
        mediaPlayer.start();

        wm = (WindowManager) AppContext.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        LinearLayout linearLayout = views.findViewById(R.id.layout_view);
        TranslateAnimation go = new TranslateAnimation(0, 10, 0, 10);
        go.setInterpolator(new CycleInterpolator(5));
        go.setDuration(1000);
        linearLayout.setAnimation(go);
        //设置window type
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        //设置图片格式，效果为背景透明
        params.format = PixelFormat.TRANSLUCENT;

        params.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;

        params.width = ScreenUtils.getScreenWidthPx(getActivity());
        params.height = ScreenUtils.getScreenHeightPx(getActivity()) + ScreenUtils.getStatusBarHeight(getActivity());


        wm.addView(views, params);
        new GetcodeCountDownTimer2(1000, 1000, views).start();

    }

    /**
     * Only onFinish has an effect here: it removes the amount overlay through the shared wm.
     * onTick formats the seconds but never shows them.
     */
    private class GetcodeCountDownTimer2 extends CountDownTimer {
        private View view;


        public GetcodeCountDownTimer2(long millisInFuture, long countDownInterval, View view) {
            super(millisInFuture, countDownInterval);

            this.view = view;
        }

        @Override
        public void onTick(long millisUntilFinished) {

            String secondsTxt;
            long second = millisUntilFinished / 1000;
            long minutes = second / 60;
            second %= 60;
            if (("" + second).length() == 1) {
                secondsTxt = "0" + second;
            } else {
                secondsTxt = second + "";
            }

        }

        @Override
        public void onFinish() {
            if (view != null) {
                wm.removeView(view);
            }

        }
    }
}
