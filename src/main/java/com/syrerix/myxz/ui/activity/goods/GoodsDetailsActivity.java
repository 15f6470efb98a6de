/*
 * Shows one goods item fetched by id, lets the user pick a spec and quantity in bottom dialogs,
 * and then either adds it to the cart or opens order creation. onCreate reads the id, and initView
 * starts three requests: goods details, the first comment, and whether coin deduction is allowed.
 * A full (non-collect) details response fills goodsInfo, specBeans and the selected specBean, and
 * then starts the share-text and address requests; the address request leads on to the freight
 * request. The shared fields num, price, specBean, diMoney and isChooseD feed totalPrice, which
 * runs again after every quantity, spec or deduction change. A Handler counts down a stored number
 * of seconds and posts a browse record when it reaches zero, while a CountDownTimer shows the
 * activity's start or end countdown and reloads the details when it finishes.
 */
package com.syrerix.myxz.ui.activity.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.tools.ToastUtils;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseActivity;
import com.syrerix.myxz.bean.AboutBean;
import com.syrerix.myxz.bean.BaseBean;
import com.syrerix.myxz.bean.ShareBean;
import com.syrerix.myxz.bean.goods.GoodsCommentBean;
import com.syrerix.myxz.bean.goods.GoodsInfoBean;
import com.syrerix.myxz.bean.goods.GoodsSpecBean;
import com.syrerix.myxz.bean.mine.AddressBean;
import com.syrerix.myxz.databinding.ActivityGoodsDetailsBinding;
import com.syrerix.myxz.db.DBSharedPreferences;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IError;
import com.syrerix.myxz.net.callback.IFailure;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.callback.ISuccess;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.net.result.BaseListResponse;
import com.syrerix.myxz.net.result.PageBean;
import com.syrerix.myxz.ui.activity.mine.AddressManageActivity;
import com.syrerix.myxz.ui.activity.mine.ShopCarActivity;
import com.syrerix.myxz.ui.adapter.GoodsCommentAdapter;
import com.syrerix.myxz.ui.fragment.goods.GoodsInfoFragment;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.utils.LogUtils;
import com.syrerix.myxz.utils.MyDialog;
import com.syrerix.myxz.utils.MyToast;
import com.syrerix.myxz.utils.ScreenUtils;
import com.syrerix.myxz.weight.FlowLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests use showDialog, closeDialog and TAG inherited from BaseActivity, so most requests show
 * a loading dialog between start and end.
 */
public class GoodsDetailsActivity extends BaseActivity {

    /**
     * View binding inflated in onCreate; every screen view is reached through it, and the dialogs
     * use their own inflated layouts instead.
     */
    private ActivityGoodsDetailsBinding binding;
    /**
     * Holds this activity as the Context for dialogs, image loading, toasts and the request
     * callbacks written as lambdas.
     */
    private Activity activity;
    private FragmentManager fragmentManager;
    /**
     * Begun fresh on every selection call and used only until that call commits it.
     */
    private FragmentTransaction fragmentTransaction;

    /**
     * Stays null until the first details response arrives; share, collect, the two tabs, showSpec
     * and addcar all return early while it is null.
     */
    private GoodsInfoBean goodsInfo;//商品详情
    /**
     * Created lazily by selection: this one for index 0 from the details images, and the next one
     * for index 1 from the specification images. Once added, each is only hidden or shown, so it
     * keeps the image list it was built with.
     */
    private GoodsInfoFragment infoFragment1;
    private GoodsInfoFragment infoFragment2;

    /**
     * Whether the server allows coin deduction for this goods; only getIsDi sets it, and the
     * deduction row ignores taps while it is false.
     */
    private boolean isD = false;
    /**
     * Whether the deduction is currently applied; getIsDi sets it equal to isD, a tap on the
     * deduction row flips it, totalPrice reads it, and it is passed to CreateOrderActivity as
     * "isDi".
     */
    private boolean isChooseD = false;
    /**
     * Taken from the intent extra "id" and sent with the details, comment, deduction, freight and
     * browse requests.
     */
    private String goodsId;
    /**
     * Holds the default address found by getAddress, or the one returned from
     * AddressManageActivity. getFreight does nothing while it is null, and the buy flow passes it
     * to the order screen as it stands.
     */
    private AddressBean address;
    /**
     * Refilled from scratch by every getAddress response.
     */
    private List<AddressBean> addressBeans = new ArrayList<>();
    /**
     * The same list object is handed to commentAdapter, so it is changed in place with clear and
     * addAll and then followed by notifyDataSetChanged, never replaced.
     */
    private List<GoodsCommentBean> comments = new ArrayList<>();//评论
    private GoodsCommentAdapter commentAdapter;

    /**
     * Copy of the goods' specification list. Each bean's choose flag marks the selection: a load
     * marks the first one, and tapping a chip sets the tapped bean and clears all the others.
     */
    private List<GoodsSpecBean> specBeans = new ArrayList<>();//规格
    /**
     * Set to the first spec on load and to the chosen bean each time initFlow runs. Its price,
     * stock and id drive the total, the stock text, the freight request and the cart request.
     */
    private GoodsSpecBean specBean;//选中规格
    /**
     * Chip container of the dialog opened most recently; each dialog reassigns it before calling
     * initFlow, so chips are always drawn into the open dialog.
     */
    private FlowLayout flowLayout;

    /**
     * Quantity shared by both dialogs and kept between openings. The minus button never takes it
     * below 1, and the plus button only raises it while it is below the spec's stock and, for
     * limited goods, below the purchase limit.
     */
    private int num = 1;//购买数量
    /**
     * Like tv_price, this points into the dialog opened most recently, and initFlow writes the
     * chosen spec's stock into it.
     */
    private TextView tv_stock;//库存
    private TextView tv_price;//商品单价
    /**
     * Decimal string parsed by totalPrice; initFlow and getGoods set it to "0.00" when the spec
     * has no price.
     */
    private String price = "0.00";//商品单价
    /**
     * The goods' coin deduction for one item (its goodsPrice), subtracted num times from the total
     * while isChooseD is set.
     */
    private String diMoney = "0.00";
    /**
     * Set from the data of the goodsAward response, which meibi() fetches only for goods whose
     * isActive is "3".
     */
    private int meibi;

    /**
     * Selects the tab that selection shows: 0 for details and 1 for parameters.
     */
    private int index;
    /**
     * Started by getGoods for limited goods that have a positive start or end time; onDestroy
     * cancels it and sets it to null.
     */
    private GetcodeCountDownTimer countDownTimer;

    /**
     * Seconds left before the browse record is posted. It is read from the "goods_time"
     * preference, and the handler takes one off for each message.
     */
    private int downTimer;
    /**
     * While false the handler keeps posting itself every second. It becomes true when the count
     * reaches zero, when the preference holds no positive value, or in onDestroy.
     */
    private boolean isStop = false;//控制定时器停止

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGoodsDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity = this;

        // Registers this screen through MyApplication.addActivities before any requests start.
        MyApplication.addActivities(this);

        // Must be read before initView, because the requests that initView starts send goodsId.
        goodsId = getIntent().getStringExtra("id");

