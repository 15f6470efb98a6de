/*
 * Shows a flash-sale screen with a looping image banner, a list of limited-time goods and a paged
 * grid of hot-selling goods, all loaded over RestClient when the screen starts. getLimitGoods
 * replaces the shared listBean in one step and notifies both limited-goods adapters, while
 * getHotGoods appends one page of hot goods to bean. The page counter is shared state.
 * Pull-to-refresh resets it to 1 and empties bean before reloading both lists, load-more
 * increments it and fetches only hot goods, and a failed hot-goods request steps it back.
 */
package com.syrerix.myxz.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.goods.GoodsHotListBean;
import com.syrerix.myxz.bean.goods.GoodsLimitListBean;
import com.syrerix.myxz.databinding.ActivityLimitBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.ui.adapter.HotGoodsGVAdapter;
import com.syrerix.myxz.ui.adapter.LimtGoodsAdapter;
import com.syrerix.myxz.ui.adapter.LimtListGoodsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 限时抢购
 */
public class LimitGoodsActivity extends BaseTitleActivity {
    private ActivityLimitBinding binding;


    private HotGoodsGVAdapter gvAdapter;//热销商品

    private LimtGoodsAdapter limtGoodsAdapter;

    private LimtListGoodsAdapter limtListGoodsAdapter;


    /**
     * Page number sent to the hot-goods endpoint; it starts at 1 and is only moved by refresh,
     * load-more and the rollback on a failed request.
     */
    private int page = 1; //页数

    /**
     * Backing list of the hot-goods grid adapter; it grows page by page, so it has to be emptied
     * whenever page goes back to 1.
     */
    private List<GoodsHotListBean.DataDTO.ListDTO> bean = new ArrayList<>();

    private List<Integer> data = new ArrayList<>();

    /**
     * One list shared by limtGoodsAdapter and limtListGoodsAdapter, so each change to it has to
     * notify both.
     */
    private List<GoodsLimitListBean.DataDTO> listBean = new ArrayList<>();

    @Override
    protected View getLayoutResView() {
        binding = ActivityLimitBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("限时抢购");
        setIBtnLeft(R.mipmap.icon_nav_back);

        binding.rivBanner.isOval();
        // Banner pages come from data, and each one is drawn by LocalImageHolderView inside the
        // banner_mine layout; the banner loops and auto-turns every 3000 ms.
        binding.banner.setPages(new CBViewHolderCreator(){
            @Override
            public Holder createHolder(View itemView) {
                return new LocalImageHolderView(itemView);
            }
            @Override
            public int getLayoutId() {
                return R.layout.banner_mine;
            }
        }, data, 1)
                .setCanLoop(true)
                .startTurning(3000);
        binding.banner.setCurrentItem(3, false);

        gvAdapter = new HotGoodsGVAdapter(bean,this);
        binding.nsgvHotgoods.setFocusable(false);
        binding.nsgvHotgoods.setAdapter(gvAdapter);

        limtGoodsAdapter = new LimtGoodsAdapter(this,listBean);

        limtListGoodsAdapter = new LimtListGoodsAdapter(this,listBean);
        binding.ylvCarPrice.setAdapter(limtListGoodsAdapter);

        getLimitGoods();
        getHotGoods();

        //刷新界面
        binding.refresh.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // The reload runs 500 ms after the pull, and the refresh indicator is closed right
            // after the requests are issued, not when their responses arrive.
            page=1;
            bean.clear();
            getHotGoods();
            getLimitGoods();
            refreshLayout.finishRefresh();
        }, 500));
        //加载更多
        binding.refresh.setOnLoadMoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // Load-more only pages the hot goods; the limited-goods list comes back whole from a
            // single request.
            page++;
            getHotGoods();
            refreshLayout.finishLoadMore();
        }, 500));
    }

    /**
     * 限时抢购
     */
    private void getLimitGoods() {
        RestClient.builder()
                .url("shop/page/limitGoods")
                .success(response -> {
                    GoodsLimitListBean bean = JSON.parseObject(response, GoodsLimitListBean.class);
                    // Clearing before addAll makes each response replace the list instead of
                    // growing it.
                    listBean.clear();
                    listBean.addAll(bean.getData());
                    limtGoodsAdapter.notifyDataSetChanged();
                    limtListGoodsAdapter.notifyDataSetChanged();

                })
                .error((code, msg) -> {

                })
                .failure(() -> {

                })
                .build()
                .get();

    }

    /**
     * 商城热销
     */
    private void getHotGoods() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", 10);

        RestClient.builder()
                .url("shop/page/hotGoods")
                .params(map)
                .success(response -> {
                    GoodsHotListBean bean = JSON.parseObject(response, GoodsHotListBean.class);
                    // The local variable bean shadows the field here, so this.bean is needed to
                    // reach the grid's list.
                    this.bean.addAll(bean.getData().getList());
                    gvAdapter.notifyDataSetChanged();

                })
                .error((code, msg) -> {
                    // Undoes the page++ from load-more so the next attempt asks for the same page
                    // again; a page of 1 is left as it is.
                    if (page > 1) page--;
                })
                .failure(() -> {
                    if (page > 1) page--;
                })
                .build()
                .get();

    }






    /**
     * Banner page holder: each banner item is an Integer drawable resource id, set on the iv_img
     * ImageView found when the page view is created.
     */
    public class LocalImageHolderView extends Holder<Integer> {
        private ImageView imageView;
        public LocalImageHolderView(View itemView) {
            super(itemView);
        }
        @Override
        protected void initView(View itemView) {
            imageView = (ImageView) itemView.findViewById(R.id.iv_img);
        }
        @Override
        public void updateUI(Integer data) {
            imageView.setImageResource(data);
        }
    }

}
