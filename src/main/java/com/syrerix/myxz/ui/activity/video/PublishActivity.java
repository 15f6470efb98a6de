/*
 * Lets the user title a video, pick one to three topics and submit it for review. initView reads
 * an int "type" extra. With 0, it loads a frame of the local file at "video_path" into a Bitmap;
 * on publish that frame is saved as a JPEG and uploaded, then the video is uploaded, and only then
 * is the save request sent. With 1, it reuses the already-uploaded image and video URLs from the
 * intent and sends the save request at once. Topics are fetched on start, split into pages of
 * eight and shown in a non-looping banner; the banner and the selection logic share the lists
 * field.
 */
package com.syrerix.myxz.ui.activity.video;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.video.VideoCateBean;
import com.syrerix.myxz.databinding.ActivityPublishBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.net.result.BaseListResponse;
import com.syrerix.myxz.ui.adapter.PublishTopicAdapter;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.utils.LogUtils;
import com.syrerix.myxz.utils.MyToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishActivity extends BaseTitleActivity {

    private Activity activity;
    private ActivityPublishBinding binding;
    /**
     * Flat topic list from the category fetch; it is cleared and refilled on each successful
     * response.
     */
    private List<VideoCateBean> topic = new ArrayList<>();
    /**
     * Pages of at most eight topics built from topic, one inner list per banner page. Selection
     * state lives on the beans inside, so the publish code and the click handler both read choices
     * from here.
     */
    private List<List<VideoCateBean>> lists = new ArrayList<>();
    /**
     * Frame loaded by Glide for type 0; it stays null until the load finishes, which is why
     * publishing checks it first.
     */
    private Bitmap bitmap;
    /**
     * 0 for a local recording that must be uploaded, 1 for media already uploaded; any other value
     * makes the publish button do nothing.
     */
    private int type;
    private File file;
    private String video_path;
    /**
     * Path of the saved JPEG frame; once set, later publish attempts reuse that file instead of
     * writing it again.
     */
    private String video_img_path;
    /**
     * Both URLs come from the upload responses for type 0 or from the intent for type 1, and both
     * go into the save request.
     */
    private String uploadVideoUrl;
    private String uploadImgUrl;

    @Override
    protected View getLayoutResView() {
        binding = ActivityPublishBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle bundle) {
        activity = this;
        setOnTitle("发布");
        setIBtnLeft(R.mipmap.icon_nav_back);

        // RecorderActivity sends no "type" extra, so recordings arrive here with the default 0.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            video_path = getIntent().getStringExtra("video_path");
            // Loading the video path as a bitmap makes the shown cover, and later the uploaded
            // surface image, a frame from the video itself.
            Glide.with(activity)
                    .asBitmap()
                    .load(video_path)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            bitmap = resource;
                            binding.ivImg.setImageBitmap(resource);
                        }
                    });
        } else if (type == 1) {
            uploadVideoUrl = getIntent().getStringExtra("uploadVideoUrl");
            uploadImgUrl = getIntent().getStringExtra("uploadImgUrl");
            GlideUtils.glideLoad(activity, uploadImgUrl, binding.ivImg);
        }

        getTopic();
        binding.tvPublish.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_publish) {
            // Checks run in order, and the first failure shows a toast and returns before any
            // dialog opens or any request is sent.
            if (type == 0) {
                if (bitmap == null) {
                    MyToast.showCenterShort(activity, "获取视频图片失败");
                    return;
                }
                // save() runs only once per activity; if it returned an empty string, the next
                // check reports the failure.
                if (TextUtils.isEmpty(video_img_path)) {
                    video_img_path = save();
                }
                if (TextUtils.isEmpty(video_img_path)) {
                    MyToast.showCenterShort(activity, "获取视频图片失败");
                    return;
                }
                if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
                    MyToast.showCenterShort(activity, "请输入视频标题");
                    return;
                }
                // Gathers the ids of chosen topics across every page; an empty result means none
                // were picked, so nothing is sent.
                List<String> cateIdList = new ArrayList<>();
                for (int i = 0; i < lists.size(); i++) {
                    for (int j = 0; j < lists.get(i).size(); j++) {
                        if (lists.get(i).get(j).isChoose()) {
                            cateIdList.add(lists.get(i).get(j).getId());
                        }
                    }
                }
                if (cateIdList.size() == 0) {
                    MyToast.showCenterShort(activity, "请选择话题");
                    return;
                }

                // Starts the chain image upload, then video upload, then save; each step calls the
                // next only when the server returns a non-empty data string.
                showDialog();
                uploadImg();
            } else if (type == 1) {
                if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
                    MyToast.showCenterShort(activity, "请输入视频标题");
                    return;
                }
                List<String> cateIdList = new ArrayList<>();
                for (int i = 0; i < lists.size(); i++) {
                    for (int j = 0; j < lists.get(i).size(); j++) {
                        if (lists.get(i).get(j).isChoose()) {
                            cateIdList.add(lists.get(i).get(j).getId());
                        }
                    }
                }
                if (cateIdList.size() == 0) {
                    MyToast.showCenterShort(activity, "请选择话题");
                    return;
                }
                // The media is already online, so only the save request is needed.
                showDialog();
                publishVideo();
            }
        }
    }

    /**
     * Uploads the saved JPEG, parses the response as a data wrapper and takes its string data as
     * the image URL. An empty data string, an error or a failure closes the dialog and stops the
     * chain, so the video is never uploaded without a cover.
     */
    private void uploadImg() {
        RestClient.builder()
                .url("http://upload.example:9999/upload/videoUpload")
                .file(video_img_path)
                .success(response -> {
                    BaseDataResponse<String> res = JSON.parseObject(response, new TypeReference<BaseDataResponse<String>>() {
                    });
                    if (TextUtils.isEmpty(res.getData())) {
                        MyToast.showCenterShort(activity, "上传图片失败");
                        closeDialog();
                    } else {
                        uploadImgUrl = res.getData();
                        uploadVideo();
                    }
                })
                .error((code, msg) -> {
                    closeDialog();
                })
                .failure(() -> {
                    closeDialog();
                })
                .build()
                .upload();
    }

    /**
     * Same pattern for the video file; it runs only after uploadImgUrl is set, so publishVideo has
     * both URLs on this path.
     */
    private void uploadVideo() {
        RestClient.builder()
                .url("http://upload.example:9999/upload/videoUpload")
                .file(video_path)
                .success(response -> {
                    BaseDataResponse<String> res = JSON.parseObject(response, new TypeReference<BaseDataResponse<String>>() {
                    });
                    if (TextUtils.isEmpty(res.getData())) {
                        MyToast.showCenterShort(activity, "上传视频失败");
                        closeDialog();
                    } else {
                        uploadVideoUrl = res.getData();
                        publishVideo();
                    }
                })
                .error((code, msg) -> {
                    closeDialog();
                })
                .failure(() -> {
                    closeDialog();
                })
                .build()
                .upload();
    }

    /**
     * Rebuilds the chosen ids from lists, since onClick does not pass its own list on.
     */
    private void publishVideo() {
        List<String> cateIdList = new ArrayList<>();
        for (int i = 0; i < lists.size(); i++) {
            for (int j = 0; j < lists.get(i).size(); j++) {
                if (lists.get(i).get(j).isChoose()) {
                    cateIdList.add(lists.get(i).get(j).getId());
                }
            }
        }
        // The body is sent as raw JSON, with categoryId serialized as an array of ids. For type 1
        // the intent's "videoId" is added and isTrans is 1; otherwise isTrans is 0.
        Map<String, Object> params = new HashMap<>();
        params.put("categoryId", cateIdList);
        params.put("intro", binding.etContent.getText().toString());
        params.put("surfaceImage", uploadImgUrl);
        params.put("url", uploadVideoUrl);
        if (type == 1) {
            params.put("videoId", getIntent().getStringExtra("videoId"));
            params.put("isTrans", 1);
        } else {
            params.put("isTrans", 0);
        }

        RestClient.builder()
                .url("video/save")
                .raw(JSON.toJSONString(params))
                .tag(TAG)
                .success(response -> {
                    MyToast.showCenterShort(activity, "发布成功, 请等待工作人员审核...");
                    AppUtils.finishActivity(activity);
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    // The dialog opened in onClick is closed here; the success, error and failure
                    // callbacks of this request leave it alone.
                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build()
                .post();
    }

    /**
     * Fetches categories with its own show and close dialog pair around the request; if the list
     * comes back null or empty, no pages are built and the banner gets no pages.
     */
    private void getTopic() {
        RestClient.builder()
                .url("video/category/list")
                .tag(TAG)
                .success(response -> {
                    BaseListResponse<VideoCateBean> res = JSON.parseObject(response, new TypeReference<BaseListResponse<VideoCateBean>>() {
                    });
                    topic.clear();
                    if (res.getData() != null) {
                        topic.addAll(res.getData());
                        if (topic.size() > 0) {
                            initTopic();
                        }
                    }
                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        showDialog();
                    }

                    @Override
                    public void onRequestEnd() {
                        closeDialog();
                    }
                })
                .build()
                .get();
    }

    private void initTopic() {
        // Splits topics into pages of eight: rows counts the full pages and cols is the size of
        // the last partial page. For 19 topics, rows = 2 and cols = 3, giving pages 0–7, 8–15 and
        // 16–18; for 16 topics, cols is 0 and no partial page is added.
        int rows = topic.size() / 8;
        int cols = topic.size() % 8;

        for (int i = 0; i < rows; i++) {
            List<VideoCateBean> list = new ArrayList<>();
            for (int j = i * 8; j < (i + 1) * 8; j++) {
                list.add(topic.get(j));
            }
            lists.add(list);
        }
        if (cols > 0) {
            List<VideoCateBean> list = new ArrayList<>();
            for (int i = rows * 8; i < rows * 8 + cols; i++) {
                list.add(topic.get(i));
            }
            lists.add(list);
        }

        // Each page inflates banner_publish_topic and is bound by TopicHolderView to one inner
        // list. Looping is off, and the click handler uses getCurrentItem as an index into lists.
        binding.banner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new TopicHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.banner_publish_topic;
            }
        }, lists, 0)
                .setPageIndicator(new int[]{R.mipmap.icon_lb, R.mipmap.icon_lb_selected})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setCanLoop(false);
        binding.banner.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int i1) {

            }
        });
    }

    /**
     * Binds one banner page: a four-column grid of up to eight topics, so at most two rows per
     * page.
     */
    class TopicHolderView extends Holder<List<VideoCateBean>> {

        RecyclerView rv_topic;

        public TopicHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            rv_topic = itemView.findViewById(R.id.rv_topic);
        }

        @Override
        public void updateUI(List<VideoCateBean> data) {
            rv_topic.setLayoutManager(new GridLayoutManager(activity, 4));
            rv_topic.setNestedScrollingEnabled(false);

            // The adapter holds only this page's list, so the click position is relative to the
            // page, and the page itself is found through the banner's current item.
            PublishTopicAdapter adapter = new PublishTopicAdapter(activity, data, (v, position) -> {
                int currentIndex = binding.banner.getCurrentItem();
                List<VideoCateBean> temp = lists.get(currentIndex);
                VideoCateBean videoCateBean = temp.get(position);
                // The cap of three is counted over all pages, and deselecting skips the count, so
                // a chosen topic can always be cleared. With three already chosen, tapping a
                // fourth shows a toast and changes nothing.
                if (!videoCateBean.isChoose()) {
                    int count = 0;
                    for (int i = 0; i < lists.size(); i++) {
                        for (int j = 0; j < lists.get(i).size(); j++) {
                            if (lists.get(i).get(j).isChoose()) {
                                count++;
                            }
                        }
                    }
                    if (count >= 3) {
                        MyToast.showCenterShort(activity, "最多选择三个");
                        return;
                    }
                }
                videoCateBean.setChoose(!videoCateBean.isChoose());
                temp.set(position, videoCateBean);
                lists.set(currentIndex, temp);
                // Refreshing rebinds the pages, then the current page is selected again so the
                // view stays where the user tapped.
                binding.banner.notifyDataSetChanged();
                binding.banner.setCurrentItem(currentIndex, true);
            });
            rv_topic.setAdapter(adapter);
        }
    }

    /**
     * Writes the frame as img.jpeg at JPEG quality 100 in a MeiYin folder under the app's files
     * directory, deleting any earlier copy first. It returns the path, or an empty string on
     * IOException, which onClick treats as failure.
     */
    private String save() {
        String path = getApplicationContext().getFilesDir().getAbsolutePath() + "/MeiYin/";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        file = new File(path + "img.jpeg");
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getPath();
        } catch (IOException e) {
            LogUtils.e(e.getMessage());
            return "";
        }
    }

}
