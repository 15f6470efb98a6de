/*
 * Shows the shopping cart as a single-column list and lets the user select everything or check out
 * one item. getCar loads up to 100 cart rows from shop/car/findSopCar each time the fragment
 * resumes. It resets every selection flag to false and rebuilds the ShopCarAdaper around the
 * shared list and choose lists, handing this fragment in as its ActivityCarUpdata callback.
 * Through those callbacks the total, item count, all-chosen state and checkout index are written
 * back. Checkout fetches the goods details for the chosen row, then opens CreateOrderActivity with
 * them.
 */
package com.syrerix.myxz.ui.fragment.main;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.TypeReference;
import com.syrerix.myxz.R;
import com.syrerix.myxz.bean.goods.CarGoodsListBean;
import com.syrerix.myxz.bean.goods.GoodsInfoBean;
import com.syrerix.myxz.bean.mine.AddressBean;
import com.syrerix.myxz.databinding.ActivityShopcarBinding;
import com.syrerix.myxz.impl.ActivityCarUpdata;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.result.BaseDataResponse;
import com.syrerix.myxz.net.result.BaseListResponse;
import com.syrerix.myxz.ui.activity.goods.CreateOrderActivity;
import com.syrerix.myxz.ui.adapter.ShopCarAdaper;
import com.syrerix.myxz.utils.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车Fragment
 */
public class NewShopCarFragment extends Fragment implements ActivityCarUpdata {

    private ActivityShopcarBinding binding;
    private ShopCarAdaper adaper;
    /**
     * Stays 1 and is sent with size 100, so each load asks only for the first hundred cart rows.
     */
    private int page = 1;
    private GoodsInfoBean goodsInfo;
    private AddressBean address;
    private GridLayoutManager layoutManager;
    /**
     * Index into list used by checkout; set through the position callback and reset to 0 on each
     * reload.
     */
    private int position;
    /**
     * Mirrors the select-all icon; flipped in click and set through the choose callback.
     */
    public boolean isallchoose = false;
    private List<AddressBean> addressBeans = new ArrayList<>();
    /**
     * Rebuilt in getCar with one false entry per cart row and handed to the adapter, so its
     * indexes line up with list.
     */
    List<Boolean> choose = new ArrayList<>();//记录所有选中状态
    public String TAG = "shopcar";
    /**
     * Cart rows from the last getCar; the adapter holds this same instance, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<CarGoodsListBean.DataDTO.ListDTO> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityShopcarBinding.inflate(inflater);
        layoutManager = new GridLayoutManager(getActivity(), 1);
        // One column, so the grid behaves as a plain vertical list.
        binding.rvCar.setLayoutManager(layoutManager);
        binding.rvCar.addItemDecoration(new SpacesItemDecoration());//设置分割
        binding.ibtnBaseLeft.setOnClickListener(v -> click(v));
        binding.ivAllchoose.setOnClickListener(v -> click(v));
        binding.llCarorder.setOnClickListener(v -> click(v));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in onCreateView refreshes the cart each time the fragment
        // returns to the front, for example after CreateOrderActivity closes.
        getCar();//获取购物车
    }

    private void click(View v) {
        int id = v.getId();
        if (id == R.id.iv_allchoose) {
            // The adapter exists only after the first cart load succeeds, so select-all does
            // nothing before then.
            if (adaper == null) return;
            if (isallchoose) {
                binding.ivAllchoose.setImageResource(R.mipmap.icon_goods_nochoose);
                // Only the row icons change in this loop; the selection state itself reaches the
                // adapter through choose below.
                for (int i = 0; i < adaper.getItemCount(); i++) {
                    View item = layoutManager.getChildAt(i);
                    // 只有当前显示的条目才有视图
                    if (item == null) continue;
                    ImageView view = item.findViewById(R.id.iv_choose);
                    view.setImageResource(R.mipmap.icon_goods_nochoose);
                }
                isallchoose = false;
                // Clears the adapter's selection with a zero total, then zeroes the footer
                // directly.
                adaper.choose(false, 0);
                binding.tvAllprice.setText("0");
                binding.tvCargoodsnum.setText("0");
            } else {
                binding.ivAllchoose.setImageResource(R.mipmap.icon_goods_choose);
                for (int i = 0; i < adaper.getItemCount(); i++) {
                    View item = layoutManager.getChildAt(i);
                    // 只有当前显示的条目才有视图
                    if (item == null) continue;
                    ImageView view = item.findViewById(R.id.iv_choose);
                    view.setImageResource(R.mipmap.icon_goods_choose);
                }
                isallchoose = true;
                // Selecting all needs the server total, so the footer and adapter change only when
                // getprice's request returns.
                getprice(binding.tvAllprice, binding.tvCargoodsnum);
            }
        } else if (id == R.id.ll_carorder) {
            //去结算
            if (list.size() > 0) {
                // Checks out only the single row at position, by loading its goods details first.
                getGoods(list.get(position).getGoodsId() + "");
            }
        }
    }

    /**
     * 获取总价
     */

