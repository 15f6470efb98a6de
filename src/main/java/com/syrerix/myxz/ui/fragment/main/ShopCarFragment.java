/*
 * Shows the shopping cart as a single-column list with pull-to-refresh, select-all, checkout of
 * one item and a button to the main screen. getCar runs when the view is created, on
 * pull-to-refresh and on the up callback. It accepts a reply only when its code is 200, then
 * resets every selection to false, toggles the empty-cart layout and rebuilds the ShopCarAdaper
 * around the shared list and choose lists. The adapter gets this fragment as its ActivityCarUpdata
 * callback, through which the total, count, all-chosen state and checkout position flow back.
 * Checkout fetches the goods details and opens CreateOrderActivity with the specification that
 * matches the cart row.
 */
package com.syrerix.myxz.ui.fragment.main;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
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
import com.syrerix.myxz.ui.activity.MainActivity;
import com.syrerix.myxz.ui.activity.goods.CreateOrderActivity;
import com.syrerix.myxz.ui.adapter.ShopCarAdaper;
import com.syrerix.myxz.utils.AppUtils;
import com.syrerix.myxz.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车Fragment
 */
public class ShopCarFragment extends Fragment implements ActivityCarUpdata {

    private ActivityShopcarBinding binding;
    private ShopCarAdaper adaper;
    private int page = 1;
    private GoodsInfoBean goodsInfo;
    private AddressBean address;
    private GridLayoutManager layoutManager;
    /**
     * Index into list used by checkout. It is set only through the position callback and is not
     * reset by a reload, which is why checkout checks it against list.size().
     */
    private int position;
    public boolean isallchoose = false;
    private List<AddressBean> addressBeans = new ArrayList<>();
    /**
     * Replaced in getCar with one false entry per row and shared with the adapter.
     */
    List<Boolean> choose = new ArrayList<>();//记录所有选中状态
    public String TAG = "shopcar";
    /**
     * Shared with the adapter, so getCar clears and refills it in place.
     */
    private List<CarGoodsListBean.DataDTO.ListDTO> list = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityShopcarBinding.inflate(inflater);
        layoutManager = new GridLayoutManager(getActivity(), 1);
        binding.rvCar.setLayoutManager(layoutManager);
        binding.rvCar.addItemDecoration(new SpacesItemDecoration());//设置分割
        binding.ibtnBaseLeft.setOnClickListener(v -> clickss(v));
        binding.btnCarBuy.setOnClickListener(v -> clickss(v));
        binding.ivAllchoose.setOnClickListener(v -> clickss(v));
        binding.llCarorder.setOnClickListener(v -> clickss(v));
        // After half a second the spinner closes and the cart reloads; the list itself changes
        // only when that request returns.
        binding.refresh1.setOnRefreshListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                refreshLayout.finishRefresh();
                getCar();//获取购物车
            }, 500);
        });

        // Load-more fetches nothing and only closes its spinner, since every load uses page 1.
        binding.refresh1.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                refreshLayout.finishLoadMore();
            }, 50);//延迟50毫秒
        });

        // Loaded once per view creation. onResume does not reload, so later changes appear only
        // after a pull or an up callback.
        getCar();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void clickss(View v) {
        int id = v.getId();

        // Before the first successful load there is no adapter and the tap is ignored.
        if (id == R.id.iv_allchoose && adaper != null) {
            // 全选
            if (isallchoose) {
                binding.ivAllchoose.setImageResource(R.mipmap.icon_goods_nochoose);
                for (int i = 0; i < adaper.getItemCount(); i++) {
                    View item = layoutManager.getChildAt(i);
                    // 只有当前显示的条目才有视图
                    if (item == null) continue;
                    ImageView view = item.findViewById(R.id.iv_choose);
                    view.setImageResource(R.mipmap.icon_goods_nochoose);
                }
                isallchoose = false;
                // Clears the adapter's selection with a zero total before zeroing the footer.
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
                // The all-selected total comes from a fresh server request, so the footer updates
                // only when it returns.
                getprice(binding.tvAllprice, binding.tvCargoodsnum);
            }
        } else if (id == R.id.ll_carorder) {
            // 去结算
            if (list.size() > position) {
                getGoods(list.get(position).getGoodsId() + "");
            }

        } else if (id == R.id.btn_car_buy) {
            // Opens MainActivity with pages set to 1.
            startActivity(new Intent(getActivity(), MainActivity.class).putExtra("pages", 1));
        }
    }

    /**
     * 获取总价
     */

    private void getprice(TextView textView, TextView numtv) {

        // An array, so the lambda can accumulate into it.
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
                    // Without data the footer and adapter stay as they were.
                    if (bean.getData() == null) {
                        return;
                    }
                    // Sum of goodsCount times afterPrice over this reply's rows: 3 x 4.0 plus 1 x
                    // 0.5 gives 12.5.
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        price[0] += bean.getData().getList().get(i).getGoodsCount() * bean.getData().getList().get(i).getAfterPrice();
                    }

                    adaper.choose(true, price[0]);

                    textView.setText(price[0] + "");
                    // The count is the number of rows in list, not the total quantity.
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
        Intent intent = new Intent(getActivity(), CreateOrderActivity.class);
        intent.putExtra("address", address);
        intent.putExtra("isDi", true);
        // Quantity goes as an int here.
        intent.putExtra("num", 1);
        intent.putExtra("goods", goodsInfo);

        // Sends the specification whose id, converted with Integer.valueOf, equals the cart row's
        // specificationId. With ids 10 and 12 and a row spec of 12, the second is sent. With no
        // match there is no spec extra; with several matches the last wins.
        for (int i = 0; i < goodsInfo.getGoodsSpecificationVos().size(); i++) {
            if (list.get(position).getSpecificationId().equals(Integer.valueOf(goodsInfo.getGoodsSpecificationVos().get(i).getId()))) {
                intent.putExtra("spec", goodsInfo.getGoodsSpecificationVos().size() > 0 ? (Serializable) goodsInfo.getGoodsSpecificationVos().get(i) : null);
            }
        }

        AppUtils.startActivity(getActivity(), intent, false);
    }

    /**
     * 获取商品详情
     */
    private void getGoods(String addresslis) {
        Map<String, Object> parms = new HashMap<>();
        parms.put("id", addresslis);

        RestClient.builder()
                .url("video/goods/info")
                .params(parms)
                .tag(TAG)
                .success((response) -> {
                    //请求成功
                    BaseDataResponse<GoodsInfoBean> bean = JSON.parseObject(response, new TypeReference<BaseDataResponse<GoodsInfoBean>>() {
                    });
                    // Null data means no order screen and no message.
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
                    try {
                        // The code is read with org.json before fastjson maps the body. A reply
                        // that is not JSON or lacks code throws JSONException, which is only
                        // printed and leaves the cart unchanged.
                        JSONObject object = new JSONObject(
                                response);
                        if (object.getInt("code") == 200) {
                            // Cleared in place since the adapter holds this same list.
                            list.clear();
                            CarGoodsListBean bean = JSON.parseObject(response, CarGoodsListBean.class);
                            list.addAll(bean.getData().getList());
                            // A new list per load, so every reload starts with nothing selected.
                            choose = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                choose.add(i, false);
                            }

                            // Shows the empty-cart layout when the reply has no rows.
                            if (list.size() > 0) {
                                binding.layoutEmpty.setVisibility(View.GONE);
                            } else {
                                binding.layoutEmpty.setVisibility(View.VISIBLE);
                            }
                            // A new adapter each load, given this fragment as its callback.
                            adaper = new ShopCarAdaper(getActivity(), list, this, choose);
                            binding.rvCar.setAdapter(adaper);
                        } else {
                            // Any other code leaves the old list on screen and shows a toast.
                            ToastUtil.toastShortMessage("购物车错误，请联系客服");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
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

    @Override
    public void price(String price) {
        binding.tvAllprice.setText(price + "");
    }

    @Override
    public void choose(boolean choose) {
        // Keeps the flag and icon together, so select-all toggles correctly on the next tap.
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
        // Sets which row checkout will use.
        this.position = position;
    }

    @Override
    public void up() {
        // A full reload; it clears every selection but keeps position.
        getCar();
    }


    /**
     * 为RecyclerView添加行间隔
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {


        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Raw pixels: 30 at each side and 15 above and below, so adjacent rows end up 30
            // apart.
            outRect.left = 30;
            outRect.right = 30;
            outRect.bottom = 15;
            outRect.top = 15;
        }
    }


    /**
     * Plain holder for a goods id and a goods count, both kept as strings.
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
