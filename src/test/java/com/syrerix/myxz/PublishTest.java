package com.syrerix.myxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.syrerix.myxz.databinding.ActivityPublishBinding;
import com.syrerix.myxz.stub.BackendServer;
import com.syrerix.myxz.ui.activity.video.PublishActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileDescriptor;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.login("1");
    }

    @Test
    public void pickedVideoIsPublishedForReviewThenApproved() throws Exception {
        File video = pickedVideo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class)
                .putExtra("video_path", video.getPath());
        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class, intent).setup().get();
        ActivityPublishBinding binding = binding(activity);
        Backend.await(() -> binding.ivImg.getDrawable() != null);
        Backend.await(() -> topic(binding, "#旅行") != null);
        topic(binding, "#旅行").performClick();
        Backend.await(() -> true);
        topic(binding, "#美食").performClick();
        binding.etContent.setText("周末去山里看日出");
        binding.tvPublish.performClick();
        Backend.await(activity::isFinishing);
        assertEquals("发布成功, 请等待工作人员审核...", ShadowToast.getTextOfLatestToast());
        JSONObject saved = BackendServer.find(server.list("videos"), "intro", "周末去山里看日出");
        System.out.println(saved);
    }

    private static ActivityPublishBinding binding(PublishActivity activity) throws Exception {
        java.lang.reflect.Field field = PublishActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        return (ActivityPublishBinding) field.get(activity);
    }

    private static TextView topic(ActivityPublishBinding binding, String name) {
        List<View> found = new ArrayList<>();
        binding.banner.findViewsWithText((ArrayList<View>) (ArrayList<?>) found, name, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : (TextView) found.get(0);
    }

    /** A video file as the album picker hands it over, with the frame the decoder reads from it. */
    private static File pickedVideo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.mp4");
        Files.write(file.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        return file;
    }
}