        initView();
    }

    private void initView() {
        fragmentManager = getSupportFragmentManager();

        // Vertical list bound to the comments field; getComments fills it later.
        binding.rvComment.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        commentAdapter = new GoodsCommentAdapter(activity, comments);
        binding.rvComment.setAdapter(commentAdapter);

        // The three requests run at the same time and their responses can arrive in any order.
        // Both getGoods and getIsDi call totalPrice, so the total shown ends up using whichever
        // values arrived last.
        getGoods(false);
        getComments();
        getIsDi();

        // Fades the top bar in as the header collapses. The alpha scales with the collapse
        // distance, up to a limit of the screen width minus the status bar minus 45dp.
        binding.appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // Example: with a screen 1080px wide, a 72px status bar and 45dp equal to 135px,
            // downLimit is 873. An offset of −436 then gives a scale of about 0.499, so
            // changeAlpha gives alpha 127 out of 255.
            int downLimit = ScreenUtils.getScreenWidthPx(activity)  - ScreenUtils.getStatusBarHeight(activity) - ScreenUtils.dip2px(activity, 45);
            int verticalOffsets = Math.abs(verticalOffset);
            // Past downLimit the color is not updated, so the last color set stays on the bar.
            if (verticalOffsets <= downLimit) {
                float scale = (float) verticalOffsets / downLimit;//算出滑动距离比例
                int startColor = Color.parseColor("#FFF1F1F1");
                int evaluate = changeAlpha(startColor, scale);
                binding.layoutTop.setBackgroundColor(evaluate);
            }
        });

        // Defaults to 0, and in that case no browse countdown runs at all.
        downTimer = DBSharedPreferences.getPreferences().getResultInt("goods_time", 0);
        LogUtils.e(downTimer + " down");
        if (downTimer > 0) {
            // The first tick comes one second later; message what 0 is the only kind the handler
            // acts on.
            handler.sendEmptyMessageDelayed(0, 1000);
        } else {
            //计时器结束
            isStop = true;
        }

        // Every clickable view is routed to onClick through a method reference and handled by its
        // view id.
        binding.tvService.setOnClickListener(this::onClick);//客服
        binding.llBuy.setOnClickListener(this::onClick);//立即购买
        binding.ivBack.setOnClickListener(this::onClick);//返回
        binding.ivShare.setOnClickListener(this::onClick);//分享
        binding.ivCollect.setOnClickListener(this::onClick);//收藏
        binding.layoutActivity.setOnClickListener(this::onClick);//是否抵用美币
        binding.layoutSpec.setOnClickListener(this::onClick);//选择规格
        binding.layoutAddress.setOnClickListener(this::onClick);//选择收货地址
        binding.tvCommentAll.setOnClickListener(this::onClick);//查看所有评论
        binding.tvDetails.setOnClickListener(this::onClick);//商品详情
        binding.tvSpec.setOnClickListener(this::onClick);//产品参数
        binding.llJoincar.setOnClickListener(this::onClick);//加入购物车
        binding.tvAddcar.setOnClickListener(this::onClick);//购物车
        binding.layoutBaozhang.setOnClickListener(this::onClick);//包装详情
        binding.etSearchs.setOnClickListener(this::onClick);//搜索
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_searchs://搜索
                startActivity(new Intent(this, GoodsSearchActivity.class));
                break;
            case R.id.iv_back://返回
                AppUtils.finishActivity(activity);
                break;
            case R.id.iv_share://分享
                // Returns early without the dialog, because showShare reads the image, share URL
                // and name from goodsInfo.
                if (goodsInfo == null) return;
                showShare();
                break;
            case R.id.iv_collect://收藏
                if (goodsInfo == null) return;
                setCollect();
                break;
            case R.id.layout_activity://是否抵用美币
                // Taps are ignored unless getIsDi reported that deduction is allowed. The toggle
                // then swaps the icon and recomputes the total.
                if (!isD) return;
                isChooseD = !isChooseD;
                if (!isChooseD) binding.ivChoose.setImageResource(R.mipmap.icon_option);
                else binding.ivChoose.setImageResource(R.mipmap.icon_option_selected);
                totalPrice();
                break;
            case R.id.layout_address://选择收货地址
                // Starts the address picker with type 1 and request code 1. onActivityResult
                // matches on result code 1, not on the request code.
                AppUtils.startActivityForResult(activity, new Intent(activity, AddressManageActivity.class).putExtra("type", 1), 1,false);
                break;
            case R.id.tv_comment_all://查看所有评论
                AppUtils.startActivity(activity, new Intent(activity, GoodsCommentsActivity.class).putExtra("id", goodsId),false);
                break;
            case R.id.tv_details://商品详情
                // The tab colors change even before the details have loaded, but the fragment
                // switch waits for goodsInfo, because selection builds the fragments from its
                // image lists.
                binding.tvDetails.setTextColor(Color.parseColor("#333338"));
                binding.tvSpec.setTextColor(Color.parseColor("#999999"));
                if (goodsInfo == null) return;
                index = 0;
                selection();
                break;
            case R.id.tv_service://客服
                // Fetches the service phone first; the call dialog opens only after that response
                // arrives.
                getAbout();
                break;
            case R.id.tv_spec://产品参数
                binding.tvDetails.setTextColor(Color.parseColor("#999999"));
                binding.tvSpec.setTextColor(Color.parseColor("#333338"));
                if (goodsInfo == null) return;
                index = 1;
                selection();
                break;
            case R.id.ll_joincar://加入购物车
                addcar();
                break;
            case R.id.tv_addcar://购物车
                startActivity(new Intent(this, ShopCarActivity.class));
                break;
            case R.id.layout_spec://选择规格
                // Both buttons open the same spec dialog. With false its confirm button refreshes
                // the freight, and with true it opens order creation.
                showSpec(false);
                break;
            case R.id.ll_buy://立即购买
                showSpec(true);
                break;
            case R.id.layout_baozhang://包装详情
                showGuarantee();//包装详情弹框
                break;

        }
    }

    /**
     * Share text set by share() during getGoods; it stays null until that response arrives, and
     * each share button passes it to withText.
     */
    private String ShareStr;
    /**
     * 分享
     */
    private void showShare() {
        // Bottom dialog with six buttons, of which the first two are hidden; each of the four
        // visible share buttons dismisses the dialog and then builds the same web card from
        // goodsInfo.
        View parent = getLayoutInflater().inflate(R.layout.dialog_share1, null);
        Dialog dialog = MyDialog.myBottomDialog(activity, parent);
        TextView btn_cancel = parent.findViewById(R.id.btn_cancel);
        TextView btn_moji = parent.findViewById(R.id.btn_share1);
        TextView btn_momo = parent.findViewById(R.id.btn_share2);
        TextView btn_share_friend = parent.findViewById(R.id.btn_share3);
        TextView btn_share_wx = parent.findViewById(R.id.btn_share4);
        TextView btn_share_qq = parent.findViewById(R.id.btn_share5);
        TextView btn_share_city = parent.findViewById(R.id.btn_share6);

        // Only the cancel button and share buttons 3 to 6 stay visible.
        btn_moji.setVisibility(View.GONE);
        btn_momo.setVisibility(View.GONE);

        btn_cancel.setOnClickListener(view -> dialog.dismiss());
        // Sends to WEIXIN_CIRCLE with the web card and ShareStr as text. ShareStr is fetched by
        // share() during getGoods and is null until that request returns.
        btn_share_friend.setOnClickListener(view -> {
            dialog.dismiss();
            UMImage umImage = new UMImage(activity, goodsInfo.getImage());
            UMWeb web = new UMWeb(goodsInfo.getShareUrl());
            web.setTitle("优选好物，尽在美音");//标题
            web.setThumb(umImage);  //缩略图
            web.setDescription(goodsInfo.getName());//描述
            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).withText(ShareStr).setCallback(shareListener).share();
        });
        // Same web card as above, sent to the WEIXIN platform.
        btn_share_wx.setOnClickListener(view -> {
            dialog.dismiss();
            UMImage umImage = new UMImage(activity, goodsInfo.getImage());
            UMWeb web = new UMWeb(goodsInfo.getShareUrl());
            web.setTitle("优选好物，尽在美音");//标题
            web.setThumb(umImage);  //缩略图
            web.setDescription(goodsInfo.getName());//描述
            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).withText(ShareStr).setCallback(shareListener).share();
        });
        // Same web card, sent to the QZONE platform; shareListener reports the outcome in every
        // case.
        btn_share_qq.setOnClickListener(view -> {
            dialog.dismiss();
            UMImage umImage = new UMImage(activity, goodsInfo.getImage());
            UMWeb web = new UMWeb(goodsInfo.getShareUrl());
            web.setTitle("优选好物，尽在美音");//标题
            web.setThumb(umImage);  //缩略图
            web.setDescription(goodsInfo.getName());//描述
            new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE).withMedia(web).withText(ShareStr).setCallback(shareListener).share();
        });
        // This button sends to QQ and attaches the web card with title, thumbnail and
        // description.
        btn_share_city.setOnClickListener(view -> {
            dialog.dismiss();
            UMImage umImage = new UMImage(activity, goodsInfo.getImage());
            UMWeb web = new UMWeb(goodsInfo.getShareUrl());
            web.setTitle("优选好物，尽在美音");//标题
            web.setThumb(umImage);  //缩略图
            web.setDescription(goodsInfo.getName());//描述
            new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).withMedia(web).withText(ShareStr).setCallback(shareListener).share();
        });

    }

    /**
     *获取美币
     */
    private void meibi() {
        // GET request whose response data is stored in meibi; errors and failures are ignored, and
        // the loading dialog wraps the call.
        RestClient.builder().url("video/goods/goodsAward").success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                Log.e("fehns", response);
                // Parsed with BaseBean, whose getData is assigned straight to the int field.
                BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                meibi = baseBean.getData();
            }
        }).error(new IError() {
            @Override
            public void onError(int code, String msg) {

            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {

            }
        }).onRequest(new IRequest() {
            @Override
            public void onRequestStart() {
                showDialog();
            }

            @Override
            public void onRequestEnd() {
                closeDialog();
            }
        }).build().get();
    }

    /**
     * 选规格
     */
    private void showSpec(boolean action) {
        // No dialog opens before the details load or when the goods has no specs.
        if (goodsInfo == null) return;
        if (specBeans.size() == 0) return;

        View parent = getLayoutInflater().inflate(R.layout.dialog_baozhang, null);
        Dialog dialog = MyDialog.myBottomDialog(activity, parent);
        ImageView iv_img = parent.findViewById(R.id.iv_img);
        ImageView iv_close = parent.findViewById(R.id.iv_close);
        ImageView iv_add = parent.findViewById(R.id.iv_add);//加
        ImageView iv_sub = parent.findViewById(R.id.iv_sub);//减
        TextView tv_goods_name = parent.findViewById(R.id.tv_goods_name);
        TextView tv_limit_num = parent.findViewById(R.id.tv_limit_num);//购买最大数量
        TextView tv_meibi_beishu = parent.findViewById(R.id.tv_meibi_beishu);//美币倍数
        // These views are stored in fields rather than locals so that initFlow, called below and
        // on every chip tap, can write the chosen spec's price and stock into them.
        tv_stock = parent.findViewById(R.id.tv_stock);
        TextView tv_confirm = parent.findViewById(R.id.tv_confirm);//确认
        tv_price = parent.findViewById(R.id.tv_price);
        TextView tv_num = parent.findViewById(R.id.tv_num);//购买数量
        flowLayout = parent.findViewById(R.id.flowLayout);

        GlideUtils.glideLoad(activity, goodsInfo.getImage(), iv_img);
        tv_goods_name.setText(TextUtils.isEmpty(goodsInfo.getName()) ? "" : goodsInfo.getName());
        tv_num.setText(num + "");

        // The reward line is visible for isActive "3", for "2", and for "1" only when isLimitAward
        // is 1; in every other case it is hidden.
        if (goodsInfo.getIsActive().equals("3")) {
            //新用户首单奖励
            tv_meibi_beishu.setVisibility(View.VISIBLE);
        } else if (goodsInfo.getIsActive().equals("2")) {
            tv_meibi_beishu.setVisibility(View.VISIBLE);
        } else if (goodsInfo.getIsActive().equals("1")) {
            if (goodsInfo.getIsLimitAward() == 1) tv_meibi_beishu.setVisibility(View.VISIBLE);
            else tv_meibi_beishu.setVisibility(View.GONE);
        } else {
            tv_meibi_beishu.setVisibility(View.GONE);
        }
        tv_meibi_beishu.setText("购买之后可获得1-10倍美币奖励");

        // An empty isActive counts as "0", which means not limited; this local is captured by the
        // plus button's listener below.
        String isActive = TextUtils.isEmpty(goodsInfo.getIsActive()) ? "0" : goodsInfo.getIsActive();//1=限购
        if (isActive.equals("1")) {
            tv_limit_num.setVisibility(View.VISIBLE);
            tv_limit_num.setText("(限购" + (TextUtils.isEmpty(goodsInfo.getActiveBuyNum()) ? "0" : goodsInfo.getActiveBuyNum()) + "件)");
        } else {
            tv_limit_num.setVisibility(View.GONE);
        }
        // Must run after tv_stock, tv_price and flowLayout are assigned, because it writes to
        // them, and before the button states below are set, because it sets specBean to the chosen
        // spec.
        initFlow();

        iv_close.setOnClickListener(v -> dialog.dismiss());

        // Sets the starting icons from the quantity kept from the last dialog. Plus shows
        // icon_add_num only while num is below the stock and, for limited goods, below the limit.
        // Example: stock "5", limit "3" and num 3 give 3 < 5 but not 3 < 3, so plus shows
        // icon_add_num_check.
        if (specBean != null) {
            // Empty stock counts as 0, so num, which is at least 1, is never below it and the plus
            // icon starts as icon_add_num_check.
            BigDecimal Decimal_specNum = new BigDecimal(TextUtils.isEmpty(specBean.getSpecificationNum()) ? "0" : specBean.getSpecificationNum());
            BigDecimal Decimal_limit_nums = new BigDecimal("0");
            BigDecimal Decimal_num = new BigDecimal(num + "");

            if (isActive.equals("1")) {
                //商品为限购（1=限购，0=不限购）
                Decimal_limit_nums = new BigDecimal(TextUtils.isEmpty(goodsInfo.getActiveBuyNum()) ? "0" : goodsInfo.getActiveBuyNum());

                //可否减
                if (num > 1) {
                    iv_sub.setImageResource(R.mipmap.icon_sub_num_check);
                } else {
                    iv_sub.setImageResource(R.mipmap.icon_sub_num);
                }
                //可否加
                Decimal_num = new BigDecimal(num + "");
                if (Decimal_num.compareTo(Decimal_specNum) == -1) {
                    if (Decimal_num.compareTo(Decimal_limit_nums) == -1) {
                        iv_add.setImageResource(R.mipmap.icon_add_num);
                    } else {
                        iv_add.setImageResource(R.mipmap.icon_add_num_check);
                    }
                } else {
                    iv_add.setImageResource(R.mipmap.icon_add_num_check);
                }
            } else {
                //简单处理
                //可否减
                if (num > 1) {
                    iv_sub.setImageResource(R.mipmap.icon_sub_num_check);
                } else {
                    iv_sub.setImageResource(R.mipmap.icon_sub_num);
                }
                //可否加
                Decimal_num = new BigDecimal(num + "");
                if (Decimal_num.compareTo(Decimal_specNum) == -1) {
                    iv_add.setImageResource(R.mipmap.icon_add_num);
                } else {
                    iv_add.setImageResource(R.mipmap.icon_add_num_check);
                }
            }

        }

        // Stops at 1. Changing the quantity updates the total but does not request the freight
        // again; that happens on confirm or on a chip tap.
        iv_sub.setOnClickListener(v -> {
            if (num > 1) {
                --num;
                tv_num.setText(num + "");

                if (num > 1) {
                    iv_sub.setImageResource(R.mipmap.icon_sub_num_check);
                } else {
                    iv_sub.setImageResource(R.mipmap.icon_sub_num);
                }
                totalPrice();
            }
        });
        // Adds one only while num is below the stock and, for limited goods, below the limit, then
        // updates both icons. Example: stock "10", limit "2", num 1 gives num 2, and since 2 is
        // not below 2 the plus icon switches. A stock or limit that is not a number throws inside
        // the try, so the tap does nothing.
        iv_add.setOnClickListener(v -> {
            if (specBean == null) return;

            try {
                BigDecimal Decimal_specNum = new BigDecimal(TextUtils.isEmpty(specBean.getSpecificationNum()) ? "0" : specBean.getSpecificationNum());
                BigDecimal Decimal_limit_nums = new BigDecimal("0");
                BigDecimal Decimal_num = new BigDecimal(num + "");

                if (Decimal_num.compareTo(Decimal_specNum) == -1) {
                    if (isActive.equals("1")) {
                        //商品为限购（1=限购，0=不限购）
                        Decimal_limit_nums = new BigDecimal(TextUtils.isEmpty(goodsInfo.getActiveBuyNum()) ? "0" : goodsInfo.getActiveBuyNum());

                        //可否加
                        if (Decimal_num.compareTo(Decimal_limit_nums) == -1) {
                            num = num + 1;
                            tv_num.setText(num + "");

                            //可否减
                            if (num > 1) {
                                iv_sub.setImageResource(R.mipmap.icon_sub_num_check);
                            } else {
                                iv_sub.setImageResource(R.mipmap.icon_sub_num);
                            }
                            //可否加
                            Decimal_num = new BigDecimal(num + "");
                            if (Decimal_num.compareTo(Decimal_specNum) == -1) {
                                if (Decimal_num.compareTo(Decimal_limit_nums) == -1) {
                                    iv_add.setImageResource(R.mipmap.icon_add_num);
                                } else {
                                    iv_add.setImageResource(R.mipmap.icon_add_num_check);
                                }
                            } else {
                                iv_add.setImageResource(R.mipmap.icon_add_num_check);
                            }
                            totalPrice();
                        }

                    } else {
                        //简单处理
                        num = num + 1;
                        tv_num.setText(num + "");
                        //可否减
                        if (num > 1) {
                            iv_sub.setImageResource(R.mipmap.icon_sub_num_check);
                        } else {
                            iv_sub.setImageResource(R.mipmap.icon_sub_num);
                        }
                        //可否加
                        Decimal_num = new BigDecimal(num + "");
                        if (Decimal_num.compareTo(Decimal_specNum) == -1) {
                            iv_add.setImageResource(R.mipmap.icon_add_num);
                        } else {
                            iv_add.setImageResource(R.mipmap.icon_add_num_check);
                        }
                        totalPrice();
                    }
                }

            } catch (Exception e) {
            }

        });

        // In spec mode, confirm closes the dialog and prices the freight for the current spec and
        // quantity. In buy mode, it opens CreateOrderActivity with the address, deduction flag,
        // quantity, spec and goods as extras, and the address may still be null.
        tv_confirm.setOnClickListener(v -> {
            if (!action) {
                dialog.dismiss();
                getFreight();
            } else {
                //立即购买
                dialog.dismiss();

                AppUtils.startActivity(activity, new Intent(activity, CreateOrderActivity.class).
                        putExtra("address", address).putExtra("isDi", isChooseD).putExtra("num", num).
                        putExtra("spec", specBean).putExtra("goods", goodsInfo), false);
            }
        });
    }

    /**
     * 加入购物车
     */
    private void addcar() {
        // Builds the same dialog as showSpec with the same quantity rules; only the confirm action
        // differs.
        if (goodsInfo == null) return;
        if (specBeans.size() == 0) return;

        View parent = getLayoutInflater().inflate(R.layout.dialog_baozhang, null);
        Dialog dialog = MyDialog.myBottomDialog(activity, parent);
        ImageView iv_img = parent.findViewById(R.id.iv_img);
        ImageView iv_close = parent.findViewById(R.id.iv_close);
        ImageView iv_add = parent.findViewById(R.id.iv_add);//加
        ImageView iv_sub = parent.findViewById(R.id.iv_sub);//减
        TextView tv_goods_name = parent.findViewById(R.id.tv_goods_name);
        TextView tv_limit_num = parent.findViewById(R.id.tv_limit_num);//购买最大数量
        TextView tv_meibi_beishu = parent.findViewById(R.id.tv_meibi_beishu);//美币倍数
        tv_stock = parent.findViewById(R.id.tv_stock);
        TextView tv_confirm = parent.findViewById(R.id.tv_confirm);//确认
        tv_price = parent.findViewById(R.id.tv_price);
        TextView tv_num = parent.findViewById(R.id.tv_num);//购买数量
        flowLayout = parent.findViewById(R.id.flowLayout);

        GlideUtils.glideLoad(activity, goodsInfo.getImage(), iv_img);
        tv_goods_name.setText(TextUtils.isEmpty(goodsInfo.getName()) ? "" : goodsInfo.getName());
        tv_num.setText(num + "");

        if (goodsInfo.getIsActive().equals("3")) {
            //新用户首单奖励
            tv_meibi_beishu.setVisibility(View.VISIBLE);
        } else if (goodsInfo.getIsActive().equals("2")) {
            tv_meibi_beishu.setVisibility(View.VISIBLE);
        } else if (goodsInfo.getIsActive().equals("1")) {
            if (goodsInfo.getIsLimitAward() == 1) tv_meibi_beishu.setVisibility(View.VISIBLE);
            else tv_meibi_beishu.setVisibility(View.GONE);
        } else {
            tv_meibi_beishu.setVisibility(View.GONE);
        }
        tv_meibi_beishu.setText("购买之后可获得1-10倍美币奖励");

        String isActive = TextUtils.isEmpty(goodsInfo.getIsActive()) ? "0" : goodsInfo.getIsActive();//1=限购
        if (isActive.equals("1")) {
            tv_limit_num.setVisibility(View.VISIBLE);
            tv_limit_num.setText("(限购" + (TextUtils.isEmpty(goodsInfo.getActiveBuyNum()) ? "0" : goodsInfo.getActiveBuyNum()) + "件)");
        } else {
            tv_limit_num.setVisibility(View.GONE);
        }
        // Runs after the dialog's views are stored in the fields, so the chips, price and stock
        // are drawn into this dialog.
        initFlow();

        iv_close.setOnClickListener(v -> dialog.dismiss());

        // Same starting icon rules as in showSpec, using the shared num and the spec that initFlow
        // just chose.
        if (specBean != null) {
            BigDecimal Decimal_specNum = new BigDecimal(TextUtils.isEmpty(specBean.getSpecificationNum()) ? "0" : specBean.getSpecificationNum());
            BigDecimal Decimal_limit_nums = new BigDecimal("0");
            BigDecimal Decimal_num = new BigDecimal(num + "");

            if (isActive.equals("1")) {
                //商品为限购（1=限购，0=不限购）
                Decimal_limit_nums = new BigDecimal(TextUtils.isEmpty(goodsInfo.getActiveBuyNum()) ? "0" : goodsInfo.getActiveBuyNum());

                //可否减
                if (num > 1) {
                    iv_sub.setImageResource(R.mipmap.icon_sub_num_check);
                } else {
                    iv_sub.setImageResource(R.mipmap.icon_sub_num);
                }
                //可否加
                Decimal_num = new BigDecimal(num + "");
                if (Decimal_num.compareTo(Decimal_specNum) == -1) {
                    if (Decimal_num.compareTo(Decimal_limit_nums) == -1) {
                        iv_add.setImageResource(R.mipmap.icon_add_num);
                    } else {
                        iv_add.setImageResource(R.mipmap.icon_add_num_check);
                    }
                } else {
                    iv_add.setImageResource(R.mipmap.icon_add_num_check);
                }
            } else {
                //简单处理
                //可否减
                if (num > 1) {
                    iv_sub.setImageResource(R.mipmap.icon_sub_num_check);
                } else {
                    iv_sub.setImageResource(R.mipmap.icon_sub_num);
                }
                //可否加
                Decimal_num = new BigDecimal(num + "");
                if (Decimal_num.compareTo(Decimal_specNum) == -1) {
                    iv_add.setImageResource(R.mipmap.icon_add_num);
                } else {
                    iv_add.setImageResource(R.mipmap.icon_add_num_check);
                }
            }

        }

        // Never goes below 1 and updates the total on each step.
        iv_sub.setOnClickListener(v -> {
            if (num > 1) {
                --num;
                tv_num.setText(num + "");

                if (num > 1) {
                    iv_sub.setImageResource(R.mipmap.icon_sub_num_check);
                } else {
                    iv_sub.setImageResource(R.mipmap.icon_sub_num);
                }
                totalPrice();
            }
        });
        // Same increment rules as in showSpec: limited by the stock and, for limited goods, by the
        // purchase limit, with parse errors swallowed.
        iv_add.setOnClickListener(v -> {
            if (specBean == null) return;

            try {
                BigDecimal Decimal_specNum = new BigDecimal(TextUtils.isEmpty(specBean.getSpecificationNum()) ? "0" : specBean.getSpecificationNum());
                BigDecimal Decimal_limit_nums = new BigDecimal("0");
                BigDecimal Decimal_num = new BigDecimal(num + "");

                if (Decimal_num.compareTo(Decimal_specNum) == -1) {
                    if (isActive.equals("1")) {
                        //商品为限购（1=限购，0=不限购）
                        Decimal_limit_nums = new BigDecimal(TextUtils.isEmpty(goodsInfo.getActiveBuyNum()) ? "0" : goodsInfo.getActiveBuyNum());

                        //可否加
                        if (Decimal_num.compareTo(Decimal_limit_nums) == -1) {
                            num = num + 1;
                            tv_num.setText(num + "");

                            //可否减
                            if (num > 1) {
                                iv_sub.setImageResource(R.mipmap.icon_sub_num_check);
                            } else {
                                iv_sub.setImageResource(R.mipmap.icon_sub_num);
                            }
                            //可否加
                            Decimal_num = new BigDecimal(num + "");
                            if (Decimal_num.compareTo(Decimal_specNum) == -1) {
                                if (Decimal_num.compareTo(Decimal_limit_nums) == -1) {
                                    iv_add.setImageResource(R.mipmap.icon_add_num);
                                } else {
                                    iv_add.setImageResource(R.mipmap.icon_add_num_check);
                                }
                            } else {
                                iv_add.setImageResource(R.mipmap.icon_add_num_check);
                            }
                            totalPrice();
                        }

                    } else {
                        //简单处理
                        num = num + 1;
                        tv_num.setText(num + "");
                        //可否减
                        if (num > 1) {
                            iv_sub.setImageResource(R.mipmap.icon_sub_num_check);
                        } else {
                            iv_sub.setImageResource(R.mipmap.icon_sub_num);
                        }
                        //可否加
                        Decimal_num = new BigDecimal(num + "");
                        if (Decimal_num.compareTo(Decimal_specNum) == -1) {
                            iv_add.setImageResource(R.mipmap.icon_add_num);
                        } else {
                            iv_add.setImageResource(R.mipmap.icon_add_num_check);
                        }
                        totalPrice();
                    }
                }

            } catch (Exception e) {
            }

        });

        // Posts the current quantity; the cart request reads the spec id from the specBean field,
        // not from its second argument.
        tv_confirm.setOnClickListener(v -> {
            //加入购物车
            dialog.dismiss();
            addcar(num, "");
        });
    }

    /**
     * Bottom dialog built from dialog_spec whose only wired button dismisses it.
     */
    private void showGuarantee() {
        View parent = getLayoutInflater().inflate(R.layout.dialog_spec, null);
        Dialog dialog = MyDialog.myBottomDialog(activity, parent);

        TextView tv_confirm_s = parent.findViewById(R.id.tv_confirm_s);
        tv_confirm_s.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Rebuilds every chip from specBeans. A chip tap changes the choose flags and calls this
     * method again, so the chosen chip, the price, the stock and the total are all redrawn from
     * the data and not patched in place.
     */
    private void initFlow() {
        // Clearing first stops a rebuild from adding duplicate chips.
        flowLayout.removeAllViews();
        int size = specBeans.size();

        TextView[] tvs = new TextView[size];

        // One layout-params object is shared by all chips: 30dp high, wrap-content wide, with 6dp
        // margins on every side.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT, ScreenUtils.dip2px(activity, 30));
        params.setMargins(ScreenUtils.dip2px(activity, 6), ScreenUtils.dip2px(activity, 6),
                ScreenUtils.dip2px(activity, 6), ScreenUtils.dip2px(activity, 6));

        for (int i = 0; i < size; i++) {
            GoodsSpecBean bean = specBeans.get(i);

            TextView tv = new TextView(activity);
            tv.setPadding(ScreenUtils.dip2px(activity, 10), ScreenUtils.dip2px(activity, 5),
                    ScreenUtils.dip2px(activity, 10), ScreenUtils.dip2px(activity, 5));
            // setTextSize takes sp, so the pixel dimension is converted back to sp.
            tv.setTextSize(ScreenUtils.px2sp(activity, getResources().getDimension(R.dimen.sp_15)));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.setText(TextUtils.isEmpty(bean.getSpecificationName()) ? "" : bean.getSpecificationName());
            tv.setGravity(Gravity.CENTER);
            tv.setMinWidth(ScreenUtils.dip2px(activity, 66));
            // The chosen bean becomes specBean; its price goes to the dialog and the cached price
            // field, and its name goes to the main screen's spec row.
            if (bean.isChoose()) {
                specBean = bean;
                tv.setBackgroundResource(R.drawable.round_19ff3536_15);
                tv.setTextColor(Color.parseColor("#FF3535"));

                price = TextUtils.isEmpty(bean.getPrice()) ? "0.00" : bean.getPrice();
                tv_price.setText("￥" + price);
                binding.tvSpecValues.setText(TextUtils.isEmpty(bean.getSpecificationName()) ? "" : bean.getSpecificationName());

                tv_stock.setText((TextUtils.isEmpty(specBean.getSpecificationNum()) ? "0" : specBean.getSpecificationNum()) + "件");

                try {
                    // Lowers num to the stock when the stock is at least 1; for example, num 8
                    // with stock "5" becomes 5. A stock of 0 leaves num unchanged, and intValue
                    // drops any fractional part.
                    int stock = new BigDecimal(TextUtils.isEmpty(bean.getSpecificationNum()) ? "0" : bean.getSpecificationNum()).intValue();
                    if (stock >= 1 && num > stock) {
                        num = stock;
                        // tv_num is a local in the method that opened the dialog, so it is found
                        // again through the chip container's root view.
                        TextView tv_num = flowLayout.getRootView().findViewById(R.id.tv_num);
                        if (tv_num != null) tv_num.setText(num + "");
                    }
                } catch (Exception e) {
                }

                // Prices the freight for the newly chosen spec; it does nothing while no address
                // is known.
                getFreight();


                // For limited goods, the bottom bar is hidden when the end time is not positive.
                // Otherwise it shows either the buy buttons or the sold-out label, depending on
                // whether the stock string is "0". Other goods keep the bar visible.
                binding.layoutBottom.setVisibility(View.VISIBLE);//先显示购买
                String isxz =  TextUtils.isEmpty(goodsInfo.getIsActive())?"0":goodsInfo.getIsActive();
                if (isxz.equals("1")){
                    long time = Long.parseLong(TextUtils.isEmpty(goodsInfo.getGetEndTime())?"0":goodsInfo.getGetEndTime());
                    if (time>0){
                        binding.layoutBottom.setVisibility(View.VISIBLE);//先显示购买
                        //判断库存
                        String num1 = TextUtils.isEmpty(specBean.getSpecificationNum()) ? "0" :specBean.getSpecificationNum();
                        if (num1.equals("0")){
                            binding.layoutBottom1.setVisibility(View.GONE);
                            binding.tvSellOut.setVisibility(View.VISIBLE);
                        }else {
                            binding.layoutBottom1.setVisibility(View.VISIBLE);
                            binding.tvSellOut.setVisibility(View.GONE);
                        }
                    }else {
                        binding.layoutBottom.setVisibility(View.GONE);
                    }
                }


            } else {
                tv.setBackgroundResource(R.drawable.round_f1f1f1_15);
                tv.setTextColor(Color.parseColor("#333333"));
            }
            int finalI = i;
            // Marks only the tapped index as chosen, clears every other bean, and rebuilds all
            // chips.
            tv.setOnClickListener(v -> {
                for (int i1 = 0; i1 < specBeans.size(); i1++) {
                    GoodsSpecBean bean1 = specBeans.get(i1);
                    if (i1 == finalI) {
                        bean1.setChoose(true);
                    } else {
                        bean1.setChoose(false);
                    }
                    specBeans.set(i1, bean1);
                }
                initFlow();
            });

            // The array only keeps references while the chips are added to the container.
            tvs[i] = tv;
            flowLayout.addView(tvs[i], params);

            // Runs once per chip, so the total is recomputed once for each spec on every rebuild.
            // The result depends only on the selected spec's price, num, diMoney and the deduction
            // flag.
            totalPrice();
        }
    }

    /**
     * 加入购物车
     */
    private void addcar(int count, String specs) {
        // POSTs a JSON body built by string concatenation with the goods id, the count and
        // specBean's id, all written without quotes. A success with code 200 shows a confirmation
        // toast, any other code shows the server's message, and errors and failures are ignored.
        RestClient.builder().url("shop/car/addSopCar").tag(TAG)
                .raw("{\"goodsId\":" + goodsInfo.getId() + ",\"goodsCount\":" + count + "," +
                        "\"specificationId\":" + specBean.getId() + "}")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        Log.e("addcar", response);
                        BaseBean baseBean = JSONObject.parseObject(response, BaseBean.class);
                        if (baseBean.getCode() == 200) {
                            ToastUtils.s(GoodsDetailsActivity.this, "加入购物车成功");
                        } else {
                            ToastUtils.s(GoodsDetailsActivity.this, "" + baseBean.getMsg());
                        }
                    }
                }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {

            }
        }).onRequest(new IRequest() {
            @Override
            public void onRequestStart() {
                showDialog();
            }

            @Override
            public void onRequestEnd() {
                closeDialog();
            }
        }).build().post();
    }

    /**
     * Shows the activity countdown as hours, minutes and seconds once a second and reloads the
     * details when it ends.
     */
    private class GetcodeCountDownTimer extends CountDownTimer {
        public GetcodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            AppUtils.secToTimeHour(millisUntilFinished);
            // Whole seconds are taken by integer division; for example, 3,725,400 ms gives 3725 s.
            long t = millisUntilFinished / 1000;
            // The code reads three comma-separated parts, in the order hour, minute, second.
            String[] split = AppUtils.secToGoodsTimer(t).split(",");
            List<String> strings = Arrays.asList(split);
            binding.tvHour.setText("" + strings.get(0));
            binding.tvMinute.setText("" + strings.get(1));
            binding.tvSecond.setText("" + strings.get(2));
        }

        @Override
        public void onFinish() {
            // A full reload re-reads the start and end times, so a finished start countdown can be
            // followed by an end countdown or by the ended state.
            getGoods(false);//重新刷新
        }
    }

    /**
     * Requires goodsInfo, which is why only the details success handler calls it; the response's
     * names field becomes the text used by every share button.
     */
    private void share() {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsInfo.getId());

        RestClient.builder().url("video/goods/goodsShare").tag(TAG).params(map).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                Log.e("share", response);
                ShareBean bean = JSONObject.parseObject(response, ShareBean.class);
                ShareStr = bean.getData().getNames();
            }
        }).error(new IError() {
            @Override
            public void onError(int code, String msg) {

            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {

            }
        }).onRequest(new IRequest() {
            @Override
            public void onRequestStart() {
                showDialog();
            }

            @Override
            public void onRequestEnd() {
                closeDialog();
            }
        }).build().get();
    }

    /**
     * 客服电话
     */
    private void getAbout() {
        // Fetches the agreement info and opens the call dialog only when the data is present; an
        // empty phone is shown as an empty string.
        RestClient.builder().url("sys/agreement/info")
                .tag(TAG)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        BaseDataResponse<AboutBean> about = JSON.parseObject(response, new TypeReference<BaseDataResponse<AboutBean>>() {
                        });
                        if (about.getData() != null) {
                            AboutBean bean = about.getData();

                            showKefu(TextUtils.isEmpty(bean.getServicePhone()) ? "" : bean.getServicePhone());
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                    }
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
                }).build().get();
    }

    /**
     * Centered dialog showing the number; confirm passes the same string to AppUtils.callPhone.
     */
    private void showKefu(String phone) {
        View parent = getLayoutInflater().inflate(R.layout.dialog_kefu, null);
        Dialog dialog = MyDialog.myCenterDialog(activity, parent);
        TextView tv_cancel = (TextView) parent.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) parent.findViewById(R.id.tv_confirm);
        TextView tv_mobile = (TextView) parent.findViewById(R.id.tv_mobile);

        tv_mobile.setText(phone);

        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        tv_confirm.setOnClickListener(v -> {
            //联系客服电话
            dialog.dismiss();
            AppUtils.callPhone(activity, phone);
        });
    }

    /**
     * 收藏
     **/
    private void setCollect() {
        // GET to the collect endpoint with the goods id. The success handler does not check the
        // response code; it announces the id on the "refresh_collect_goods" LiveEventBus channel,
        // and getGoods(true) then re-reads isCollect to set the icon.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsInfo.getId());
        RestClient.builder().url("collect/saveCancelGoods").params(map).tag(TAG).success(response -> {
            LiveEventBus.get("refresh_collect_goods").post(goodsInfo.getId());
            getGoods(true);


        }).error((code, msg) -> {
        }).failure(() -> {

        }).onRequest(new IRequest() {
            @Override
            public void onRequestStart() {
                showDialog();
            }

            @Override
            public void onRequestEnd() {
                closeDialog();
            }
        }).build().get();
    }

    private void getGoods(boolean collect) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", goodsId);

        // Handles both the first load and reloads. With collect set to true, it refreshes only the
        // shared values and the collect icon, and leaves the specs, banner, timers and bottom bar
        // as they are.
        RestClient.builder().url("video/goods/info").params(map).tag(TAG).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                Log.e("商品详情", response);
                BaseDataResponse<GoodsInfoBean> details = JSON.parseObject(response, new TypeReference<BaseDataResponse<GoodsInfoBean>>() {
                });
                if (details.getData() != null) {
                    goodsInfo = details.getData();
                    //计算可抵的美币
                    BigDecimal bg_price = new BigDecimal(goodsInfo.getMinPrice());
                    BigDecimal bg_goodsNum = new BigDecimal(goodsInfo.getGoodsPrice());
                    BigDecimal bg_diMeibi = bg_price.subtract(bg_goodsNum);
                    diMoney = goodsInfo.getGoodsPrice();

                    // The share text is requested again on every load, including reloads after
                    // collecting.
                    share();//分享

                    binding.tvGoodsmeibi.setText("¥" + bg_diMeibi.setScale(2, BigDecimal.ROUND_DOWN));

                    if (collect) {
                        String isCollect = TextUtils.isEmpty(goodsInfo.getIsCollect()) ? "" : goodsInfo.getIsCollect();//1=收藏，0=未收藏
                        if (isCollect.equals("1")) binding.ivCollect.setImageResource(R.mipmap.icon_scollect_selected);
                        else binding.ivCollect.setImageResource(R.mipmap.icon_scollect);
                    } else {
                        // Each full load goes back to the details tab. If that fragment already
                        // exists, it is only shown again and keeps its earlier images.
                        index = 0;
                        //处理数据
                        selection();

                        // The specs are rebuilt from the response, the first one becomes specBean
                        // and is marked chosen, and its price becomes the unit price used by
                        // totalPrice.
                        specBeans.clear();
                        if (goodsInfo.getGoodsSpecificationVos() != null)
                            specBeans.addAll(goodsInfo.getGoodsSpecificationVos());
                        if (specBeans.size() > 0) {
                            specBean = specBeans.get(0);
                            binding.tvSpecValues.setText(TextUtils.isEmpty(specBean.getSpecificationName()) ? "" : specBean.getSpecificationName());//商品参数
                            price = TextUtils.isEmpty(specBean.getPrice()) ? "0.00" : specBean.getPrice();
                            specBean.setChoose(true);
                            specBeans.set(0, specBean);
                        }

                        // The counter reads "1/0" and the banner is not set up when there are no
                        // images; otherwise it reads "1/N" and initBanner binds the list.
                        binding.tvPoint.setText("1/0");
                        if (goodsInfo.getImages() != null && goodsInfo.getImages().size() > 0) {
                            binding.tvPoint.setText("1/" + goodsInfo.getImages().size());
                            initBanner();
                        }

                        binding.tvGoodsName.setText(TextUtils.isEmpty(goodsInfo.getName()) ? "" : goodsInfo.getName());

                        String isActive = TextUtils.isEmpty(goodsInfo.getIsActive()) ? "0" : goodsInfo.getIsActive();
                        // For limited goods, a positive start time counts down to the start, or
                        // else a positive end time counts down to the end, or else the activity is
                        // shown as ended and the bottom bar is hidden. Times are in seconds, so
                        // "3600" runs a one-hour timer.
                        if (isActive.equals("1")) {
                            binding.layoutPrice.setBackgroundResource(R.mipmap.bg_goods_price2);

                            //判断限时
                            String getEndTime = TextUtils.isEmpty(goodsInfo.getGetEndTime()) ? "0" : goodsInfo.getGetEndTime();
                            String getStartTime = TextUtils.isEmpty(goodsInfo.getGetStartTime()) ? "0" : goodsInfo.getGetStartTime();
                            long endTime = Long.parseLong(getEndTime);
                            long startTime = Long.parseLong(getStartTime);

                            if (startTime > 0) {
                                countDownTimer = new GetcodeCountDownTimer(startTime * 1000, 1000);
                                countDownTimer.start();
                                binding.tvDowntimerEnd.setVisibility(View.GONE);
                                binding.layoutDowntimer.setVisibility(View.VISIBLE);

                                binding.layoutBottom.setVisibility(View.VISIBLE);//先显示购买
                                binding.tvDetaleActivit.setText("距离活动开始还剩");

                                //判断库存
                                if (specBean != null) {
                                    String num = TextUtils.isEmpty(specBean.getSpecificationNum()) ? "0" : specBean.getSpecificationNum();
                                    // Stock is compared as a string, and an empty value counts as
                                    // "0"; in that case the buy buttons give way to the sold-out
                                    // label.
                                    if (num.equals("0")) {
                                        binding.layoutBottom1.setVisibility(View.GONE);
                                        binding.tvSellOut.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.layoutBottom1.setVisibility(View.VISIBLE);
                                        binding.tvSellOut.setVisibility(View.GONE);
                                    }
                                }

                            } else if (endTime > 0) {
                                countDownTimer = new GetcodeCountDownTimer(endTime * 1000, 1000);
                                countDownTimer.start();
                                binding.tvDowntimerEnd.setVisibility(View.GONE);
                                binding.layoutDowntimer.setVisibility(View.VISIBLE);

                                binding.tvDetaleActivit.setText("距离活动结束还剩");
                                binding.layoutBottom.setVisibility(View.VISIBLE);//先显示购买

                                //判断库存
                                if (specBean != null) {
                                    String num = TextUtils.isEmpty(specBean.getSpecificationNum()) ? "0" : specBean.getSpecificationNum();
                                    if (num.equals("0")) {
                                        binding.layoutBottom1.setVisibility(View.GONE);
                                        binding.tvSellOut.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.layoutBottom1.setVisibility(View.VISIBLE);
                                        binding.tvSellOut.setVisibility(View.GONE);
                                    }
                                }

                            } else {
                                //活动结束
                                binding.tvDowntimerEnd.setVisibility(View.VISIBLE);
                                binding.layoutDowntimer.setVisibility(View.GONE);

                                binding.layoutBottom.setVisibility(View.GONE);

                            }
                        } else {
                            // Goods that are not limited always keep the bottom bar, with only the
                            // sold-out check applied.
                            binding.layoutPrice.setBackgroundResource(R.mipmap.bg_goods_price1);
                            binding.layoutBottom.setVisibility(View.VISIBLE);//先显示购买
                            //判断库存
                            if (specBean != null) {
                                String num = TextUtils.isEmpty(specBean.getSpecificationNum()) ? "0" : specBean.getSpecificationNum();
                                if (num.equals("0")) {
                                    binding.layoutBottom1.setVisibility(View.GONE);
                                    binding.tvSellOut.setVisibility(View.VISIBLE);
                                } else {
                                    binding.layoutBottom1.setVisibility(View.VISIBLE);
                                    binding.tvSellOut.setVisibility(View.GONE);
                                }
                            }
                        }
                        // The headline price is minPrice, not the chosen spec's price, which only
                        // the dialog and the total use.
                        binding.tvNewPrice.setText(!TextUtils.isEmpty(goodsInfo.getMinPrice()) ? goodsInfo.getMinPrice() : "0.00");
                        binding.tvSalesCount.setText(TextUtils.isEmpty(goodsInfo.getSales()) ? "月销量：0" : "月销量：" + goodsInfo.getSales());

                        String isCollect = TextUtils.isEmpty(goodsInfo.getIsCollect()) ? "" : goodsInfo.getIsCollect();//1=收藏，0=未收藏
                        if (isCollect.equals("1")) binding.ivCollect.setImageResource(R.mipmap.icon_scollect_selected);
                        else binding.ivCollect.setImageResource(R.mipmap.icon_scollect);


                        // Picks the activity banner text by isActive: "2" shows the deduction
                        // checkbox, "3" also fetches the coin amount, and "1" depends on
                        // isLimitAward. Any other value shows no activity.
                        if (goodsInfo.getIsActive().equals("2")){
                            binding.ivChoose.setVisibility(View.VISIBLE);
                            binding.tvActivity.setText(Html.fromHtml("<font color='#333338'>"+"该商品享受10倍美币奖励"+"</font>"));
                            binding.ivGoodsdetailActiv.setVisibility(View.VISIBLE);
                        }else if (goodsInfo.getIsActive().equals("3")){
                            binding.tvGoodsdetalsActivity.setText("该商品参加美币翻倍活动");
                            binding.ivGoodsdetailActiv.setVisibility(View.VISIBLE);
                            binding.tvActivity.setText(Html.fromHtml("<font color='#333338'>"+"新用户首单奖励购买金额10倍美币"+"</font>"));
                            meibi();
                        }else if (goodsInfo.getIsActive().equals("1")){
                            if (goodsInfo.getIsLimitAward() == 0) {
                                //商品不满足活动，暂无活动
                                binding.ivGoodsdetailActiv.setVisibility(View.GONE);
                                binding.tvActivity.setText("暂无活动");
                                totalPrice();
                            } else {
                                //满足活动
                                binding.ivGoodsdetailActiv.setVisibility(View.VISIBLE);
                                binding.tvGoodsdetalsActivity.setText("该商品参加美币翻倍活动");
                                binding.tvActivity.setText(Html.fromHtml("<font color='#333338'>"+"新用户首单奖励购买金额10倍美币"+"</font>"));
                            }
                        } else {
                            binding.ivGoodsdetailActiv.setVisibility(View.GONE);
                            binding.tvActivity.setText("暂无活动");
                            totalPrice();
                        }
                        // The final total uses the spec just chosen, and getAddress then finds the
                        // default address, which leads on to the freight request.
                        totalPrice();
                        getAddress();
                    }
                }
            }
        }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {

            }
        }).onRequest(new IRequest() {
            @Override
            public void onRequestStart() {
                showDialog();
            }

            @Override
            public void onRequestEnd() {
                closeDialog();
            }
        }).build().get();
    }

    /**
     * 获取运费
     */
    private void getFreight() {
        // Needs both an address and a spec; it sends the current num, so a quantity change shows
        // up in the freight only after this is called again.
        if (address == null) return;
        if (specBean == null) return;

        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("region", address.getId());
        map.put("specification", specBean.getId());
        map.put("number", num);

        RestClient.builder().url("video/goods/getGoodsFreight").params(map).success(new ISuccess() {
            @Override
            public void onSuccess(String response) {
                // The response carries the freight as a string. An amount above 0 is shown as
                // money; 0, a negative amount or an empty value shows the free-shipping text. A
                // value that fails to parse is ignored and leaves the previous text.
                BaseDataResponse<String> result = JSON.parseObject(response, new TypeReference<BaseDataResponse<String>>() {
                });
                try {
                    BigDecimal Decimal_getFreight = new BigDecimal(TextUtils.isEmpty(result.getData()) ? "0" : result.getData());
                    BigDecimal Decimal_0 = new BigDecimal("0");
                    if (Decimal_getFreight.compareTo(Decimal_0) == 1) {
                        binding.tvFreight.setText("¥" + (!TextUtils.isEmpty(result.getData()) ? result.getData() : "0"));
                    }else {
                        binding.tvFreight.setText("包邮（新疆、西藏、内蒙古、青海、港澳台地区不发货）");
                    }
                } catch (Exception e) {
                }
            }
        }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {

            }
        }).build().get();
    }

    private void initBanner() {
        // Binds one page per image URL through BannerHolderView, with looping turned off.
        binding.banner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new BannerHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.banner_goods_img;
            }
        }, goodsInfo.getImages(), 0)
                .setOnItemClickListener((i) -> {
                        }
                ).setOnPageChangeListener(new OnPageChangeListener() {
            // Keeps the "position/total" counter in step with the page being shown, counting from
            // 1.
            @Override
            public void onPageSelected(int position) {
                binding.tvPoint.setText((position + 1) + "/" + goodsInfo.getImages().size());
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        }).setCanLoop(false);
    }

    /**
     * 商品是否可以用美币抵扣
     */
    private void getIsDi() {
        // GET asking whether coin deduction is allowed; null data leaves both flags false.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);

        RestClient.builder().url("order/orderinfo/canDeduct").params(map).tag(TAG).success(response -> {
            BaseDataResponse<Boolean> result = JSON.parseObject(response, new TypeReference<BaseDataResponse<Boolean>>() {
            });
            if (result.getData() != null) {
                // Both flags take the server value, so the deduction starts switched on whenever
                // it is allowed.
                isD = result.getData();
                isChooseD = result.getData();
                if (!isD) binding.ivChoose.setImageResource(R.mipmap.icon_option);
                else binding.ivChoose.setImageResource(R.mipmap.icon_option_selected);
                totalPrice();
            }
        }).error((code, msg) -> {
        }).failure(() -> {

        }).build().get();
    }

    /**
     * 总计
     */
    private void totalPrice() {
        // Total = the selected spec's price × num, minus diMoney × num when the deduction is
        // selected. For example, price "19.90" and num 3 give 59.70; with diMoney "2.00" and the
        // deduction on, 53.70. The price comes from the selected spec, so changing the spec
        // changes the total. Any parse failure is swallowed, and the previous total stays on
        // screen.
        try {
            // num is an int, so the BigDecimal holds it exactly and the product keeps the price's
            // scale.
            BigDecimal price1 = new BigDecimal(price);//售价
            BigDecimal num1 = new BigDecimal(num);
            BigDecimal price2 = price1.multiply(num1);
            if (isChooseD) {
                //计算美币抵扣
                BigDecimal diMoney1 = new BigDecimal(diMoney);
                price2 = price2.subtract(diMoney1.multiply(num1));//美币抵扣
            }
            // ROUND_DOWN truncates; a result of 10.009 would show as ¥10.00.
            binding.tvTotalPrice.setText("¥" + price2.setScale(2, BigDecimal.ROUND_DOWN));

            if (isChooseD) {
                binding.tvYongmeibi.setText("购买");
                binding.tvTotalPrice.setText("¥" + price2.setScale(2, BigDecimal.ROUND_DOWN));
            } else {
                binding.tvYongmeibi.setText("购买");
            }
        } catch (Exception e) {
        }
    }

    /**
     * 获取用户的默认地址
     */
    private void getAddress() {
        // Lists the user's addresses; the entry whose isDefault is "1" becomes address and fills
        // the address row, and if several are marked, the last one wins.
        RestClient.builder().url("user/address/list").tag(TAG).success(response -> {
            BaseListResponse<AddressBean> result = JSON.parseObject(response, new TypeReference<BaseListResponse<AddressBean>>() {
            });
            addressBeans.clear();
            if (result.getData() != null) {
                addressBeans.addAll(result.getData());
            }
            for (int i = 0; i < addressBeans.size(); i++) {
                AddressBean bean = addressBeans.get(i);
                if (bean != null) {
                    String isDefault = TextUtils.isEmpty(bean.getIsDefault()) ? "" : bean.getIsDefault();//1=是，0=否
                    if (isDefault.equals("1")) {
                        address = bean;
                        binding.tvAddress.setText(TextUtils.isEmpty(bean.getAddress()) ? "" : bean.getAddress());
                    }
                    // Runs once for each non-null entry. It returns early while no default has
                    // been found, so with N entries it can send up to N freight requests.
                    getFreight();
                }
            }
        }).error((code, msg) -> {
        }).failure(() -> {

        }).build().get();
    }

    /**
     * 获取评论
     */
    private void getComments() {
        // Requests page 1 with size 1, so the screen lists at most one comment, while the header
        // shows the total count from the page data.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        map.put("page", 1);//页码
        map.put("size", 1);//条数

        RestClient.builder().url("video/goods/evaluateList").params(map).tag(TAG).success(response -> {
            BaseDataResponse<PageBean<GoodsCommentBean>> result = JSON.parseObject(response, new TypeReference<BaseDataResponse<PageBean<GoodsCommentBean>>>() {
            });
            if (result.getData() != null) {
                PageBean<GoodsCommentBean> bean = result.getData();

                binding.tvCommentCount.setText("商品评价(" + bean.getTotalRecords() + ")");

                comments.clear();
                if (bean.getList() != null) comments.addAll(bean.getList());
                commentAdapter.notifyDataSetChanged();
            }
        }).error((code, msg) -> {
        }).failure(() -> {

        }).build().get();
    }

    /**
     * Hides both fragments, then adds the one for index on its first use or shows it again, and
     * commits. Any index other than 0 or 1 leaves both hidden. Creating a fragment reads
     * goodsInfo, so callers make sure it is loaded.
     */
    private void selection() {
        fragmentTransaction = fragmentManager.beginTransaction();
        if (infoFragment1 != null) fragmentTransaction.hide(infoFragment1);
        if (infoFragment2 != null) fragmentTransaction.hide(infoFragment2);

        switch (index) {
            case 0:
                if (infoFragment1 == null) {
                    //未创建，新建并添加到FragmentTransaction
                    infoFragment1 = GoodsInfoFragment.newInstance(0, goodsInfo.getDetailsImage());
                    fragmentTransaction.add(R.id.container_goods, infoFragment1);
                } else {
                    fragmentTransaction.show(infoFragment1);
                }
                break;
            case 1:
                if (infoFragment2 == null) {
                    //未创建，新建并添加到FragmentTransaction
                    infoFragment2 = GoodsInfoFragment.newInstance(1, goodsInfo.getSpecificationImage());
                    fragmentTransaction.add(R.id.container_goods, infoFragment2);
                } else {
                    fragmentTransaction.show(infoFragment2);
                }
                break;
        }
        fragmentTransaction.commit();
    }

    /**
     * Banner page that loads one image URL into the view found in banner_goods_img.
     */
    private class BannerHolderView extends Holder<String> {
        private ImageView imageView;

        public BannerHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imageView = (ImageView) itemView.findViewById(R.id.iv_img);
        }

        @Override
        public void updateUI(String data) {
            GlideUtils.glideLoad(activity, data, imageView);
        }
    }

    /**
     * Keeps the color's RGB channels and scales only its alpha by the fraction, truncating. For
     * example, 0xFFF1F1F1 with 0.5 gives alpha 127, because 255 × 0.5 = 127.5 is cut down.
     */
    public static int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);//设置alpha值
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * GET that records a browse of this goods; its result, errors and failures are all ignored.
     * The handler calls it once, when downTimer reaches zero.
     */
    private void addBrowse() {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);

        RestClient.builder().url("sys/browse/goods").params(map)
                .success(response -> {

                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                }).build().get();
    }

    /**
     * Created without a Looper argument while the activity is being constructed, so it runs on the
     * main thread that creates the activity.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Each message takes one second off. Example: with downTimer 3, the messages after
                // 1, 2 and 3 seconds give 2, 1 and 0, and addBrowse runs on the third.
                downTimer--;
                if (downTimer <= 0) {//关闭计时器
                    isStop = true;

                    addBrowse();
                }
                LogUtils.e(downTimer + " handler");
                // The message posts itself again only while isStop is false. A message already
                // queued when onDestroy sets isStop still runs once.
                if (!isStop) handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the handler's chain; cancelling the countdown keeps onFinish from reloading
        // details after the screen is destroyed.
        isStop = true;

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Shows a centered toast for a share that succeeds, fails or is cancelled; the start of a
     * share is not handled.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            MyToast.showCenterShort(activity, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            MyToast.showCenterShort(activity, "分享失败");

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            MyToast.showCenterShort(activity, "分享取消");

        }
    };

    private void shareUrl(int type) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share SDK so that it can finish its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode: a result of 1 carrying an "address" extra
        // replaces the address, updates its row, and prices the freight again.
        switch (resultCode) {
            case 1:
                //地址
                if (data != null) {
                    address = (AddressBean) data.getSerializableExtra("address");
                    if (address != null) {
                        binding.tvAddress.setText(TextUtils.isEmpty(address.getAddress()) ? "" : address.getAddress());
                        getFreight();
                    }
                }
                break;
        }
    }
}
