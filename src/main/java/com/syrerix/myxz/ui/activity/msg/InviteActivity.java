/*
 * Invite-friends screen that loads the share link, the reward rules, the countdown state, the
 * user's own invite code and the invitee count from the server. Each of these requests writes its
 * result straight into the binding. initView starts the first four requests and a pulsing button
 * animation, and onResume refreshes the invitee count each time the screen comes back. The url and
 * yaoqingma fields are filled by response callbacks and read later by the share and copy buttons.
 * When the server asks for it, a countdown timer drives three time views and enables the first one
 * when it ends; onDestroy cancels the timer. Submitting a friend's code re-runs the countdown and
 * code requests and, on success, checks whether to show the invited popup.
 */
package com.syrerix.myxz.ui.activity.msg;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.AwardBean;
import com.syrerix.myxz.bean.BaseBean;
import com.syrerix.myxz.bean.MyinComeBean;
import com.syrerix.myxz.bean.mine.YaoQingBean;
import com.syrerix.myxz.bean.mine.YaoqdjsBean;
import com.syrerix.myxz.databinding.ActivityInvoidBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.ui.pop.InviteWindow;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.MyToast;
import com.syrerix.myxz.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class InviteActivity extends BaseTitleActivity {

    private ActivityInvoidBinding binding;
    /**
     * Share link from sys/app/shareUrl; it is only overwritten with a non-empty value and stays
     * null until that request succeeds.
     */
    private String url;
    /**
     * The user's own invite code as text. The userCode response sets it, and the copy button reads
     * it.
     */
    private String yaoqingma;
    /**
     * At most one timer is live: getyaoq cancels the previous one before replacing it, and
     * onDestroy cancels the last one.
     */
    private GetcodeCountDownTimer countDownTimer;

    @Override
    protected View getLayoutResView() {
        binding = ActivityInvoidBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("邀请好友");

        setIBtnLeft(R.mipmap.icon_nav_back);

        // The share link is fetched up front so the WeChat button usually has it; the button
        // fetches again if it is still empty.
        getShareUrl();
        getData();

        // All six clickable views share onClicks, which dispatches on the view id.
        binding.llBtnWx.setOnClickListener(this::onClicks);
        binding.llBtnEq.setOnClickListener(this::onClicks);
        binding.tvBtnInvoid.setOnClickListener(this::onClicks);
        binding.tvLookFriend.setOnClickListener(this::onClicks);
        binding.rtvSubmit.setOnClickListener(this::onClicks);
        binding.rtvCopy.setOnClickListener(this::onClicks);

        getyaoq();
        //        放大缩小的动画
        ObjectscaleAnim();
    }

    private void ObjectscaleAnim() {
        // The button scales only horizontally, from 0.9 to 1 and back to 0.9 over 500 ms. Each
        // cycle starts and ends at the same size, so the infinite repeat has no jump.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.tvBtnInvoid, "ScaleX", 0.9f, 1f, 0.9f);
        animator.setDuration(500);
        //重复的次数，设置一直重复
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after initView, so the friend count
        // updates after the user returns from the screens opened here.
        getIncom();
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer keeps its onTick from writing to this activity's views after it is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Asks sys/user/invited whether to show the invited popup. Only a data value of 1 shows
     * InviteWindow, anchored on the WeChat button's window and centred horizontally. In the code
     * shown, it is called only after a successful code submit.
     */
    private void getinitde() {
        RestClient.builder()
                .url("sys/user/invited")
                .tag(TAG)
                .success(response -> {
                    Log.e("dsd", response);
                    BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                    if (baseBean.getData() == 1) {
                        InviteWindow inviteWindow = new InviteWindow(this);
                        inviteWindow.showAtLocation(binding.llBtnWx, Gravity.CENTER_HORIZONTAL, 0, 0);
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
     * Issues two separate requests: isShowNew chooses between the countdown and the collapsed
     * layout, and userCode fills in the invite code. Both run again after every submit response,
     * because getSubmit calls this method.
     */
    private void getyaoq() {
        RestClient.builder()
                .url("sys/user/isShowNew")
                .tag(TAG)
                .success(response -> {
                    Log.e("wasd", response);
                    YaoqdjsBean drinkComBaen = JSONObject.parseObject(response, YaoqdjsBean.class);
                    // When num is 1 the countdown is shown, with time taken as seconds and turned
                    // into milliseconds. For example, 3600 becomes a 3,600,000 ms timer ticking
                    // every 1000 ms.
                    if (drinkComBaen.getData().getNum() == 1) {

                        // The earlier timer is cancelled first because a resubmit calls getyaoq
                        // again, and two timers would write to the same views.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        countDownTimer = new GetcodeCountDownTimer(
                                drinkComBaen.getData().getTime() * 1000L,
                                1000,
                                binding.rtvTime1,
                                binding.rtvTime2,
                                binding.rtvTime3
                        );
                        countDownTimer.start();
                    } else {

                        // Otherwise the invite block gets a fixed 250 px height and 40 px top and
                        // side margins, and the two sections hidden below take no space.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                                (LinearLayout.LayoutParams.MATCH_PARENT, 250);
                        layoutParams.topMargin = 40;
                        layoutParams.leftMargin = 40;
                        layoutParams.rightMargin = 40;
                        binding.rlYaoqing.setLayoutParams(layoutParams);
                        binding.llYaoqingOrver.setVisibility(View.GONE);
                        binding.llDaojishi.setVisibility(View.GONE);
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

        RestClient.builder()
                .url("sys/user/userCode")
                .tag(TAG)
                .success(response -> {
                    Log.e("wasd", response);
                    YaoQingBean yaoQingBean = JSONObject.parseObject(response, YaoQingBean.class);
                    // Concatenating with "" gives the text form of the code, whatever its type,
                    // for the copy button.
                    yaoqingma = yaoQingBean.getData().getCode() + "";
                    binding.tvYaoqingma.setText("我的邀请码：" + yaoQingBean.getData().getCode());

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
     * Sends the trimmed code the user typed; onClicks calls this only when that code is exactly 8
     * characters long.
     */
    private void getSubmit() {
        HashMap<String, Object> mParams = new HashMap<>();
        mParams.put("code", binding.etSetyaoqing.getText().toString().trim());
        RestClient.builder()
                .url("sys/user/submit")
                .tag(TAG)
                .params(mParams)
                .success(response -> {
                    // getyaoq re-runs on every success callback before the body's code is checked,
                    // so the countdown and the own code refresh even when the server refuses the
                    // submit.
                    getyaoq();
                    BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                    // A body code of 200 counts as accepted; any other code shows the server's msg
                    // instead.
                    if (baseBean.getCode() == 200) {
                        MyToast.showCenterLong(this, "邀请成功");
                        getinitde();
                    } else {
                        MyToast.showCenterLong(this, baseBean.getMsg());
                    }
                })
                .error((code, msg) -> {
                    // Shows the server message when there is one, otherwise a generic
                    // submit-failed text.
                    MyToast.showCenterLong(this, TextUtils.isEmpty(msg) ? "提交失败" : msg);
                })
                .failure(() -> {
                    MyToast.showCenterLong(this, "提交失败");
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
     * Loads the reward rule and builds the rule text from nums, award and allAward in the
     * response. The same award and nums values also fill the new-friend reward views.
     */
    private void getData() {
        RestClient.builder()
                .url("sys/user/awardRule")
                .tag(TAG)
                .success(response -> {
                    AwardBean s = JSONObject.parseObject(response, AwardBean.class);
                    binding.tvShuoming.setText("1.  活动时间：2021年05月10日之后。\n" +
                            "\n" +
                            "2. 用户通过分享邀请码等方式邀请好友注册登录美音星品，并引导好友完成相关的任务，将有机会获得现金红包奖励。奖励金额以活动页面展示为准。\n" +
                            "\n" +
                            "3. 好友任务说明：1、好友完成" + s.getData().getNums() + "条商城活动，您将获得" + s.getData().getAward() + "元现金奖励，奖励会自动存入您的现金账户，每位好友最多可获收益" + s.getData().getAllAward() + "元。" +
                            "2、您将获得好友美币总数的10%（每周一结算）。");
                    binding.tvNewFriendsprise.setText(s.getData().getAward() + "");
                    binding.tvNewFriendsnum.setText("做商城活动" + s.getData().getNums() + "次");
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
     * The invite button and the second share row both open the mine package's InviteActivity, not
     * this class. The friends link opens LookFriendActivity.
     */
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_invoid:
            case R.id.ll_btn_eq:
                AppUtils.startActivity(this, new Intent(this, com.syrerix.myxz.ui.activity.mine.InviteActivity.class), false);
                break;

            case R.id.tv_look_friend:
                AppUtils.startActivity(this, new Intent(this, LookFriendActivity.class), false);
                break;
            case R.id.rtv_submit:
                // Length is checked after trimming, so surrounding spaces don't count. Any length
                // other than 8 is rejected here without a request.
                if (binding.etSetyaoqing.getText().toString().trim().length() == 8) {
                    getSubmit();
                } else {
                    MyToast.showCenterShort(this, "请输入正确的邀请码");
                }
                break;
            case R.id.rtv_copy:
                // Copies yaoqingma to the clipboard as plain text with no label.
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(null, yaoqingma);
                cm.setPrimaryClip(mClipData);
                ToastUtil.toastLongMessage("复制成功");
                break;
            case R.id.ll_btn_wx:
                // If there is no link yet, another fetch starts and the user is asked to retry;
                // the share is not queued to run when the link arrives.
                if (TextUtils.isEmpty(url)) {
                    getShareUrl();
                    MyToast.showCenterShort(this, "分享链接获取失败，请稍后重试");
                    break;
                }
                UMImage umImage = new UMImage(this, R.mipmap.img_share);
                // registerType=1 is joined with &, so it is added after the query string already
                // on the server link.
                UMWeb web = new UMWeb(url + "&registerType=1");
                web.setTitle("美音星品用户注册");//标题
                web.setThumb(umImage);  //缩略图
                web.setDescription("注册美音，看视频，得美币，畅享购物。美音，闲时最赚钱。");//描述
                // Shares the link to WeChat as a web page with a title, thumbnail and description;
                // the result comes back through shareListener.
                new ShareAction(InviteActivity.this)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                break;
            default:
                break;
        }
    }

    /**
     * Each share outcome except onStart only shows a short centred toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            MyToast.showCenterShort(InviteActivity.this, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            MyToast.showCenterShort(InviteActivity.this, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            MyToast.showCenterShort(InviteActivity.this, "分享取消");
        }
    };


    /**
     * Unlike the other requests here, this one sets no tag and no start or end hooks, so it shows
     * no dialog. A blank data value leaves url unchanged.
     */
    private void getShareUrl() {
        RestClient.builder()
                .url("sys/app/shareUrl")
                .success(response -> {
                    BaseDataResponse<String> data = JSON.parseObject(response, new TypeReference<BaseDataResponse<String>>() {
                    });
                    if (!TextUtils.isEmpty(data.getData())) {
                        url = data.getData();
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
     * Counts down on three time views. The constructor greys out and disables the first view, and
     * onFinish turns that view into an enabled red button.
     */
    private class GetcodeCountDownTimer extends CountDownTimer {
        private TextView textView, textView1, textView2;

        public GetcodeCountDownTimer(long millisInFuture, long countDownInterval, TextView textView, TextView textView1, TextView textView2) {
            super(millisInFuture, countDownInterval);
            this.textView = textView;
            this.textView1 = textView1;
            this.textView2 = textView2;
            textView.setEnabled(false);
            textView.setBackgroundResource(R.drawable.radius_ffededed_bg);
            textView.setTextColor(Color.parseColor("#FFA8A8A8"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The whole seconds left are passed to AppUtils.secToGoodsTimer. Its result is split
            // on commas, and the first three parts fill the three views in order, so it must
            // contain at least three parts.
            String timeLong = AppUtils.secToGoodsTimer(millisUntilFinished / 1000);
            List<String> timeArr = Arrays.asList(timeLong.split(","));
            textView.setText("" + timeArr.get(0));
            textView1.setText("" + timeArr.get(1));
            textView2.setText("" + timeArr.get(2));

        }

        @Override
        public void onFinish() {
            // Only the first view gets a label and is re-enabled; the other two keep their last
            // tick values.
            textView.setText("去完成");
            textView.setBackgroundResource(R.drawable.radius_red_bg2);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setEnabled(true);
        }
    }


    /**
     * Sends an empty parameter map and uses only the invitee count from the income response.
     */
    private void getIncom() {
        HashMap<String, Object> mParams = new HashMap<>();

        RestClient.builder()
                .url("sys/user/myIncomeNew")
                .params(mParams)
                .tag(TAG)
                .success(response -> {
                    Log.e("好友列表", response);
                    MyinComeBean drinkComBaen = JSONObject.parseObject(response, MyinComeBean.class);
                    binding.tvFriends.setText(drinkComBaen.getData().getInviteeNum() + "");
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
}
