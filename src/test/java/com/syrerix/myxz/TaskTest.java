package com.syrerix.myxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.syrerix.myxz.ui.main.mine.ActivityCenterActivity;
import com.syrerix.myxz.ui.main.original.income.CashOutActvity;
import com.syrerix.myxz.ui.main.original.income.RmbCashOutActvity;
import com.syrerix.myxz.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {

    private BackendServer server;
    private JSONObject user;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login("1");
        user = server.findUser("1");
        // Sounds and videos play for a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    // ---- jobs ----------------------------------------------------------------------------------

    @Test
    public void taskCentreShowsBalancesInviteCodeAndTasksWhoseButtonsLeadOn() throws Exception {
        MainActivity main = taskCentre();
        assertEquals("12.00", text(main, R.id.tv_task_meibi));
        assertEquals("35.50", text(main, R.id.tv_task_rmb));
        assertEquals("我的邀请码：MYXZ0001", text(main, R.id.tv_yaoqing_task));
        View ad = task(main, "看视频领美币");
        assertEquals("0/5", text(ad, R.id.tv_task_jindu));
        assertEquals("领福利", text(ad, R.id.tv_task_go));

        Object[][] leads = {{"逛商城", MainActivity.class}, {"邀请好友", InviteActivity.class},
                {"幸运大转盘", WebViewActivity.class}, {"体彩竞猜", WebViewActivity.class},
                {"新人下载任务", DownNewActivity.class}, {"购物下单", OrderActivity.class}};
        for (Object[] lead : leads) {
            task(main, (String) lead[0]).findViewById(R.id.tv_task_go).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(lead[0] + " opens", ((Class<?>) lead[1]).getName(), next.getComponent().getClassName());
        }
        main.findViewById(R.id.tv_task_get).performClick();
        assertEquals(RmbCashOutActvity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void watchingARewardedAdCreditsCoinsAndCountsTheTask() throws Exception {
        MainActivity main = taskCentre();
        task(main, "看视频领美币").findViewById(R.id.tv_task_go).performClick();
        Backend.await(() -> "17.00".equals(text(main, R.id.tv_task_meibi)));
        Backend.await(() -> "1/5".equals(text(task(main, "看视频领美币"), R.id.tv_task_jindu)));
        assertEquals("17.00", user.getString("redPacketBalance"));
        assertEquals(1, server.list("adViews").size());
        JSONObject ledger = last("ledger");
        assertEquals("+5.00", ledger.getString("nums"));
        assertEquals("观看广告奖励", ledger.getString("statusName"));
    }

    @Test
    public void teachingVideoFromTheTaskListPlaysAndRewardsOnce() throws Exception {
        MainActivity main = taskCentre();
        RecyclerView videos = main.findViewById(R.id.rv_av);
        Backend.await(() -> videos.getChildCount() == 2);
        assertEquals("未观看", text(videos.getChildAt(0), R.id.tv_iswhach));
        videos.getChildAt(0).performClick();
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals("http://upload.example:9999/files/teach1.mp4", play.getStringExtra("av_url"));

        PlayActivity player = Robolectric.buildActivity(PlayActivity.class, play).setup().get();
        Backend.await(() -> server.state.containsKey("teachViews"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Backend.await(() -> "13.00".equals(user.getString("redPacketBalance")));
        PopupWindow reward = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("1.00", text(reward.getContentView(), R.id.tv_price_pop));
        player.onEnd();
        Backend.await(player::isFinishing);
        assertEquals("a video pays once", "13.00", user.getString("redPacketBalance"));
        assertEquals("观看教学视频", last("ledger").getString("statusName"));

        RecyclerView again = taskCentre().findViewById(R.id.rv_av);
        Backend.await(() -> again.getChildCount() == 2 && "已观看".equals(text(again.getChildAt(0), R.id.tv_iswhach)));
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** MainActivity with the centre tab chosen, once its task list has come. */
    private MainActivity taskCentre() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_tab3).performClick();
        Backend.await(() -> main.findViewById(R.id.ll_task_item1) != null
                && ((ViewGroup) main.findViewById(R.id.ll_task_item1)).getChildCount() > 0
                && !"".equals(text(main, R.id.tv_task_rmb)) && !"".equals(text(main, R.id.tv_yaoqing_task)));
        return main;
    }

    private static View task(Activity main, String name) {
        for (int list : new int[]{R.id.ll_task_item1, R.id.ll_task_item2}) {
            ViewGroup rows = main.findViewById(list);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (name.equals(text(rows.getChildAt(i), R.id.tv_task_name))) {
                    return rows.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no task " + name);
    }

    private static String text(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    private static String text(View view, int id) {
        return String.valueOf(((TextView) view.findViewById(id)).getText());
    }

    private JSONObject last(String collection) {
        JSONArray rows = server.list(collection);
        return rows.getJSONObject(rows.size() - 1);
    }
}
