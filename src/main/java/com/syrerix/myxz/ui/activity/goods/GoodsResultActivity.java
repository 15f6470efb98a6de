/*
 * Searches goods by the keyword from the "search" intent extra and shows the results in pages of
 * 10, with default, sales and price sort tabs. Tab clicks and pull to refresh reset page to 1 and
 * clear the list before getHotGoods runs, while load more raises page and appends. Every page-1
 * request starts a new generation, and answers from an older generation are ignored, so a slow
 * reply from a previous sort cannot mix into the current list. A failed later page steps page back
 * so the next load more retries it.
 */
package com.syrerix.myxz.ui.activity.goods;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.goods.GoodsHotListBean;
import com.syrerix.myxz.databinding.ActivityGoodsresultBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.ui.adapter.HotGoodsGVAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsResultActivity extends BaseTitleActivity {

    private int page = 1;
    private HotGoodsGVAdapter gvAdapter;
    /**
     * Sent as the name parameter on every page; it is read once in initView and not changed after.
     */
    private String keywords;
    private List<GoodsHotListBean.DataDTO.ListDTO> bean = new ArrayList<>();
    private ActivityGoodsresultBinding binding;
    private String type = "1";
    private String order = "";
    private boolean one;
    private boolean two;
    /**
     * Bumped by each page-1 request; load-more requests share the generation of the page 1 they
     * continue.
     */
    private int generation;

    @Override
    protected View getLayoutResView() {
        binding = ActivityGoodsresultBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        keywords = getIntent().getStringExtra("search");
        binding.rlChoose1.setOnClickListener(this::onClick);
        binding.rlChoose2.setOnClickListener(this::onClick);
        binding.rlChoose3.setOnClickListener(this::onClick);
        binding.llLll.setVisibility(View.VISIBLE);
        gvAdapter = new HotGoodsGVAdapter(bean, this);
        binding.nsgvHogoods.setAdapter(gvAdapter);
        getHotGoods("1", "");
        binding.rlBack.setOnClickListener(this::onClick);

        binding.refreshs.setOnRefreshListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                page = 1;
                bean.clear();
                refreshLayout.finishRefresh();
                getHotGoods(type, order);
            }, 500);
        });

        binding.refreshs.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                // Page is raised before the request is sent; if the request fails, getHotGoods
                // lowers it again.
                page++;
                refreshLayout.finishLoadMore();
                getHotGoods(type, order);
            }, 500);
        });
    }

    //按关键词搜索商品
    private void getHotGoods(String type, String order) {
        // Type and order come in as arguments; every caller passes the type and order fields, so
        // the request matches what refresh and load more reuse.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 10);
        params.put("type", type);
        params.put("order", order);
        params.put("name", keywords);
        if (page == 1) {
            generation++;
        }
        // gen and reqPage capture this request's generation and page, so the callbacks can tell
        // whether the screen has moved on by the time they run.
        final int gen = generation;
        final int reqPage = page;
        RestClient.builder()
                .url("shop/page/goodsOrder")
                .params(params)
                .success(response -> {
                    Log.d("lss", response);
                    // E.g. a price click (generation 3) while the default page 1 (generation 2) is
                    // still loading: the generation-2 answer is dropped instead of being added to
                    // the price list.
                    if (gen != generation) {
                        return;
                    }
                    GoodsHotListBean data = JSON.parseObject(response, GoodsHotListBean.class);
                    bean.addAll(data.getData().getList());
                    gvAdapter.notifyDataSetChanged();
                })
                .error((code, msg) -> {
                    // Page goes back only if this request is still the current one: same
                    // generation, page not moved since, and above 1. E.g. page 2 loads in
                    // generation 1, then the user re-sorts (generation 2, page 1) and loads more
                    // to page 2. The old failure now sees page == reqPage, but gen 1 != 2, so the
                    // new page 2 is left alone.
                    if (gen == generation && page == reqPage && reqPage > 1) {
                        page--;
                    }
                })
                .failure(() -> {
                    if (gen == generation && page == reqPage && reqPage > 1) {
                        page--;
                    }
                })
                .build()
                .get();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_choose1:
                page = 1;
                bean.clear();
                binding.ivZonghe.setImageResource(R.mipmap.icon_search_xia);
                binding.ivJiage.setImageResource(R.mipmap.icon_search_moren);
                binding.ivXiaoliang.setImageResource(R.mipmap.icon_search_moren);
                binding.tvZonghe.setTextColor(Color.parseColor("#FFFE3F3F"));
                binding.tvJiage.setTextColor(Color.parseColor("#FF999999"));
                binding.tvXiaoliang.setTextColor(Color.parseColor("#FF999999"));
                type = "1";
                order = "";
                getHotGoods(type, order);
                break;
            case R.id.rl_choose2:
                two = false;
                page = 1;
                bean.clear();
                // one is read before it flips: the first sales click sends "desc" with
                // icon_search_jiang, the next sends "asc" with icon_search_sheng. Clicking sales
                // also resets two, so the price tab starts again from desc.
                if (one) {
                    binding.ivXiaoliang.setImageResource(R.mipmap.icon_search_sheng);
                    one = false;
                    type = "2";
                    order = "asc";
                    getHotGoods(type, order);
                } else {
                    binding.ivXiaoliang.setImageResource(R.mipmap.icon_search_jiang);
                    one = true;
                    type = "2";
                    order = "desc";
                    getHotGoods(type, order);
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
                // The price tab mirrors the sales tab, with two as the toggle; one is reset above,
                // so the sales tab restarts from desc.
                if (two) {
                    two = false;
                    binding.ivJiage.setImageResource(R.mipmap.icon_search_sheng);
                    type = "3";
                    order = "asc";
                    getHotGoods(type, order);
                } else {
                    two = true;
                    binding.ivJiage.setImageResource(R.mipmap.icon_search_jiang);
                    type = "3";
                    order = "desc";
                    getHotGoods(type, order);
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
