/*
 * Drives the creator-side screens under Robolectric against an in-process backend server, which
 * setUp resets and logs user 1 into before each test. Each test seeds the server's JSON
 * collections through the add, video and addVideo helpers, then builds or starts activities.
 * Backend.await then runs the main looper until replies from OkHttp's threads have reached the
 * views, and only then does the test assert on text, on started intents or on the server's state.
 * Navigation is checked by taking the next started intent. Gallery picks are answered by calling
 * the picker's static result listener, so picked must follow the tap that opens the gallery. Times
 * are written relative to now with time(daysAgo), so date filters see fixed ages on any day.
 */
package com.syrerix.myxz;

import static com.syrerix.myxz.Backend.time;
import static com.syrerix.myxz.Screens.field;
import static com.syrerix.myxz.Screens.next;
import static com.syrerix.myxz.Screens.pullUp;
import static com.syrerix.myxz.Screens.row;
import static com.syrerix.myxz.Screens.start;
import static com.syrerix.myxz.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syrerix.myxz.stub.BackendServer;
import com.syrerix.myxz.ui.activity.video.CommentActivity;
import com.syrerix.myxz.ui.activity.video.PublishActivity;
import com.syrerix.myxz.ui.activity.video.RecorderActivity;
import com.syrerix.myxz.ui.main.original.DataAnalysisActivity;
import com.syrerix.myxz.ui.main.original.OriginalCenterActivity;
import com.syrerix.myxz.ui.main.original.auth.AuthCompanyActivity;
import com.syrerix.myxz.ui.main.original.auth.AuthManageActivity;
import com.syrerix.myxz.ui.main.original.auth.GoodCreatorActivity;
import com.syrerix.myxz.ui.main.original.auth.PowerActivity;
import com.syrerix.myxz.ui.main.original.income.CashOutActvity;
import com.syrerix.myxz.ui.main.original.income.CashOutRecordActivity;
import com.syrerix.myxz.ui.main.original.income.IncomeActivity;
import com.syrerix.myxz.ui.main.original.income.LikeActivity;
import com.syrerix.myxz.weight.wheelview.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AuthorTest {

    /**
     * Shared server returned by Backend.start; the helpers read and write its collections
     * directly, so a change made here is what the app sees on its next request.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Clears the server's data and stores user 1's uid and token in prefs, so every screen
        // built afterwards loads as that logged-in user.
        server = Backend.start("1");
        // Grants storage, camera and audio up front, so screens that check these permissions carry
        // on as if the user had allowed them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        // The gallery ignores an open within 800 ms of the last one (a static that outlives each
        // test's app): start each test as a fresh app.
        Field lastOpen = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastOpen.setAccessible(true);
        // The field is static, hence the null target; writing 0 makes the last open look long
        // past, so this test's first gallery open counts.
        lastOpen.setLong(null, 0L);
    }

    @Test
    public void authorCentreListsDeletesOpensAndPublishesWorks() throws Exception {
        // setup() runs the create, start and resume steps, so the screen's first requests are
        // already sent when the awaits below begin polling.
        OriginalCenterActivity activity = Robolectric.buildActivity(OriginalCenterActivity.class).setup().get();
        RecyclerView works = activity.findViewById(R.id.rv_video);
        // Waiting for one row ensures the works reply has been bound before rows are read; reading
        // earlier would find an empty adapter.
        Backend.await(() -> works.getAdapter().getItemCount() == 1);
        assertEquals("美音小编", text(activity, R.id.tv_nickname));
        assertEquals("美音星品上新啦", text(row(works, 0), R.id.tv_title));
        row(works, 0).performClick();
        assertEquals("106", next(activity, CommentActivity.class).getStringExtra("videoId"));

        // Delete goes through a confirm dialog; only the confirm tap sends the request, and the
        // toast is awaited before checking that video 106 is gone from the server.
        row(works, 0).findViewById(R.id.iv_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        Backend.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(BackendServer.find(server.list("videos"), "id", "106"));
        RecyclerView teaching = activity.findViewById(R.id.rv_video_study);
        // With the only work deleted, the empty placeholder is visible while the teaching list
        // still shows its three seeded rows.
        Backend.await(() -> teaching.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_empty).getVisibility());
        row(teaching, 0).performClick();
        Intent teach = next(activity, CommentActivity.class);
        assertEquals("t1", teach.getStringExtra("videoId"));
        // Starting from the captured intent gives the lesson screen the same videoId extra; its
        // content is awaited because it arrives by request.
        CommentActivity lesson = start(CommentActivity.class, teach);
        Backend.await(() -> "新手必看：三步拍出好视频".equals(text(lesson, R.id.tv_content)));

        // Parallel arrays: tapping the view at index i must start the activity at the same index,
        // which next checks for each entry.
        int[] entries = {R.id.layout_power, R.id.tv_cash, R.id.tv_data, R.id.tv_auth};
        Class<?>[] screens = {PowerActivity.class, IncomeActivity.class, DataAnalysisActivity.class, AuthManageActivity.class};
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            next(activity, screens[i]);
        }

        activity.findViewById(R.id.tv_camrea).performClick();
        // The camera chooser is a dialog whose items reuse the page button's id, so the item is
        // looked up in the latest dialog, not in the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camrea).performClick();
        next(activity, RecorderActivity.class);
        // The chooser is opened again for its gallery item; the picked video's real path must be
        // handed on as the publish screen's video_path extra.
        activity.findViewById(R.id.tv_camrea).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pic).performClick();
        LocalMedia video = new LocalMedia();
        video.setRealPath("/sdcard/DCIM/trip.mp4");
        picked(activity, video);
        assertEquals("/sdcard/DCIM/trip.mp4", next(activity, PublishActivity.class).getStringExtra("video_path"));
    }

    @Test
    public void dataAnalysisShowsTotalsAndWorksByDate() throws Exception {
        // With follows cleared, the fan figures come only from the one follow and one unfollow of
        // user 1 seeded below, both dated today.
        server.list("follows").clear(); // the video area's seed fans: count only this test's
        // Video 106 is back-dated 40 days and video 501 is made today, so the 30-day filter keeps
        // only 501 and a one-day range 40 days back keeps only 106.
        video("106").put("createTime", time(40));
        addVideo("501", time(0));
        // Four likes in all: two on 106 dated one day ago, one on 501 two days ago and one on 501
        // today.
        add("videoLikes", "2", "106", time(1));
        add("videoLikes", "3", "106", time(1));
        add("videoLikes", "4", "501", time(2));
        add("videoLikes", "2", "501", time(0));
        add("videoComments", "2", "106", time(1));
        add("videoPlays", "3", "501", time(0));
        add("follows", "2", null, time(0)).put("attentionUserId", "1");
        add("unfollows", "3", null, time(0)).put("attentionUserId", "1");

        DataAnalysisActivity activity = Robolectric.buildActivity(DataAnalysisActivity.class).setup().get();
        Backend.await(() -> "共2个作品".equals(text(activity, R.id.tv_video_count)));
        // Totals trace to the seeds: 4 likes, 1 comment and 1 play; the two likes dated one day
        // ago are what shows as yesterday's count.
        assertEquals("4", text(activity, R.id.tv_total_like_count));
        assertEquals("+1", text(activity, R.id.tv_today_fans_add_num));
        assertEquals("1", text(activity, R.id.tv_total_play_count));
        assertEquals("1", text(activity, R.id.tv_total_comment_count));
        assertEquals("2", text(activity, R.id.tv_yesterday_like_count));
        assertEquals("+1", text(activity, R.id.tv_yesterday_like_add_num));
        // One fan from the seeded follow, and the seeded unfollow shows as today's one
        // cancellation.
        assertEquals("1", text(activity, R.id.tv_fans_count));
        assertEquals("+1", text(activity, R.id.tv_today_cancel_attention_num));

        // Only 501 is within 30 days; the row count is awaited as well as the label before the row
        // is tapped.
        activity.findViewById(R.id.tv_30).performClick();
        Backend.await(() -> "共1个作品".equals(text(activity, R.id.tv_video_count)));
        RecyclerView works = activity.findViewById(R.id.rv_video);
        Backend.await(() -> works.getAdapter().getItemCount() == 1);
        row(works, 0).performClick();
        assertEquals("501", next(activity, CommentActivity.class).getStringExtra("videoId"));

        // The first tap on the time label drops the 30-day filter, bringing back both works; the
        // second tap opens the date dialog.
        activity.findViewById(R.id.tv_time).performClick();
        Backend.await(() -> "共2个作品".equals(text(activity, R.id.tv_video_count)));
        activity.findViewById(R.id.tv_time).performClick();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -40);
        // Called twice with the same day, once for the range's start and once for its end, each
        // time confirming the newest dialog; the label then shows both dates joined.
        pickDate(day);
        pickDate(day);
        String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        assertEquals(date + "至" + date, text(activity, R.id.tv_time));
        // A one-day range 40 days back holds only video 106, the work back-dated above.
        Backend.await(() -> works.getAdapter().getItemCount() == 1 && "共1个作品".equals(text(activity, R.id.tv_video_count)));
        row(works, 0).performClick();
        assertEquals("106", next(activity, CommentActivity.class).getStringExtra("videoId"));
    }

    @Test
    public void worksLoadTheirNextPageAfterTheFilterChangesBack() throws Exception {
        // One work today and twenty 40 days old make 21; the first page shows 20, which leaves
        // exactly one for a second page.
        video("106").put("createTime", time(0));
        for (int i = 0; i < 20; i++) {
            addVideo(String.valueOf(600 + i), time(40));
        }
        DataAnalysisActivity activity = Robolectric.buildActivity(DataAnalysisActivity.class).setup().get();
        RecyclerView works = activity.findViewById(R.id.rv_video);
        Backend.await(() -> "共21个作品".equals(text(activity, R.id.tv_video_count)) && works.getAdapter().getItemCount() == 20);
        activity.findViewById(R.id.tv_30).performClick();
        Backend.await(() -> "共1个作品".equals(text(activity, R.id.tv_video_count)) && works.getAdapter().getItemCount() == 1);
        // Tapping the time label clears the 30-day filter; after this change back, the pull-up
        // below must still bring in the remaining work, taking the rows from 20 to 21.
        activity.findViewById(R.id.tv_time).performClick();
        Backend.await(() -> "共21个作品".equals(text(activity, R.id.tv_video_count)) && works.getAdapter().getItemCount() == 20);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh);
        // Scrolls the list to its end before pullUp, since a load-more gesture starts from the
        // bottom of the content.
        refresh.getChildAt(0).scrollTo(0, Integer.MAX_VALUE);
        pullUp(refresh);
        Backend.await(() -> works.getAdapter().getItemCount() == 21);
    }

    @Test
    public void creatorVerificationSubmitsOnceThresholdsAreMet() throws Exception {
        // Lowers the thresholds to 2 likes, 1 comment and 1 fan in the server's config, so the
        // seeds below meet each one exactly.
        JSONObject config = server.state.getJSONObject("authorConfig");
        config.put("thumbsNumLimit", 2);
        config.put("evaluateNumLimit", 1);
        config.put("fansLimit", 1);
        server.list("follows").clear(); // the video area's seed fans: this test's one fan makes 100%
        add("videoLikes", "2", "106", time(0));
        add("videoLikes", "3", "106", time(0));
        add("commentReplies", "2", "106", time(0));
        add("follows", "2", null, time(0)).put("attentionUserId", "1");

        // Reaches the screen through the rights page and verification management; its isAuth extra
        // of "0" marks the user as not yet verified.
        Intent intent = openFromAuthManage(R.id.layout_auth1, GoodCreatorActivity.class);
        assertEquals("0", intent.getStringExtra("isAuth"));
        GoodCreatorActivity activity = start(GoodCreatorActivity.class, intent);
        View submit = activity.findViewById(R.id.tv_auth);
        // The submit button turns on only once the loaded counts meet every threshold, so its
        // enabled state is what the test waits for.
        Backend.await(submit::isEnabled);
        assertEquals("2/", text(activity, R.id.tv_like_count));
        assertEquals("100%", text(activity, R.id.tv_fans_rate));
        submit.performClick();
        Backend.await(() -> activity.findViewById(R.id.tv_auth_success).getVisibility() == View.VISIBLE);
        // Submitting marks user 1 with isAuth "1" on the server, and the success dialog with its
        // OK button is shown.
        assertEquals("1", server.findUser("1").getString("isAuth"));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok) != null);
    }

    @Test
    public void companyVerificationUploadsLicenceAndIsReviewed() throws Exception {
        Intent intent = openFromAuthManage(R.id.layout_auth2, AuthCompanyActivity.class);
        AuthCompanyActivity activity = start(AuthCompanyActivity.class, intent);
        fillCompanyForm(activity);
        activity.findViewById(R.id.tv_auth).performClick();
        // The submit tap brings up a dialog with a confirm button; the test waits for it before
        // checking the in-review state.
        Backend.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        // While the record is under review, the company name field is disabled.
        Backend.await(() -> activity.findViewById(R.id.tv_auth_ing).getVisibility() == View.VISIBLE);
        assertFalse(activity.findViewById(R.id.et_company_name).isEnabled());
        // The record is pending with status "0", and its licence is an upload URL, so the picked
        // picture was uploaded before the form was sent.
        JSONObject record = server.list("authorCompanyAuths").getJSONObject(0);
        assertEquals("0", record.getString("status"));
        assertTrue(record.getString("businessLicense").startsWith("http://upload.example:9999/files/"));

        // Zeroing submittedAt makes the record look long submitted; when the same intent is opened
        // again the server settles it, and with this form's data it is approved as status "1".
        record.put("submittedAt", 0L);
        AuthCompanyActivity later = start(AuthCompanyActivity.class, intent);
        Backend.await(() -> "1".equals(record.getString("status")));
        Backend.await(() -> "美音星品科技".equals(text(later, R.id.et_company_name)));
        // Once approved, neither the in-review label nor the submit button shows, and user 1's
        // isAuth becomes "2".
        assertEquals(View.GONE, later.findViewById(R.id.tv_auth_ing).getVisibility());
        assertEquals(View.GONE, later.findViewById(R.id.tv_auth).getVisibility());
        assertEquals("2", server.findUser("1").getString("isAuth"));
        AuthManageActivity manage = Robolectric.buildActivity(AuthManageActivity.class).setup().get();
        // The entry needs the loaded profile, so the tap is repeated inside the await until the
        // already-verified toast appears.
        Backend.await(() -> {
            manage.findViewById(R.id.layout_auth2).performClick();
            return "您已认证企业".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void incomeShowsLikeIncomeAndWithdrawals() throws Exception {
        // Two likes on user 1's video and one coin withdrawal of 10.00 with status "1".
        add("videoLikes", "2", "106", time(0));
        add("videoLikes", "3", "106", time(0));
        JSONObject withdrawal = add("withdrawals", "1", null, time(0));
        withdrawal.fluentPut("kind", "coin").fluentPut("amount", "10.00").fluentPut("way", "1").fluentPut("status", "1");

        IncomeActivity activity = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        // At 0.10 per like, the same rate shown by the 9.80 to 9.90 step in the last test, two
        // likes add 0.20; it is credited to the user's balance and recorded as a ledger row.
        Backend.await(() -> "12.20".equals(text(activity, R.id.tv_banlance)));
        Backend.await(() -> "2".equals(text(activity, R.id.tv_like_count)));
        assertEquals("12.20", server.findUser("1").getString("redPacketBalance"));
        assertEquals("+0.20", Backend.last("ledger").getString("nums"));
        // The balance is at least 10, so cash-out opens its screen, unlike the 9.90 case in the
        // last test.
        activity.findViewById(R.id.tv_cash_out).performClick();
        next(activity, CashOutActvity.class);

        activity.findViewById(R.id.tv_like).performClick();
        // The likes screen is built from the intent next returned, so it receives the extras the
        // income page sent.
        LikeActivity likes = Robolectric.buildActivity(LikeActivity.class, next(activity, LikeActivity.class)).setup().get();
        RecyclerView likeRows = likes.findViewById(R.id.rv_video);
        Backend.await(() -> likeRows.getAdapter().getItemCount() == 1);
        // The single row is video 106 with its 2 likes and their 0.20.
        assertEquals("0.20", text(row(likeRows, 0), R.id.tv_money));
        assertEquals("2", text(row(likeRows, 0), R.id.tv_like_count));

        activity.findViewById(R.id.tv_cash_out_record).performClick();
        CashOutRecordActivity records = Robolectric.buildActivity(CashOutRecordActivity.class,
                next(activity, CashOutRecordActivity.class)).setup().get();
        RecyclerView recordRows = records.findViewById(R.id.rv_video);
        Backend.await(() -> recordRows.getAdapter().getItemCount() == 1);
        // The withdrawal's status "1" is shown as success, with its amount of 10.00.
        assertEquals("提现成功", text(row(recordRows, 0), R.id.tv_status));
        assertEquals("10.00", text(row(recordRows, 0), R.id.tv_money));
    }

    @Test
    public void companyFormNeedsEveryFieldAnIdCardOf18AndAnImageAndABadIdIsRejected() throws Exception {
        // Built directly, without an intent; the record the screen loads has not been submitted
        // yet.
        AuthCompanyActivity activity = Robolectric.buildActivity(AuthCompanyActivity.class).setup().get();
        View submit = activity.findViewById(R.id.tv_auth);
        loaded(activity);
        ((TextView) activity.findViewById(R.id.et_company_name)).setText("美音星品科技");
        ((TextView) activity.findViewById(R.id.et_company_no)).setText("91440300MA5XXXXX0X");
        ((TextView) activity.findViewById(R.id.et_name)).setText("张三");
        ((TextView) activity.findViewById(R.id.et_phone)).setText("13800000001");
        ((TextView) activity.findViewById(R.id.et_idcard)).setText("11010519491231002");
        // A 17-digit ID leaves the button off even though every other field is filled.
        assertFalse("ID card of 17", submit.isEnabled());
        ((TextView) activity.findViewById(R.id.et_idcard)).setText("110105194912310021");
        // An 18-digit ID is accepted, but the button stays off until a licence image is present.
        assertFalse("no licence image", submit.isEnabled());
        uploadLicence(activity);
        Backend.await(submit::isEnabled);
        ((TextView) activity.findViewById(R.id.et_name)).setText("");
        // Emptying any one field turns the button off again; the name is restored before
        // submitting.
        assertFalse("empty legal name", submit.isEnabled());
        ((TextView) activity.findViewById(R.id.et_name)).setText("张三");
        submit.performClick();
        Backend.await(() -> activity.findViewById(R.id.tv_auth_ing).getVisibility() == View.VISIBLE);

        // The same back-dating as above; with this form's ID the later screen shows the rejection
        // and a resubmit button, the fields are editable again and isAuth stays "0".
        server.list("authorCompanyAuths").getJSONObject(0).put("submittedAt", 0L);
        AuthCompanyActivity later = Robolectric.buildActivity(AuthCompanyActivity.class).setup().get();
        Backend.await(() -> later.findViewById(R.id.tv_resubmit).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, later.findViewById(R.id.tv_auth_err).getVisibility());
        assertTrue(later.findViewById(R.id.et_company_name).isEnabled());
        assertEquals("0", server.findUser("1").getString("isAuth"));
    }

    @Test
    public void creatorButtonStaysOffBelowThresholdsAndIncomeBelowTenOpensNoCashOut() throws Exception {
        // A single like against the default limit of 100 gives "1/", hides the like rate and
        // leaves the button off.
        add("videoLikes", "2", "106", time(0));
        // Built directly with the isAuth extra, skipping the navigation that openFromAuthManage
        // does.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodCreatorActivity.class).putExtra("isAuth", "0");
        GoodCreatorActivity creator = start(GoodCreatorActivity.class, intent);
        Backend.await(() -> "1/".equals(text(creator, R.id.tv_like_count)));
        assertEquals("100", text(creator, R.id.tv_like_total_count));
        assertEquals(View.GONE, creator.findViewById(R.id.tv_like_rate).getVisibility());
        assertFalse(creator.findViewById(R.id.tv_auth).isEnabled());

        // A 9.80 balance plus one like at 0.10 gives 9.90, below 10, so the cash-out tap starts no
        // activity.
        server.findUser("1").put("redPacketBalance", "9.80");
        IncomeActivity income = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        Backend.await(() -> "9.90".equals(text(income, R.id.tv_banlance)));
        income.findViewById(R.id.tv_cash_out).performClick();
        assertNull(shadowOf(income).getNextStartedActivity());
        // A second income screen still shows 9.90 and the server balance is unchanged, so a like
        // already credited is not paid again.
        IncomeActivity again = Robolectric.buildActivity(IncomeActivity.class).setup().get();
        Backend.await(() -> "9.90".equals(text(again, R.id.tv_banlance)));
        assertEquals("like income is paid once", "9.90", server.findUser("1").getString("redPacketBalance"));
    }

    /** The creator-rights page's button opens verification management, whose entry opens the screen. */
    private Intent openFromAuthManage(int entry, Class<? extends Activity> screen) throws Exception {
        PowerActivity power = Robolectric.buildActivity(PowerActivity.class).setup().get();
        power.findViewById(R.id.tv_auth).performClick();
        AuthManageActivity manage = Robolectric.buildActivity(AuthManageActivity.class,
                next(power, AuthManageActivity.class)).setup().get();
        // A tap before the profile has loaded does nothing: tap until the screen opens.
        Backend.await(() -> {
            // Taps only while nothing has started, so no second screen is launched once the first
            // one has opened.
            if (shadowOf(manage).peekNextStartedActivity() == null) {
                manage.findViewById(entry).performClick();
            }
            return shadowOf(manage).peekNextStartedActivity() != null;
        });
        // Consumes the started intent and checks its class before returning it for the caller to
        // start.
        return next(manage, screen);
    }

    /** Waits until the form has read the stand-in's record (the screen then holds its image URL, "" when none). */
    private static void loaded(AuthCompanyActivity activity) throws Exception {
        // imgUrl stays null until the record has been read.
        Backend.await(() -> field(activity, "imgUrl") != null);
    }

    /**
     * Fills every field with valid values, including an 18-character ID that ends in X, then adds
     * the licence.
     */
    private void fillCompanyForm(AuthCompanyActivity activity) throws Exception {
        loaded(activity);
        ((TextView) activity.findViewById(R.id.et_company_name)).setText("美音星品科技");
        ((TextView) activity.findViewById(R.id.et_company_no)).setText("91440300MA5XXXXX0X");
        ((TextView) activity.findViewById(R.id.et_name)).setText("张三");
        ((TextView) activity.findViewById(R.id.et_idcard)).setText("11010519491231002X");
        ((TextView) activity.findViewById(R.id.et_phone)).setText("13800000001");
        uploadLicence(activity);
        // The button turns on only after the image has been taken, which ends the form's
        // preconditions.
        Backend.await(() -> activity.findViewById(R.id.tv_auth).isEnabled());
    }

    /** Taps the add-image box and answers the gallery with a picked picture, as the picker would. */
    private void uploadLicence(AuthCompanyActivity activity) throws Exception {
        // Only the compress path is set here, whereas the video pick above sets the real path:
        // each screen gets the path field this test exercises.
        File picture = Screens.picture();
        activity.findViewById(R.id.iv_add).performClick();
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture.getPath());
        picked(activity, media);
        // The preview becomes visible once the picked image has been taken by the form.
        Backend.await(() -> activity.findViewById(R.id.iv_img).getVisibility() == View.VISIBLE);
    }

    /** Answers the open gallery with the item, as the picker does. */
    private static void picked(Activity activity, LocalMedia media) throws InterruptedException {
        // Waits for the gallery to start, then consumes that intent so later next calls see the
        // following start.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        String gallery = shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
        // The class-name prefix confirms the started activity is the gallery, not another screen.
        assertTrue(gallery, gallery.startsWith("com.luck.picture"));
        // Calling the static listener delivers the pick straight to the waiting screen, without
        // running the gallery itself.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
    }

    /** Turns the open date dialog's wheels to the day and confirms. */
    private static void pickDate(Calendar day) {
        // Wheel items start at zero: years count from 1900, months are zero-based, and day 5 of a
        // month is item 4.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.wv1)).setCurrentItem(day.get(Calendar.YEAR) - 1900);
        ((WheelView) dialog.findViewById(R.id.wv2)).setCurrentItem(day.get(Calendar.MONTH));
        ((WheelView) dialog.findViewById(R.id.wv3)).setCurrentItem(day.get(Calendar.DAY_OF_MONTH) - 1);
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    private JSONObject add(String collection, String userId, String videoId, String createTime) {
        // Each row gets a fresh id; videoId may be null for follow rows, and the row is returned
        // so callers can add keys such as attentionUserId.
        return Backend.add(collection, "id", server.newId(), "userId", userId, "videoId", videoId, "createTime", createTime);
    }

    private JSONObject video(String id) {
        return BackendServer.find(server.list("videos"), "id", id);
    }

    private void addVideo(String id, String createTime) {
        // Copying video 106 keeps its other fields, such as its owner, so the new work belongs to
        // user 1; only id, intro and createTime change.
        JSONObject video = (JSONObject) video("106").clone();
        video.put("id", id);
        video.put("intro", "新作品");
        video.put("createTime", createTime);
        server.list("videos").add(video);
    }
}