    private void getprice(TextView textView, TextView numtv) {
        // A one-element array, so the success lambda can add to a local it cannot reassign.
        double[] price = {0};
        Map<String, Object> parms = new HashMap<>();
        parms.put("page", page);
        parms.put("size", 100);
        RestClient.builder()
                .url("shop/car/findSopCar")
                .tag(TAG)
                .params(parms)
                .success((response) -> {
                    //请求成功
                    CarGoodsListBean bean = JSON.parseObject(response, CarGoodsListBean.class);
                    // Sums goodsCount times afterPrice over the rows this request returns, not
                    // over list: rows of 2 x 9.5 and 1 x 3.0 give 22.0, shown as "22.0".
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        price[0] += bean.getData().getList().get(i).getGoodsCount() * bean.getData().getList().get(i).getAfterPrice();
                    }

                    adaper.choose(true, price[0]);

                    textView.setText(price[0] + "");
                    // The count shown is the number of cart rows in list, not the sum of their
                    // quantities.
                    numtv.setText(list.size() + "");

                }).error((code, msg) -> {
                    //请求错误

                }).failure(() -> {
                    //网络连接失败
                }).onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                }).build().get();
    }


    /**
     * 选择规格
     */
    private void showSpec() {
        // Sends the default address if one was found, quantity as the string "1", and the goods
        // itself. The spec is the goods' first specification, or null when it has none.
        AppUtils.startActivity(getActivity(),
                new Intent(getActivity(), CreateOrderActivity.class)
                        .putExtra("address", address)
                        .putExtra("isDi", true)
                        .putExtra("num", "1")
                        .putExtra("spec", goodsInfo.getGoodsSpecificationVos().size() > 0 ? (Serializable) goodsInfo.getGoodsSpecificationVos().get(0) : null)
                        .putExtra("goods", goodsInfo),
                false);
    }

    /**
     * 获取商品详情
     */
    private void getGoods(String addresslis) {
        Map<String, Object> parms = new HashMap<>();
        // The argument is the goods id taken from the cart row.
        parms.put("id", addresslis);

        RestClient.builder()
                .url("video/goods/info")
                .params(parms)
                .tag(TAG)
                .success((response) -> {
                    //请求成功
                    BaseDataResponse<GoodsInfoBean> bean = JSON.parseObject(response, new TypeReference<BaseDataResponse<GoodsInfoBean>>() {
                    });
                    // With no data nothing is launched and no message is shown.
                    if (bean.getData() != null) {
                        goodsInfo = bean.getData();
                        showSpec();
                    }
                }).error((code, msg) -> {
                    //请求错误
                }).failure(() -> {
                    //网络连接失败
                }).onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                }).build().get();
    }

    /**
     * 获取所有地址
     */
    private void getAddress() {
        RestClient.builder()
                .url("user/address/list")
                .tag(TAG)
                .success((response) -> {
                    //请求成功
                    BaseListResponse<AddressBean> res = JSON.parseObject(response, new TypeReference<BaseListResponse<AddressBean>>() {
                    });
                    // Cleared before refilling, so repeated calls do not duplicate entries.
                    addressBeans.clear();
                    if (res.getData() != null) addressBeans.addAll(res.getData());
                    // Null entries are skipped and an empty isDefault counts as not default. If
                    // several are marked "1" the last wins; if none is, address keeps its earlier
                    // value.
                    for (int i = 0; i < addressBeans.size(); i++) {
                        AddressBean bean = addressBeans.get(i);
                        String isDefault = "";
                        if (bean == null) continue;

                        if (!TextUtils.isEmpty(bean.getIsDefault())) {
                            isDefault = bean.getIsDefault();
                        }

                        if (isDefault.equals("1")) {
                            address = bean;
                        }
                    }

                }).error((code, msg) -> {
                    //请求错误
                }).failure(() -> {
                    //网络连接失败
                }).build().get();
    }


    /**
     * 获取购物车
     */
    private void getCar() {
        Map<String, Object> parms = new HashMap<>();
        parms.put("page", page);
        parms.put("size", 100);
        RestClient.builder()
                .url("shop/car/findSopCar")
                .tag(TAG)
                .params(parms)
                .success((response) -> {
                    //请求成功
                    Log.e("carlist", response);
                    // Cleared in place because the adapter holds this same list.
                    list.clear();
                    // Reset so an index from the previous list cannot point past the reloaded one.
                    position = 0;
                    CarGoodsListBean bean = JSON.parseObject(response, CarGoodsListBean.class);
                    list.addAll(bean.getData().getList());
                    // A fresh list with one false per row, so every reload starts with nothing
                    // selected.
                    choose = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        choose.add(i, false);
                    }

                    // A new adapter per load, given this fragment as its ActivityCarUpdata
                    // callback.
                    adaper = new ShopCarAdaper(getActivity(), list, this, choose);
                    binding.rvCar.setAdapter(adaper);

                }).error((code, msg) -> {
                    //请求错误
                }).failure(() -> {
                    //网络连接失败
                }).onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                }).build().get();
    }

    /**
     * 确定订单
     */
    private void order() {
        // Builds a JSON array of two ids entries, goodsId "0" and "1", each with goodsCount "3".
        // It posts that array as the raw body of shop/car/orderShopCar and only logs the reply.
        Map<String, Object> parms = new HashMap<>();
        JSONArray json = new JSONArray();
        List<ids> list = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ids sid = new ids();
            sid.setGoodsCount("3");
            sid.setGoodsId("" + i);
            list.add(sid);
        }
        json.addAll(list);

        Log.d("json", json.toJSONString() + "");
        RestClient.builder()
                .url("shop/car/orderShopCar")
                .raw(json.toJSONString())
                .success((response) -> {
                    //请求成功
                    Log.e("carorder", response);

                }).error((code, msg) -> {
                    //请求错误
                }).failure(() -> {
                    //网络连接失败
                }).onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                }).build().post();
    }

    @Override
    public void price(String price) {
        binding.tvAllprice.setText(price + "");
    }

    @Override
    public void choose(boolean choose) {
        // Keeps the flag in step with the icon, so the next select-all tap toggles the right way.
        isallchoose = choose;
        if (isallchoose) {
            binding.ivAllchoose.setImageResource(R.mipmap.icon_goods_choose);

        } else {
            binding.ivAllchoose.setImageResource(R.mipmap.icon_goods_nochoose);
        }
    }

    @Override
    public void num(String num) {
        binding.tvCargoodsnum.setText(num);
    }

    @Override
    public void position(int position) {
        // Chooses which row the checkout button will use.
        this.position = position;
    }

    @Override
    public void up() {
        // Reloads the whole cart, which also clears every selection and resets position.
        getCar();
    }


    /**
     * 为RecyclerView添加行间隔
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {


        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Values are raw pixels: 30 on each side and 15 above and below each row, so
            // neighbouring rows sit 30 apart.
            outRect.left = 30;
            outRect.right = 30;
            outRect.bottom = 15;
            outRect.top = 15;
        }
    }


    /**
     * Element of the order request body; fastjson writes it out through its getters as goodsId and
     * goodsCount.
     */
    class ids {

        String goodsId;
        String goodsCount;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }
    }
}
