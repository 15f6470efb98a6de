/*
 * Exercises the app's "mine" area under Robolectric against the BackendServer returned by
 * Backend.start. Each test seeds rows with Backend.add, drives the screens, and checks results
 * both on screen and in server.state. Backend.await takes a condition over the UI or the backend
 * and each test waits on it. Screens.start launches an activity and Screens.next reads the intent
 * a click fired, so most tests walk a chain: click, take the next intent, start that activity,
 * act, then read back. The helpers at the end find exact text in view trees, rows in RecyclerViews
 * and tabs of the fans screen. Row lookups see only laid-out children, so frame() has to run
 * first.
 */
package com.syrerix.myxz;

import static com.syrerix.myxz.Backend.time;
import static com.syrerix.myxz.Screens.latestPopup;
import static com.syrerix.myxz.Screens.next;
import static com.syrerix.myxz.Screens.start;
import static com.syrerix.myxz.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.syrerix.myxz.databinding.FragmentMineBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.stub.BackendServer;
import com.syrerix.myxz.ui.activity.MainActivity;
import com.syrerix.myxz.ui.activity.goods.GoodsDetailsActivity;
import com.syrerix.myxz.ui.activity.login.LoginActivity;
import com.syrerix.myxz.ui.activity.mine.AboutUsActivity;
import com.syrerix.myxz.ui.activity.mine.AccountManageActivity;
import com.syrerix.myxz.ui.activity.mine.ConnectionActivity;
import com.syrerix.myxz.ui.activity.mine.CouponsActivity;
import com.syrerix.myxz.ui.activity.mine.EditIntroActivity;
import com.syrerix.myxz.ui.activity.mine.EditNicknameActivity;
import com.syrerix.myxz.ui.activity.mine.EditSexActivity;
import com.syrerix.myxz.ui.activity.mine.EditUserInfoActivity;
import com.syrerix.myxz.ui.activity.mine.FansActivity;
import com.syrerix.myxz.ui.activity.mine.FeedbackActivity;
import com.syrerix.myxz.ui.activity.mine.FeedbackSuccessActivity;
import com.syrerix.myxz.ui.activity.mine.GoodsHistoryActivity;
import com.syrerix.myxz.ui.activity.mine.MeiBao1Activity;
import com.syrerix.myxz.ui.activity.mine.MyFriendsActivity;
import com.syrerix.myxz.ui.activity.mine.RMBWalletDetailsActivity;
import com.syrerix.myxz.ui.activity.mine.RemoveAccountActivity;
import com.syrerix.myxz.ui.activity.mine.SetupActivity;
import com.syrerix.myxz.ui.activity.mine.WalletDetailsActivity;
import com.syrerix.myxz.ui.activity.mine.order.OrderActivity;
import com.syrerix.myxz.ui.activity.msg.InviteActivity;
import com.syrerix.myxz.ui.activity.msg.LookFriendActivity;
import com.syrerix.myxz.ui.fragment.main.MainTab3Activity;
import com.syrerix.myxz.ui.main.mine.ActivityCenterActivity;
import com.syrerix.myxz.ui.main.mine.CollectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric runs each test on a simulated main looper, which is why posted work is advanced
 * explicitly with frame() or idle() before views are read.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Kept so tests can read the backend's stored rows and users directly, through state, list and
     * findUser, instead of only through the UI.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Every test starts from a fresh server for user id 1. The tests then expect user 1's
        // seeded profile, such as its nickname and invite code, and the rows they add use userId
        // "1" for the logged-in user.
        server = Backend.start("1");
    }

    // ---- the jobs ----

    @Test
    public void mineTabShowsTheUserAndOpensEachShortcut() throws Exception {
        // Two collects and one browse row for user 1 should surface as the collect count 2 and the
        // tvMeibiCount value 1 below. The countsFollowTheStandInsState test shows both counters
        // follow these tables.
        Backend.add("goodsCollects", "userId", "1", "goodsId", 1, "createTime", time(1));
        Backend.add("goodsCollects", "userId", "1", "goodsId", 3, "createTime", time(0));
        Backend.add("goodsBrowse", "userId", "1", "goodsId", 2, "createTime", time(0));
        // One order with status "0" is what the first menu entry's badge counts.
        Backend.add("orders", "userId", "1", "status", "0");
        // The "pages" extra of 4 is expected to open MainActivity on the mine tab, whose fragment
        // sits in main_container.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("pages", 4)).setup().get();
        Fragment mine = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        FragmentMineBinding b = FragmentMineBinding.bind(mine.getView());

        // Waits for the header, nickname and menu adapter together, because they arrive from
        // separate loads. Asserting before the menu adapter exists would make the later
        // getChildAt(0) return null.
        Backend.await(() -> "邀请码：MYXZ0001".equals(b.rtvYaoqingma.getText().toString())
                && "美音小编".equals(b.tvNickname.getText().toString()) && b.rvMenu.getAdapter() != null);
        assertEquals("签名：记录生活里的好声音", b.tvInfo.getText().toString());
        // The value 2 equals the two goodsCollects rows added above for user 1.
        assertEquals("2", b.tvColectCount.getText().toString());
        assertEquals("1", b.tvMeibiCount.getText().toString());
        // tvLikeCount is 2 with the seeded coupons. countsFollowTheStandInsState removes one
        // coupon and expects 1 there.
        assertEquals("2", b.tvLikeCount.getText().toString());
        assertEquals("0", b.tvFriendCount.getText().toString());
        // The banner's pager reports 600 pages, that is 2 banner entries times the factor of 300
        // written in the assertion.
        assertEquals(2 * 300, ((ViewPager) b.banner2.getChildAt(0)).getAdapter().getCount());
        // Lays out rvMenu's rows; without this getChildAt(0) finds no child.
        frame();
        View toPay = b.rvMenu.getChildAt(0);
        // The badge reads 1 for the single status "0" order added above. Clicking it must open
        // OrderActivity with page 1.
        assertEquals("1", ((TextView) toPay.findViewById(R.id.tv_ordernum)).getText().toString());
        assertTrue(toPay.findViewById(R.id.tv_ordernum).isShown());
        toPay.performClick();
        assertEquals(1, next(main, OrderActivity.class).getIntExtra("page", 0));

        // Each pair links a header view to the activity its click must launch. The loop checks
        // each click in turn with next, so the order here is the order the intents are consumed.
        Object[][] shortcuts = {{b.layoutCollection, CollectActivity.class}, {b.layoutCenter, GoodsHistoryActivity.class},
                {b.layoutCard, CouponsActivity.class}, {b.llYaoqing, InviteActivity.class},
                {b.layoutFriend, LookFriendActivity.class}, {b.llBackfeel, FeedbackActivity.class},
                {b.btnSetup, SetupActivity.class}, {b.tvAllorder, OrderActivity.class},
                {b.llAction, ActivityCenterActivity.class}, {b.btnInfo, MainTab3Activity.class}};
        for (Object[] shortcut : shortcuts) {
            ((View) shortcut[0]).performClick();
            next(main, (Class<?>) shortcut[1]);
        }
        // The call entry opens a dialog whose tv_mobile shows the service phone loaded from the
        // backend.
        b.llCall.performClick();
        assertEquals("400-800-1234", dialogText(R.id.tv_mobile));
        // The copy button must put the bare invite code, without the label shown in rtvYaoqingma,
        // on the clipboard.
        b.rtvCopy2.performClick();
        assertEquals("MYXZ0001", clipboard());
    }

    @Test
    public void editTheProfile() throws Exception {
        // The profile screen loads user 1 and shows the stored sex as text. The seeded user starts
        // female, which the later edit flips to male.
        EditUserInfoActivity edit = start(EditUserInfoActivity.class, new Intent());
        Backend.await(() -> "美音小编".equals(text(edit, R.id.tv_nickname)));
        assertEquals("女", text(edit, R.id.tv_sex));

        edit.findViewById(R.id.btn_nickname).performClick();
        // Each editor follows the same order: start it from the intent the row click fired, change
        // the value, press tv_base_right, and wait for it to finish. Only then does the backend
        // user carry the new value.
        EditNicknameActivity nickname = start(EditNicknameActivity.class, next(edit, EditNicknameActivity.class));
        assertEquals("美音小编", text(nickname, R.id.et_nickname));
        ((EditText) nickname.findViewById(R.id.et_nickname)).setText("新名字");
        nickname.findViewById(R.id.tv_base_right).performClick();
        Backend.await(nickname::isFinishing);
        // Reads the backend, not the screen, so this proves the nickname was sent, not just shown.
        assertEquals("新名字", user("1").getString("userName"));

        edit.findViewById(R.id.btn_sex).performClick();
        EditSexActivity sex = start(EditSexActivity.class, next(edit, EditSexActivity.class));
        sex.findViewById(R.id.tv_male).performClick();
        sex.findViewById(R.id.tv_base_right).performClick();
        Backend.await(sex::isFinishing);
        // Choosing tv_male is stored as sex "0".
        assertEquals("0", user("1").getString("sex"));

        edit.findViewById(R.id.btn_info).performClick();
        EditIntroActivity intro = start(EditIntroActivity.class, next(edit, EditIntroActivity.class));
        ((EditText) intro.findViewById(R.id.et_intro)).setText("每天进步一点点");
        intro.findViewById(R.id.tv_base_right).performClick();
        Backend.await(intro::isFinishing);
        assertEquals("每天进步一点点", user("1").getString("signature"));

        edit.findViewById(R.id.btn_birthday).performClick();
        Dialog birthday = ShadowDialog.getLatestDialog();
        ((com.syrerix.myxz.weight.wheelview.WheelView) birthday.findViewById(R.id.wv1)).setCurrentItem(100);
        birthday.findViewById(R.id.tv_confirm).performClick();
        Backend.await(() -> user("1").getString("birthday").startsWith("2000-"));

        edit.findViewById(R.id.btn_city).performClick();
        // Confirms the city picker with its default choice. The stored area then joins its levels
        // with "·", which is all the test relies on.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Backend.await(() -> user("1").getString("area").contains("·"));

        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        PictureSelectionConfig.listener = null; // a static: an earlier test class's gallery may have left its own
        edit.findViewById(R.id.btn_head).performClick();
        // The gallery sets its static result listener when it opens, so waiting for non-null means
        // the pick has started.
        Backend.await(() -> PictureSelectionConfig.listener != null);
        File picture = Screens.picture(new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCutPath(picture.getPath());
        List<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Delivers a picked image as if the gallery returned it, with the crop path pointing at
        // the file just written.
        PictureSelectionConfig.listener.onResult(result);
        // The head image leaves its seeded avatar name once the upload has been stored and the
        // user updated.
        Backend.await(() -> !user("1").getString("headImage").endsWith("avatar1.png"));
        // Strips everything up to "/files/" from the head image URL to get the key under which
        // uploads stores the file.
        String name = user("1").getString("headImage").replaceFirst(".*/files/", "");
        assertEquals(7, ((byte[]) server.state.getJSONObject("uploads").getJSONObject(name).get("bytes")).length);

        // Back on the profile screen, every edited field must be refreshed. This only passes after
        // the screen has reloaded the user on return.
        Backend.await(() -> "新名字".equals(text(edit, R.id.tv_nickname)) && "男".equals(text(edit, R.id.tv_sex))
                && "每天进步一点点".equals(text(edit, R.id.tv_info)) && text(edit, R.id.tv_city).contains("·")
                && text(edit, R.id.tv_birthday).startsWith("2000-"));
    }

    @Test
    public void settingsAccountAboutCacheLogoutAndRemoval() throws Exception {
        SetupActivity setup = start(SetupActivity.class, new Intent());
        // SetupActivity is expected to save the user's mobile in preferences. The account screen
        // reads that value, so it must be there before the next step.
        Backend.await(() -> "13800000001".equals(DBSharedPreferences.getPreferences().getResultString("mobile", "")));
        setup.findViewById(R.id.btn_account_manage).performClick();
        AccountManageActivity account = start(AccountManageActivity.class, next(setup, AccountManageActivity.class));
        // The mobile is masked to its first three and last four digits.
        assertEquals("138****0001", text(account, R.id.tv_mobile));
        setup.findViewById(R.id.btn_about_us).performClick();
        AboutUsActivity about = start(AboutUsActivity.class, next(setup, AboutUsActivity.class));
        Backend.await(() -> "400-800-1234".equals(text(about, R.id.tv_service_phone)));

        setup.findViewById(R.id.layout_clear_cache).performClick();
        // Clear cache first shows a progress dialog. Pressing its confirm must close it.
        assertTrue(dialogText(R.id.tv_content).startsWith("正在清除"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        setup.findViewById(R.id.tv_logout).performClick();
        next(setup, LoginActivity.class);
        // Logout must clear is_login, uid and token and route to LoginActivity.
        assertLoggedOut();

        // Logs user 1 back in, because account removal needs a session after the logout above.
        Backend.login("1");
        setup.findViewById(R.id.tv_remove).performClick();
        RemoveAccountActivity remove = start(RemoveAccountActivity.class, next(setup, RemoveAccountActivity.class));
        remove.findViewById(R.id.tv_remove).performClick();
        // In this dialog the tv_cancel view is the one that completes removal, as the success
        // toast right after shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertEquals("注销账号成功", ShadowToast.getTextOfLatestToast());
        // Removal fires LoginActivity then MainActivity, and next reads them in that order.
        next(remove, LoginActivity.class);
        next(remove, MainActivity.class);
        assertLoggedOut();
    }

    @Test
    public void followingAndFansListsSearchFollowAndRemove() throws Exception {
        server.list("follows").clear(); // the video area's seed follows: only this test's relations
        // User 1 follows users 2 and 3; users 2 and 4 follow user 1. This gives "关注 2" and "粉丝 2",
        // with user 2 as the only mutual pair.
        follow("1", "2", 3);
        follow("1", "3", 2);
        follow("2", "1", 1);
        follow("4", "1", 0);
        FansActivity fans = start(FansActivity.class, new Intent());
        Backend.await(() -> shows(fans, "关注 2") && shows(fans, "粉丝 2"));
        RecyclerView following = list(fans, 0);
        Backend.await(() -> following.getAdapter().getItemCount() == 2);
        frame();
        // The user 2 row is mutual because of the follow back added above. The user 3 row is a
        // one-way follow.
        assertEquals("互相关注", rowText(following, "旅行的阿杰", R.id.btn_status));
        assertEquals("已关注", rowText(following, "厨房小白菜", R.id.btn_status));

        EditText search = fans.findViewById(R.id.et_search);
        search.setText("厨房");
        // The search is run through the IME search action, not a button, and narrows the following
        // list to the one nickname matching the query.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> following.getAdapter().getItemCount() == 1);
        frame();
        // Pressing the status of a followed row unfollows. The row leaves the list and the
        // following count drops to 1.
        row(following, "厨房小白菜").findViewById(R.id.btn_status).performClick();
        Backend.await(() -> following.getAdapter().getItemCount() == 0 && shows(fans, "关注 1"));
        // Four seeded follows minus the one removed leaves 3.
        assertEquals(3, server.list("follows").size());

        search.setText("");
        ((ViewPager) fans.findViewById(R.id.viewPager)).setCurrentItem(1);
        RecyclerView fanList = list(fans, 1);
        Backend.await(() -> fanList.getAdapter().getItemCount() == 2);
        frame();
        assertEquals("互相关注", rowText(fanList, "旅行的阿杰", R.id.btn_status));
        // Following back fan user 4 turns its status mutual and raises following to 2.
        row(fanList, "跑步的老王").findViewById(R.id.btn_status).performClick();
        // frame runs inside the condition so each check sees freshly bound rows. rowText reads
        // laid-out children, which stay stale until the looper runs.
        Backend.await(() -> {
            frame();
            return shows(fans, "关注 2") && "互相关注".equals(rowText(fanList, "跑步的老王", R.id.btn_status));
        });

        // The more button opens a dialog whose btn_del removes that fan. After it, user 2 no
        // longer follows user 1, while user 1's follow of user 4 remains.
        row(fanList, "旅行的阿杰").findViewById(R.id.btn_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_del).performClick();
        Backend.await(() -> shows(fans, "粉丝 1") && fanList.getAdapter().getItemCount() == 1);
        assertNull(Backend.follow("2", "1"));
        assertNotNull(Backend.follow("1", "4"));
    }

    @Test
    public void feedbackIsStoredAndTheSuccessPageOpens() throws Exception {
        FeedbackActivity feedback = start(FeedbackActivity.class, new Intent());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("  希望增加夜间模式 ");
        // The counter counts untrimmed input: 2 leading spaces plus 8 characters plus 1 trailing
        // space make 11.
        assertEquals("11", text(feedback, R.id.tv_length));
        feedback.findViewById(R.id.tv_submit).performClick();
        Backend.await(feedback::isFinishing);
        next(feedback, FeedbackSuccessActivity.class);
        JSONObject stored = server.list("feedback").getJSONObject(0);
        // The stored content is trimmed, unlike the length shown above.
        assertEquals("希望增加夜间模式", stored.getString("content"));
        assertEquals("1", stored.getString("userId"));
    }

    @Test
    public void customerServiceShowsPhoneWeChatListAndExplanation() throws Exception {
        ConnectionActivity service = start(ConnectionActivity.class, new Intent());
        AbsListView weChat = service.findViewById(R.id.ylv_kefu_weixin);
        WebView rule = service.findViewById(R.id.wv_rule);
        // Waits until both the WeChat list and the explanation page, loaded as HTML data into the
        // WebView, have arrived.
        Backend.await(() -> weChat.getAdapter().getCount() == 2 && shadowOf(rule).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(rule).getLastLoadDataWithBaseURL().data.contains("客服在线时间"));
        View first = weChat.getAdapter().getView(0, null, weChat);
        assertTrue(shows(first, "myxz_kefu01"));
        // The click sits inside the condition so it is retried until the phone has loaded. A click
        // before that would show a dialog without the number.
        Backend.await(() -> {
            service.findViewById(R.id.ll_call).performClick();
            return "400-800-1234".equals(dialogText(R.id.tv_mobile));
        });
    }

    @Test
    public void couponsHistoryAndCollectedGoods() throws Exception {
        CouponsActivity coupons = start(CouponsActivity.class, new Intent());
        ListView couponList = coupons.findViewById(R.id.lv_coup);
        // Three seeded coupons are expected, with the third already expired.
        Backend.await(() -> couponList.getAdapter().getCount() == 3);
        View expired = couponList.getAdapter().getView(2, null, couponList);
        assertTrue(shows(expired, "四川麻辣牛肉干 200g"));
        // The expired coupon shows its product but leaves tv_num empty.
        assertEquals("", ((TextView) expired.findViewById(R.id.tv_num)).getText().toString());
        assertTrue(shows(couponList.getAdapter().getView(0, null, couponList), "有效期至:2099-12-31"));
        coupons.findViewById(R.id.tv_base_right).performClick();
        // The title's right button opens a popup, checked through Screens.latestPopup.
        assertTrue(latestPopup().isShowing());

        // User 1 browses goods 2 yesterday and goods 3, 1, 3 today; user 2's row must not show.
        // Five items are consistent with two date headers plus the three distinct goods: today's
        // duplicate goods 3 counted once, and goods 2 yesterday.
        Backend.add("goodsBrowse", "userId", "1", "goodsId", 2, "createTime", time(1));
        Backend.add("goodsBrowse", "userId", "1", "goodsId", 3, "createTime", time(0));
        Backend.add("goodsBrowse", "userId", "1", "goodsId", 1, "createTime", time(0));
        Backend.add("goodsBrowse", "userId", "1", "goodsId", 3, "createTime", time(0));
        Backend.add("goodsBrowse", "userId", "2", "goodsId", 4, "createTime", time(0));
        GoodsHistoryActivity history = start(GoodsHistoryActivity.class, new Intent());
        RecyclerView days = history.findViewById(R.id.rlv_history);
        Backend.await(() -> days.getAdapter().getItemCount() == 5);
        frame();
        // The first row is today's date header, so the newest day comes first.
        assertEquals(time(0).substring(0, 10), ((TextView) days.getChildAt(0).findViewById(R.id.tv_history_time)).getText().toString());
        assertTrue(shows(days, "¥199.00") && shows(days, time(1).substring(0, 10)));
        row(days, "¥199.00").performClick();
        // The ¥199.00 row is goods 3, which it opens by its id.
        assertEquals("3", next(history, GoodsDetailsActivity.class).getStringExtra("id"));
        history.findViewById(R.id.tv_base_right).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Backend.await(() -> days.getAdapter().getItemCount() == 0);
        // Only user 1's browse rows are deleted, leaving user 2's single row.
        assertEquals(1, server.list("goodsBrowse").size());

        Backend.add("goodsCollects", "userId", "1", "goodsId", 1, "createTime", time(1));
        Backend.add("goodsCollects", "userId", "1", "goodsId", 4, "createTime", time(0));
        CollectActivity collect = start(CollectActivity.class, new Intent());
        frame();
        RecyclerView goods = collect.findViewById(R.id.rv_video);
        Backend.await(() -> goods.getAdapter().getItemCount() == 2);
        frame();
        assertEquals("29.90", rowText(goods, "新鲜红富士苹果 5斤装", R.id.tv_price));
        // Uncollecting goods 4 first asks for confirmation, then toasts and drops the row both on
        // screen and in the backend.
        row(goods, "20W快充充电器").findViewById(R.id.iv_collect).performClick();
        assertEquals("您确定要取消对该商品的收藏吗？", dialogText(R.id.tv_content));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Backend.await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, goods.getAdapter().getItemCount());
        assertEquals(1, server.list("goodsCollects").size());
    }

    @Test
    public void walletBalanceAndMonthlyLedgers() throws Exception {
        // Four ledger rows: three coin rows (two this month, one in 2020) and one rmb row. The
        // detail screens are expected to split them by kind and by month.
        Backend.add("ledger", "id", "l1", "userId", "1", "kind", "coin", "nums", "+5.00", "statusName", "观看视频奖励", "createTime", time(0));
        Backend.add("ledger", "id", "l2", "userId", "1", "kind", "coin", "nums", "-1.50", "statusName", "发红包", "createTime", time(0));
        Backend.add("ledger", "id", "l3", "userId", "1", "kind", "coin", "nums", "+9.00", "statusName", "观看视频奖励", "createTime", "2020-01-01 10:00:00");
        Backend.add("ledger", "id", "l4", "userId", "1", "kind", "rmb", "nums", "+2.00", "statusName", "邀请奖励", "createTime", time(0));
        MeiBao1Activity wallet = start(MeiBao1Activity.class, new Intent());
        Backend.await(() -> "12.00".equals(text(wallet, R.id.tv_balance)));
        wallet.findViewById(R.id.btn_balance_details).performClick();
        Intent coins = next(wallet, WalletDetailsActivity.class);
        WalletDetailsActivity details = start(WalletDetailsActivity.class, coins);
        // The coin detail total covers only this month's rows: +5.00 and -1.50 give 3.50 over 2
        // rows, so the 2020 entry is left out.
        Backend.await(() -> "¥ 3.50".equals(text(details, R.id.tv_total)));
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.rv_details)).getAdapter().getItemCount());

        // Type 2 is expected to show only the red packet row, giving a total of -1.50.
        WalletDetailsActivity redPackets = start(WalletDetailsActivity.class, new Intent().putExtra("type", 2));
        Backend.await(() -> "¥ -1.50".equals(text(redPackets, R.id.tv_total)));

        RMBWalletDetailsActivity cash = start(RMBWalletDetailsActivity.class, new Intent());
        RecyclerView cashRows = cash.findViewById(R.id.rv_details);
        // The cash details show only the single rmb row.
        Backend.await(() -> cashRows.getAdapter().getItemCount() == 1);
        frame();
        assertTrue(shows(cashRows, "邀请奖励"));
    }

    @Test
    public void inviteCodeShareBindAndFriends() throws Exception {
        // A user created now, logged in, so the 24-hour limit on entering a code does not apply.
        newUser("50", "MYXZ0050");
        InviteActivity invite = start(InviteActivity.class, new Intent());
        Backend.await(() -> "我的邀请码：MYXZ0050".equals(text(invite, R.id.tv_yaoqingma)));
        Backend.await(() -> "做商城活动3次".equals(text(invite, R.id.tv_new_friendsnum)));
        // rtv_time1 must be disabled for this new user.
        Backend.await(() -> !invite.findViewById(R.id.rtv_time1).isEnabled());
        invite.findViewById(R.id.rtv_copy).performClick();
        assertEquals("MYXZ0050", clipboard());
        invite.findViewById(R.id.ll_btn_wx).performClick();
        // Sharing is expected to end with the "分享取消" toast under the test runtime.
        Backend.await(() -> "分享取消".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) invite.findViewById(R.id.et_setyaoqing)).setText("MYXZ0001");
        invite.findViewById(R.id.rtv_submit).performClick();
        Backend.await(() -> "邀请成功".equals(ShadowToast.getTextOfLatestToast()));
        // Binding user 1's code records user 1 as inviter of user 50.
        assertEquals("1", user("50").getString("inviterId"));

        invite.findViewById(R.id.tv_btn_invoid).performClick();
        // Same simple name as the msg InviteActivity, but this is the mine package's QR screen,
        // hence the full name.
        com.syrerix.myxz.ui.activity.mine.InviteActivity qr = start(com.syrerix.myxz.ui.activity.mine.InviteActivity.class,
                next(invite, com.syrerix.myxz.ui.activity.mine.InviteActivity.class));
        Backend.await(() -> ((android.widget.ImageView) qr.findViewById(R.id.iv_qr)).getDrawable() != null);
        qr.findViewById(R.id.iv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_share4).performClick();
        Backend.await(() -> "分享取消".equals(ShadowToast.getTextOfLatestToast()) && !ShadowDialog.getLatestDialog().isShowing());

        // Switches to user 1, the inviter, and adds a reward row naming user 50 as invitee, so
        // user 1's friend screens have one invitee with one yuan earned.
        Backend.login("1");
        Backend.add("ledger", "id", "i1", "userId", "1", "kind", "rmb", "nums", "+1.00", "statusName", "邀请奖励", "inviteeId", "50", "createTime", time(0));
        InviteActivity inviter = start(InviteActivity.class, new Intent());
        Backend.await(() -> "1".equals(text(inviter, R.id.tv_friends)));
        inviter.findViewById(R.id.tv_look_friend).performClick();
        LookFriendActivity friends = start(LookFriendActivity.class, next(inviter, LookFriendActivity.class));
        ListView list = friends.findViewById(R.id.rv_msg);
        Backend.await(() -> list.getAdapter().getCount() == 1 && "1".equals(text(friends, R.id.tv_my_friends_num)));
        assertEquals("1.00", text(friends, R.id.tv_my_friends_shouy));
        assertEquals("9.00", text(friends, R.id.tv_my_friends_zaitu));
        // User 50's phone, "139000000" + "50", is shown masked to its first three and last four
        // digits.
        assertTrue(shows(list.getAdapter().getView(0, null, list), "139****0050"));
        RecyclerView invitees = start(MyFriendsActivity.class, new Intent()).findViewById(R.id.rv_msg);
        Backend.await(() -> invitees.getAdapter().getItemCount() == 1);
        assertTrue(shows(Screens.item(invitees, 0), "139****0050"));
    }

    // ---- the rules ----

    @Test
    public void profileEditsRefuseEmptyValues() throws Exception {
        // Each editor must refuse an empty value with its own toast and stay open.
        EditNicknameActivity nickname = start(EditNicknameActivity.class, new Intent());
        nickname.findViewById(R.id.tv_base_right).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        EditSexActivity sex = start(EditSexActivity.class, new Intent());
        sex.findViewById(R.id.tv_base_right).performClick();
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        EditIntroActivity intro = start(EditIntroActivity.class, new Intent().putExtra("intro", ""));
        intro.findViewById(R.id.tv_base_right).performClick();
        assertEquals("请输入个性签名", ShadowToast.getTextOfLatestToast());
        FeedbackActivity feedback = start(FeedbackActivity.class, new Intent());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("   ");
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("请留下您宝贵的意见！", ShadowToast.getTextOfLatestToast());
        // Drains the main looper so any finish posted by a failed check would have happened before
        // the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(nickname.isFinishing() || sex.isFinishing() || intro.isFinishing() || feedback.isFinishing());
        // No feedback list means the blank submission never reached the backend.
        assertNull(server.state.get("feedback"));
        assertEquals("美音小编", user("1").getString("userName"));
    }

    @Test
    public void inviteCodeRules() throws Exception {
        newUser("50", "MYXZ0050");
        InviteActivity invite = start(InviteActivity.class, new Intent());
        EditText code = invite.findViewById(R.id.et_setyaoqing);
        // Tried in order: a code too short, the user's own code, an unknown code, a valid one,
        // then a second code. The last one must be refused only because a code was already
        // accepted.
        String[][] tries = {{"MYXZ001", "请输入正确的邀请码"}, {"MYXZ0050", "不能填写自己的邀请码"},
                {"ABCD1234", "邀请码不存在"}, {"MYXZ0002", "邀请成功"}, {"MYXZ0001", "您已填写过邀请码"}};
        for (String[] attempt : tries) {
            code.setText(attempt[0]);
            invite.findViewById(R.id.rtv_submit).performClick();
            Backend.await(() -> attempt[1].equals(ShadowToast.getTextOfLatestToast()));
            // Clears the toast so the next await cannot match the previous attempt's message.
            ShadowToast.reset();
        }
        // User 50's inviter is user 2, from the one accepted code.
        assertEquals("2", user("50").getString("inviterId"));

        // User 3 is an existing account, outside the 24-hour window, so its code is refused and
        // inviterId stays empty.
        Backend.login("3");
        InviteActivity old = start(InviteActivity.class, new Intent());
        ((EditText) old.findViewById(R.id.et_setyaoqing)).setText("MYXZ0001");
        old.findViewById(R.id.rtv_submit).performClick();
        Backend.await(() -> "仅限新用户注册24小时内填写".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", user("3").getString("inviterId"));
    }

    @Test
    public void countsFollowTheStandInsState() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("pages", 4)).setup();
        FragmentMineBinding b = FragmentMineBinding.bind(controller.get().getSupportFragmentManager().findFragmentById(R.id.main_container).getView());
        // Fresh state: no collects or browse rows for user 1 yet.
        Backend.await(() -> "0".equals(b.tvColectCount.getText().toString()) && "0".equals(b.tvMeibiCount.getText().toString()));
        Backend.add("goodsCollects", "userId", "1", "goodsId", 5, "createTime", time(0));
        Backend.add("goodsBrowse", "userId", "1", "goodsId", 5, "createTime", time(0));
        Backend.add("goodsBrowse", "userId", "1", "goodsId", 6, "createTime", time(0));
        // Makes user 2 an invitee of user 1, so the friend count becomes 1.
        server.findUser("2").put("inviterId", "1");
        // Removes the first coupon, taking tvLikeCount from 2 to 1.
        server.state.getJSONArray("coupons").remove(0);
        // Pausing and resuming is what makes the fragment reload its counts.
        controller.pause().resume();
        Backend.await(() -> "1".equals(b.tvColectCount.getText().toString()) && "2".equals(b.tvMeibiCount.getText().toString())
                && "1".equals(b.tvLikeCount.getText().toString()) && "1".equals(b.tvFriendCount.getText().toString()));
    }

    // ---- helpers ----

    /** Runs the frames due, so lists lay out their rows. */
    private static void frame() {
        // Advances the main looper 50 ms so posted layout and adapter work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private void follow(String userId, String attentionUserId, int daysAgo) {
        // daysAgo sets createTime through Backend.time.
        Backend.add("follows", "userId", userId, "attentionUserId", attentionUserId, "createTime", time(daysAgo));
    }

    /** A user who registered just now, logged in. */
    private void newUser(String id, String inviteCode) {
        // The phone is "139000000" followed by the id; with id "50" that gives 13900000050.
        // createdAt is now, so the user counts as newly registered.
        Backend.add("users", "id", id, "telPhone", "139000000" + id, "userName", "新用户" + id, "inviteCode", inviteCode,
                "createdAt", time(0));
        Backend.login(id);
    }

    private JSONObject user(String id) {
        // Reads live backend state, so each call reflects updates made since the last one.
        return server.findUser(id);
    }

    private static String dialogText(int id) {
        // Reads from the latest dialog only, so it must be called right after the click that
        // opened it. A non-TextView id would fail the cast.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip. It assumes something was copied; an empty
        // clipboard would throw.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static boolean shows(Activity activity, String text) {
        // Searches the whole window, including headers and tab titles outside any list.
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** Whether a TextView under root shows exactly this text. */
    private static boolean shows(View root, String text) {
        // The match is exact, not a substring, so "关注 2" does not match "关注 20".
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View row(RecyclerView list, String text) {
        // Only attached children are scanned, so rows not yet laid out or scrolled off are missed;
        // call frame first.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        // Failing loudly here points to the text that was sought, instead of a null pointer later.
        throw new AssertionError("no row shows " + text);
    }

    private static String rowText(RecyclerView list, String text, int id) {
        return ((TextView) row(list, text).findViewById(id)).getText().toString();
    }

    /** The list of FansActivity's tab index (0 following, 1 fans). */
    private static RecyclerView list(FragmentActivity activity, int index) throws Exception {
        // Runs the looper first so the ViewPager's fragments exist and have views.
        frame();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Tabs are matched by their "index" argument and must have a view. A tab that has not
            // been created yet is skipped, which ends in the error below.
            if (fragment.getArguments() != null && fragment.getArguments().getInt("index") == index && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.rv_fans);
            }
        }
        throw new AssertionError("no tab " + index);
    }

    private static void assertLoggedOut() {
        DBSharedPreferences prefs = DBSharedPreferences.getPreferences();
        // The defaults are the opposite of the expected values, so a key that was never written
        // fails the check instead of passing.
        assertFalse(prefs.getResultBoolean("is_login", true));
        assertEquals("", prefs.getResultString("uid", "x"));
        assertEquals("", prefs.getResultString("token", "x"));
    }
}
