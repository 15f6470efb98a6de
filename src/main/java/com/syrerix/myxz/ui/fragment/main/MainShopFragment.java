/*
 * Builds the shop home page: a limited-time goods grid, a row of category title tabs loaded from
 * the server, and a hot goods grid. The hot goods grid pages with pull-to-refresh and load-more.
 * initView starts the limited-goods and title requests. The title reply places the entry with id
 * 850 first, makes it titleid and attaches a goods grid for it. Tapping a tab swaps in a new grid
 * for that id, resets paging and restyles the tabs. All grids share gvAdapter and the bean list,
 * and getHotGoods appends a reply only while its id is still titleid.
 */
package com.syrerix.myxz.ui.fragment.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseFragment;
import com.syrerix.myxz.bean.BannerBean;
import com.syrerix.myxz.bean.TitleBean;
import com.syrerix.myxz.bean.goods.GoodsHotListBean;
import com.syrerix.myxz.bean.goods.GoodsLimitListBean;
import com.syrerix.myxz.databinding.FragmentShopBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.ui.activity.goods.GoodsClassActivity;
import com.syrerix.myxz.ui.activity.goods.GoodsSearchActivity;
import com.syrerix.myxz.ui.activity.mine.LimitGoodsActivity;
import com.syrerix.myxz.ui.adapter.HotGoodsGVAdapter;
import com.syrerix.myxz.ui.adapter.LimitGoodsGVAdapter;
import com.syrerix.myxz.weight.NoScrollGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//商城首页
public class MainShopFragment extends BaseFragment {
    private FragmentShopBinding binding;
    private List<BannerBean> banners = new ArrayList<>();
    private LimitGoodsGVAdapter goodsGVAdapter;
    /**
     * One adapter serves every goods grid built by getgoodsview, so switching tabs keeps the
     * adapter and changes only the list contents.
     */
    private HotGoodsGVAdapter gvAdapter;
    /**
     * Shared by all tabs: cleared on refresh and on a tab switch, and appended to by each reply
     * that matches titleid.
     */
    private List<GoodsHotListBean.DataDTO.ListDTO> bean = new ArrayList<>();
    private List<View> views1 = new ArrayList<>();
    private boolean[] day = new boolean[7];
    /**
     * The next page to request for the current tab; it is reset to 1 on refresh or a tab switch
     * and raised by one on each load-more.
     */
    private int page = 1;
    private List<Fragment>fragments=new ArrayList<>();
    /**
     * The category id whose goods are shown; it stays 0 until the title reply sets it.
     */
    private int titleid;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentShopBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        gvAdapter=new HotGoodsGVAdapter(bean,getActivity());
        fragmentManager = getChildFragmentManager();
        binding.tvLimit.setOnClickListener(this::onClick);
        binding.etSearch.setOnClickListener(this::onClick);
        binding.llShopleft.setOnClickListener(this::onClick);
        binding.llShopright.setOnClickListener(this::onClick);
        getLimitGoods();
        // Not focusable in touch mode, so a tap does not focus the box for typing; it reaches the
        // click listener and opens the search screen.
        binding.etSearch.setFocusableInTouchMode(false);
        getTitle();
        //刷新 加载
        binding.refresh1.setOnRefreshListener(refreshLayout -> {
            // After a 500 ms delay, page 1 is fetched again into an emptied list; finishRefresh
            // runs as soon as the request is issued.
            refreshLayout.getLayout().postDelayed(() -> {
                page=1;
                bean.clear();
                getHotGoods(titleid);
                refreshLayout.finishRefresh();
            }, 500);
        });
        binding.refresh1.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                // E.g. after two load-mores on a fresh tab, page is 3, so the third set of ten is
                // requested.
                page++;
                getHotGoods(titleid);
                refreshLayout.finishLoadMore();
            }, 500);
        });
    }

    private void getTitle() {
        HashMap<String, Object> map = new HashMap<>();
        RestClient.builder()
                .url("goods/category/title")
                .params(map)
                .success(response -> {
                    TitleBean bean = JSONObject.parseObject(response, TitleBean.class);
                    // Tabs are built only when the reply has more than one entry; a reply with one
                    // entry or none leaves the strip empty.
                    if (bean.getData().size() > 1) {
                        // The first pass puts the 850 entry at the front of the strip and loads
                        // its goods; the second pass adds the rest in server order. E.g. ids 12,
                        // 850, 30 give the strip 850, 12, 30 and titleid 850.
                        for (int i = 0; i < bean.getData().size(); i++) {
                            if (bean.getData().get(i).getId() == 850) {
                                // titleid is set before getgoodsview issues the request, so the
                                // reply passes the id check in getHotGoods.
                                titleid = bean.getData().get(i).getId();
                                binding.fmGoods.addView(getgoodsview(titleid));
                                binding.llTitle.addView(title(bean.getData().get(i).getName(), bean.getData().get(i).getTitle(),
                                        bean.getData().get(i).getId(),i));
                            }
                        }
                        for (int i = 0; i < bean.getData().size(); i++) {
                           if (bean.getData().get(i).getId()!=850) {
                                binding.llTitle.addView(title(bean.getData().get(i).getName(), bean.getData().get(i).getTitle(),
                                        bean.getData().get(i).getId(),i));
                            }
                        }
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
     * Inflates one tab, with the title on the upper text and the name on the lower. The 850 entry
     * starts with a white-on-red lower label and the others start grey. The click listener
     * captures this tab's own views and id.
     */
    private View title(String name, String title, int id, int positon) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_goodstitle, null);
        TextView tv_item_title1 = (TextView) view.findViewById(R.id.tv_item_title1);
        TextView tv_item_title2 = (TextView) view.findViewById(R.id.tv_item_title2);
        if (id == 850) {
            tv_item_title2.setBackgroundColor(Color.parseColor("#FFFE4342"));
            tv_item_title2.setTextColor(Color.parseColor("#ffffff"));
            // The drawable background replaces the plain colour set two lines above.
            tv_item_title2.setBackgroundResource(R.drawable.radius_red_bgtixiao22);

        }else {
            tv_item_title1.setTextColor(Color.parseColor("#FF666666"));
            tv_item_title2.setTextColor(Color.parseColor("#FF999999"));
            tv_item_title2.setBackgroundColor(Color.parseColor("#F7F7F7"));
        }
        tv_item_title1.setText(title);
        tv_item_title2.setText(name);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the old grid and resets page before the new grid requests, so the tapped
                // category starts at page 1. It then makes id current and empties the list.
                binding.fmGoods.removeAllViews();
                page=1;
                binding.fmGoods.addView(getgoodsview(id));
                titleid=id;
                bean.clear();
                // Greys every tab first so that only the tapped one ends up red.
                for (int i = 0; i < binding.llTitle.getChildCount(); i++) {
                    TextView tv_item_title1 = (TextView) binding.llTitle.getChildAt(i).findViewById(R.id.tv_item_title1);
                    TextView tv_item_title2 = (TextView) binding.llTitle.getChildAt(i).findViewById(R.id.tv_item_title2);
                    tv_item_title1.setTextColor(Color.parseColor("#FF666666"));
                    tv_item_title2.setTextColor(Color.parseColor("#FF999999"));
                    tv_item_title2.setBackgroundColor(Color.parseColor("#F7F7F7"));

                }
                tv_item_title2.setBackgroundColor(Color.parseColor("#FFFE4342"));
                tv_item_title2.setTextColor(Color.parseColor("#ffffff"));
                tv_item_title2.setBackgroundResource(R.drawable.radius_red_bgtixiao22);
                tv_item_title1.setTextColor(Color.parseColor("#FFFE4342"));
            }
        });
        return view;
    }

    private View getgoodsview(int id) {
        // Each call inflates a fresh grid layout wired to the shared adapter and immediately
        // requests the current page for id.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_goodslist, null);
        NoScrollGridView gv=(NoScrollGridView)view.findViewById(R.id.nsgv_hotgoods1);
        gv.setFocusable(false);
        gv.setAdapter(gvAdapter);
        getHotGoods(id);
        return view;
    }
    private void getHotGoods(int id) {
        HashMap<String,Object>params=new HashMap<>();
        params.put("page",page);
        params.put("size",10);
        params.put("goodsCategoryId",id+"");
        RestClient.builder()
                .url("goods/category/titleGoods")
                .params(params)
                .success(response -> {
                    Log.e("rs",response);
                    // Drops replies for a tab that is no longer current. E.g. if the user taps tab
                    // 30 while the request for tab 850 is in flight, titleid is 30 and the 850
                    // reply is ignored.
                    if (id == titleid) {
                        GoodsHotListBean bean=JSON.parseObject(response,GoodsHotListBean.class);
                        this.bean.addAll(bean.getData().getList());
                        gvAdapter.notifyDataSetChanged();
                    }
                })
                .error((code, msg) -> {

                })
                .failure(() -> {
                })
                .build()
                .get();
    }
        @Override
        public void onResume() {
            super.onResume();
        }

    //商城主页限时抢购商品信息
    private void getLimitGoods() {
        RestClient.builder()
                .url("shop/page/limitGoods")
                .success(response -> {
                    GoodsLimitListBean bean = JSON.parseObject(response, GoodsLimitListBean.class);
                    // A new adapter is built from each reply and set on the limited-time grid.
                    goodsGVAdapter = new LimitGoodsGVAdapter(bean, getActivity());
                    binding.nsgvLimit.setAdapter(goodsGVAdapter);
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .build()
                .get();
    }

    public void onClick(View view) {
        // The limited-goods link, the search box and the two header areas each open their own
        // screen.
        switch (view.getId()) {
            case R.id.tv_limit:
                startActivity(new Intent(getActivity(), LimitGoodsActivity.class));
                break;
            case R.id.et_search:
                startActivity(new Intent(getActivity(), GoodsSearchActivity.class));
                break;
            case R.id.ll_shopleft:
                startActivity(new Intent(getActivity(), MainTab3Activity.class));
                break;
            case R.id.ll_shopright:
                startActivity(new Intent(getActivity(), GoodsClassActivity.class));
                break;
        }
    }
}
