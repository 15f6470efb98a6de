/*
 * Shows the shopping cart. getCar loads up to 100 items from shop/car/findSopCar into list, resets
 * a parallel choose list of false flags and gives both to a new ShopCarAdaper. The adapter reports
 * back through the ActivityCarUpdata methods, which update the totals, the select-all icon and the
 * selected index, or reload the cart. The select-all button either clears the selection or
 * re-requests the cart to total it. The order row fetches the goods details for the item at
 * position and opens CreateOrderActivity with them.
 */
package com.syrerix.myxz.ui.activity.mine;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopCarActivity extends BaseTitleActivity implements ActivityCarUpdata {
    private ActivityShopcarBinding binding;
    private ShopCarAdaper adaper;
    /**
     * Cart rows. The same list object is passed to each new adapter and is cleared and refilled by
     * getCar.
     */
    private List<CarGoodsListBean.DataDTO.ListDTO> list = new ArrayList<>();
    private GridLayoutManager layoutManager;
    /**
     * Stays 1 in this class, so both cart requests fetch the first page of up to 100 items.
     */
    private int page = 1;
    /**
     * Select-all state. It is set by the button here and by choose() from the adapter, and reset
     * to false on every reload.
     */
    public boolean isallchoose = false;
    /**
     * Index into list reported by the adapter through position(). It defaults to 0 and is
     * range-checked before use.
     */
    private int position;
    /**
     * Filled by the getGoods response just before showSpec reads it.
     */
    private GoodsInfoBean goodsInfo;
    private AddressBean address;
    private List<AddressBean> addressBeans = new ArrayList<>();


    @Override
    protected View getLayoutResView() {
        binding = ActivityShopcarBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("购物车");
        setIBtnLeft(R.mipmap.icon_nav_back);

        // A one-column grid, so the cart renders as a single vertical list.
        layoutManager = new GridLayoutManager(this, 1);
        binding.rvCar.setLayoutManager(layoutManager);
        binding.rvCar.addItemDecoration(new SpacesItemDecoration());
        binding.layoutTitle.setVisibility(View.GONE);

        binding.ivAllchoose.setOnClickListener(this::click);
        binding.llCarorder.setOnClickListener(this::click);
        binding.btnCarBuy.setOnClickListener(this::click);

        getCar();
        // Refresh closes its indicator after 500 ms and then reloads the cart. Load-more only
        // closes its indicator after 50 ms and fetches nothing.
        binding.refresh1.setOnRefreshListener(layout -> {
            layout.getLayout().postDelayed(() -> {
                layout.finishRefresh();
                getCar();
            }, 500);
        });
        binding.refresh1.setOnLoadMoreListener(layout -> {
            layout.getLayout().postDelayed(() -> {
                layout.finishLoadMore();
            }, 50);
        });

    }

    /**
     * Holds one flag per row. getCar replaces it with a new all-false list of list.size() entries
     * and passes it to the adapter.
     */
    List<Boolean> choose = new ArrayList<>();

    private void click(View view) {
        switch (view.getId()) {
            case R.id.iv_allchoose:
                // Ignored until the first getCar response has built the adapter.
                if (adaper == null) {
                    break;
                }
                if (isallchoose) {
                    binding.ivAllchoose.setImageResource(R.mipmap.icon_goods_nochoose);
                    // only the rows currently laid out have child views
                    for (int i = 0; i < adaper.getItemCount() && i < layoutManager.getChildCount(); i++) {
                        ImageView image = layoutManager.getChildAt(i).findViewById(R.id.iv_choose);
                        image.setImageResource(R.mipmap.icon_goods_nochoose);
                    }
                    isallchoose = false;
                    // Tells the adapter that nothing is chosen with a total of 0, matching the two
                    // labels reset below.
                    adaper.choose(false, 0);
                    binding.tvAllprice.setText("0");
                    binding.tvCargoodsnum.setText("0");
                } else {
                    binding.ivAllchoose.setImageResource(R.mipmap.icon_goods_choose);
                    for (int i = 0; i < adaper.getItemCount() && i < layoutManager.getChildCount(); i++) {
                        ImageView image = layoutManager.getChildAt(i).findViewById(R.id.iv_choose);
                        image.setImageResource(R.mipmap.icon_goods_choose);
                    }
                    isallchoose = true;
                    // Selecting all does not sum the rows in memory; getprice re-fetches the cart
                    // and totals it from that response.
                    getprice(binding.tvAllprice, binding.tvCargoodsnum);
                }

                break;
            case R.id.ll_carorder:
                // position is checked against the current list size because a reload can shrink
                // the list after the adapter reported the index.
                if (position < 0 || position >= list.size()) {
                    break;
                }
                getGoods(list.get(position).getGoodsId() + "");
                break;
            case R.id.btn_car_buy:  //去购物
                // Opens MainActivity with the extra pages=1, then closes the cart.
                startActivity(new Intent(ShopCarActivity.this, MainActivity.class).putExtra("pages", 1));
                finish();
                break;
        }
    }

    private void getprice(TextView tvAllprice, TextView tvCargoodsnum) {
        // A one-element array lets the success lambda add to the total, because a plain local
        // double cannot be reassigned inside a lambda.
        double[] price = {0};
        HashMap map = new HashMap<>();
        map.put("page", page);
        map.put("size", 100);
        RestClient.builder()
                .url("shop/car/findSopCar")
                .tag(TAG)
                .params(map)
                .success(s -> {
                    CarGoodsListBean bean = JSON.parseObject(s, CarGoodsListBean.class);
                    // With no data the labels and the adapter keep their old values, although the
                    // select-all icon and flag were already switched on.
                    if (bean.getData() == null) {
                        return;
                    }
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        // The total is the sum of goodsCount × afterPrice. For example, 2 × 10.0
                        // plus 1 × 5.5 gives 25.5, shown as "25.5".
                        price[0] += bean.getData().getList().get(i).getGoodsCount() * bean.getData().getList().get(i).getAfterPrice();
                    }
                    adaper.choose(true, price[0]);
                    tvAllprice.setText(price[0] + "");
                    // The count label shows the number of cart rows, not the summed quantities:
                    // the example above shows 2.
                    tvCargoodsnum.setText(list.size() + "");

                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        // Each request is wrapped in the base activity's loading dialog, which
                        // opens at the start and closes at the end.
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

    private void showSpec() {
        Intent intent = new Intent(this, CreateOrderActivity.class);
        intent.putExtra("address", address);
        intent.putExtra("isDi", true);
        // The order always starts with a quantity of 1 and the flag isDi set to true.
        intent.putExtra("num", 1);
        intent.putExtra("goods", goodsInfo);
        // Looks for the specification whose id equals the cart row's specificationId. If several
        // match, the last one is kept; if none match, no spec extra is added.
        for (int i = 0; i < goodsInfo.getGoodsSpecificationVos().size(); i++) {
            if (list.get(position).getSpecificationId().equals(goodsInfo.getGoodsSpecificationVos().get(i).getId())) {
                intent.putExtra("spec", goodsInfo.getGoodsSpecificationVos().size() > 0 ? goodsInfo.getGoodsSpecificationVos().get(i) : null);
            }
        }
        AppUtils.startActivity(this, intent, false);
    }

    private void getGoods(String id) {
        HashMap params = new HashMap();
        params.put("id", id);
        RestClient.builder()
                .url("video/goods/info")
                .params(params)
                .tag(TAG)
                .success(response -> {
                    BaseDataResponse<GoodsInfoBean> base = JSON.parseObject(response, new TypeReference<BaseDataResponse<GoodsInfoBean>>() {
                    });
                    if (base.getData() != null) {
                        goodsInfo = base.getData();
                        // showSpec reads list.get(position), so position must still point into
                        // list when this response arrives.
                        showSpec();
                    }
                }).error((code, msg) -> {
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


    private void getCar() {
        HashMap map = new HashMap<>();
        map.put("page", page);
        map.put("size", 100);
        RestClient.builder()
                .url("shop/car/findSopCar")
                .tag(TAG)
                .params(map)
                .success(s -> {
                    // The list is cleared before parsing, so rows from the previous load never mix
                    // with the new ones.
                    list.clear();
                    CarGoodsListBean bean = JSON.parseObject(s, CarGoodsListBean.class);

                    list.addAll(bean.getData().getList());
                    choose = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        // One false flag per row, so every reload starts with nothing selected.
                        choose.add(i, false);
                    }
                    if (list.size() > 0) {
                        binding.layoutEmpty.setVisibility(View.GONE);
                    } else {
                        binding.layoutEmpty.setVisibility(View.VISIBLE);
                    }
                    // Resets the select-all state and both totals to match the fresh all-false
                    // choose list.
                    isallchoose = false;
                    binding.ivAllchoose.setImageResource(R.mipmap.icon_goods_nochoose);
                    binding.tvAllprice.setText("0");
                    binding.tvCargoodsnum.setText("0");
                    // A new adapter is built on every load, so any selection held by the previous
                    // one is dropped.
                    adaper = new ShopCarAdaper(this, list, this, choose);
                    binding.rvCar.setAdapter(adaper);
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

    @Override
    public void price(String price) {
        // Called by the adapter with the newly computed total for the selected rows.
        binding.tvAllprice.setText(price + "");
    }

    @Override
    public void choose(boolean isallchoose) {
        // The adapter calls this when its own selection makes every row chosen or not, keeping the
        // flag and the icon in step.
        this.isallchoose = isallchoose;
        if (isallchoose) {
            binding.ivAllchoose.setImageResource(R.mipmap.icon_goods_choose);
        } else {
            binding.ivAllchoose.setImageResource(R.mipmap.icon_goods_nochoose);
        }
    }

    @Override
    public void num(String num) {
        // The adapter supplies the count label text directly.
        binding.tvCargoodsnum.setText(num);
    }

    @Override
    public void position(int position) {
        this.position = position;
    }

    @Override
    public void up() {
        // Reloads the whole cart, which also resets selection and totals.
        getCar();
    }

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

    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Offsets are raw pixels: 30 on each side, and 15 above and below. Neighbouring rows
            // therefore end up 30 px apart (15 + 15).
            outRect.left = 30;
            outRect.right = 30;
            outRect.bottom = 15;
            outRect.top = 15;
        }
    }
}
