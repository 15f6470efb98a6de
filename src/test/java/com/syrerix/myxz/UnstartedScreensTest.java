/*
 * Drives screens straight from intents under Robolectric, and checks both what each screen shows
 * and what the backend test server records afterwards. Every test uses the server started in setUp
 * for user 1. Most tests follow one pattern: build and set up an activity, fill in or tap views
 * through its binding, wait with Backend.await for the asynchronous result, then assert on views,
 * toasts, the user record or the server's lists. Media tests register ShadowMediaPlayer data
 * sources before the activity starts. They then advance the main looper so that paging, playback
 * and completion callbacks can run.
 */
package com.syrerix.myxz;

import static com.syrerix.myxz.Screens.binding;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syrerix.myxz.base.FragmentVP2Adapter;
import com.syrerix.myxz.bean.video.VideoBean;
import com.syrerix.myxz.databinding.ActivityBindMobileBinding;
import com.syrerix.myxz.databinding.ActivityCashBinding;
import com.syrerix.myxz.databinding.ActivityEditPayPwdBinding;
import com.syrerix.myxz.databinding.ActivityTaskcenterBinding;
import com.syrerix.myxz.databinding.ActivityTvBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.stub.BackendServer;
import com.syrerix.myxz.ui.activity.login.BindMobileActivity;
import com.syrerix.myxz.ui.activity.mine.CashActivity;
import com.syrerix.myxz.ui.activity.mine.EditPayPwdActivity;
import com.syrerix.myxz.ui.activity.mine.TaskCenterActivity;
import com.syrerix.myxz.ui.activity.video.TvActivity;
import com.syrerix.myxz.ui.activity.video.UserHomeActivity;
import com.syrerix.myxz.ui.activity.video.Video3Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The screens that nothing in the app starts, started by intent: each one that has a job of its own. */
@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {

    /**
     * Tests read its lists, such as withdrawals, videos and userBlacks, to check what the screens
     * sent.
     */
    private BackendServer server;
    /**
     * User 1's record on the server. Tests expect this object to show later server-side changes,
     * such as redPacketBalance moving from 12.00 and payPassword from 123456.
     */
    private JSONObject user;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test gets its own server and user record.
        server = Backend.start("1");
        user = server.findUser("1");
    }

    @Test
    public void dailySignInPaysTheDaysRewardOncePerDay() throws Exception {
        TaskCenterActivity activity = Robolectric.buildActivity(TaskCenterActivity.class).setup().get();
        ActivityTaskcenterBinding binding = binding(activity);
        // The day's reward arrives asynchronously. Waiting for +0.10 makes sure the sign-in data
        // has loaded before the button and day count are read.
        Backend.await(() -> "+0.10".contentEquals(binding.tvQiandao1Meibi.getText()));
        assertEquals("签到", binding.btnQiandao.getText().toString());
        assertEquals("0", binding.tvDaynum.getText().toString());

        // Signing in adds the 0.10 reward to the 12.00 balance, giving 12.10, and moves the day
        // count from 0 to 1.
        binding.btnQiandao.performClick();
        Backend.await(() -> "已签到".contentEquals(binding.btnQiandao.getText()));
        assertEquals("1", binding.tvDaynum.getText().toString());
        assertEquals("12.10", user.getString("redPacketBalance"));

        // A second instance of the screen loads its state from the server again. It must show the
        // day as already signed with count 1, so no second sign-in is offered that day.
        ActivityTaskcenterBinding again = binding(Robolectric.buildActivity(TaskCenterActivity.class).setup().get());
        Backend.await(() -> "已签到".contentEquals(again.btnQiandao.getText()));
        assertEquals("1", again.tvDaynum.getText().toString());
    }

    @Test
    public void olderTaskCentreListsTheTasksAndPaysAWatchedAd() throws Exception {
        ActivityTaskcenterBinding binding = binding(Robolectric.buildActivity(TaskCenterActivity.class).setup().get());
        // Waits until both task lists are filled: seven items in the first list and two in the
        // second. The first item is the ad task, and the seventh still offers its claim button.
        Backend.await(() -> binding.llTaskItem1.getChildCount() == 7 && binding.llTaskItem2.getChildCount() == 2);
        View ad = binding.llTaskItem1.getChildAt(0);
        assertEquals("看视频领美币", Screens.text(ad, R.id.tv_task_name));
        assertEquals("去领取", Screens.text(binding.llTaskItem1.getChildAt(6), R.id.tv_task_go));

        // Tapping go opens the ad, and closing it through Screens.onAd counts one watch. Progress
        // then reads 1/5, and the balance rises by 5.00, from 12.00 to 17.00.
        ad.findViewById(R.id.tv_task_go).performClick();
        Screens.onAd("关闭").performClick();
        Backend.await(() -> "1/5".equals(Screens.text(binding.llTaskItem1.getChildAt(0), R.id.tv_task_jindu)));
        assertEquals("17.00", user.getString("redPacketBalance"));
    }

    @Test
    public void bankWithdrawalTakesTheAmountWithTheSmsCode() throws Exception {
        CashActivity activity = Robolectric.buildActivity(CashActivity.class).setup().get();
        ActivityCashBinding binding = binding(activity);
        // The balance loads asynchronously. Waiting for 12.00 makes the amount rules below check
        // against the real balance.
        Backend.await(() -> binding.tvBalance.getText().toString().endsWith("12.00"));
        binding.etBankCardNo.setText("6222020000000000");
        binding.etBank.setText("工商银行");
        binding.etName.setText("美音小编");
        binding.etMobile.setText("13800000001");
        // The code is requested first so that Backend.smsCode can return the code issued for that
        // number.
        binding.btnCode.performClick();
        binding.etCode.setText(Backend.smsCode("13800000001"));

        // The amount field accepts digits only, so amounts are whole yuan.
        assertEquals("whole yuan", InputType.TYPE_CLASS_NUMBER, binding.etMoney.getInputType());
        // Worked checks: 9 is below the 10 minimum, and 20 exceeds the 12.00 balance. The all
        // button then fills 10 rather than the full 12, which leaves ¥2.00.
        binding.etMoney.setText("9");
        assertFalse("under 10 yuan", binding.btnSubmit.isEnabled());
        binding.etMoney.setText("20");
        assertFalse("over the balance", binding.btnSubmit.isEnabled());
        binding.btnAll.performClick();
        assertEquals("10", binding.etMoney.getText().toString());
        assertTrue(binding.btnSubmit.isEnabled());
        assertEquals("¥2.00", binding.tvRemainAmount.getText().toString());

        binding.btnSubmit.performClick();
        // The screen closes once the server accepts the request. The balance is then 12.00 − 10 =
        // 2.00, and the first withdrawal holds the amount and the card number.
        Backend.await(activity::isFinishing);
        assertEquals("2.00", user.getString("redPacketBalance"));
        JSONObject withdrawal = server.list("withdrawals").getJSONObject(0);
        assertEquals("10.00", withdrawal.getString("amount"));
        assertEquals("6222020000000000", withdrawal.getString("bankNo"));
    }

    @Test
    public void withdrawingTheWholeBalanceShowsFeeAndPayoutInYuan() throws Exception {
        ActivityCashBinding binding = binding(Robolectric.buildActivity(CashActivity.class).setup().get());
        // Lets the balance load before the amount is typed, so the derived fields are computed
        // against 12.00.
        Backend.settle();
        // Worked numbers: withdrawing 12 of 12 leaves ¥0.00. The fee of ¥0.12 is one percent of
        // 12, and the payout is 12 − 0.12 = ¥11.88.
        binding.etMoney.setText("12");
        assertEquals("¥0.00", binding.tvRemainAmount.getText().toString());
        assertEquals("¥0.12", binding.tvFee.getText().toString());
        assertEquals("¥11.88", binding.tvCash.getText().toString());
    }

    @Test
    public void payPasswordIsSetAfterItsChecks() throws Exception {
        EditPayPwdActivity activity = Robolectric.buildActivity(EditPayPwdActivity.class).setup().get();
        ActivityEditPayPwdBinding binding = binding(activity);
        // Each confirm tap stops at the first failing check and shows its toast. The checks come
        // in order: a ten-digit number, a missing code, a five-digit password, then a repeat that
        // does not match.
        binding.etMobile.setText("1380000000");
        binding.btnConfirm.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        binding.etMobile.setText("13800000001");
        binding.btnConfirm.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        binding.btnCode.performClick();
        binding.etCode.setText(Backend.smsCode("13800000001"));
        binding.etPwd.setText("12345");
        binding.btnConfirm.performClick();
        assertEquals("请输入6位数字的密码", ShadowToast.getTextOfLatestToast());
        binding.etPwd.setText("654321");
        binding.etPwdAgain.setText("654320");
        binding.btnConfirm.performClick();
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        // None of the failed attempts reached the server, so the seeded password is still in
        // place.
        assertEquals("123456", user.getString("payPassword"));

        binding.etPwdAgain.setText("654321");
        binding.btnConfirm.performClick();
        // With a valid code, six digits and a matching repeat, the request goes through. The
        // screen closes, and the server holds the new password.
        Backend.await(activity::isFinishing);
        assertEquals("654321", user.getString("payPassword"));
    }

    @Test
    public void bindingAMobileChecksItsFieldsThenAnswersBound() throws Exception {
        BindMobileActivity activity = Robolectric.buildActivity(BindMobileActivity.class).setup().get();
        ActivityBindMobileBinding binding = binding(activity);
        // The fields are checked in order (number, code, agreement), each failure shown by a
        // toast. The screen must stay open while any check fails.
        binding.etMobile.setText("13912345678");
        binding.btnBind.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        binding.etCode.setText("1234");
        binding.btnBind.performClick();
        assertEquals("请先同意用户协议", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Tapping the agreement row lets the next bind tap pass. The screen then sets result code
        // 1 for its caller.
        binding.layoutChoose.performClick();
        binding.btnBind.performClick();
        assertEquals(1, shadowOf(activity).getResultCode());
    }

    @Test
    public void videoPagerOpensAtTheVideoItIsGiven() throws Exception {
        // Turns the server's video list into VideoBean objects through a JSON round trip, so it
        // can go into the intent as a list extra.
        ArrayList<VideoBean> videos = new ArrayList<>(JSON.parseArray(server.list("videos").toJSONString(), VideoBean.class));
        // The pos extra selects the starting page. The pager must open on page 1, and that page's
        // fragment must show the second video's intro.
        Video3Activity activity = Robolectric.buildActivity(Video3Activity.class,
                new Intent().putExtra("videos", videos).putExtra("pos", 1)).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        View page = ((FragmentVP2Adapter) pager.getAdapter()).getItem(1).getView();
        assertEquals(videos.get(1).getIntro(), Screens.text(page, R.id.tv_content));
    }

    @Test
    public void videoPagerComesBackToAPageWhoseDanmakuAreAllBlockedNow() throws Exception {
        // Danmaku are switched on before the pager is built, so every page starts with them
        // showing.
        DBSharedPreferences.getPreferences().saveResultBoolean("is_dan", true);
        ArrayList<VideoBean> videos = new ArrayList<>(JSON.parseArray(server.list("videos").toJSONString(), VideoBean.class));
        ViewPager pager = Robolectric.buildActivity(Video3Activity.class, new Intent().putExtra("videos", videos))
                .setup().get().findViewById(R.id.viewPager);
        // Lets the pages load before the profiles are opened.
        Backend.settle();
        // Video 101's two comments are by users 3 and 4: block both from their profiles.
        for (String commenter : new String[]{"3", "4"}) {
            // On each profile, the more button opens a dialog whose block entry sends the request.
            // The await confirms that the server stored user 1 blocking that commenter.
            UserHomeActivity home = Screens.start(UserHomeActivity.class, new Intent().putExtra("user_id", commenter));
            home.findViewById(R.id.iv_more).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_black).performClick();
            Backend.await(() -> server.has("userBlacks", "userId", "1", "blackUserId", commenter));
        }
        // Three pages on, the first page gives up its view; coming back makes it again.
        pager.setCurrentItem(3, false);
        // Jumps without animation. Back on page 0, the rebuilt view must still show its intro,
        // even though every danmaku for that video now comes from a blocked user.
        pager.setCurrentItem(0, false);
        Backend.settle();
        // One second of looper time lets delayed work from the rebuilt page run before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View page = ((FragmentVP2Adapter) pager.getAdapter()).getItem(0).getView();
        assertEquals(videos.get(0).getIntro(), Screens.text(page, R.id.tv_content));
    }

    @Test
    public void videoPagerPlaysOnlyThePageInViewAfterSwipingBack() throws Exception {
        ArrayList<VideoBean> videos = new ArrayList<>(JSON.parseArray(server.list("videos").toJSONString(), VideoBean.class));
        // Screens.players is given every video URL, and the loop below counts the STARTED players
        // in the list it returns.
        List<ShadowMediaPlayer> players = Screens.players(videos.stream().map(VideoBean::getUrl).toArray(String[]::new));
        ViewPager pager = Robolectric.buildActivity(Video3Activity.class, new Intent().putExtra("videos", videos))
                .setup().get().findViewById(R.id.viewPager);
        // Three videos on the first page gives up its view; one back makes it again, off screen.
        for (int page : new int[]{0, 1, 2, 3, 2}) {
            // Smooth paging. The second of idle time lets the scroll settle and the play and pause
            // callbacks run.
            pager.setCurrentItem(page);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Exactly one player may be started at each step. This includes page 2 after coming
            // back from page 3, when page 0, off screen, has rebuilt its view.
            assertEquals("playing on page " + page, 1, players.stream().filter(p -> p.getState() == ShadowMediaPlayer.State.STARTED).count());
        }
    }

    @Test
    public void savingAVideoFromThePagerNeedsOnlyTheStoragePermissions() throws Exception {
        // Only the two storage permissions are granted. Reaching the save-failure toast shows the
        // save went ahead without asking for any other permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ArrayList<VideoBean> videos = new ArrayList<>(JSON.parseArray(server.list("videos").toJSONString(), VideoBean.class));
        ViewPager pager = Robolectric.buildActivity(Video3Activity.class, new Intent().putExtra("videos", videos))
                .setup().get().findViewById(R.id.viewPager);
        ((FragmentVP2Adapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.tv_share_count).performClick();
        // btn_share8 in the share dialog starts the save.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_share8).performClick();
        // The storage stand-in answers every download with failure.
        Backend.await(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void episodePlayerPlaysTheTappedEpisodeThenTheNext() throws Exception {
        // Collects the shadow of every MediaPlayer created, so the last entry is the one most
        // recently set up.
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        String episode = "http://upload.example:9999/files/video101-%d.mp4";
        for (int i = 1; i <= 3; i++) {
            // Each episode gets a duration of 1000 ms, so two seconds of looper time is enough for
            // one to finish.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(String.format(episode, i)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        // videoId 101 loads that video's title and its three episodes, and playback starts with
        // episode 1.
        TvActivity activity = Robolectric.buildActivity(TvActivity.class, new Intent().putExtra("videoId", "101")).setup().get();
        ActivityTvBinding binding = binding(activity);
        Backend.await(() -> binding.rvPage.getAdapter().getItemCount() == 3);
        assertEquals("川西的秋天，一路都是金黄色", binding.tvTitle.getText().toString());
        assertEquals(DataSource.toDataSource(String.format(episode, 1)), players.get(players.size() - 1).getDataSource());

        // Tapping the second row starts episode 2 in a new player. When it completes, the screen
        // moves on to episode 3 by itself.
        Screens.row(binding.rvPage, 1).findViewById(R.id.tv_number).performClick();
        assertEquals(DataSource.toDataSource(String.format(episode, 2)), players.get(players.size() - 1).getDataSource());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("the next episode follows", DataSource.toDataSource(String.format(episode, 3)), players.get(players.size() - 1).getDataSource());

        // The expected count is read before the tap, so the check holds for any seeded like count.
        String likes = String.valueOf(Integer.parseInt(binding.tvLikeCount.getText().toString()) + 1);
        binding.layoutLike.performClick();
        Backend.await(() -> likes.contentEquals(binding.tvLikeCount.getText()));
    }
}
