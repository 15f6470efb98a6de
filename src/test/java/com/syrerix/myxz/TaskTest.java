/*
 * Drives the app's pages under Robolectric against the in-process BackendServer, then checks both
 * the text on screen and the records the server holds (user balances, ledger, withdrawals,
 * adViews, adSessions). Each test taps views and waits with Backend.await until the replies have
 * reached the page. setUp starts the backend for user "1" and keeps that user's record, so asserts
 * can read the balances the server wrote. tearDown drains the main looper and ends the pages that
 * taskCentre opened. The helpers wrap the waits that most tests repeat: opening the task centre,
 * picking an amount tile, watching and closing an ad, and finding a task row by name.
 */
package com.syrerix.myxz;

import static com.syrerix.myxz.Backend.last;
import static com.syrerix.myxz.Screens.latestPopup;
import static com.syrerix.myxz.Screens.next;
import static com.syrerix.myxz.Screens.onAd;
import static com.syrerix.myxz.Screens.start;
import static com.syrerix.myxz.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syrerix.myxz.stub.BackendServer;
import com.syrerix.myxz.stub.WeChatApi;
import com.syrerix.myxz.ui.activity.MainActivity;
import com.syrerix.myxz.ui.activity.WebViewActivity;
import com.syrerix.myxz.ui.activity.login.DownNewActivity;
import com.syrerix.myxz.ui.activity.mine.InviteActivity;
import com.syrerix.myxz.ui.activity.mine.TixianActivity;
import com.syrerix.myxz.ui.activity.mine.TixianRmbActivity;
import com.syrerix.myxz.ui.activity.mine.order.OrderActivity;
import com.syrerix.myxz.ui.activity.playav.PlayActivity;
import com.syrerix.myxz.ui.fragment.main.TaskCenterFragment;
import com.syrerix.myxz.ui.main.mine.ActivityCenterActivity;
import com.syrerix.myxz.ui.main.original.income.CashOutActvity;
import com.syrerix.myxz.ui.main.original.income.IncomeActivity;
import com.syrerix.myxz.ui.main.original.income.RmbCashOutActvity;
import com.syrerix.myxz.weight.wheelview.WheelView;
import com.syrerix.myxz.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    /**
     * The backend the pages talk to; tests seed it through state and record, and read it back
     * through list and findUser.
     */
    private BackendServer server;
    /**
     * The stored record of user "1"; after a flow, tests read redPacketBalance and accountBalance
     * from it to see what the server booked.
     */
    private JSONObject user;
    /**
     * Only controllers from taskCentre go in here, so tearDown can end them; pages built directly
     * in a test are not listed and are not destroyed.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Every expected number below starts from this user's seeded figures: 12.00 coins, 35.50
        // cash and invite code MYXZ0001.
        server = Backend.start("1");
        user = server.findUser("1");
        // Sounds and videos play for a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() throws Exception {
        // Replies still on their way reach the pages while they live; then the pages end, and with
        // them the task centre's clock thread.
        for (long end = System.currentTimeMillis() + 300; System.currentTimeMillis() < end; Thread.sleep(10)) {
            // Idling the main looper every 10 ms for 300 ms lets replies posted from background
            // threads run while the pages still exist, instead of reaching destroyed ones.
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (ActivityController<?> page : opened) {
            // Follows the lifecycle order; destroying without pause and stop would skip the
            // callbacks the pages use to shut down.
            page.pause().stop().destroy();
        }
    }

    // ---- jobs ----------------------------------------------------------------------------------

    @Test
    public void taskCentreShowsBalancesInviteCodeAndTasksWhoseButtonsLeadOn() throws Exception {
        // taskCentre has already waited for the task lists, balances and invite code, so these
        // reads see loaded values rather than empty ones.
        MainActivity main = taskCentre();
        assertEquals("12.00", text(main, R.id.tv_task_meibi));
        assertEquals("35.50", text(main, R.id.tv_task_rmb));
        assertEquals("我的邀请码：MYXZ0001", text(main, R.id.tv_yaoqing_task));
        View ad = task(main, "看视频领美币");
        assertEquals("0/5", text(ad, R.id.tv_task_jindu));
        assertEquals("领福利", text(ad, R.id.tv_task_go));

        // Taps open on the popup that taskCentre waited for; the server then credits 2.00, moving
        // coins from 12.00 to 14.00, and a new popup shows that amount.
        latestPopup().getContentView().findViewById(R.id.tv_open).performClick();
        Backend.await(() -> "14.00".equals(text(main, R.id.tv_task_meibi)));
        assertEquals("today's red packet", "2.00", text(latestPopup().getContentView(), R.id.tv_price_pop));

        // Pairs of task name and the activity its button should start.
        Object[][] leads = {{"逛商城", MainActivity.class}, {"邀请好友", InviteActivity.class},
                {"幸运大转盘", WebViewActivity.class}, {"体彩竞猜", WebViewActivity.class},
                {"新人下载任务", DownNewActivity.class}, {"购物下单", OrderActivity.class}};
        // getNextStartedActivity takes the intent off the queue, so each turn of the loop sees
        // only the intent that its own tap started.
        for (Object[] lead : leads) {
            task(main, (String) lead[0]).findViewById(R.id.tv_task_go).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(lead[0] + " opens", ((Class<?>) lead[1]).getName(), next.getComponent().getClassName());
        }
        main.findViewById(R.id.tv_task_get).performClick();
        next(main, RmbCashOutActvity.class);

        // The download task page is built on its own; one tap on tv_meishi lowers the count in the
        // status text from 3 to 2.
        DownNewActivity download = Robolectric.buildActivity(DownNewActivity.class).setup().get();
        Backend.await(() -> "还需下载3个应用".equals(text(download, R.id.tv_statu)));
        download.findViewById(R.id.tv_meishi).performClick();
        Backend.await(() -> "还需下载2个应用".equals(text(download, R.id.tv_statu)));

        // No ad has been watched in this test, so the daily reward should be refused with a toast
        // instead of paying.
        task(main, "领取每日奖励").findViewById(R.id.tv_task_go).performClick();
        Backend.await(() -> "请先完成看视频领美币任务".equals(ShadowToast.getTextOfLatestToast()));

        task(main, "体彩竞猜").findViewById(R.id.tv_task_go).performClick();
        // The intent the tap started is fed to a real WebViewActivity, so the URL it finally loads
        // can be checked.
        WebView page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get().findViewById(R.id.webView1);
        Backend.await(() -> (BackendServer.BASE_URL + "h5/guess").equals(shadowOf(page).getLastLoadedUrl()));
    }

    @Test
    public void watchingARewardedAdCreditsCoinsAndCountsTheTask() throws Exception {
        MainActivity main = taskCentre();
        // One ad pays 5.00: 12.00 + 5.00 = 17.00, and the ad task's progress moves from 0/5 to
        // 1/5.
        watchAd(main);
        Backend.await(() -> "17.00".equals(text(main, R.id.tv_task_meibi)));
        Backend.await(() -> "1/5".equals(text(task(main, "看视频领美币"), R.id.tv_task_jindu)));
        assertEquals("17.00", user.getString("redPacketBalance"));
        // Exactly one adViews record and a +5.00 ledger line must match the single ad watched.
        assertEquals(1, server.list("adViews").size());
        JSONObject ledger = last("ledger");
        assertEquals("+5.00", ledger.getString("nums"));
        assertEquals("观看广告奖励", ledger.getString("statusName"));
    }

    @Test
    public void teachingVideoFromTheTaskListPlaysAndRewardsOnce() throws Exception {
        MainActivity main = taskCentre();
        RecyclerView videos = main.findViewById(R.id.rv_av);
        // The stub serves two teaching videos; both rows must be bound before the first can be
        // tapped.
        Backend.await(() -> videos.getChildCount() == 2);
        assertEquals("未观看", text(videos.getChildAt(0), R.id.tv_iswhach));
        videos.getChildAt(0).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals("http://upload.example:9999/files/teach1.mp4", play.getStringExtra("av_url"));

        // Starting the player from the captured intent lets it read av_url just as it would on a
        // device.
        PlayActivity player = start(PlayActivity.class, play);
        Backend.await(() -> server.state.containsKey("teachViews"));
        // Moves the clock 2 seconds, past the 1000 ms length that setUp gives every media file, so
        // playback reaches its end and the reward is claimed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The video pays 1.00: 12.00 + 1.00 = 13.00.
        Backend.await(() -> "13.00".equals(user.getString("redPacketBalance")));
        Backend.await(() -> latestPopup().getContentView().findViewById(R.id.tv_price_pop) != null);
        assertEquals("1.00", text(latestPopup().getContentView(), R.id.tv_price_pop));
        // Ending the player a second time must not credit again; the balance stays at 13.00.
        player.onEnd();
        Backend.await(player::isFinishing);
        assertEquals("a video pays once", "13.00", user.getString("redPacketBalance"));
        assertEquals("观看教学视频", last("ledger").getString("statusName"));

        // A freshly opened task centre must show the first video as watched, which proves the
        // server kept the view.
        RecyclerView again = taskCentre().findViewById(R.id.rv_av);
        Backend.await(() -> again.getChildCount() == 2 && "已观看".equals(text(again.getChildAt(0), R.id.tv_iswhach)));
    }

    @Test
    public void cashingOutCoinsToAlipayRecordsTheWithdrawalAndListsIt() throws Exception {
        IncomeActivity income = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        // The income page shows coins with two decimals, while the cash-out page below shows "12"
        // with none.
        Backend.await(() -> "12.00".equals(text(income, R.id.tv_banlance)));
        CashOutActvity cashOut = Robolectric.buildActivity(CashOutActvity.class).setup().get();
        Backend.await(() -> "12".equals(text(cashOut, R.id.tv_allmeibi)));
        // Tile 1 is worth 5 yuan, as the confirm text shows; the balance drops 12.00 − 5.00 =
        // 7.00.
        pickAmount(cashOut, 1);
        cashOut.findViewById(R.id.ll_zhifubao).performClick();
        // Choosing Alipay shows the account row; its field must be filled before submitting.
        Backend.await(() -> cashOut.findViewById(R.id.rrl_pay).getVisibility() == View.VISIBLE);
        ((TextView) cashOut.findViewById(R.id.et_zhanghao)).setText("pay@example.com");
        cashOut.findViewById(R.id.rl_submit).performClick();
        PopupWindow confirm = latestPopup();
        assertEquals("确认提现5元？", text(confirm.getContentView(), R.id.tv_tishi));
        // The confirm popup's tv_look_ad button sends the request.
        confirm.getContentView().findViewById(R.id.tv_look_ad).performClick();
        Backend.await(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("7.00", user.getString("redPacketBalance"));
        JSONObject withdrawal = last("withdrawals");
        assertEquals("coin", withdrawal.getString("kind"));
        assertEquals("5.00", withdrawal.getString("amount"));
        // way "2" marks Alipay; the WeChat test expects "1".
        assertEquals("2", withdrawal.getString("way"));
        assertEquals("pay@example.com", withdrawal.getString("account"));
        assertEquals("-5.00", last("ledger").getString("nums"));
        // The income page opened at the start must update to the new balance, not just the
        // cash-out page.
        Backend.await(() -> "7.00".equals(text(income, R.id.tv_banlance)));

        cashOut.findViewById(R.id.rtv_history).performClick();
        Intent records = next(cashOut, TixianActivity.class);
        RecyclerView list = start(TixianActivity.class, records).findViewById(R.id.rv_details);
        Backend.await(() -> list.getChildCount() == 1);
        // The records list shows the amount as a whole number and the request as still pending.
        assertEquals("¥5", text(list.getChildAt(0), R.id.tv_money));
        assertEquals("申请中", text(list.getChildAt(0), R.id.rtv_money));
        assertEquals("美币提现", text(list.getChildAt(0), R.id.tv_title));
    }

    @Test
    public void cashingOutTheCashBalanceShowsTheServersAnswerAndTheRecord() throws Exception {
        MainActivity main = taskCentre();
        main.findViewById(R.id.tv_task_get).performClick();
        RmbCashOutActvity cashOut = Robolectric.buildActivity(RmbCashOutActvity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Backend.await(() -> "35.50".equals(text(cashOut, R.id.tv_allmeibi)));
        assertEquals("已累计提现0.00元", text(cashOut, R.id.tv_cashoutrmb_sy));
        // Tile rl_tixian3 is 10 yuan: 35.50 − 10.00 = 25.50, and the running total goes from 0.00
        // to 10.00.
        cashOut.findViewById(R.id.rl_tixian3).performClick();
        cashOut.findViewById(R.id.ll_weixin).performClick();
        // Waiting for withdrawAccounts ensures the server has been asked for bound accounts before
        // submit, so the refusal comes from having no WeChat binding.
        Backend.await(() -> server.state.containsKey("withdrawAccounts"));
        cashOut.findViewById(R.id.rl_submit).performClick();
        Backend.await(() -> "请先绑定微信".equals(ShadowToast.getTextOfLatestToast()));
        // The refused attempt leaves the cash balance untouched.
        assertEquals("35.50", user.getString("accountBalance"));
        cashOut.findViewById(R.id.ll_zhifubao).performClick();
        Backend.await(() -> cashOut.findViewById(R.id.rrl_pay).getVisibility() == View.VISIBLE);
        ((TextView) cashOut.findViewById(R.id.et_zhanghao)).setText("pay@example.com");
        // Unlike the coin cash-out, this submit has no confirm popup; the server's answer appears
        // afterwards in a popup.
        cashOut.findViewById(R.id.rl_submit).performClick();
        Backend.await(() -> "25.50".equals(text(cashOut, R.id.tv_allmeibi)));
        assertEquals("已累计提现10.00元", text(cashOut, R.id.tv_cashoutrmb_sy));
        assertEquals("提现申请已提交，预计1-3个工作日到账", text(latestPopup().getContentView(), R.id.tv_tishi));
        assertEquals("rmb", last("withdrawals").getString("kind"));
        assertEquals("pay@example.com", last("withdrawals").getString("account"));

        cashOut.findViewById(R.id.rtv_history).performClick();
        RecyclerView list = Robolectric.buildActivity(TixianRmbActivity.class,
                shadowOf(cashOut).getNextStartedActivity()).setup().get().findViewById(R.id.rv_details);
        Backend.await(() -> list.getChildCount() == 1);
        assertEquals("¥10", text(list.getChildAt(0), R.id.tv_money));
        assertEquals("现金提现", text(list.getChildAt(0), R.id.tv_title));
    }

    @Test
    public void theCashRecordsListTheMonthPickedInTheirMonthPicker() throws Exception {
        Calendar now = Calendar.getInstance();
        // Chooses a month index other than the current one: January (0), or February (1) when it
        // is January now. For example, in May other is 0 and then is the first of January of this
        // year at 10:00.
        int other = now.get(Calendar.MONTH) == 0 ? 1 : 0;
        String then = String.format("%d-%02d-01 10:00:00", now.get(Calendar.YEAR), other + 1);
        // One record in the other month and one made now; the list should show only the current
        // month's by default.
        Backend.add("withdrawals", "userId", "1", "kind", "rmb", "amount", "8.00", "status", "1", "createTime", then);
        Backend.add("withdrawals", "userId", "1", "kind", "rmb", "amount", "10.00", "status", "0",
                "createTime", Backend.time(0));
        TixianRmbActivity records = start(TixianRmbActivity.class, new Intent());
        RecyclerView list = records.findViewById(R.id.rv_details);
        // Only the record made now (10.00) appears at first.
        Backend.await(() -> list.getChildCount() == 1);
        assertEquals("¥10", text(list.getChildAt(0), R.id.tv_money));

        records.findViewById(R.id.btn_month).performClick();
        ((WheelView) latestPopup().getContentView().findViewById(R.id.wheel2)).setCurrentItem(other);
        latestPopup().getContentView().findViewById(R.id.btn_confirm).performClick();
        // After confirming, the single row must be the older record, matched by its exact
        // createTime.
        Backend.await(() -> list.getChildCount() == 1 && then.equals(text(list.getChildAt(0), R.id.tv_time)));
        // The month label is 1-based: index 0 shows as 1 followed by the month suffix.
        assertEquals((other + 1) + "月", text(records, R.id.tv_month));
    }

    @Test
    public void activityCentreShowsBannersAndCountsATappedRewardAd() throws Exception {
        // adOrder chooses which ad sources the activity centre uses, and in what order; [2, 3]
        // gives it ads it can play.
        server.state.getJSONObject("taskConfig").put("adOrder", new JSONArray(java.util.Arrays.asList(2, 3)));
        ActivityCenterActivity centre = Robolectric.buildActivity(ActivityCenterActivity.class).setup().get();
        RecyclerView banners = centre.findViewById(R.id.rv_activity);
        // Three banners, with a count of 3 in tv_statu before any ad is tapped.
        Backend.await(() -> banners.getAdapter().getItemCount() == 3 && "3".equals(text(centre, R.id.tv_statu)));
        banners.getChildAt(0).performClick();
        Intent lottery = shadowOf(centre).getNextStartedActivity();
        // The first banner passes type 3, which the web page turns into the h5/lottery URL.
        assertEquals(3, lottery.getIntExtra("type", 0));
        WebView page = start(WebViewActivity.class, lottery).findViewById(R.id.webView1);
        Backend.await(() -> (BackendServer.BASE_URL + "h5/lottery").equals(shadowOf(page).getLastLoadedUrl()));
        Screens.row(banners, 2).performClick();
        // The third banner loads HTML text through loadDataWithBaseURL instead of a URL, so its
        // data is checked for the page's title.
        WebView sign = start(WebViewActivity.class, shadowOf(centre).getNextStartedActivity()).findViewById(R.id.webView1);
        Backend.await(() -> shadowOf(sign).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(sign).getLastLoadDataWithBaseURL().data.contains("签到领好礼"));

        centre.findViewById(R.id.tv_meishi).performClick();
        // Tapping the ad and then closing it adds one newUserClicks record; a fresh centre then
        // shows the count fallen from 3 to 2.
        onAd("广告").performClick();
        onAd("关闭").performClick();
        Backend.await(() -> server.list("newUserClicks").size() == 1);
        ActivityCenterActivity again = Robolectric.buildActivity(ActivityCenterActivity.class).setup().get();
        Backend.await(() -> "2".equals(text(again, R.id.tv_statu)));
        centre.findViewById(R.id.tv_meishi).performClick();
        // After the first ad has closed, another press must start a new ad rather than warn with a
        // toast.
        assertNull("the ad has ended: another may be watched", ShadowToast.getTextOfLatestToast());
        onAd("广告").performClick();
        Backend.await(() -> server.list("newUserClicks").size() == 2);
    }

    @Test
    public void anAdTheActivityCentreCannotPlayLetsTheNextPressTryAgain() throws Exception {
        // With [1, 2] the first source cannot play; a second press must then be allowed to ask
        // again, with no toast in the way.
        server.state.getJSONObject("taskConfig").put("adOrder", new JSONArray(java.util.Arrays.asList(1, 2)));
        ActivityCenterActivity centre = Robolectric.buildActivity(ActivityCenterActivity.class).setup().get();
        centre.findViewById(R.id.tv_meishi).performClick();
        Backend.settle();
        centre.findViewById(R.id.tv_meishi).performClick();
        assertNull("no ad came: another may be asked for", ShadowToast.getTextOfLatestToast());
        onAd("广告");
    }

    @Test
    public void aTappedBoxAdPaysTheBoxRewardAndCountsTheBox() throws Exception {
        // The box draws over other apps, so the overlay permission is granted first.
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = taskCentre();
        // The box answers a touch that does not move it.
        View box = main.findViewById(R.id.jkf);
        // A down and an up at the same point (1, 1) count as a tap, not a drag.
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        onAd("广告");
        Backend.settle(); // the ad's request code has come, as while a user watches
        onAd("广告").performClick();
        // The box counter goes to 1/10 once the tapped ad is counted.
        Backend.await(() -> "1/10".equals(text(main, R.id.tv_baoxiangcishu)));
        // Keeps the current row so the wait below can tell when the list has been rebuilt.
        View adTask = task(main, "看视频领美币");
        onAd("关闭").performClick();
        // The close's report answers; the task list is then drawn again.
        Backend.await(() -> task(main, "看视频领美币") != adTask);
        // A box ad does not count toward the ad task: progress stays 0/5 and no adViews record is
        // added.
        assertEquals("0/5", text(task(main, "看视频领美币"), R.id.tv_task_jindu));
        // The box pays 3.00: 12.00 + 3.00 = 15.00.
        assertEquals("15.00", user.getString("redPacketBalance"));
        assertEquals("+3.00", last("ledger").getString("nums"));
        assertEquals("宝箱奖励", last("ledger").getString("statusName"));
        assertEquals(0, server.list("adViews").size());
    }

    @Test
    public void weChatAuthorisationBindsTheAccountForCashOut() throws Exception {
        SendAuth.Resp answer = new SendAuth.Resp();
        // issueCode registers a code with the server for this openid, so the app's exchange of the
        // code yields that account.
        answer.code = WeChatApi.issueCode(server, "oMyxzWx0001");
        answer.state = "wechat_sdk_demo_test";
        Bundle bundle = new Bundle();
        answer.toBundle(bundle);
        // Builds the message WeChat would send back, aimed at WXEntryActivity; Robolectric records
        // the intent rather than delivering it.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.syrerix.myxz";
        args.targetClassName = WXEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent fromWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        // The entry activity handles the answer, binds the account as type "0" with its nickname,
        // and then finishes.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).setup().get();
        Backend.await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(entry.isFinishing());
        JSONObject account = last("withdrawAccounts");
        assertEquals("0", account.getString("type"));
        assertEquals("oMyxzWx0001", account.getString("account"));
        assertEquals("微信用户小美", account.getString("nickname"));

        CashOutActvity cashOut = Robolectric.buildActivity(CashOutActvity.class).setup().get();
        cashOut.findViewById(R.id.ll_weixin).performClick();
        // Tile 0 is one yuan; with WeChat bound the account row stays hidden, since the bound
        // openid is used.
        pickAmount(cashOut, 0);
        Backend.await(() -> cashOut.findViewById(R.id.rrl_pay).getVisibility() == View.GONE);
        cashOut.findViewById(R.id.rl_submit).performClick();
        latestPopup().getContentView().findViewById(R.id.tv_look_ad).performClick();
        Backend.await(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        // way "1" marks WeChat, and the account is the bound openid.
        assertEquals("1", last("withdrawals").getString("way"));
        assertEquals("oMyxzWx0001", last("withdrawals").getString("account"));
    }

    // ---- rules ---------------------------------------------------------------------------------

    @Test
    public void coinCashOutNeedsAnAmountCoinsAMethodABoundAccountAndTakesOneYuanOnce() throws Exception {
        CashOutActvity cashOut = Robolectric.buildActivity(CashOutActvity.class).setup().get();
        Backend.await(() -> "12".equals(text(cashOut, R.id.tv_allmeibi)));
        // Submitting with no tile chosen is refused at once, before any request.
        cashOut.findViewById(R.id.rl_submit).performClick();
        assertEquals("请选择金额", ShadowToast.getTextOfLatestToast());
        // Tile 3 costs more than the 12 coins, so it is refused and leaves no amount selected; the
        // next submit asks for an amount again.
        pickAmount(cashOut, 3);
        assertEquals("美币不足", ShadowToast.getTextOfLatestToast());
        cashOut.findViewById(R.id.rl_submit).performClick();
        assertEquals("请选择金额", ShadowToast.getTextOfLatestToast());
        pickAmount(cashOut, 1);
        cashOut.findViewById(R.id.rl_submit).performClick();
        assertEquals("请选择提现方式", ShadowToast.getTextOfLatestToast());

        // WeChat is chosen while nothing is bound: the confirm goes ahead, but the server's
        // refusal means no withdrawal is stored.
        cashOut.findViewById(R.id.ll_weixin).performClick();
        Backend.await(() -> server.state.containsKey("withdrawAccounts"));
        cashOut.findViewById(R.id.rl_submit).performClick();
        latestPopup().getContentView().findViewById(R.id.tv_look_ad).performClick();
        Backend.await(() -> "请先绑定微信".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.list("withdrawals").size());

        cashOut.findViewById(R.id.ll_zhifubao).performClick();
        Backend.await(() -> cashOut.findViewById(R.id.rrl_pay).getVisibility() == View.VISIBLE);
        ((TextView) cashOut.findViewById(R.id.et_zhanghao)).setText("pay@example.com");
        // Alipay with tile 0 takes one yuan: 12.00 − 1.00 = 11.00.
        pickAmount(cashOut, 0);
        cashOut.findViewById(R.id.rl_submit).performClick();
        latestPopup().getContentView().findViewById(R.id.tv_look_ad).performClick();
        Backend.await(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("11.00", user.getString("redPacketBalance"));

        CashOutActvity again = Robolectric.buildActivity(CashOutActvity.class).setup().get();
        Backend.await(() -> "11".equals(text(again, R.id.tv_allmeibi)));
        GridView amounts = again.findViewById(R.id.nsgv_hotgoods);
        // A new page knows the one-yuan tile was used and refuses it with a toast.
        amounts.performItemClick(amounts.getChildAt(0), 0, 0);
        assertEquals("一元金额只能领取一次", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cashBalanceMustCoverTheAmount() throws Exception {
        RmbCashOutActvity cashOut = Robolectric.buildActivity(RmbCashOutActvity.class).setup().get();
        Backend.await(() -> "35.50".equals(text(cashOut, R.id.tv_allmeibi)));
        // Tile rl_tixian5 is worth more than the 35.50 cash, so the server refuses it.
        cashOut.findViewById(R.id.rl_tixian5).performClick();
        cashOut.findViewById(R.id.rl_submit).performClick();
        // The method is checked in the app before the balance, so the first submit stops there.
        assertEquals("请选择提现方式", ShadowToast.getTextOfLatestToast());
        cashOut.findViewById(R.id.ll_zhifubao).performClick();
        cashOut.findViewById(R.id.rl_submit).performClick();
        Backend.await(() -> "现金金额不足，快去宝箱赚现金吧".equals(ShadowToast.getTextOfLatestToast()));
        // Besides the toast, a popup gives the refusal; neither balance nor withdrawals change.
        assertEquals("提现金额不足\n快去宝箱赚现金吧", text(latestPopup().getContentView(), R.id.tv_tishi));
        assertEquals("35.50", user.getString("accountBalance"));
        assertEquals(0, server.list("withdrawals").size());
    }

    @Test
    public void aRefusedOneYuanTapLeavesNoAmountToCashOut() throws Exception {
        // Seeds a one-yuan coin withdrawal for user "1", so the one-yuan tile counts as already
        // used.
        server.record("withdrawals", "1").fluentPut("kind", "coin").fluentPut("amount", "1.00").fluentPut("way", "2").fluentPut("status", "1");
        CashOutActvity cashOut = Robolectric.buildActivity(CashOutActvity.class).setup().get();
        Backend.await(() -> "12".equals(text(cashOut, R.id.tv_allmeibi)));
        // Lets the history lookup answer before tiles are tapped, so tile 0 is judged against it.
        Backend.settle();
        // Tile 1 is picked first; the refused tap on tile 0 must then clear the choice instead of
        // leaving tile 1 selected, so submit asks for an amount.
        pickAmount(cashOut, 1);
        pickAmount(cashOut, 0);
        assertEquals("一元金额只能领取一次", ShadowToast.getTextOfLatestToast());
        cashOut.findViewById(R.id.ll_zhifubao).performClick();
        Backend.await(() -> cashOut.findViewById(R.id.rrl_pay).getVisibility() == View.VISIBLE);
        cashOut.findViewById(R.id.rl_submit).performClick();
        assertEquals("请选择金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adRewardIsCreditedOncePerAdAndCappedDaily() throws Exception {
        // A daily limit of one ad means a second ad today credits nothing.
        server.state.getJSONObject("taskConfig").put("adDailyLimit", 1);
        MainActivity main = taskCentre();
        watchAd(main);
        Backend.await(() -> "17.00".equals(text(main, R.id.tv_task_meibi)));

        Fragment centre = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TaskCenterFragment).findFirst().get();
        // Calls the fragment's private getads with 1 directly, outside any tap.
        Method report = TaskCenterFragment.class.getDeclaredMethod("getads", int.class);
        report.setAccessible(true);
        report.invoke(centre, 1);
        watchAd(main);
        // Both ad sessions must be marked used, yet coins stay at 17.00 with one adViews record,
        // showing the cap held.
        Backend.await(() -> server.list("adSessions").size() == 2
                && server.list("adSessions").stream().allMatch(r -> ((JSONObject) r).getBooleanValue("used")));
        Backend.await(() -> "17.00".equals(text(main, R.id.tv_task_meibi)));
        assertEquals("17.00", user.getString("redPacketBalance"));
        assertEquals(1, server.list("adViews").size());
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** MainActivity with the centre tab chosen, once its task list has come. */
    private MainActivity taskCentre() throws Exception {
        // setup() runs create, start and resume, so the page is live before the tab is tapped.
        ActivityController<MainActivity> page = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(page);
        MainActivity main = page.get();
        // Remembers the popup shown before the tap, so the wait below sees the new one and not a
        // stale one.
        PopupWindow before = latestPopup();
        main.findViewById(R.id.btn_tab3).performClick();
        // Today's red packet pops up first.
        Backend.await(() -> latestPopup() != before);
        // Waits for rows in the first task list and non-empty cash and invite text; tests read all
        // three straight away.
        Backend.await(() -> main.findViewById(R.id.ll_task_item1) != null
                && ((ViewGroup) main.findViewById(R.id.ll_task_item1)).getChildCount() > 0
                && !"".equals(text(main, R.id.tv_task_rmb)) && !"".equals(text(main, R.id.tv_yaoqing_task)));
        return main;
    }

    /** Taps an amount tile and waits for the balance check. */
    private void pickAmount(CashOutActvity cashOut, int position) throws Exception {
        GridView amounts = cashOut.findViewById(R.id.nsgv_hotgoods);
        // Counts toasts before the tap, so a refusal shows up as a new toast even when its text
        // matches an earlier one.
        int toasts = ShadowToast.shownToastCount();
        amounts.performItemClick(amounts.getChildAt(position), position, position);
        // The wait ends on either result: the tile's tick image is set when accepted, or a new
        // toast appears when refused.
        Backend.await(() -> ((ImageView) amounts.getChildAt(position).findViewById(R.id.iv_item_tixian)).getDrawable() != null
                || ShadowToast.shownToastCount() > toasts);
    }

    /** Taps the ad task and, once the ad is on screen and the request code has come, closes it. */
    private void watchAd(MainActivity main) throws Exception {
        // Starts an ad from the ad task's button.
        task(main, "看视频领美币").findViewById(R.id.tv_task_go).performClick();
        // This first onAd call comes before settle, while the ad is on screen but the request code
        // has not yet come.
        onAd("关闭");
        Backend.settle();
        // Closing only after settle means the close report carries the request code, which the
        // credit depends on.
        onAd("关闭").performClick();
    }

    private static View task(Activity main, String name) {
        // Tasks sit in two lists; both are searched, first list first.
        for (int list : new int[]{R.id.ll_task_item1, R.id.ll_task_item2}) {
            ViewGroup rows = main.findViewById(list);
            for (int i = 0; i < rows.getChildCount(); i++) {
                // The match is on the exact name text, so the first row with that name is
                // returned.
                if (name.equals(text(rows.getChildAt(i), R.id.tv_task_name))) {
                    return rows.getChildAt(i);
                }
            }
        }
        // An unknown name fails the test with the name, rather than returning null for a later
        // click to trip on.
        throw new AssertionError("no task " + name);
    }
}
