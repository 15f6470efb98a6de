/*
 * Holds what the order forms share. An instance owns a grid of at most 4 local picture paths and
 * uploads them. The static methods load an order, fill its summary and post a form. The paths list
 * is the same list AddImgsAdapter shows, so the grid changes by editing it and then notifying the
 * adapter. upload chains one request per path, each started from the previous one's success, and
 * only after the last does it hand the joined URLs to the caller. The caller then usually passes
 * them to send, which posts JSON and, on code "200", broadcasts "refresh_order" and finishes the
 * activity.
 */
package com.syrerix.myxz.ui.activity.mine.order;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseActivity;
import com.syrerix.myxz.bean.mine.OrderBean;
import com.syrerix.myxz.bean.mine.OrderLogisticsBean;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.configs.NetApi;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.ui.adapter.AddImgsAdapter;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.GlideEngine;
import com.syrerix.myxz.utils.GlideUtils;
import com.syrerix.myxz.utils.MyToast;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * What the order forms share: the order summary, loading the order, and up to 4 pictures picked
 * from the gallery and uploaded one by one before the form is sent.
 */
class OrderForm {

    /**
     * Compressed local file paths in pick order. The adapter shows this same list, and upload
     * sends the paths in this order.
     */
    private final List<String> paths = new ArrayList<>();
    private final BaseActivity activity;
    /**
     * Not final because the removal listener below refers to it; it is assigned before any click
     * can run.
     */
    private AddImgsAdapter adapter;

    OrderForm(BaseActivity activity, RecyclerView grid) {
        this.activity = activity;
        grid.setLayoutManager(new GridLayoutManager(activity, 3));
        // The same limit of 4 is given to the adapter and used by choose below. The first listener
        // does nothing, the second asks for storage read permission and opens the gallery only if
        // it is granted, and the third removes the tapped picture.
        adapter = new AddImgsAdapter(activity, 4, paths, (v, position) -> {
        }, (v, position) -> AndPermission.with(activity).runtime()
                .permission("android.permission.READ_EXTERNAL_STORAGE")
                .onGranted(permissions -> choose())
                .onDenied(permissions -> MyToast.showCenterShort(activity, "请授予相关权限")).start(), (v, position) -> {
            // Removing by position moves the later pictures down, so the whole grid is refreshed,
            // not one cell.
            paths.remove(position);
            adapter.notifyDataSetChanged();
        });
        grid.setAdapter(adapter);
    }

    private void choose() {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(4 - paths.size())
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            // The compressed copy is kept because compression is turned on above;
                            // these are the files upload sends.
                            paths.add(media.getCompressPath());
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /** Uploads the pictures in turn, then hands on their URLs joined by commas ("" for none). */
    void upload(Consumer<String> done) {
        // The dialog stays up across the whole chain and is closed on the last success or on the
        // first failure.
        activity.showDialog();
        // A fresh list on each call, so a retry after a failure starts over and sends every
        // picture again.
        upload(0, new ArrayList<>(), done);
    }

    private void upload(int index, List<String> urls, Consumer<String> done) {
        // End of the chain. With no pictures it is reached at once and done gets "". Paths [a, b]
        // that upload as u1 and u2 give "u1,u2".
        if (index >= paths.size()) {
            activity.closeDialog();
            done.accept(TextUtils.join(",", urls));
            return;
        }
        RestClient.builder()
                .url(NetApi.UPLOAD_IMG)
                .file(paths.get(index))
                .success(data -> {
                    BaseDataResponse<String> response = JSON.parseObject(data, new TypeReference<BaseDataResponse<String>>() {
                    });
                    // An empty data field counts as failure. Any failure stops the chain: done is
                    // never called, the form is not sent and the URLs gathered so far are dropped.
                    if (TextUtils.isEmpty(response.getData())) {
                        MyToast.showCenterShort(activity, "上传图片失败");
                        activity.closeDialog();
                    } else {
                        urls.add(response.getData());
                        // The next upload starts only from this callback, so pictures go one at a
                        // time and keep their order.
                        upload(index + 1, urls, done);
                    }
                }).error((code, msg) -> {
                    MyToast.showCenterShort(activity, "上传图片失败");
                    activity.closeDialog();
                }).failure(() -> {
                    MyToast.showCenterShort(activity, "上传图片失败");
                    activity.closeDialog();
                })
                .build()
                .upload();
    }

    /** Loads my order by id. */
    static void load(BaseActivity activity, String orderId, Consumer<OrderBean> shown) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        // Requests are tagged with the activity's TAG. shown runs only when the reply carries
        // data; a reply with null data leaves the summary unfilled and shows no message.
        RestClient.builder()
                .url(NetApi.ORDER_INFO)
                .params(params)
                .tag(activity.TAG)
                .success(response -> {
                    BaseDataResponse<OrderBean> res = JSON.parseObject(response, new TypeReference<BaseDataResponse<OrderBean>>() {
                    });
                    if (res.getData() != null) {
                        shown.accept(res.getData());
                    }
                })
                .error((code, msg) -> {
                    MyToast.showCenterShort(activity, msg);
                })
                .failure(() -> {
                    MyToast.showCenterShort(activity, "加载订单失败");
                })
                .build()
                .get();
    }

