/*
 * Drives the user profile tab: it inflates the view binding, wires the clicks and pull-to-refresh,
 * and fills the counters, profile, invite code, order menu and banner from separate HTTP GET
 * requests built with RestClient. Each loader parses its JSON response with fastjson and writes
 * the result into binding views or into fields such as phone, yaoqingma, userInfo and banners.
 * Click handlers later read those fields. The banner and service phone load once per view
 * creation. The counters, order menu, profile and income reload in onResume and on
 * pull-to-refresh. Every click registered in setOnClick goes through one switch on the view id.
 */
package com.syrerix.myxz.ui.fragment.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bigkoo.convenientbanner.holder.Holder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzj.gallery.library.views.BannerViewPager;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseFragment;
import com.syrerix.myxz.bean.AboutBean;
import com.syrerix.myxz.bean.BannerBean;
import com.syrerix.myxz.bean.BaseBean;
import com.syrerix.myxz.bean.MyinComeBean;
import com.syrerix.myxz.bean.OrderNumBean;
import com.syrerix.myxz.bean.goods.GoodsInfoBean;
import com.syrerix.myxz.bean.mine.BalanceBean;
import com.syrerix.myxz.bean.mine.CouponsBeans;
import com.syrerix.myxz.bean.mine.UserInfoBean;
import com.syrerix.myxz.bean.mine.YaoQingBean;
import com.syrerix.myxz.databinding.FragmentMineBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.net.result.BaseListResponse;
import com.syrerix.myxz.net.result.PageBean;
import com.syrerix.myxz.ui.activity.WebViewActivity;
import com.syrerix.myxz.ui.activity.goods.GoodsDetailsActivity;
import com.syrerix.myxz.ui.activity.login.LoginActivity;
import com.syrerix.myxz.ui.activity.mine.CouponsActivity;
import com.syrerix.myxz.ui.activity.mine.FeedbackActivity;
import com.syrerix.myxz.ui.activity.mine.GoodsHistoryActivity;
import com.syrerix.myxz.ui.activity.mine.SetupActivity;
import com.syrerix.myxz.ui.activity.mine.order.OrderActivity;
import com.syrerix.myxz.ui.activity.msg.InviteActivity;
import com.syrerix.myxz.ui.activity.msg.LookFriendActivity;
import com.syrerix.myxz.ui.main.mine.ActivityCenterActivity;
import com.syrerix.myxz.ui.main.mine.CollectActivity;
import com.syrerix.myxz.ui.main.mine.MineMenuAdapter;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.utils.MyDialog;
import com.syrerix.myxz.utils.ToastUtil;
import com.syrerix.myxz.weight.SimplePagerTitleMineView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Fragment for the profile tab; all of its state lives in the fields below and is filled
 * asynchronously by the loader methods.
 */
public class MineFragment extends BaseFragment {

