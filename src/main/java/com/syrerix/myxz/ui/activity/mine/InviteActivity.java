/*
 * Fetches an invitation link, renders it as a QR code and shares it as a web page through the
 * Umeng share SDK. getShareUrl stores url and the bitmap only when the response carries a
 * non-empty value, and the share icon checks url before opening the dialog. showShare builds a
 * bottom dialog with four share targets, each adding its own registerType to url. shareListener
 * toasts the outcome, and onActivityResult passes results on to UMShareAPI.
 */
package com.syrerix.myxz.ui.activity.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.databinding.ActivityInviteBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.utils.LogUtils;
import com.syrerix.myxz.utils.MyDialog;
import com.syrerix.myxz.utils.MyToast;
import com.syrerix.myxz.utils.QrCodeGenerator;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class InviteActivity extends BaseTitleActivity {
    private ActivityInviteBinding binding;
    private Activity activity;
    /**
     * url stays null until getShareUrl succeeds, and while it is null or empty sharing is blocked.
     */
    private String url;//二维码地址
    private Bitmap bitmap;
    @Override
    protected View getLayoutResView() {
        binding = ActivityInviteBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activity = this;
        setOnTitle("邀请好友");
        setIBtnLeft(R.mipmap.icon_nav_back);

        getShareUrl();

        findViewById(R.id.iv_share).setOnClickListener(view -> {
            // This check keeps showShare from building links on a null url.
            if(TextUtils.isEmpty(url)){
                MyToast.showCenterShort(activity,"未获取到分享二维码");
                return;
            }
            showShare();
        });
    }

    private void getShareUrl(){
        RestClient.builder().url("sys/app/shareUrl").success(result -> {
            BaseDataResponse<String> response = JSON.parseObject(result,new TypeReference<BaseDataResponse<String>>(){});
            if(!TextUtils.isEmpty(response.getData())){
                url = response.getData();
                // The QR image is generated at 400 by 400 pixels from the link.
                bitmap = QrCodeGenerator.getQrCodeImage(url,400,400);
                binding.ivQr.setImageBitmap(bitmap);
            }
        }).error((code, msg) -> {

        }).failure(() -> {

        }).build().get();
    }

    private void showShare(){
        View view = getLayoutInflater().inflate(R.layout.dialog_share1,null);
        Dialog dialog = MyDialog.myBottomDialog(activity,view);
        TextView btn_cancel = view.findViewById(R.id.btn_cancel);
        TextView btn_share1 = view.findViewById(R.id.btn_share1);
        TextView btn_share2 = view.findViewById(R.id.btn_share2);
        TextView btn_share3 = view.findViewById(R.id.btn_share3);
        TextView btn_share4 = view.findViewById(R.id.btn_share4);
        TextView btn_share5 = view.findViewById(R.id.btn_share5);
        TextView btn_share6 = view.findViewById(R.id.btn_share6);

        // The first two targets are hidden, leaving buttons 3 to 6 plus cancel.
        btn_share1.setVisibility(View.GONE);
        btn_share2.setVisibility(View.GONE);

        btn_cancel.setOnClickListener(v -> dialog.dismiss());
        //微信朋友圈
        btn_share3.setOnClickListener(v -> {
            // Each handler dismisses the dialog before starting the share, with a thumbnail from a
            // local image resource.
            dialog.dismiss();
            UMImage image = new UMImage(activity, R.mipmap.img_share);
            // The suffix begins with "&", so it is added as one more query parameter after
            // whatever url already carries.
            UMWeb web = new UMWeb(url+"&registerType=2");
            web.setTitle("美音星品用户注册");
            web.setThumb(image);
            web.setDescription("注册美音，看视频，得美币，畅享购物。美音，闲时最赚钱。");
            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();
        });
        //微信好友
        btn_share4.setOnClickListener(v->{//微信好友
            dialog.dismiss();
            UMImage image = new UMImage(activity, R.mipmap.img_share);
            UMWeb web = new UMWeb(url+"&registerType=1");
            web.setTitle("美音星品用户注册");
            web.setThumb(image);
            web.setDescription("注册美音，看视频，得美币，畅享购物。美音，闲时最赚钱。");
            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
        });
        //QQ空间
        btn_share5.setOnClickListener(v -> {
            dialog.dismiss();
            UMImage image = new UMImage(activity, R.mipmap.img_share);
            UMWeb web = new UMWeb(url+"&registerType=4");
            web.setTitle("美音星品用户注册");
            web.setThumb(image);
            web.setDescription("注册美音，看视频，得美币，畅享购物。美音，闲时最赚钱。");
            new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE).withMedia(web).setCallback(shareListener).share();

        });
        //QQ好友
        btn_share6.setOnClickListener(v -> {
            dialog.dismiss();
            UMImage image = new UMImage(activity, R.mipmap.img_share);
            LogUtils.e(url+"   url");
            UMWeb web = new UMWeb(url+"&registerType=3");//类型     1 微信好友   2微信朋友圈  3QQ   4QQ空间
            web.setTitle("美音星品用户注册");
            web.setThumb(image);
            web.setDescription("注册美音，看视频，得美币，畅享购物，美音，闲时最赚钱。");
            new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(shareListener).share();
        });
    }

    /**
     * One listener serves all four targets and shows a toast for success, error and cancel, but
     * nothing on start.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            MyToast.showCenterShort(activity,"分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            MyToast.showCenterShort(activity,"分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            MyToast.showCenterShort(activity,"分享取消");
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK gets the activity result here, so results from the target app can reach
        // shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
