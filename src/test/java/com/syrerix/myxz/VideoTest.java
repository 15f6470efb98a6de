package com.syrerix.myxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.stub.BackendServer;
import com.syrerix.myxz.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The video tab's feed: counts, like, follow, collect, block, share, danmaku, paging. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login("1");
    }

    @Test
    public void feedShowsVideosAndLikeFollowCollectShareBlockDanmaku() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView feed = activity.findViewById(R.id.rv_video);
        // Videos of the authors user 1 follows (2 and 3) come first, newest first: 105 by user 3.
        View item = item(feed, 0);
        assertEquals("@厨房小白菜", text(item, R.id.tv_author));
        assertEquals("这个锅真的不粘，用了一个月", text(item, R.id.tv_content));
        assertEquals(6, feed.getAdapter().getItemCount());

        // Video 101 (user 2's, two likes in the seed) is the fourth: like it.
        feed.scrollToPosition(3);
        View video101 = item(feed, 3);
        assertEquals("川西的秋天，一路都是金黄色", text(video101, R.id.tv_content));
        assertEquals("2", text(video101, R.id.tv_like_count));
        assertEquals("3", text(video101, R.id.tv_comment_count));
        video101.findViewById(R.id.btn_like).performClick();
        Backend.await(() -> "3".equals(text(at(feed, 3), R.id.tv_like_count)));
        Dialog reward = ShadowDialog.getLatestDialog();
        assertEquals("0.10", ((TextView) reward.findViewById(R.id.tv_gold)).getText().toString());
        assertEquals("12.10", server.findUser("1").getString("redPacketBalance"));

        // Follow user 4 from video 103.
        feed.scrollToPosition(5);
        View video103 = item(feed, 5);
        assertEquals("晨跑五公里打卡第30天", text(video103, R.id.tv_content));
        video103.findViewById(R.id.iv_attention).performClick();
        Backend.await(() -> at(feed, 5).findViewById(R.id.iv_attention).getVisibility() == View.INVISIBLE);
        assertNotNull(BackendServer.find(server.list("follows"), "attentionUserId", "4"));

        // The share sheet: collect, then the share link (the share SDK stand-in answers cancelled).
        item(feed, 5).findViewById(R.id.tv_share_count).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.btn_share9).performClick();
        Backend.await(() -> "已收藏".equals(((TextView) share.findViewById(R.id.tv_share9)).getText().toString()));
        assertEquals("103", server.list("videoCollects").getJSONObject(0).getString("videoId"));
        share.findViewById(R.id.btn_share4).performClick();
        Backend.await(() -> "分享取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.list("videoShares").size());

        // Block the video: it leaves this user's feed.
        item(feed, 5).findViewById(R.id.tv_share_count).performClick();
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

    /** The item view at the position, once the list has it laid out. */
    static View item(RecyclerView list, int position) throws InterruptedException {
        Backend.await(() -> at(list, position) != null);
        return at(list, position);
    }

    /** Lays the list out on a phone-sized screen; the item view at the position, or null. */
    static View at(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
