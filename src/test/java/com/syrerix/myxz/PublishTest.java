/*
 * Drives PublishActivity along its three routes — after a recording, republishing another user's
 * video, and editing one's own — plus its input checks and the video page's topic tabs. Topics are
 * picked by tapping their text in the banner pager, up to three. A publish stores a video in
 * status "0", which later moves to "1" or, for banned words, "2". share() builds the intent the
 * share sheet's 编辑 item sends and returns once the topics are shown, so callers can tap them right
 * away. Results are read from the server's "videos" list and its "uploads" records.
 */
package com.syrerix.myxz;

import static com.syrerix.myxz.Screens.binding;
import static com.syrerix.myxz.Screens.next;
import static com.syrerix.myxz.Screens.start;
import static com.syrerix.myxz.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.syrerix.myxz.databinding.ActivityPublishBinding;
import com.syrerix.myxz.stub.BackendServer;
import com.syrerix.myxz.ui.activity.video.PublishActivity;
import com.syrerix.myxz.ui.activity.video.RecorderActivity;
import com.syrerix.myxz.ui.fragment.main.MainTab2Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    /**
     * The toast shown after each successful publish or edit in these tests.
     */
    private static final String DONE = "发布成功, 请等待工作人员审核...";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start("1");
    }

    @Test
    public void recordedVideoIsPublishedPendingThenApproved() throws Exception {
        RecorderActivity recorder = Robolectric.buildActivity(RecorderActivity.class).setup().get();
        View camera = recorder.findViewById(R.id.jcameraview);
        // Tapping 录制 then 停止 on the camera view finishes a clip and starts PublishActivity with
        // its video_path.
        text(camera, "录制").performClick();
        text(camera, "停止").performClick();
        Intent next = next(recorder, PublishActivity.class);
        // Robolectric's MediaRecorder writes no bytes: the clip is put where the recorder said.
        Files.write(new File(next.getStringExtra("video_path")).toPath(), "mp4 clip".getBytes());

        PublishActivity activity = start(PublishActivity.class, next);
        ActivityPublishBinding binding = binding(activity);
        // Picking waits for the cover frame and the topic banner to be shown.
        Backend.await(() -> binding.ivImg.getDrawable() != null && text(binding.banner, "#旅行") != null);
        text(binding.banner, "#旅行").performClick();
        text(binding.banner, "#美食").performClick();
        binding.etContent.setText("周末去山里看日出");
        binding.tvPublish.performClick();
        Backend.await(activity::isFinishing);

        assertEquals(DONE, ShadowToast.getTextOfLatestToast());
        JSONObject video = BackendServer.find(server.list("videos"), "intro", "周末去山里看日出");
        assertEquals("1", video.getString("userId"));
        // #旅行 and #美食 are stored as categoryIds ["1", "2"].
        assertEquals(Arrays.asList("1", "2"), video.getJSONArray("categoryIds"));
        assertEquals("0", video.getString("status"));
        // The part of the URL after "/files/" is the key of the upload record, whose bytes must
        // equal the clip written above.
        String file = video.getString("url").replaceFirst(".*/files/", "");
        assertEquals("mp4 clip", new String(server.state.getJSONObject("uploads").getJSONObject(file).getBytes("bytes")));
        // Exactly two files are uploaded, the clip being one of them.
        assertEquals(2, server.state.getJSONObject("uploads").size());
        // The new video starts in status "0", and the test then waits for review to set "1".
        Backend.await(() -> "1".equals(video.getString("status")));
    }

    @Test
    public void shareSheetRepublishesAnothersVideo() throws Exception {
        JSONObject original = BackendServer.find(server.list("videos"), "id", "101");
        // Video 101 belongs to another user, so publishing adds a copy marked transFrom "101",
        // with the same URL and user 1, and leaves the original's intro as it was.
        PublishActivity activity = share(original);
        ActivityPublishBinding binding = binding(activity);
        text(binding.banner, "#运动").performClick();
        binding.etContent.setText("转发：川西的秋天");
        binding.tvPublish.performClick();
        Backend.await(activity::isFinishing);

        assertEquals(DONE, ShadowToast.getTextOfLatestToast());
        JSONObject copy = BackendServer.find(server.list("videos"), "transFrom", "101");
        assertEquals("1", copy.getString("userId"));
        assertEquals(original.getString("url"), copy.getString("url"));
        assertEquals("转发：川西的秋天", copy.getString("intro"));
        assertEquals("川西的秋天，一路都是金黄色", original.getString("intro"));
    }

    @Test
    public void publishNeedsFrameTitleAndOneToThreeTopics() throws Exception {
        Intent noFile = new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class)
                .putExtra("video_path", "/sdcard/MYCamera/missing.mp4");
        // The path names no file, so fetching a frame fails. That error is shown even though no
        // topic is chosen, so the frame check comes first.
        ActivityPublishBinding broken = binding(start(PublishActivity.class, noFile));
        Backend.await(() -> text(broken.banner, "#旅行") != null);
        broken.etContent.setText("标题");
        broken.tvPublish.performClick();
        assertEquals("获取视频图片失败", ShadowToast.getTextOfLatestToast());

        PublishActivity activity = share(BackendServer.find(server.list("videos"), "id", "106"));
        ActivityPublishBinding binding = binding(activity);
        binding.tvPublish.performClick();
        // The checks run in order: title, then topics.
        assertEquals("请输入视频标题", ShadowToast.getTextOfLatestToast());
        binding.etContent.setText("新品试用");
        binding.tvPublish.performClick();
        assertEquals("请选择话题", ShadowToast.getTextOfLatestToast());
        for (String topic : new String[]{"#旅行", "#美食", "#运动"}) {
            text(binding.banner, topic).performClick();
        }
        // 穿搭 sits on banner page 1, reached without animation and awaited until shown.
        binding.banner.setCurrentItem(1, false);
        Backend.await(() -> text(binding.banner, "#穿搭") != null);
        text(binding.banner, "#穿搭").performClick();
        assertEquals("最多选择三个", ShadowToast.getTextOfLatestToast());
        // The fourth topic is refused and keeps the unselected gray #666666.
        assertEquals(Color.parseColor("#666666"), text(binding.banner, "#穿搭").getCurrentTextColor());
        assertFalse(activity.isFinishing());
        assertEquals("美音星品上新啦", BackendServer.find(server.list("videos"), "id", "106").getString("intro"));
        // The refused publish uploaded nothing and left video 106's intro unchanged.
        assertEquals(0, server.state.getJSONObject("uploads").size());
    }

    @Test
    public void editOfOwnVideoIsReviewedAgainAndBannedWordsRejected() throws Exception {
        JSONObject own = BackendServer.find(server.list("videos"), "id", "106");
        // The list size taken before editing; it is unchanged afterwards, so the edit updates the
        // record in place.
        int count = server.list("videos").size();
        PublishActivity activity = share(own);
        ActivityPublishBinding binding = binding(activity);
        text(binding.banner, "#好物").performClick();
        binding.etContent.setText("刷单兼职日结");
        binding.tvPublish.performClick();
        Backend.await(activity::isFinishing);

        assertEquals(count, server.list("videos").size());
        assertEquals("刷单兼职日结", own.getString("intro"));
        // #好物 alone is stored as categoryIds ["4"].
        assertEquals(Arrays.asList("4"), own.getJSONArray("categoryIds"));
        assertEquals("0", own.getString("status"));
        Backend.await(() -> !"0".equals(own.getString("status")));
        // The status leaves "0" for "2", because the intro holds banned words.
        assertEquals("2", own.getString("status"));
        assertNull(BackendServer.find(server.list("videos"), "transFrom", "106"));
    }

    @Test
    public void videoPageTabsAreTheFixedTopicThenTheChosenOnesWithTheirVideos() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainTab2Fragment page = new MainTab2Fragment();
        // commitNow attaches the fragment at once, so its view can be read on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ViewPager tabs = page.getView().findViewById(R.id.viewPager);
        // titles() joins page titles without separators, so this checks the four tabs and their
        // order together.
        Backend.await(() -> tabs.getAdapter() != null && "旅行美食好物音乐".equals(titles(tabs)));
        // The first tab page's videoBeans field, which fills with 2 travel videos.
        List<?> travel = Screens.field(((FragmentPagerAdapter) tabs.getAdapter()).getItem(0), "videoBeans");
        Backend.await(() -> travel.size() == 2);

        page.getView().findViewById(R.id.btn_menu).performClick();
        Screens.inDialog(R.id.layout_right).performClick();
        // After the menu edits are confirmed, 美食 is dropped and 运动 is appended, while 旅行 stays
        // first.
        Screens.row((RecyclerView) Screens.inDialog(R.id.rv_menu2), 0).performClick();
        Screens.row((RecyclerView) Screens.inDialog(R.id.rv_menu1), 1).performClick();
        Screens.inDialog(R.id.layout_right).performClick();
        Backend.await(() -> "旅行好物音乐运动".equals(titles(tabs)));
    }

    private static String titles(ViewPager tabs) {
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getAdapter().getCount(); i++) {
            titles.append(tabs.getAdapter().getPageTitle(i));
        }
        return titles.toString();
    }

    /** PublishActivity as a video's share sheet opens it ("编辑"), once its topics are shown. */
    private static PublishActivity share(JSONObject video) throws Exception {
        // type 1 with the video's id, URL and cover image are the extras the share sheet's 编辑 item
        // passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class).putExtra("type", 1)
                .putExtra("videoId", video.getString("id"))
                .putExtra("uploadVideoUrl", video.getString("url"))
                .putExtra("uploadImgUrl", video.getString("surfaceImage"));
        PublishActivity activity = start(PublishActivity.class, intent);
        ActivityPublishBinding binding = binding(activity);
        // Waiting for #旅行 means the topics have loaded.
        Backend.await(() -> text(binding.banner, "#旅行") != null);
        return activity;
    }
}
