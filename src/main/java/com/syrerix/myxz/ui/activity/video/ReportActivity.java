/*
 * Sends a report about a video or a user, made of a reason passed in by the caller, free text and
 * up to four picked images. On submit, the picked images are uploaded one at a time and each
 * returned URL is collected in uploadUrls. Only after the last upload succeeds does report() post
 * the form; with no images, report() runs at once. One progress dialog spans the uploads and the
 * report request, so the showDialog and closeDialog calls are split between onClick, uploadImg and
 * the report callbacks. A successful report posts a "report_success" event and closes the screen.
 */
package com.syrerix.myxz.ui.activity.video;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.databinding.ActivityReportBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.ui.adapter.AddImgsAdapter;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideEngine;
import com.syrerix.myxz.utils.MyToast;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportActivity extends BaseTitleActivity {

    private ActivityReportBinding binding;
    private AddImgsAdapter imgsAdapter;
    private Activity activity;
    /**
     * Reason text chosen on the previous screen; it is shown in tvType and sent as "reason".
     */
    private String type;
    private String video_id;
    private String user_id;
    /**
     * Picks which id goes into the request: 0 sends videoId, any other value sends
     * beingReportedId. It is 0 when the extra is absent.
     */
    private int flag;//0:视频，1:用户
    /**
     * Local paths of the picked images, in the same list the adapter shows. Its add and delete
     * callbacks change it directly.
     */
    private List<String> imgs = new ArrayList<>();
    /**
     * Server URLs from the current submit, in upload order, so entry n belongs to imgs entry n.
     */
    private List<String> uploadUrls = new ArrayList<>();

    @Override
    protected View getLayoutResView() {
        binding = ActivityReportBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        activity = this;
        setOnTitle("举报");
        setIBtnLeft(R.mipmap.icon_nav_back);
        type = getIntent().getStringExtra("type");
        video_id = getIntent().getStringExtra("video_id");
        user_id = getIntent().getStringExtra("user_id");
        flag = getIntent().getIntExtra("flag", 0);

        binding.tvType.setText(type);
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.etContent.removeTextChangedListener(this);
                // Shows the current length against 200; typing "hello" gives "5/200".
                binding.tvContentCount.setText(s.toString().length() + "/200");
                binding.etContent.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.rvImg.setLayoutManager(new GridLayoutManager(activity, 3));
        // The adapter shares imgs and is given a limit of 4. The add callback asks for storage
        // read permission before opening the picker and shows a toast if it is denied. The delete
        // callback removes the tapped entry and redraws. The first callback does nothing.
        imgsAdapter = new AddImgsAdapter(activity, 4, imgs, (view, position) -> {

        }, (view, position) -> AndPermission.with(this).runtime()
                .permission("android.permission.READ_EXTERNAL_STORAGE")
                .onGranted(permissions -> chooseAlbum())
                .onDenied(permissions -> MyToast.showCenterShort(ReportActivity.this, "请授予相关权限")).start(), (view, position) -> {
            imgs.remove(position);
            imgsAdapter.notifyDataSetChanged();
        });
        binding.rvImg.setAdapter(imgsAdapter);

        binding.btnSubmit.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_submit:
                // Cleared first so that URLs from an earlier attempt that stopped midway are not
                // sent again with this one.
                uploadUrls.clear();
                if (imgs.size() > 0) {
                    // The dialog opens here for the upload path. report() opens it itself only
                    // when there are no images, so it is not shown twice.
                    showDialog();
                    uploadImg(0);
                } else {
                    report();
                }
                break;
        }
    }

    private void chooseAlbum() {
        // Allows only as many picks as there are free slots; with one image already chosen, up to
        // 3 more can be picked.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(4 - imgs.size())
                .isCamera(true)
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result.size() > 0) {
                            for (int i = 0; i < result.size(); i++) {
                                // Stores the compressed file path, which the isCompress(true)
                                // setting above is there to produce.
                                imgs.add(result.get(i).getCompressPath());
                            }
                            imgsAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void report() {
        // Joins the URLs with commas in upload order, so ["u1","u2"] becomes "u1,u2". With no
        // images it stays "" and an empty reportImage is sent.
        String urls = "";
        for (int i = 0; i < uploadUrls.size(); i++) {
            if (TextUtils.isEmpty(urls)) {
                urls = uploadUrls.get(i);
            } else {
                urls += "," + uploadUrls.get(i);
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("content", binding.etContent.getText().toString());
        params.put("reason", type);
        // Only one id is sent, chosen by flag.
        if (flag == 0) {
            params.put("videoId", video_id);
        } else {
            params.put("beingReportedId", user_id);
        }
        params.put("reportImage", urls);
        RestClient.builder()
                .url("sys/report/save")
                .raw(JSON.toJSONString(params))
                .tag(TAG)
                .success(data -> {
                    // The two branches differ only in their toast text. The event also makes
                    // ReportTypeActivity finish, so the user goes back past both screens.
                    if (flag == 0) {
                        MyToast.showCenterShort(activity, "提交成功");
                        LiveEventBus.get("report_success").post("");
                        AppUtils.finishActivity(activity);
                    } else {
                        MyToast.showCenterShort(activity, "举报提交成功，等待后台审核");
                        LiveEventBus.get("report_success").post("");
                        AppUtils.finishActivity(activity);
                    }
                })
                .error((code, msg) -> {
                    MyToast.showCenterShort(activity, TextUtils.isEmpty(msg) ? "提交失败" : msg);
                })
                .failure(() -> {
                    MyToast.showCenterShort(activity, "提交失败");
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        // With images, the dialog is already open from onClick, so this opens it
                        // only for reports without images.
                        if (imgs.size() == 0) {
                            showDialog();
                        }
                    }

                    @Override
                    public void onRequestEnd() {
                        // Runs after every request, so the dialog also closes on error or failure,
                        // whose handlers only show a message.
                        closeDialog();
                    }
                })
                .build()
                .post();
    }

    /**
     * 上传图片
     *
     * @param index 索引
     */
    private void uploadImg(int index) {
        // Uploads imgs[index] and moves to the next one only on success, so three images go 0, 1,
        // 2 and then report(). An error or failure stops the chain, closes the dialog and sends no
        // report; submitting again restarts from index 0.
        RestClient.builder()
                .url("http://upload.example:9999/upload/videoUpload")
                .file(imgs.get(index))
                .success(data -> {
                    // The reply is read as a BaseDataResponse<String> whose data is the stored
                    // image URL; empty data is treated as a failed upload.
                    BaseDataResponse<String> dataResponse = JSON.parseObject(data, new ResponseTypeReference(this));
                    if (TextUtils.isEmpty(dataResponse.getData())) {
                        MyToast.showCenterShort(activity, "上传图片失败");
                        closeDialog();
                    } else {
                        uploadUrls.add(dataResponse.getData());
                        int i = index + 1;
                        if (i >= imgs.size()) {
                            report();
                        } else {
                            uploadImg(i);
                        }
                    }
                }).error((code, msg) -> closeDialog()).failure(() -> closeDialog())
                .build()
                .upload();
    }
}
