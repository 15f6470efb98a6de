/*
 * Exercises the main activity's video feed against a backend test server started for user 1. It
 * covers the feed's contents and order; the like, follow, collect, share, block and danmaku
 * actions; sending a video to friends through the IM SDK; paging of both the feed and the friend
 * list; and releasing players on exit. Each test builds MainActivity, reaches feed items through
 * the Screens helpers and taps them. It then waits with Backend.await for the asynchronous result
 * before asserting on views, toasts, preferences or the server's lists. The like and messages
 * helpers hold the wait-for-change and IM-callback steps the tests share.
 */
package com.syrerix.myxz;

import static com.syrerix.myxz.Screens.at;
import static com.syrerix.myxz.Screens.item;
import static com.syrerix.myxz.Screens.next;
import static com.syrerix.myxz.Screens.pullUp;
import static com.syrerix.myxz.Screens.start;
import static com.syrerix.myxz.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.stub.BackendServer;
import com.syrerix.myxz.tim.CustomMessageRedBagDraw;
import com.syrerix.myxz.ui.activity.MainActivity;
import com.syrerix.myxz.ui.activity.video.PrivateUserActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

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

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The video tab's feed: counts, like, follow, collect, block, share, danmaku, paging. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /**
     * Started fresh for each test. Its lists record follows, collects, shares, hidden videos, like
     * rewards and the ledger for the assertions.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start("1");
    }

    @Test
    public void feedShowsVideosAndLikeFollowCollectShareBlockDanmaku() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = activity.findViewById(R.id.rv_video);
        // Videos of the authors user 1 follows (2 and 3) come first, newest first: 105 by user 3.
        View item = item(feed, 0);
        assertEquals("@厨房小白菜", text(item, R.id.tv_author));
        assertEquals("这个锅真的不粘，用了一个月", text(item, R.id.tv_content));
        // The six seeded videos fill the feed.
        assertEquals(6, feed.getAdapter().getItemCount());

        // Video 101 (user 2's, two likes in the seed) is the fourth: like it.
        feed.scrollToPosition(3);
        // Scrolling first lets the RecyclerView bind position 3 before its view is fetched.
        View video101 = item(feed, 3);
        assertEquals("川西的秋天，一路都是金黄色", text(video101, R.id.tv_content));
        assertTrue("the player shows", video101.findViewById(R.id.video_player).isShown());
        assertEquals("2", text(video101, R.id.tv_like_count));
        assertEquals("3", text(video101, R.id.tv_comment_count));
        video101.findViewById(R.id.btn_like).performClick();
        // The count goes from 2 to 3 once the server confirms. The reward dialog then shows 0.10,
        // which raised user 1's balance from 12.00 to 12.10.
        Backend.await(() -> "3".equals(text(at(feed, 3), R.id.tv_like_count)));
        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals("0.10", ((TextView) reward.findViewById(R.id.tv_gold)).getText().toString());
        assertEquals("12.10", server.findUser("1").getString("redPacketBalance"));
        // User 2 finds the like among their interactions.
        assertEquals("2", Backend.last("interactions").getString("userId"));
        assertEquals("赞了你的作品", Backend.last("interactions").getString("content"));

        // Follow user 4 from video 103.
        feed.scrollToPosition(5);
        View video103 = item(feed, 5);
        assertEquals("晨跑五公里打卡第30天", text(video103, R.id.tv_content));
        // Following hides the follow icon by making it INVISIBLE, and the server gains a follow of
        // user 4.
        video103.findViewById(R.id.iv_attention).performClick();
        Backend.await(() -> at(feed, 5).findViewById(R.id.iv_attention).getVisibility() == View.INVISIBLE);
        assertNotNull(BackendServer.find(server.list("follows"), "attentionUserId", "4"));

        // The share sheet: collect, then the share link (the share SDK stand-in answers cancelled).
        item(feed, 5).findViewById(R.id.tv_share_count).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        // btn_share9 collects the video. Its label changes once the server has stored the collect
        // for video 103.
        share.findViewById(R.id.btn_share9).performClick();
        Backend.await(() -> "已收藏".equals(((TextView) share.findViewById(R.id.tv_share9)).getText().toString()));
        assertEquals("103", server.list("videoCollects").getJSONObject(0).getString("videoId"));
        // btn_share4 shares the link. Even a cancelled share is stored as one share on the server.
        share.findViewById(R.id.btn_share4).performClick();
        Backend.await(() -> "分享取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.list("videoShares").size());

        // Block the video: it leaves this user's feed.
        item(feed, 5).findViewById(R.id.tv_share_count).performClick();
        // btn_share10 hides the video. The server keeps a hidden entry for video 103, and the
        // toast confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_share10).performClick();
        Backend.await(() -> "将减少此类推荐".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("103", server.list("hiddenVideos").getJSONObject(0).getString("videoId"));

        // Danmaku on and off.
        assertFalse(DBSharedPreferences.getPreferences().getResultBoolean("is_dan", false));
        item(feed, 5).findViewById(R.id.iv_dan).performClick();
        assertTrue(DBSharedPreferences.getPreferences().getResultBoolean("is_dan", false));
        item(feed, 5).findViewById(R.id.iv_dan).performClick();
        assertFalse(DBSharedPreferences.getPreferences().getResultBoolean("is_dan", false));
    }

    @Test
    public void sendAVideoToFriendsFromTheShareSheet() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = activity.findViewById(R.id.rv_video);
        // Video 101, at position 3, is the one sent.
        feed.scrollToPosition(3);
        item(feed, 3).findViewById(R.id.tv_share_count).performClick();
        // btn_share1 leads to the friend picker, which is then started with the intent
        // Screens.next returns for it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_share1).performClick();
        PrivateUserActivity screen = start(PrivateUserActivity.class, next(activity, PrivateUserActivity.class));

        // No friend chosen: the screen says so and stays.
        screen.findViewById(R.id.tv_base_right).performClick();
        // tv_base_right is the send action. With nothing selected, the toast appears and the
        // screen stays open.
        assertEquals("请选择用户", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // The friends are the mutual follows: 厨房小白菜 (3) and 旅行的阿杰 (2). Send to 3 only.
        RecyclerView friends = screen.findViewById(R.id.rv_user);
        assertEquals("厨房小白菜", text(item(friends, 0), R.id.tv_nickname));
        assertEquals(2, friends.getAdapter().getItemCount());
        // Selecting the first friend and sending closes the screen.
        item(friends, 0).performClick();
        screen.findViewById(R.id.tv_base_right).performClick();
        assertTrue(screen.isFinishing());

        // Only user 3's conversation holds the message; user 2's conversation stays empty.
        List<TIMMessage> sent = messages("3");
        assertEquals(1, sent.size());
        assertTrue(messages("2").isEmpty());
        // The chat draws it as a video invitation (type 3).
        List<View> drawn = new ArrayList<>();
        // Wraps the sent message so the chat's custom drawer can render it. The drawn list
        // collects whatever views the drawer adds.
        MessageInfo info = new MessageInfo();
        info.setTIMMessage(sent.get(0));
        new CustomMessageRedBagDraw().onDraw(new ICustomMessageViewGroup() {
            @Override
            public void addMessageContentView(View view) {
                drawn.add(view);
            }

            @Override
            public void addMessageItemView(View view) {
                drawn.add(view);
            }
        }, info);
        // The first drawn view carries the invitation text with the video's intro.
        assertEquals("邀请您：快来观看“川西的秋天，一路都是金黄色”视频吧 icon", text(drawn.get(0), R.id.tv_content));
        // The custom element's bytes are UTF-8 JSON, whose video.videoId must be 101.
        JSONObject payload = JSON.parseObject(new String(((TIMCustomElem) sent.get(0).getElement(0)).getData(), StandardCharsets.UTF_8));
        assertEquals("101", payload.getJSONObject("video").getString("videoId"));
    }

    @Test
    public void theFriendPickerLoadsEveryPageOfFriends() throws Exception {
        // 31 more mutual follows: 33 friends, three pages of 15.
        for (int i = 0; i < 31; i++) {
            // Ids 700 to 730. Each one follows and is followed by user 1, so all 31 count as
            // friends.
            String id = String.valueOf(700 + i);
            Backend.add("users", "id", id, "userName", "好友" + i, "headImage", "http://upload.example:9999/files/avatar2.png");
            Backend.add("follows", "userId", "1", "attentionUserId", id, "createTime", "2026-12-10 08:00:00");
            Backend.add("follows", "userId", id, "attentionUserId", "1", "createTime", "2026-12-10 08:00:00");
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = activity.findViewById(R.id.rv_video);
        item(feed, 0).findViewById(R.id.tv_share_count).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_share1).performClick();
        PrivateUserActivity screen = start(PrivateUserActivity.class, next(activity, PrivateUserActivity.class));
        RecyclerView friends = screen.findViewById(R.id.rv_user);
        // The first page holds 15 friends.
        Backend.await(() -> friends.getAdapter().getItemCount() == 15);

        // Each pull-up loads the next page: from 15 to 30, then from 30 to 33 for the last,
        // partial page.
        pullUp(screen.findViewById(R.id.refresh), friends);
        Backend.await(() -> friends.getAdapter().getItemCount() == 30);
        pullUp(screen.findViewById(R.id.refresh), friends);
        Backend.await(() -> friends.getAdapter().getItemCount() == 33);
        friends.scrollToPosition(32);
        // The seeded friend comes last, at position 32.
        assertEquals("旅行的阿杰", text(item(friends, 32), R.id.tv_nickname));
    }

    @Test
    public void feedPagesOnAndLikeRewardsOnlyTheFirstLikeOfOthersVideos() throws Exception {
        // Fifteen extra videos by user 4, with ids 9010 to 9024, dated 06:10 to 06:24. They fill a
        // first page of 15 and push the rest onto a second page.
        for (int i = 0; i < 15; i++) {
            Backend.add("videos", "id", "90" + (10 + i), "userId", "4", "intro", "第" + (i + 1) + "天的晨跑",
                    "status", "1", "createTime", "2026-12-10 06:" + (10 + i) + ":00");
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = activity.findViewById(R.id.rv_video);
        item(feed, 0);
        assertEquals(15, feed.getAdapter().getItemCount());
        // Scrolling to the last of the 15 asks for the next page. The await advances the looper in
        // 100 ms steps so the smooth scroll can progress, until there are 15 + 6 seeded = 21
        // items.
        feed.smoothScrollToPosition(14);
        Backend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return feed.getAdapter().getItemCount() == 21;
        });

        // Followed authors first (105, 104, 102, 101), then the others newest first: 106 is 20th.
        // Liking one's own video earns nothing; unliking and liking 101 again earns nothing more.
        like(feed, 19);
        // The user's own video goes from 0 to 1 likes.
        assertEquals("1", text(at(feed, 19), R.id.tv_like_count));
        // Three taps on video 101 mean like, unlike, like, so the count ends at 2 + 1 = 3.
        like(feed, 3);
        like(feed, 3);
        like(feed, 3);
        assertEquals("3", text(at(feed, 3), R.id.tv_like_count));
        // Only one reward exists: one ledger row of +0.10, taking the balance from 12.00 to 12.10.
        assertEquals(1, server.list("likeRewards").size());
        assertEquals("12.10", server.findUser("1").getString("redPacketBalance"));
        assertEquals("+0.10", server.list("ledger").getJSONObject(0).getString("nums"));
    }

    @Test
    public void savingAFeedVideoNeedsOnlyTheStoragePermissions() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the share sheet of the first feed video, where btn_share8 saves it.
        item(activity.findViewById(R.id.rv_video), 0).findViewById(R.id.tv_share_count).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_share8).performClick();
        // The storage stand-in answers every download with failure.
        Backend.await(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void leavingTheAppRightAfterTheFeedLoadsLeavesNoVideoPlaying() throws Exception {
        // Registers the URL of the first feed video, so its player can be watched.
        List<ShadowMediaPlayer> players = Screens.players("http://upload.example:9999/files/video105.mp4");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView feed = main.get().findViewById(R.id.rv_video);
        // Waits for the feed's first data, so that a player exists before the lifecycle winds
        // down.
        Backend.await(() -> feed.getAdapter().getItemCount() > 0);
        // Runs the activity through pause, stop and destroy at once. After a second of looper
        // time, every collected player must be in END.
        main.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("every player is released", players.stream().allMatch(p -> p.getState() == ShadowMediaPlayer.State.END));
    }

    /** Taps the like button of the video at the position and waits for its count to change. */
    private static void like(RecyclerView feed, int position) throws Exception {
        // Scrolling first makes sure the item is bound. The count is read before the tap so the
        // wait ends on any change, up or down.
        feed.scrollToPosition(position);
        String before = text(item(feed, position), R.id.tv_like_count);
        item(feed, position).findViewById(R.id.btn_like).performClick();
        Backend.await(() -> !before.equals(text(at(feed, position), R.id.tv_like_count)));
    }

    /** The messages this device sent to the user, newest first. */
    private static List<TIMMessage> messages(String userId) throws Exception {
        // A holder list is used because the anonymous callback can only write to an effectively
        // final variable; the first delivered list is returned.
        List<List<TIMMessage>> result = new ArrayList<>();
        // Reads up to 10 local messages of the one-to-one conversation with the user, with no
        // anchor message.
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, userId).getLocalMessage(10, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> value) {
                result.add(value);
            }
        });
        // The callback may arrive asynchronously, so the method waits until it has delivered.
        Backend.await(() -> !result.isEmpty());
        return result.get(0);
    }
}
