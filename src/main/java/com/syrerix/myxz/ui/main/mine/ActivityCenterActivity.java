/*
 * Shows the activity centre screen: a vertical list of banners, a status text and a button that
 * plays a rewarded video ad. Banners come from "sys/banner/activePage" once the main thread first
 * goes idle, are appended to the `banners` list that `ActivityCenterAdapter` shares, and a tap
 * routes by banner type. The button calls `Lookad`, which asks "sys/browse/advertOrder" which ad
 * method to run. The chosen method loads and shows its ad, and every ad click is reported through
 * `dianji`. The `canLoadAd` flag and the loading dialog are shared by all ad paths, and the ad
 * callbacks release them.
 */
package com.syrerix.myxz.ui.main.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.adhub.ads.RewardedVideoAd;
import com.adhub.ads.RewardedVideoAdListener;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.BannerBean;
import com.syrerix.myxz.bean.BaseBean;
import com.syrerix.myxz.databinding.ActivityActivityCenterBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.result.BaseListResponse;
import com.syrerix.myxz.tim.OnTesklistener;
import com.syrerix.myxz.ui.activity.WebViewActivity;
import com.syrerix.myxz.ui.activity.goods.GoodsDetailsActivity;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.LoadingDialog;
import com.syrerix.myxz.utils.ToastUtil;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardedVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardedVideo.WindRewardInfo;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAd;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAdListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityCenterActivity extends BaseTitleActivity {

    /**
     * Assigned in getLayoutResView; every view this class touches (list, button, status text) is
     * reached through it.
     */
    private ActivityActivityCenterBinding binding;
    private OnTesklistener onclick;
    /**
     * Created in initView, so showDialog must not be called before initView has run.
     */
    private Dialog mDialog;

    @Override
    protected View getLayoutResView() {
        binding = ActivityActivityCenterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Lookad calls this just before the ad-order request; the ad paths and request callbacks close
     * it again.
     */
    @Override
    public void showDialog() {
        mDialog.show();
    }

    @Override
    public void closeDialog() {
            LoadingDialog.closeDialog(mDialog);
    }

    private ActivityCenterAdapter centerAdapter;
    /**
     * The adapter is given this same list instance, so getBanner appends to it and notifies the
     * adapter; replacing the list would disconnect the adapter.
     */
    private List<BannerBean> banners = new ArrayList<>();

    private Activity activity;

    @Override
    protected void initView(Bundle savedInstanceState) {

        activity = this;
        setOnTitle("活动");
        setIBtnLeft(R.mipmap.icon_nav_back);

        // The loading dialog is created once here with an empty message and reused for every ad
        // attempt.
        mDialog = LoadingDialog.createLoadingDialog(this, "");

        binding.rvActivity.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The adapter passes the row position taken from the view tag, and it indexes this same
        // `banners` list.
        centerAdapter = new ActivityCenterAdapter(activity, banners, (view, position) -> {
            BannerBean bannerBean = banners.get(position);

            if (bannerBean != null) {
                // A null or empty type becomes "" so the equals checks cannot fail on null. Type
                // "1" opens WebViewActivity with type 3, type "2" opens goods details with the
                // banner's goodsId, and anything else, including "", opens WebViewActivity with
                // type 4 and the banner id.
                String type = TextUtils.isEmpty(bannerBean.getType()) ? "" : bannerBean.getType();

                if (type.equals("1")) {
                    AppUtils.startActivity(activity,
                            new Intent(activity, WebViewActivity.class)
                                    .putExtra("type", 3)
                                    .putExtra("title", "抽奖")
                            , false);
                } else if (type.equals("2")) {
                    AppUtils.startActivity(activity,
                            new Intent(activity, GoodsDetailsActivity.class)
                                    .putExtra("id", bannerBean.getGoodsId())
                            , false);
                }else {
                    AppUtils.startActivity(activity,
                            new Intent(activity, WebViewActivity.class)
                                    .putExtra("type", 4)
                                    .putExtra("title", "")
                                    .putExtra("id",bannerBean.getId())
                            , false);
                }
            }
        });
        binding.rvActivity.setAdapter(centerAdapter);

        binding.tvMeishi.setOnClickListener(view -> Onclicks(view));

        // The banner request runs once, the first time the main message queue is idle after setup.
        // Returning false removes the handler so it does not fire on later idle moments.
        Looper.myQueue().addIdleHandler(() -> {
            getBanner();
            return false;
        });

// Unlike getBanner, the status request starts at once, without waiting for idle.
gettype();
    }

    /**
     * Dispatches clicks by view id; only the tv_meishi button is wired here.
     */
    private void Onclicks(View view) {
        switch (view.getId()) {
            case R.id.tv_meishi:
                Lookad();
                break;
        }
    }

    /**
     * Each call appends to `banners` instead of replacing it; initView calls it once. On error or
     * failure the list stays as it was.
     */
    private void getBanner() {
        RestClient.builder()
                .url("sys/banner/activePage")
                .success(response -> {

                    // The TypeReference keeps the generic BannerBean type, so the parsed data
                    // holds BannerBean objects.
                    BaseListResponse<BannerBean> result = JSON.parseObject(response,
                            new TypeReference<BaseListResponse<BannerBean>>() {
                            });

                    if (result.getData() != null) {
                        banners.addAll(result.getData());
                        centerAdapter.notifyDataSetChanged();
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
     * Shows the new-user status in tvStatu: data 0 shows the completed text, and any other number
     * is shown as it is (3 shows "3"). A null data value leaves the text unchanged.
     */
    private void gettype(){
        RestClient.builder()
                .url("sys/browse/newUserIsComplete")
                .success(response -> {
                 Log.e("sdsd",response);
                    BaseBean<Integer> integerBaseBean = JSONObject.parseObject(response, BaseBean.class);
                    if (integerBaseBean.getData()!=null){
                        if(integerBaseBean.getData()==0){
                            binding.tvStatu.setText("已完成");
                        }else{
                            binding.tvStatu.setText(""+integerBaseBean.getData());
                        }
                    }

                })
                .error((code, msg) -> {
                    Log.e("ssd",msg);
                })
                .failure(() -> {

                })
                .build()
                .get();

    }

    // num: 2 kaishou ad  3  sigmob ad  4 百度ad  5qq ad
    private boolean  canLoadAd=true;
    /**
     * canLoadAd is a one-at-a-time gate. It is cleared before the request and set back by ad
     * callbacks or when no ad can start, and while it is false a press just shows a toast. Server
     * values 2, 3, 4 and 5 pick kaishouAd, sigmob(2), baiduAd1 and qqad; any other value starts
     * no ad.
     */
    private void Lookad() {
        if (canLoadAd){
        canLoadAd=false;
        // The dialog stays up while the provider code is fetched. The request callbacks close it
        // only for null data, unknown codes, error and failure; otherwise the chosen ad method
        // closes it.
        showDialog();
        // The map is empty, so the request carries no parameters.
        HashMap<String, Object> params = new HashMap<>();
        RestClient.builder()
                .url("sys/browse/advertOrder")
                .params(params)
                .success(response -> {
                    BaseBean<Integer> data = JSONObject.parseObject(response, BaseBean.class);

                    // A null data value starts no ad and reopens the gate.
                    if (data.getData() == null) {
                        canLoadAd=true;
                        closeDialog();
                        return;
                    }
                    // Safe to unbox here because the null case has already returned.
                    int status = data.getData();
                    switch (status) {
                        case 2:
                            kaishouAd();
                            break;
                        case 3:
                            sigmob(2);
                            break;
                        case 4:
                            baiduAd1();
                            break;
                        case 5:
                            qqad();
                            break;
                        default:
                            canLoadAd=true;
                            closeDialog();
                            break;
                    }
                })
                .error((code, msg) -> {
                    // Error and failure both reopen the gate, so a failed request does not lock
                    // the button.
                    canLoadAd=true;
                    closeDialog();
                })
                .failure(() -> {
                    canLoadAd=true;
                    closeDialog();
                })
                .build()
                .get();
    }else{
            // Pressed while an ad attempt is still in progress, the button only shows a "rest a
            // while" toast.
            ToastUtil.toastLongMessage("休息一会，稍后再看广告");
        }
    }

    /**
     * Reports one ad click to "sys/browse/newUserAdvertDownload" and ignores the reply. It is
     * called from the click callback of all four ad methods.
     */
    private void dianji() {
        HashMap<String, Object> params = new HashMap<>();
        RestClient.builder()
                .url("sys/browse/newUserAdvertDownload")
                .params(params)
                .success(response -> {

                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();   // 点击广告次数统计

    }

    //qq ad
    private RewardVideoAD rewardVideoAD;

    /**
     * The ad object is stored in the field before loadAD runs, so onADLoad can call showAD on it.
     * The dialog closes straight after loadAD. onADLoad shows the ad and reopens the gate, onError
     * only reopens it, and the other callbacks do nothing.
     */
    private void qqad() {
        rewardVideoAD = new RewardVideoAD(this, "YOUR_GDT_REWARD_POS_ID", new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                rewardVideoAD.showAD();
                canLoadAd=true;
                closeDialog();
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADShow() {

            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onReward(Map<String, Object> map) {

            }

            @Override
            public void onADClick() {
                dianji();
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onADClose() {

            }

            @Override
            public void onError(AdError adError) {
                canLoadAd=true;
            }
        });
        rewardVideoAD.loadAD();
        closeDialog();
    }


    //sigmob ad

    private void sigmob(final int type) {
        // The request takes the placement id, a second id string and null for its options.
        WindRewardAdRequest request = new WindRewardAdRequest("YOUR_SIGMOB_PLACEMENT_ID", "8097", null);
        // This is a local variable, captured by the listener below to show the ad once it has
        // loaded.
        WindRewardedVideoAd windRewardedVideoAd = new WindRewardedVideoAd(this, request);
        // type 2 makes clicks count through dianji; Lookad always passes 2. The gate reopens on
        // preload success or failure, on load error, or on close once the reward is complete.
        windRewardedVideoAd.setWindRewardedVideoAdListener(new WindRewardedVideoAdListener() {
            @Override
            public void onVideoAdLoadSuccess(String placementId) {    // load ad success
                // The ad is shown as soon as it loads, with an empty options map.
                windRewardedVideoAd.show(ActivityCenterActivity.this, new HashMap<>());
            }

            @Override
            public void onVideoAdPreLoadSuccess(String placementId) {    //pre load ad success
                canLoadAd=true;
                closeDialog();
            }

            @Override
            public void onVideoAdPreLoadFail(String placementId) {
                canLoadAd=true;
                closeDialog();
            }

            @Override
            public void onVideoAdLoadError(WindAdError error, String placementId) {
                canLoadAd=true;
                closeDialog();
            }

            @Override
            public void onVideoAdPlayStart(String placementId) {

            }

            @Override
            public void onVideoAdPlayEnd(String placementId) {

            }

            @Override
            public void onVideoAdPlayError(WindAdError error, String placementId) {

            }

            @Override
            public void onVideoAdClicked(String placementId) {

                if (type == 2) {
                    dianji();
                }
            }

            @Override
            public void onVideoAdClosed(WindRewardInfo windRewardInfo, String placementId) {   // ad close
                if (windRewardInfo.isComplete()) {
                    canLoadAd=true;
                }
            }
        });
        // Starts loading; the listener above handles all further steps.
        windRewardedVideoAd.loadAd();
    }


    private int time = 30;

    //bd ad

    RewardedVideoAd mRewardedVideoAd;

    /**
     * The dialog closes on a failed load, after a loaded ad is shown, and on reward. The gate
     * reopens on a failed load, after showing, and on close. The 10000L and 1 arguments are passed
     * to the constructor as given.
     */
    private void baiduAd1() {
        mRewardedVideoAd = new RewardedVideoAd(this, "YOUR_ADHUB_AD_UNIT_ID", new RewardedVideoAdListener() {
            @Override
            public void onRewarded() {
                Log.i("AdHubsDemo", TAG + " enter onRewarded");
                closeDialog();
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                canLoadAd=true;
                closeDialog();
                Log.i("AdHubsDemo", TAG + " enter onRewardedVideoAdFailedToLoad errorCode = " + i);
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                Log.i("AdHubsDemo", TAG + " enter onRewardedVideoAdLoaded");
                // The ad is shown only if it reports itself loaded; otherwise this callback shows
                // nothing and leaves the gate and dialog as they are.
                if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {

                    mRewardedVideoAd.showAd(ActivityCenterActivity.this);
                    canLoadAd=true;
                    closeDialog();
                }
            }

            @Override
            public void onRewardedVideoAdShown() {
                Log.i("AdHubsDemo", TAG + " enter onRewardedVideoAdShown");
            }


            @Override
            public void onRewardedVideoAdClosed() {

                Log.i("AdHubsDemo", TAG + " enter onRewardedVideoAdClosed");

                canLoadAd=true;
            }

            @Override
            public void onRewardedVideoClick() {
                Log.i("AdHubsDemo", TAG + " enter onRewardedVideoClick");
                dianji();
            }
        }, 10000L, 1);
        // The field is assigned before loading starts, so the loaded callback can reach it.
        mRewardedVideoAd.loadAd();
    }
    //ks ad

    private KsRewardVideoAd mRewardVideoAd;

    /**
     * The scene is built from 0L. The load callbacks release the gate and dialog whether the load
     * succeeds or fails, and a loaded ad is shown only if it reports itself enabled.
     */
    private void kaishouAd() {

        KsScene scene = new KsScene.Builder(0L).build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                canLoadAd=true;
                closeDialog();
            }

            @Override
            public void onRequestResult(int i) {

            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {


                // The gate reopens and the dialog closes as soon as the list arrives, before the
                // ad is shown or skipped.
                canLoadAd=true;
               closeDialog();
                //广告的缓存成功
                mRewardVideoAd = adList.get(0);
                if (mRewardVideoAd != null && mRewardVideoAd.isAdEnable()) {
                    // The interaction listener is attached before showRewardVideoAd so that clicks
                    // during playback reach dianji.
                    mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdClicked() {

                            dianji();
                        }

                        @Override
                        public void onPageDismiss() {

                        }

                        @Override
                        public void onVideoPlayError(int errorCode, int extraCode) {

                        }

                        @Override
                        public void onVideoPlayEnd() {

                        }

                        @Override
                        public void onVideoPlayStart() {

                        }

                        @Override
                        public void onRewardVerify() {  //视频激励到达

                        }
                    });
                    mRewardVideoAd.showRewardVideoAd(ActivityCenterActivity.this, null);
                } else {
                    // When the first ad is null or not enabled, this toast asks the user to wait
                    // for caching or refresh.
                    ToastUtil.toastShortMessage("暂⽆可⽤激励视频⼴告，请等待缓存加载或者重新刷新");
                }
            }
        });


    }
}