    /**
     * Host activity captured in onCreateView and used as the Context for intents, dialogs and
     * image loads in the rest of the class.
     */
    private Activity activity;
    private FragmentMineBinding binding;
    private CommonNavigator commonNavigator;
    /**
     * Customer-service phone set by getAbout; it stays null until that request returns data, which
     * is why the ll_call case checks it.
     */
    private String phone;
    /**
     * Invite code stored by lookyaoqing and copied to the clipboard by the rtv_copy2 tap; it is
     * re-read on each onResume.
     */
    private String yaoqingma;
    /**
     * Latest profile from getInfo, replaced on every successful response.
     */
    private UserInfoBean userInfo;
    private List<String> titles = new ArrayList<>();
    /**
     * Banner beans in server order. The image list built in initBanner and the click position both
     * index this list, so the two must come from the same contents.
     */
    private List<BannerBean> banners = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is inflated without a parent, and its root is the view returned at the end
        // of this method.
        binding = FragmentMineBinding.inflate(layoutInflater);
        activity = getActivity();
        setOnClick();
        initView();
        //等页面显示后再请求数据
        Looper.myQueue().addIdleHandler(() -> {
            getInfo();
            // Returning false removes the idle handler after its first run, so this deferred
            // getInfo happens once per view creation.
            return false;
        });
        // Both observers are bound to the fragment view's lifecycle. They call getInfo only while
        // it is active and are removed when the view is destroyed.
        LiveEventBus.get("edit_user_success", String.class).observe(getViewLifecycleOwner(), s -> getInfo());
        LiveEventBus.get("submit_auth", String.class).observe(getViewLifecycleOwner(), s -> getInfo());
        // Pull-to-refresh waits 500 ms, then restarts every per-visit loader except lookyaoqing
        // and closes the header. finishRefresh is called in the same posted task right after the
        // loaders are invoked.
        binding.refresh1.setOnRefreshListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                getcolectGoods();
                getCount();
                getordernum();
                gethistory();
                getInfo();
                getIncom();
                refreshLayout.finishRefresh();
            }, 500);
        });

        // Load-more has no data behind it; it only closes the footer after 50 ms.
        binding.refresh1.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(refreshLayout::finishLoadMore, 50));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Reloads the per-visit data each time the fragment resumes, so counts are fresh after
        // returning from another screen. On first display getInfo also runs from the idle handler.
        super.onResume();
        getcolectGoods();
        getCount();
        getordernum();
        gethistory();
        getInfo();
       lookyaoqing();
       getIncom();
    }
    private boolean adtrue = true;

    /**
     * 获取轮播
     */
    private void getBanner() {
        // The response is parsed as BaseListResponse<BannerBean>. Null data leaves banners
        // untouched. An empty list clears banners but skips initBanner, so the banner view is not
        // rebuilt.
        RestClient.builder().url("shop/page/banner").success((response) -> {
            BaseListResponse<BannerBean> baseListResponse = JSON.parseObject(response, new TypeReference<BaseListResponse<BannerBean>>() {
            });
            if (baseListResponse.getData() != null) {
                banners.clear();
                banners.addAll(baseListResponse.getData());   //广告
                if (banners.size() > 0) {
                    initBanner();
                }
            }
        }).error((code, msg) -> {
        }).failure(() -> {
        }).build().get();
    }

    /**
     * 初始化banner
     */
    private void initBanner() {
        // Image URLs are copied in the same order as banners, so pager position i shows banners[i]
        // and a click at i resolves to that bean.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < banners.size(); i++) {
            list.add(banners.get(i).getImage());
        }
        binding.banner2.initBanner(list, true)
                .addPageMargin(0, 15)
                .addStartTimer(3)
                .addRoundCorners(22)
                .finishConfig()
                .addBannerListener(new BannerViewPager.OnClickBannerListener() {
                    @Override
                    public void onBannerClick(int position) {
                        BannerBean bean = banners.get(position);
                        if(bean != null){
                            // Routing example: type "1" opens WebViewActivity with type 3 and
                            // title 抽奖. Type "2" opens goods details with goodsId. Any other
                            // value, including a null or empty type mapped to "", opens
                            // WebViewActivity with type 4 and the banner id.
                            String type = TextUtils.isEmpty(bean.getType())?"":bean.getType();
                            if (type.equals("1")) {     // 抽奖
                                AppUtils.startActivity(getActivity(), new Intent(getActivity(), WebViewActivity.class)
                                        .putExtra("type", 3)
                                        .putExtra("title", "抽奖"), false);
                            }else if (type.equals("2")){   //商品详情
                                AppUtils.startActivity(getActivity(), new Intent(getActivity(), GoodsDetailsActivity.class)
                                        .putExtra("id", bean.getGoodsId()), false);
                            }else{    //活动
                                AppUtils.startActivity(getActivity(), new Intent(getActivity(), WebViewActivity.class)
                                        .putExtra("type", 4)
                                        .putExtra("title", "")
                                        .putExtra("id", bean.getId()), false);
                            }

                        }
                    }
                });
    }

    /**
     * 初始化
     */
    private void initView() {
        // Five columns match the five order-state cells built in getordernum, so those cells fill
        // one row.
        binding.rvMenu.setLayoutManager(new GridLayoutManager(activity, 5));
        // 获取平台协议
        getAbout();
        // The banner and service phone (getAbout above) load only here, once per view; neither
        // onResume nor pull-to-refresh repeats them.
        getBanner();
    }

    /**
     * Every listener forwards to Onclicks. A new clickable view needs both a listener here and a
     * case there keyed on its id.
     */
    private void setOnClick() {
        binding.layoutCollection.setOnClickListener(v -> {
            Onclicks(v);
        });
        binding.layoutCenter.setOnClickListener(v -> {
            Onclicks(v);
        });
        binding.layoutCard.setOnClickListener(v -> {
            Onclicks(v);
        });
        binding.llYaoqing.setOnClickListener(v -> {
            Onclicks(v);
        });
        binding.llAction.setOnClickListener(v -> {
            Onclicks(v);
        });
        binding.llCall.setOnClickListener(v -> {
            Onclicks(v);
        });
        binding.llBackfeel.setOnClickListener(v -> {
            Onclicks(v);
        });
        binding.tvAllorder.setOnClickListener(v -> {
            Onclicks(v);
        });
        binding.btnSetup.setOnClickListener(v -> {
            Onclicks(v);
        });
        binding.btnInfo.setOnClickListener(v -> {
            Onclicks(v);
        });
        binding.tvNickname.setOnClickListener(v -> Onclicks(v));
        binding.layoutFriend.setOnClickListener(v -> Onclicks(v));
        binding.rtvCopy2.setOnClickListener(v -> Onclicks(v));

    }

    /**
     * Dispatches on the clicked view's id. Unknown ids fall through the switch and do nothing.
     */
    private void Onclicks(View v) {
        switch (v.getId()) {
            case R.id.layout_collection://收藏
                AppUtils.startActivity(activity, new Intent(activity, CollectActivity.class), false);
                break;
            case R.id.layout_center://最近访问
                AppUtils.startActivity(activity, new Intent(activity, GoodsHistoryActivity.class), false);
                break;
            case R.id.layout_card://卡券
                AppUtils.startActivity(activity, new Intent(activity, CouponsActivity.class), false);
                break;
                case R.id.ll_action:   //活动中心
                AppUtils.startActivity(activity, new Intent(activity, ActivityCenterActivity.class), false);
                break;
            case R.id.ll_call:   //在线客服
                // phone is filled by getAbout. Until that request succeeds the tap does nothing.
                if (phone == null) {
                    break;
                }
                showKefu(phone);
                break;
            case R.id.ll_backfeel:   //意见反馈
                AppUtils.startActivity(activity, new Intent(activity, FeedbackActivity.class), false);
                break;

            case R.id.tv_allorder:   //全部订单
                // These entries use the fragment's own startActivity rather than
                // AppUtils.startActivity.
                startActivity(new Intent(getActivity(), OrderActivity.class));
                break;
            case R.id.btn_setup:   //设置
                 startActivity(new Intent(getActivity(), SetupActivity.class));
                break;
            case R.id.btn_info:   //个人信息
                startActivity(new Intent(getActivity(), MainTab3Activity.class));
                break;
            case R.id.tv_nickname:   //登陆
                // Login opens only when the label is exactly 未登录. After getInfo succeeds the label
                // is the user name or "", so the tap then does nothing.
                if (binding.tvNickname.getText().toString().equals("未登录")) {
                    AppUtils.startActivity(activity, new Intent(activity, LoginActivity.class), true);
                }
                break;
            case R.id.layout_friend:   //我的好友
                AppUtils.startActivity(activity, new Intent(activity, LookFriendActivity.class), false);
                break;
            case R.id.ll_yaoqing:   //邀请好友
                AppUtils.startActivity(activity, new Intent(activity, InviteActivity.class), false);
                break;
            case R.id.rtv_copy2:   //复制邀请码
                // Copies whatever lookyaoqing last stored, then shows the success toast.
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(null, yaoqingma);

                cm.setPrimaryClip(mClipData);
                ToastUtil.toastLongMessage("复制成功");
                break;

        }
    }

    /**
     * 客服拨打电话对话框
     */
    private void showKefu(String phone) {
        // The layout is inflated with no parent and handed to MyDialog as the dialog's content.
        // The phone parameter is the value passed from the ll_call case.
        View view = getLayoutInflater().inflate(R.layout.dialog_kefu, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, view);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_mobile = view.findViewById(R.id.tv_mobile);
        tv_mobile.setText(phone);
        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        tv_confirm.setOnClickListener(v -> {
            // The dialog is dismissed before AppUtils.callPhone runs.
            dialog.dismiss();
            AppUtils.callPhone(activity, phone);
        });
    }
    /**
     * 美币
     */
    private void gethistory(){
        RestClient.builder()
                .url("sys/user/historyNumber")
                .success((response) -> {
                    // The response is parsed into BaseBean, and its data is shown in tvMeibiCount
                    // through string concatenation.
                    BaseBean bean = JSONObject.parseObject(response, BaseBean.class);
                      binding.tvMeibiCount.setText(bean.getData()+"");

                })
                .error((code, msg) -> {

                }).failure(() -> {

        }).onRequest(new IRequest(){
            @Override
            public void onRequestEnd() {

            }

            @Override
            public void onRequestStart() {

            }
        }).build().get();
    }
    /**
     * 查看邀请码
     */
    private void lookyaoqing(){
        RestClient.builder()
                .url("sys/user/userCode")
                .success((response) -> {
                    Log.e("wasd",response);
                    YaoQingBean bean = JSONObject.parseObject(response, YaoQingBean.class);
                    // The code is kept as bare text for the clipboard, while the label shows it
                    // with the 邀请码： prefix; both come from the same response.
                    yaoqingma = bean.getData().getCode()+"";
                    binding.rtvYaoqingma.setText("邀请码："+bean.getData().getCode());

                })
                .error((code, msg) -> {

                }).failure(() -> {

        }).onRequest(new IRequest(){
            @Override
            public void onRequestEnd() {

            }

            @Override
            public void onRequestStart() {

            }
        }).build().get();
    }

    /**
     * 获取平台协议
     */
    private void getAbout() {
        RestClient.builder().url("sys/agreement/info")
                .success((response) -> {
                    BaseDataResponse<AboutBean> baseResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<AboutBean>>() {
                    });
                    if (baseResponse.getData() != null) {
                        // Only non-null data updates phone. On error or failure it keeps its
                        // previous value, which is null before the first success.
                        phone = baseResponse.getData().getServicePhone();
                    }
                }).error((code, msg) -> {

                }).failure(() -> {

        }).onRequest(new IRequest() {
            @Override
            public void onRequestEnd() {

            }

            @Override
            public void onRequestStart() {

            }
        }).build().get();
    }



    /**
     * 获取订单数量
     */
    private void getordernum() {
        RestClient.builder().url("order/orderinfo/state")
                .success((response) -> {
                    Log.e("sd",response);
                    // names and icons are parallel arrays: index i gives the label and icon of
                    // cell i. The per-state counts come from the parsed OrderNumBean given to the
                    // adapter.
                    String[] names = {"待付款","待发货","待收货","待评价","退款/售后"};
                    int[] icons = {R.mipmap.icon_my_daifukuan, R.mipmap.icon_my_daifahuo, R.mipmap.icon_my_daishouhuo,
                            R.mipmap.icon_my_daipj, R.mipmap.icon_my_tuikuan};
                    OrderNumBean baseResponse = JSONObject.parseObject(response, OrderNumBean.class);
                    MineMenuAdapter mineMenuAdapter = new MineMenuAdapter(activity, icons, names,baseResponse, (view1, position) -> {
                     // A cell at position p opens OrderActivity with page p+1. For example,
                     // tapping 待收货 at position 2 sends page 3. Positions outside 0–4 open nothing.
                     if (position == 0){
                         AppUtils.startActivity(activity, new Intent(activity, OrderActivity.class) .putExtra("page",1)
                                 , false);
                        }else if (position == 1) {
                         AppUtils.startActivity(activity, new Intent(activity, OrderActivity.class).putExtra("page",2)
                                 , false);
                        }else if (position == 2) {
                         AppUtils.startActivity(activity, new Intent(activity, OrderActivity.class).putExtra("page",3)
                                 , false);
                        } else if (position == 3) {
                         AppUtils.startActivity(activity, new Intent(activity, OrderActivity.class).putExtra("page",4)
                                 , false);
                        }else if(position == 4){
                         AppUtils.startActivity(activity, new Intent(activity, OrderActivity.class).putExtra("page",5)
                                 , false);
                        }

                    });
                    // Each successful response installs a new adapter in place of the previous
                    // one, rather than updating counts in the old one.
                    binding.rvMenu.setAdapter(mineMenuAdapter);
                }).error((code, msg) -> {

                }).failure(() -> {

        }).onRequest(new IRequest() {
            @Override
            public void onRequestEnd() {

            }

            @Override
            public void onRequestStart() {

            }
        }).build().get();
    }

    /**
     * 获取收藏的商品数量
     */
    private void getcolectGoods() {
        // Requests page 1 with size 999, but only the server's totalRecords is displayed, not the
        // length of the returned list.
        Map<String, Object> map = new HashMap<>();
        map.put("page",1);
        map.put("size",999);
        RestClient.builder().url("collect/goodsPage")
                .params(map)
                .success((response) -> {
                    BaseDataResponse< PageBean<GoodsInfoBean>> baseResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<PageBean<GoodsInfoBean>>>() {
                    });
                    if (baseResponse.getData() != null) {
                        binding.tvColectCount.setText(baseResponse.getData().getTotalRecords() + "");
                    }
                }).error((code, msg) -> {

                }).failure(() -> {

        }).build().get();
    }
    /**
     * 获取优惠券数量
     */
    private void getCount() {
        Map<String, Object> map = new HashMap<>();
        // Sent with an empty parameter map; the displayed number is the whole data value of
        // CouponsBeans.
        RestClient.builder().url("user/coupon/count")
                .params(map)
                .success((response) -> {
                    CouponsBeans baseResponse = JSONObject.parseObject(response, CouponsBeans.class);
                    binding.tvLikeCount.setText(baseResponse.getData()+"");
                }).error((code, msg) -> {

                }).failure(() -> {

        }).build().get();
    }

    /**
     * 获取余额信息
     */
    private void getBalance() {
        RestClient.builder().url("user/balance/info")
                .success((response) -> {
                    BaseDataResponse<BalanceBean> baseResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<BalanceBean>>() {
                    });
                    if (baseResponse.getData() != null) {
                        BalanceBean balance = baseResponse.getData();
                        binding.tvMeibiCount.setText(TextUtils.isEmpty(balance.getRedPacketBalance()) ? "0" :
                                balance.getRedPacketBalance().substring(0, balance.getRedPacketBalance().length() - 3));
                    }
                }).error((code, msg) -> {

                }).failure(() -> {

        }).onRequest(new IRequest() {
            @Override
            public void onRequestEnd() {

            }

            @Override
            public void onRequestStart() {

            }
        }).build().get();
    }

    /**
     * 获取个人资料
     */
    private void getInfo() {
        Map<String, Object> map = new HashMap<>();
        // userId comes from the shared-preferences key uid, or "" when it is absent.
        map.put("userId", DBSharedPreferences.getPreferences().getResultString("uid", ""));
        RestClient.builder().url("sys/user/info")
                .params(map)
                .success((response) -> {
                    BaseDataResponse<UserInfoBean> baseResponse = JSON.parseObject(response, new TypeReference<BaseDataResponse<UserInfoBean>>() {
                    });
                    if (baseResponse.getData() != null) {
                        userInfo = baseResponse.getData();
                        // Mobile and nickname are cached in preferences, with blank values stored
                        // as "", so readers of those keys never get null from this path.
                        DBSharedPreferences.getPreferences().saveResultString("mobile", TextUtils.isEmpty(userInfo.getTelPhone()) ? "" : userInfo.getTelPhone());
                        DBSharedPreferences.getPreferences().saveResultString("nickname", TextUtils.isEmpty(userInfo.getUserName()) ? "" : userInfo.getUserName());
                        binding.tvNickname.setText(!TextUtils.isEmpty(userInfo.getUserName()) ? userInfo.getUserName() : "");
                        // A blank signature shows the prompt text; otherwise the signature is
                        // shown after the 签名： prefix.
                        binding.tvInfo.setText(TextUtils.isEmpty(userInfo.getSignature()) ? "签名：快来填写你的个性签名吧~" : "签名：" + userInfo.getSignature());
                        for (int i = 0; i < titles.size(); i++) {
                            SimplePagerTitleMineView pagerTitleView = (SimplePagerTitleMineView) commonNavigator.getPagerTitleView(i);
                            if (i == 0) {
                                pagerTitleView.setTitle("作品 " + (TextUtils.isEmpty(userInfo.getVideoNumber()) ? "0" : userInfo.getVideoNumber()));
                            } else if (i == 1) {
                                pagerTitleView.setTitle("喜欢 " + (TextUtils.isEmpty(userInfo.getVideoLikeNumber()) ? "0" : userInfo.getVideoLikeNumber()));
                            }
                        }
                        // 认证类型：1显示VIP图标，2显示企业图标，其余隐藏
                        String isAuth = TextUtils.isEmpty(userInfo.getIsAuth()) ? "0" : userInfo.getIsAuth();
                        // The existing comment's rule in practice: isAuth "1" shows the VIP icon,
                        // "2" shows the company icon, and null, blank or any other value hides the
                        // icon.
                        if (isAuth.equals("1")) {
                            binding.ivVip.setVisibility(View.VISIBLE);
                            binding.ivVip.setImageResource(R.mipmap.my_ic_vip);
                        } else if (isAuth.equals("2")) {
                            binding.ivVip.setVisibility(View.VISIBLE);
                            binding.ivVip.setImageResource(R.mipmap.he_ic_company);
                        } else {
                            binding.ivVip.setVisibility(View.INVISIBLE);
                        }
                        // Loads the avatar with img_default_head as the fallback image.
                        GlideUtils.glideLoad(activity, userInfo.getHeadImage(), binding.ivHead, R.mipmap.img_default_head);
                        Map<String, Object> params = new HashMap<>();
                    }
                }).error((code, msg) -> {

                }).failure(() -> {

        }).build().get();
    }

    /**
     * Only delegates. Showing or hiding the fragment triggers no reload; fresh data relies on
     * onResume and pull-to-refresh.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Parses MyinComeBean and shows its inviteeNum in tvFriendCount; runs on resume and on
     * pull-to-refresh.
     */
    private void getIncom() {
        Map<String, Object> map = new HashMap<>();
        RestClient.builder()
                .url("sys/user/myIncomeNew")
                .params(map)
                .success((response) -> {
                    Log.e("好友列表", response);
                    MyinComeBean bean = JSONObject.parseObject(response, MyinComeBean.class);
                      binding.tvFriendCount.setText(bean.getData().getInviteeNum()+"");
                })
                .error((code, msg) -> {

                }).failure(() -> {

        }).onRequest(new IRequest(){
            @Override
            public void onRequestEnd() {

            }

            @Override
            public void onRequestStart() {

            }
        }).build().get();
    }
    /**
     * Banner page holder: initView looks up iv_img once per page view, and updateUI loads each
     * bean's image into it. As an inner class it uses the fragment's activity field and holds a
     * reference to the fragment.
     */
    public class LocalImageHolderView extends Holder<BannerBean> {

        private ImageView imageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imageView = itemView.findViewById(R.id.iv_img);
        }

        @Override
        public void updateUI(BannerBean data) {
            GlideUtils.glideLoad(activity, data.getImage(), imageView);
        }
    }
}
