/*
 * Shows the goods under one category, given by the "id" intent extra, with three sort tabs:
 * default, sales and price. Each tab click clears the shown list, sets the type and order fields,
 * sends getHotGoods and recolours the tabs. The one and two flags remember which direction the
 * sales and price tabs will send next. getHotGoods sends the category and current sort, then
 * appends the answer, and a request counter lets only the latest request's answer reach the list.
 * Pull to refresh and load more only close their indicators after 500 ms, without sending a
 * request.
 */
package com.syrerix.myxz.ui.activity.goods;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.goods.GoodsDataBean;
import com.syrerix.myxz.databinding.ActivityGoodsresultBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.ui.adapter.HotGoodsGVAdapter2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe: 商品信息列表
 */

public class GoodsListActivity extends BaseTitleActivity {

    private int page;
    private HotGoodsGVAdapter2 gvAdapter;
    private List<GoodsDataBean.DataDTO> bean = new ArrayList<>();
    private ActivityGoodsresultBinding binding;
    /**
     * This is the sales direction toggle: false makes the next sales click send "desc" and true
     * makes it send "asc". Each sales click flips it and each price click resets it to false.
     */
    private boolean one;
    /**
     * This is the price direction toggle, working like one but for the price tab; each sales click
     * resets it to false.
     */
    private boolean two;
    /**
     * The sort sent with each request: "1" with an empty order is the default, "2" (sales) and "3"
     * (price) go with "asc" or "desc".
     */
    private String type = "1";
    private String order = "";
    /**
     * Counts the requests sent by getHotGoods; only the answer to the most recent one is applied.
     */
    private int requestSeq;

    @Override
    protected View getLayoutResView() {
        binding = ActivityGoodsresultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.rlChoose1.setOnClickListener(this::onClick);
        binding.rlChoose2.setOnClickListener(this::onClick);
        binding.rlChoose3.setOnClickListener(this::onClick);
        gvAdapter = new HotGoodsGVAdapter2(bean, this);
        // The search box takes no focus, so a tap does not start editing and instead reaches the
        // click handler that opens the search screen.
        binding.etSearch.setFocusableInTouchMode(false);
        binding.etSearch.setFocusable(false);
        binding.nsgvHogoods.setAdapter(gvAdapter);
        getHotGoods();
        binding.rlBack.setOnClickListener(this::onClick);
        binding.etSearch.setOnClickListener(this::onClick);
        binding.refreshs.setOnRefreshListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                refreshLayout.finishRefresh();
            }, 500);
        });

        binding.refreshs.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                refreshLayout.finishLoadMore();
            }, 500);
        });

    }

    //分类下的商品
    private void getHotGoods() {
        Map<String, Object> params = new HashMap<>();
        // The category id from the intent goes out as parentId on every request, unchanged by
        // sorting.
        params.put("parentId", getIntent().getStringExtra("id"));
        params.put("type", type);
        params.put("order", order);
        final int seq = ++requestSeq;
        RestClient.builder()
                .url("goods/category/goods")
                .params(params)
                .success(response -> {
                    // Drops an older answer. E.g. sales is clicked (seq 2), then price (seq 3),
                    // before seq 2 answers; when seq 2 arrives it would otherwise append
                    // sales-sorted items to the cleared price list.
                    if (seq != requestSeq) {
                        return;
                    }
                    Log.e("ssss", response);
                    GoodsDataBean data = JSON.parseObject(response, GoodsDataBean.class);
                    // The answer is appended rather than replacing the list; each tab click clears
                    // bean first, so the list holds one sort's result.
                    bean.addAll(data.getData());
                    gvAdapter.notifyDataSetChanged();
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.et_search:
                startActivity(new Intent(this, GoodsSearchActivity.class));
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_choose1:
                page = 1;
                // The shown items are dropped and the category's goods are loaded again.
                bean.clear();
                type = "1";
                order = "";
                getHotGoods();
                binding.ivZonghe.setImageResource(R.mipmap.icon_search_xia);
                binding.ivJiage.setImageResource(R.mipmap.icon_search_moren);
                binding.ivXiaoliang.setImageResource(R.mipmap.icon_search_moren);
                // The chosen tab's label turns #FFFE3F3F and the other two turn #FF999999; the
                // other tabs repeat this pattern.
                binding.tvZonghe.setTextColor(Color.parseColor("#FFFE3F3F"));
                binding.tvJiage.setTextColor(Color.parseColor("#FF999999"));
                binding.tvXiaoliang.setTextColor(Color.parseColor("#FF999999"));
                break;
            case R.id.rl_choose2:
                two = false;
                page = 1;
                bean.clear();
                type = "2";
                // The order is taken from one before it flips: the first sales click sends "desc"
                // and shows icon_search_jiang, the second sends "asc" with icon_search_sheng, and
                // so on in turn.
                order = one ? "asc" : "desc";
                getHotGoods();
                if (one) {
                    binding.ivXiaoliang.setImageResource(R.mipmap.icon_search_sheng);
                    one = false;
                } else {
                    binding.ivXiaoliang.setImageResource(R.mipmap.icon_search_jiang);
                    one = true;
                }

                binding.ivZonghe.setImageResource(R.mipmap.icon_search_moren);
                binding.ivJiage.setImageResource(R.mipmap.icon_search_moren);
                binding.tvZonghe.setTextColor(Color.parseColor("#FF999999"));
                binding.tvJiage.setTextColor(Color.parseColor("#FF999999"));
                binding.tvXiaoliang.setTextColor(Color.parseColor("#FFFE3F3F"));
                break;
            case R.id.rl_choose3:
                page = 1;
                one = false;
                bean.clear();
                type = "3";
                // The price tab follows the same alternation as the sales tab, driven by two: desc
                // first, then asc.
                order = two ? "asc" : "desc";
                getHotGoods();
                if (two) {
                    two = false;
                    binding.ivJiage.setImageResource(R.mipmap.icon_search_sheng);
                } else {
                    two = true;
                    binding.ivJiage.setImageResource(R.mipmap.icon_search_jiang);
                }

                binding.ivZonghe.setImageResource(R.mipmap.icon_search_moren);
                binding.ivXiaoliang.setImageResource(R.mipmap.icon_search_moren);
                binding.tvZonghe.setTextColor(Color.parseColor("#FF999999"));
                binding.tvJiage.setTextColor(Color.parseColor("#FFFE3F3F"));
                binding.tvXiaoliang.setTextColor(Color.parseColor("#FF999999"));
                break;
        }
    }


}
