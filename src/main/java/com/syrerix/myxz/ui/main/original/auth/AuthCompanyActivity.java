/*
 * Lets a user fill in and submit a company verification form made of a business-licence image and
 * five text fields. Once the main queue first goes idle, getAuthInfo fetches any stored data,
 * fills the fields and uses the returned status to choose which buttons show and whether the form
 * is editable. Picking an image runs the gallery picker and uploads the compressed file. The
 * returned address goes into imgUrl, and the handler then displays it. checkAuth is the only place
 * tvAuth is enabled or disabled, and it re-runs after field edits, image changes and status loads.
 * submitAuth posts the form and then reloads the info.
 */
package com.syrerix.myxz.ui.main.original.auth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseActivity;
import com.syrerix.myxz.databinding.ActivityAuthCompanyBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideEngine;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.utils.MyDialog;
import com.syrerix.myxz.utils.MyToast;
import com.syrerix.myxz.utils.ScreenUtils;
import com.yanzhenjie.permission.AndPermission;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthCompanyActivity extends BaseActivity {

    /**
     * The handler is bound to the looper of the thread that creates the activity, so message 0x01
     * sent from the upload callback is applied there. It loads imgUrl into ivImg, swaps the add
     * button for the image and re-runs checkAuth, because a non-empty imgUrl is one of the submit
     * conditions.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what==0x01){
                GlideUtils.glideLoad(activity,imgUrl,binding.ivImg);
                binding.ivAdd.setVisibility(View.GONE);
                binding.ivImg.setVisibility(View.VISIBLE);
                checkAuth();
            }
        }
    };

    private ActivityAuthCompanyBinding binding;
    private Activity activity;
    /**
     * Holds the last data payload from getAuthInfo; each successful load with data replaces it.
     */
    private AuthCompanyBean authCompany;
    /**
     * Local path of the picked, compressed image, as handed to uploadImg.
     */
    private String imgPath;
    /**
     * Remote address of the licence image, taken from the loaded info or a finished upload. It is
     * sent as businessLicense and must be non-empty for checkAuth to enable submit. It is null
     * until one of those happens.
     */
    private String imgUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityAuthCompanyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        MyApplication.addActivities(this);
        activity=this;


        ImmersionBar.with(this)
                .fullScreen(false)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false)
                .flymeOSStatusBarFontColor(android.R.color.white)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .init();

        // Pushes the top bar below the status bar, since ImmersionBar is told not to fit system
        // windows.
        binding.layoutTop.setPadding(0, ScreenUtils.getStatusBarHeight(activity),0,0);

        setOnClick();
        // Runs once when the main queue goes idle after onCreate; returning false removes the idle
        // handler. This checkAuth runs before the request answers, so with imgUrl still null the
        // submit button starts disabled.
        Looper.myQueue().addIdleHandler(() -> {
            getAuthInfo();
            checkAuth();
            return false;
        });
    }

    private void setOnClick(){
        // tvAuth and tvResubmit send the same request. Only tvAuth is enabled and disabled by
        // checkAuth; tvResubmit sends only while tvAuth is enabled.
        binding.tvAuth.setOnClickListener(v -> submitAuth());
        binding.tvResubmit.setOnClickListener(v -> {
            if (binding.tvAuth.isEnabled()) {
                submitAuth();
            }
        });
        // Both the add button and the shown image request storage read permission at runtime. They
        // open the picker only when it is granted and show a toast on denial.
        binding.ivAdd.setOnClickListener(v -> AndPermission.with(AuthCompanyActivity.this)
                .runtime()
                .permission("android.permission.READ_EXTERNAL_STORAGE")
                .onGranted(permissions -> chooseAlbum())
                .onDenied(permissions -> MyToast.showCenterShort(AuthCompanyActivity.this,"请授予相关权限"))
                .start());
        binding.ivImg.setOnClickListener(v -> AndPermission.with(AuthCompanyActivity.this)
                    .runtime()
                    .permission("android.permission.READ_EXTERNAL_STORAGE")
                    .onGranted(permissions -> chooseAlbum())
                    .onDenied(permissions -> MyToast.showCenterShort(AuthCompanyActivity.this,"请授予相关权限"))
                    .start());
        findViewById(R.id.iv_back).setOnClickListener(v -> AppUtils.finishActivity(activity));
        // Each of the five watchers re-checks the form on every edit. That includes the setText
        // calls in getAuthInfo, so loading data also refreshes tvAuth's state.
        binding.etCompanyNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkAuth();
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable s) {}
        });
        binding.etCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkAuth();
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable s) {}
        });
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkAuth();
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable s) {}
        });
        binding.etIdcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkAuth();
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable s) {}
        });
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkAuth();
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    /**
     * Fetches the stored verification with an empty parameter map. When data is present, an empty
     * businessLicense resets imgUrl to an empty string and shows the add button; otherwise the
     * image is loaded into ivImg. Null or empty text values become empty strings in the fields.
     */
    private void getAuthInfo(){
        Map<String, Object> params = new HashMap<>();
        RestClient.builder()
                .url("author/companyAuthInfo")
                .params(params)
                .success(result -> {
                    BaseDataResponse<AuthCompanyBean> response = JSON.parseObject(result, new TypeReference<BaseDataResponse<AuthCompanyBean>>() {});
                    // A response without data leaves the form and imgUrl as they were.
                    if (response.getData()!=null){
                        authCompany=response.getData();
                        if (TextUtils.isEmpty(authCompany.getBusinessLicense())){
                            binding.ivAdd.setVisibility(View.VISIBLE);
                            binding.ivImg.setVisibility(View.GONE);
                            imgUrl="";
                        }else{
                            imgUrl=authCompany.getBusinessLicense();
                            GlideUtils.glideLoad(activity,imgUrl,binding.ivImg);
                            binding.ivAdd.setVisibility(View.GONE);
                            binding.ivImg.setVisibility(View.VISIBLE);
                        }
                        binding.etCompanyNo.setText(TextUtils.isEmpty(authCompany.getBusinessLicenseNo())?"":authCompany.getBusinessLicenseNo());
                        binding.etCompanyName.setText(TextUtils.isEmpty(authCompany.getCompanyName())?"":authCompany.getCompanyName());
                        binding.etName.setText(TextUtils.isEmpty(authCompany.getLegalUserName())?"":authCompany.getLegalUserName());
                        binding.etIdcard.setText(TextUtils.isEmpty(authCompany.getCardNo())?"":authCompany.getCardNo());
                        binding.etPhone.setText(TextUtils.isEmpty(authCompany.getLinkPhone())?"":authCompany.getLinkPhone());

                        // A null status is mapped to an empty string so equals cannot throw; it
                        // then falls to the last branch like any unlisted value.
                        String status = TextUtils.isEmpty(authCompany.getStatus()) ? "" : authCompany.getStatus();
                        // Status 0 shows tvAuthIng, hides the action buttons and disables all
                        // fields and both image views, so no new image can be picked.
                        if (status.equals("0")){
                            binding.tvAuthIng.setVisibility(View.VISIBLE);
                            binding.tvAuth.setVisibility(View.GONE);
                            binding.tvResubmit.setVisibility(View.GONE);
                            binding.tvAuthErr.setVisibility(View.GONE);

                            binding.etCompanyNo.setEnabled(false);
                            binding.etCompanyName.setEnabled(false);
                            binding.etName.setEnabled(false);
                            binding.etIdcard.setEnabled(false);
                            binding.etPhone.setEnabled(false);
                            binding.ivImg.setEnabled(false);
                            binding.ivAdd.setEnabled(false);
                        }else if (status.equals("1")){
                            binding.tvAuthIng.setVisibility(View.GONE);
                            binding.tvAuth.setVisibility(View.GONE);
                            binding.tvResubmit.setVisibility(View.GONE);
                            binding.tvAuthErr.setVisibility(View.GONE);

                            binding.etCompanyNo.setEnabled(false);
                            binding.etCompanyName.setEnabled(false);
                            binding.etName.setEnabled(false);
                            binding.etIdcard.setEnabled(false);
                            binding.etPhone.setEnabled(false);
                            binding.ivImg.setEnabled(false);
                            binding.ivAdd.setEnabled(false);
                        }else if (status.equals("2")){
                            binding.tvAuthIng.setVisibility(View.GONE);
                            binding.tvAuth.setVisibility(View.GONE);
                            binding.tvResubmit.setVisibility(View.VISIBLE);
                            binding.tvAuthErr.setVisibility(View.VISIBLE);

                            binding.etCompanyNo.setEnabled(true);
                            binding.etCompanyName.setEnabled(true);
                            binding.etName.setEnabled(true);
                            binding.etIdcard.setEnabled(true);
                            binding.etPhone.setEnabled(true);
                            binding.ivImg.setEnabled(true);
                            binding.ivAdd.setEnabled(true);
                            checkAuth();
                        }else {
                            binding.tvAuthIng.setVisibility(View.GONE);
                            binding.tvAuth.setVisibility(View.VISIBLE);
                            binding.tvResubmit.setVisibility(View.GONE);
                            binding.tvAuthErr.setVisibility(View.GONE);

                            binding.etCompanyNo.setEnabled(true);
                            binding.etCompanyName.setEnabled(true);
                            binding.etName.setEnabled(true);
                            binding.etIdcard.setEnabled(true);
                            binding.etPhone.setEnabled(true);
                            binding.ivImg.setEnabled(true);
                            binding.ivAdd.setEnabled(true);
                            checkAuth();
                        }

                    }

                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .build()
                .get();
    }

    /**
     * Posts the form as a raw JSON body, taking each text field as typed and imgUrl as the
     * licence. The request start and end hooks show and close the loading dialog. On success it
     * shows the confirmation dialog and reloads the info, which re-applies the status layout. An
     * error with an empty message falls back to a fixed toast text.
     */
    private void submitAuth(){
        Map<String, Object> params = new HashMap<>();
        params.put("businessLicense",imgUrl);
        params.put("businessLicenseNo",binding.etCompanyNo.getText().toString());
        params.put("companyName",binding.etCompanyName.getText().toString());
        params.put("legalUserName",binding.etName.getText().toString());
        params.put("cardNo",binding.etIdcard.getText().toString());
        params.put("linkPhone",binding.etPhone.getText().toString());
        RestClient.builder()
                .url("author/companyAuthCommit")
                .raw(JSON.toJSONString(params))
                .success(result -> {
                    showSuccess();
                    getAuthInfo();
                })
                .error((code, msg) -> {
                    MyToast.showCenterShort(activity,TextUtils.isEmpty(msg)?"提交失败":msg);
                })
                .failure(() -> {
                    MyToast.showCenterShort(activity,"提交失败");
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
                .post();
    }

    /**
     * Inflates the success layout into a centred dialog; its confirm button, the only handler set
     * here, just dismisses it.
     */
    private void showSuccess(){
        View view=getLayoutInflater().inflate(R.layout.dialog_auth_company_success,null);
        Dialog dialog=MyDialog.myCenterDialog(activity,view);
        TextView tv_confirm=view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    //选择照片
    private void chooseAlbum(){
        // Opens the gallery, with a camera entry, for a single image that returns as soon as it is
        // tapped. Compression is on and cropping is off.
        PictureSelector.create(AuthCompanyActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .isCamera(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isEnableCrop(false)
                .isCompress(true)
                .synOrAsy(true)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .rotateEnabled(false)
                .scaleEnabled(true)
                .minimumCompressSize(100)
                .isDragFrame(true)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isZoomAnim(true)
                .hideBottomControls(false)
                .isGif(false)
                .isOpenClickSound(true)
                .isPreviewEggs(true)
                .cutOutQuality(90)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Takes the compressed path of the first item; an empty result or a cancel
                        // keeps the current image.
                        if (result.size() > 0) {
                            imgPath = result.get(0).getCompressPath();
                            uploadImg(imgPath);
                        }
                    }
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Despite the parameter name, this uploads the local file at the given path, sent to a full
     * address unlike the relative paths of the other requests. The response data is taken as the
     * image's address. An empty value shows a failure toast and keeps the old imgUrl; otherwise
     * imgUrl is replaced and message 0x01 updates the view.
     */
    private void uploadImg(String url){
        RestClient.builder()
                .url("http://upload.example:9999/upload/videoUpload")
                .file(url)
                .success(result -> {
                    BaseDataResponse<String> response = JSON.parseObject(result, new TypeReference<BaseDataResponse<String>>() {});
                    if (TextUtils.isEmpty(response.getData())){
                        MyToast.showCenterShort(activity,"上传图片失败");
                    }else{
                        imgUrl=response.getData();
                        handler.sendEmptyMessage(0x01);
                    }
                })
                .error((code, msg) -> {
                    MyToast.showCenterShort(activity,"上传图片失败");
                })
                .failure(() -> {
                    MyToast.showCenterShort(activity,"上传图片失败");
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
                .upload();
    }

    /**
     * Enables tvAuth with the full-colour background only when these all hold: company number,
     * company name, legal name and phone are non-empty, the ID number is exactly 18 characters,
     * and imgUrl is non-empty. For example, a 17-character ID, or imgUrl still null before any
     * load or upload, gives the faded background and a disabled button. Spaces count, since the
     * text is not trimmed.
     */
    private void checkAuth(){
        if (!TextUtils.isEmpty(binding.etCompanyNo.getText().toString())&&
                !TextUtils.isEmpty(binding.etCompanyName.getText().toString())&&
                !TextUtils.isEmpty(binding.etName.getText().toString())&&
                binding.etIdcard.getText().toString().length()==18&&
                !TextUtils.isEmpty(binding.etPhone.getText().toString())&&
                !TextUtils.isEmpty(imgUrl)){
            binding.tvAuth.setBackgroundResource(R.drawable.round_gradient_fe9a4e_ff6c44_18);
            binding.tvAuth.setEnabled(true);
        }else{
            binding.tvAuth.setBackgroundResource(R.drawable.round_gradient_99fe9a4e_99ff6c44_18);
            binding.tvAuth.setEnabled(false);
        }
    }
}
