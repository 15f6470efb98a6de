/*
 * Drives a user's profile, the video pager it opens, and the two report screens against a backend
 * started for user 1, and checks both the views and the server's lists. Follow and block taps are
 * checked through fan counts, toasts and the userBlacks list, and taps on works or likes through
 * the intent that opens UserVideoActivity. The report tests fake the image gallery by way of the
 * static PictureSelectionConfig.listener. openGallery clears it, taps the add tile and waits for a
 * new listener, and pick then feeds chosen pictures to it, so each pick needs a fresh open first.
 */
package com.syrerix.myxz;

import static com.syrerix.myxz.Screens.at;
import static com.syrerix.myxz.Screens.item;
import static com.syrerix.myxz.Screens.next;
import static com.syrerix.myxz.Screens.start;
import static com.syrerix.myxz.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.syrerix.myxz.base.FragmentVPAdapter;
import com.syrerix.myxz.stub.BackendServer;
import com.syrerix.myxz.ui.activity.video.ReportActivity;
import com.syrerix.myxz.ui.activity.video.ReportTypeActivity;
import com.syrerix.myxz.ui.activity.video.UserHomeActivity;
import com.syrerix.myxz.ui.activity.video.UserVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A user's profile (follow, block, works and likes) and reports on a video or a user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start("1");
        // Read access is granted up front so the gallery opens right after its permission check,
        // with no prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void profileFollowBlockAndWorksOpenTheVideoPager() throws Exception {
        // User 2's profile is read only after its nickname has loaded, so the counts below come
        // from the server.
        UserHomeActivity activity = start(UserHomeActivity.class, new Intent().putExtra("user_id", "2"));
        Backend.await(() -> "旅行的阿杰".equals(text(activity.getWindow().getDecorView(), R.id.tv_nickname)));
        View screen = activity.getWindow().getDecorView();
        assertEquals("1", text(screen, R.id.tv_fans_count));
        assertEquals("2", text(screen, R.id.tv_praise_count));

        // User 1 follows 阿杰 in the seed: unfollow, then follow again.
        activity.findViewById(R.id.btn_attention).performClick();
        // Unfollowing drops the fans count from 1 to 0, and Backend.follow("1", "2") then returns
        // null. Following again brings the count back to 1.
        Backend.await(() -> "0".equals(text(screen, R.id.tv_fans_count)));
        assertNull(Backend.follow("1", "2"));
        activity.findViewById(R.id.btn_attention).performClick();
        Backend.await(() -> "1".equals(text(screen, R.id.tv_fans_count)));

        // Block and unblock from the more sheet.
        activity.findViewById(R.id.iv_more).performClick();
        // The sheet's black item blocks the user, and the userBlacks entry must name user 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_black).performClick();
        Backend.await(() -> "拉黑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("2", server.list("userBlacks").getJSONObject(0).getString("blackUserId"));
        activity.findViewById(R.id.iv_more).performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        // Reopened, the same item now reads 取消拉黑, and tapping it removes the entry, leaving
        // userBlacks empty.
        assertEquals("取消拉黑", text(more.getWindow().getDecorView(), R.id.tv_black));
        more.findViewById(R.id.tv_black).performClick();
        Backend.await(() -> "已取消拉黑".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.list("userBlacks").isEmpty());

        // Works: 104 then 101; a tap opens the pager over that list.
        RecyclerView works = activity.findViewById(R.id.rv_video);
        assertEquals("成都街头的小吃一条街", text(item(works, 0), R.id.tv_title));
        assertEquals(2, works.getAdapter().getItemCount());
        item(works, 1).performClick();
        // Tapping row 1 passes pos 1, so the pager opens on that video. Its item 1 is video 101,
        // with 2 likes.
        Intent open = next(activity, UserVideoActivity.class);
        assertEquals(1, open.getIntExtra("pos", 0));
        UserVideoActivity pager = start(UserVideoActivity.class, open);
        RecyclerView videos = pager.findViewById(R.id.rv_video);
        assertEquals("川西的秋天，一路都是金黄色", text(item(videos, 1), R.id.tv_content));
        assertEquals("2", text(item(videos, 1), R.id.tv_like_count));
    }

    @Test
    public void unlikingTheOnlyLikedVideoThenRefreshingLeavesAnEmptyPager() throws Exception {
        // User 1's own likes tab holds video 102 alone: open it in the pager.
        UserHomeActivity home = start(UserHomeActivity.class, new Intent().putExtra("user_id", "1"));
        // Page 1 of the profile pager is the likes tab. Its fragment is taken from the adapter to
        // reach the tab's list.
        ViewPager tabs = home.findViewById(R.id.viewPager);
        tabs.setCurrentItem(1);
        RecyclerView liked = ((FragmentVPAdapter) tabs.getAdapter()).getItem(1).getView().findViewById(R.id.rv_video);
        item(liked, 0).performClick();
        UserVideoActivity pager = start(UserVideoActivity.class, next(home, UserVideoActivity.class));
        RecyclerView videos = pager.findViewById(R.id.rv_video);
        assertEquals("1", text(item(videos, 0), R.id.tv_like_count));
        // Unliking drops the count from 1 to 0, and the count view then shows 点赞 instead of a
        // number.
        item(videos, 0).findViewById(R.id.btn_like).performClick();
        Backend.await(() -> "点赞".equals(text(at(videos, 0), R.id.tv_like_count)));

        // The pull-down reloads the likes, which are now empty. The test waits 100 ms of looper
        // time and checks the empty pager is still open.
        Screens.pullDown(pager.findViewById(R.id.refresh));
        Backend.await(() -> videos.getAdapter().getItemCount() == 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(pager.isFinishing());
    }

    @Test
    public void leavingThePagerRightAwayLeavesNoVideoPlaying() throws Exception {
        // Collects the players made for video 106's URL, so their states can be checked after the
        // screen is gone.
        List<ShadowMediaPlayer> players = Screens.players("http://upload.example:9999/files/video106.mp4");
        UserHomeActivity home = start(UserHomeActivity.class, new Intent().putExtra("user_id", "1"));
        item(home.findViewById(R.id.rv_video), 0).performClick();
        // buildActivity leaves the lifecycle to the test, which can then pause, stop and destroy
        // the pager right after the back tap.
        ActivityController<UserVideoActivity> pager = Robolectric.buildActivity(UserVideoActivity.class,
                next(home, UserVideoActivity.class)).setup();
        pager.get().findViewById(R.id.iv_back).performClick();
        pager.pause().stop().destroy();
        // One second of looper time lets any delayed play or release task run. State END means a
        // player was released.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("every player is released", players.stream().allMatch(p -> p.getState() == ShadowMediaPlayer.State.END));
    }

    @Test
    public void savingAVideoNeedsOnlyTheStoragePermissions() throws Exception {
        // Write access is added to the read access from setUp, so the save passes its permission
        // check and reaches the download.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserHomeActivity home = start(UserHomeActivity.class, new Intent().putExtra("user_id", "1"));
        item(home.findViewById(R.id.rv_video), 0).performClick();
        UserVideoActivity pager = start(UserVideoActivity.class, next(home, UserVideoActivity.class));
        item(pager.findViewById(R.id.rv_video), 0).findViewById(R.id.tv_share_count).performClick();
        // btn_share8 in the share sheet saves the video to the device.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_share8).performClick();
        // The storage stand-in answers every download with failure.
        Backend.await(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void reportAVideoWithTextAndImages() throws Exception {
        ReportTypeActivity types = start(ReportTypeActivity.class, new Intent().putExtra("video_id", "101"));
        // The first reason group's nested list, whose item 3 is 垃圾广告、售卖假货等.
        RecyclerView reasons = item(types.findViewById(R.id.rv_type), 0).findViewById(R.id.rv_content);
        item(reasons, 3).performClick();
        ReportActivity report = start(ReportActivity.class, shadowOf(types).getNextStartedActivity());
        assertEquals("垃圾广告、售卖假货等", text(report.getWindow().getDecorView(), R.id.tv_type));
        ((EditText) report.findViewById(R.id.et_content)).setText("视频里的锅是假货");

        RecyclerView images = report.findViewById(R.id.rv_img);
        pick(images, 2);
        pick(images, 2);
        // Two picks of two images fill all four slots. At four the grid drops the add tile,
        // leaving 4 items.
        assertEquals("4 images and no add tile", 4, images.getAdapter().getItemCount());
        report.findViewById(R.id.btn_submit).performClick();
        Backend.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful submit finishes the report screen and then the type screen behind it.
        assertTrue(report.isFinishing());
        Backend.await(types::isFinishing);
        JSONObject stored = server.list("reports").getJSONObject(0);
        assertEquals("101", stored.getString("videoId"));
        assertEquals("垃圾广告、售卖假货等", stored.getString("reason"));
        assertEquals("视频里的锅是假货", stored.getString("content"));
        // reportImage holds one comma-separated URL per image. The four upload records in server
        // state show each image was uploaded once.
        String[] urls = stored.getString("reportImage").split(",");
        assertEquals(4, urls.length);
        assertEquals(4, server.state.getJSONObject("uploads").size());
        assertTrue(urls[0].startsWith("http://upload.example:9999/files/"));
    }

    @Test
    public void reportAUserFromTheProfileAndThePickerAsksForAtMostFourImages() throws Exception {
        UserHomeActivity home = start(UserHomeActivity.class, new Intent().putExtra("user_id", "4"));
        home.findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
        ReportTypeActivity types = start(ReportTypeActivity.class, shadowOf(home).getNextStartedActivity());
        // Group 3, item 3 is 其他. A report made from a profile stores the user as beingReportedId
        // "4".
        item(item(types.findViewById(R.id.rv_type), 3).findViewById(R.id.rv_content), 3).performClick();
        ReportActivity report = start(ReportActivity.class, shadowOf(types).getNextStartedActivity());

        RecyclerView images = report.findViewById(R.id.rv_img);
        openGallery(item(images, 0));
        // On an empty grid the picker allows 4. After three images the add tile sits at index 3
        // and the limit is 1, that is 4 minus the images held.
        assertEquals(4, PictureSelectionConfig.getInstance().maxSelectNum);
        pick(images, 3);
        openGallery(item(images, 3));
        assertEquals(1, PictureSelectionConfig.getInstance().maxSelectNum);
        // Removing one gives its place back to the add tile.
        item(images, 0).findViewById(R.id.iv_del).performClick();
        // Deleting one of the three leaves 2 images plus the add tile, 3 items, and the stored
        // report has 2 URLs.
        assertEquals(3, images.getAdapter().getItemCount());

        report.findViewById(R.id.btn_submit).performClick();
        Backend.await(() -> "举报提交成功，等待后台审核".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject stored = server.list("reports").getJSONObject(0);
        assertEquals("4", stored.getString("beingReportedId"));
        assertEquals("其他", stored.getString("reason"));
        assertEquals(2, stored.getString("reportImage").split(",").length);
    }

    /** Taps the add tile and picks count images in the gallery (PictureSelector hands them back). */
    private static void pick(RecyclerView images, int count) throws Exception {
        // The add tile is the last item. With n images below the cap it sits at index n, for
        // example 0 on an empty grid and 3 after three images.
        int last = images.getAdapter().getItemCount() - 1;
        openGallery(item(images, last));
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            LocalMedia media = new LocalMedia();
            // Each picture is made from a different byte value i, so the files differ.
            media.setCompressPath(Screens.picture((byte) i).getPath());
            picked.add(media);
        }
        // Hands the list to the listener that this tap registered, the same way a finished gallery
        // selection arrives.
        PictureSelectionConfig.listener.onResult(picked);
    }

    /** Taps the add tile: once the permission is checked, the gallery opens (PictureSelector keeps its listener). */
    private static void openGallery(View tile) throws Exception {
        // Clearing it first means the wait below can only end on the listener set by this tap, not
        // one left over from an earlier open.
        PictureSelectionConfig.listener = null;
        // The gallery ignores a tap within 800 ms (real time) of the last one, as a person's next tap is later.
        Thread.sleep(850);
        tile.findViewById(R.id.layout_add).performClick();
        Backend.await(() -> PictureSelectionConfig.listener != null);
    }
}