    /** Sends a form as JSON; on success toasts done, has the order lists refreshed and closes the form. */
    static void send(BaseActivity activity, String url, Map<String, Object> params, String done) {
        RestClient.builder()
                .url(url)
                .raw(JSON.toJSONString(params))
                .tag(activity.TAG)
                .success(response -> {
                    // Parsed only for code and msg; the code is compared as the string "200", not
                    // as a number.
                    BaseDataResponse<?> res = JSON.parseObject(response, BaseDataResponse.class);
                    if ("200".equals(res.getCode())) {
                        MyToast.showCenterShort(activity, done);
                        // Sent before finishing so that order lists watching "refresh_order"
                        // reload; the payload is empty.
                        LiveEventBus.get("refresh_order").post("");
                        AppUtils.finishActivity(activity);
                    } else {
                        MyToast.showCenterShort(activity, res.getMsg());
                    }
                })
                .error((code, msg) -> {
                    MyToast.showCenterShort(activity, msg);
                })
                .failure(() -> {
                    MyToast.showCenterShort(activity, "提交失败");
                })
                .build()
                .post();
    }

    /** Fills the order summary the cancel and after-sale forms show. */
    static void show(Activity activity, View root, OrderBean order) {
        OrderLogisticsBean ship = order.getOrderShipVo();
        // When the order has no shipping part, the address rows keep their layout text.
        if (ship != null) {
            text(root, R.id.tv_name, ship.getUserName());
            text(root, R.id.tv_mobile, ship.getLinkPhone());
            text(root, R.id.tv_address, ship.getAddress());
        }
        GlideUtils.glideLoad(activity, order.getGoodsImage(), (ImageView) root.findViewById(R.id.iv_img));
        text(root, R.id.tv_goods_name, order.getGoodsName());
        // A blank spec still shows the "规格：" prefix, and a blank freight shows "¥0.00" instead of
        // an empty amount.
        text(root, R.id.tv_goods_spec, "规格：" + (TextUtils.isEmpty(order.getSpecificationName()) ? "" : order.getSpecificationName()));
        text(root, R.id.tv_price, "¥" + order.getPrice());
        text(root, R.id.tv_num, "x" + order.getNums());
        text(root, R.id.tv_freight, "¥" + (TextUtils.isEmpty(order.getFreightPrice()) ? "0.00" : order.getFreightPrice()));
        text(root, R.id.tv_total_pay, "¥" + order.getNeedPayPrice());
        text(root, R.id.tv_order_no, order.getOrderId());
        text(root, R.id.tv_create_time, order.getCreateTime());
    }

    /**
     * Every id passed must be a TextView inside root. A null text is shown as "".
     */
    private static void text(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text == null ? "" : text);
    }
}
