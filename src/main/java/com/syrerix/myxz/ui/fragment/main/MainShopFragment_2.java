/*
 * A shop screen that shows an unread-message badge, a grid of limited-purchase goods, and a pager
 * of goods categories, each page being a nested HotGoodslistFragment that loads its goods page by
 * page. On creation it wires clicks, loads the limited goods and fetches the category titles. Each
 * title produces one custom tab view in views1 and one page in fragments, kept at matching indexes
 * so tab i, view i and page i line up. Pull-to-refresh and load-more pass a page number to the
 * category page currently shown, which keeps its own page counter. The message count reloads on
 * every resume.
 */
package com.syrerix.myxz.ui.fragment.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.kwad.sdk.api.KsFeedAd;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseFragment;
import com.syrerix.myxz.bean.BannerBean;
import com.syrerix.myxz.bean.BaseBean;
import com.syrerix.myxz.bean.TitleBean;
import com.syrerix.myxz.bean.goods.GoodsHotListBean;
import com.syrerix.myxz.bean.goods.GoodsLimitListBean;
import com.syrerix.myxz.databinding.FragmentGoodslistBinding;
import com.syrerix.myxz.databinding.FragmentShopTBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.ui.activity.goods.GoodsClassActivity;
import com.syrerix.myxz.ui.activity.goods.GoodsSearchActivity;
import com.syrerix.myxz.ui.activity.mine.LimitGoodsActivity;
import com.syrerix.myxz.ui.adapter.HotGoodsGVAdapter_ad1;
import com.syrerix.myxz.ui.adapter.LimitGoodsGVAdapter;
import com.syrerix.myxz.ui.adapter.MyViewAdapter;
import com.syrerix.myxz.weight.WrapContentHeightViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainShopFragment_2 extends BaseFragment {
    /**
     * Set in onCreateView; every network callback below reaches its views through this binding.
     */
    private FragmentShopTBinding binding;
    private List<BannerBean> banners = new ArrayList<>();
    /**
     * Custom tab views, index-aligned with fragments; selection highlighting looks them up by
     * pager position.
     */
    private List<View> views1 = new ArrayList<>();
    private LimitGoodsGVAdapter goodsGVAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentShopTBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.tvLimit.setOnClickListener(this::onClick);
        binding.etSearch.setOnClickListener(this::onClick);
        binding.llShopleft.setOnClickListener(this::onClick);
        getLimitGoods();
        // With touch focus disabled, tapping the search field fires its click listener and opens
        // the search screen instead of starting text entry here.
        binding.etSearch.setFocusableInTouchMode(false);

        getTitle();
        // Runs after a 500 ms delay. Page 1 makes the shown category clear its lists and reload
        // from the start; limited goods and the message count reload too. finishRefresh is called
        // at once, without waiting for the requests.
        binding.refresh1.setOnRefreshListener(layout -> {
            layout.getLayout().postDelayed(() -> {
                page = 1;
                if (!fragments.isEmpty()) {
                    ((HotGoodslistFragment) fragments.get(binding.fmGoods.getCurrentItem())).updata(page);
                }
                getLimitGoods();
                getmsg();
                layout.finishRefresh();
            }, 500);
        });
        // Only a value of 1 matters to updata; any other value makes the child advance its own
        // counter. So if this page reaches 5 and the user then switches to a category still on
        // page 1, that category loads page 2.
        binding.refresh1.setOnLoadMoreListener(layout -> {
            layout.getLayout().postDelayed(() -> {
                page++;
                if (!fragments.isEmpty()) {
                    ((HotGoodslistFragment) fragments.get(binding.fmGoods.getCurrentItem())).updata(page);
                }
                layout.finishLoadMore();
                // pagerAdapter stays null until the category titles arrive.
                if (pagerAdapter != null) {
                    pagerAdapter.notifyDataSetChanged();
                }
            }, 500);
        });
        binding.fmGoods.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resets every tab to grey, then highlights the selected one, matching the tab
                // click handler in title(). Scrolling nsll back to the top and passing the
                // position to resetHeight happen on both paths.
                View view = views1.get(position);
                TextView tv1 = view.findViewById(R.id.tv_item_title1);
                TextView tv2 = view.findViewById(R.id.tv_item_title2);
                for (int i = 0; i < views1.size(); i++) {
                    TextView tv3 = ((View) views1.get(i)).findViewById(R.id.tv_item_title1);
                    TextView tv4 = ((View) views1.get(i)).findViewById(R.id.tv_item_title2);
                    tv3.setTextColor(Color.parseColor("#FF666666"));
                    tv4.setTextColor(Color.parseColor("#FF999999"));
                    tv4.setBackgroundColor(Color.parseColor("#F7F7F7"));
                }
                tv2.setBackgroundColor(Color.parseColor("#FFFE4342"));
                tv2.setTextColor(Color.parseColor("#ffffff"));
                tv2.setBackgroundResource(R.drawable.radius_red_bgtixiao22);
                tv1.setTextColor(Color.parseColor("#FFFE4342"));
                binding.nsll.scrollTo(0, 0);
                binding.fmGoods.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
    }

    private int page = 1;

    @Override
    public void onResume() {
        super.onResume();
        getmsg();
    }

    /**
     * GETs the unread count. A positive count shows the badge with that number, while zero or less
     * hides it. Error and failure leave the badge unchanged.
     */
    private void getmsg() {
        RestClient.builder().url("sys/message/count")
                .success(o -> {
                    Log.e("sds",o);
                    BaseBean bean = JSONObject.parseObject(o, BaseBean.class);
                    if (bean.getData() > 0) {
                        binding.tvMsgnum.setVisibility(View.VISIBLE);
                        binding.tvMsgnum.setText("" + bean.getData());
                    } else {
                        binding.tvMsgnum.setVisibility(View.GONE);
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
    public boolean onTouch(View v, MotionEvent event) {
        return super.onTouch(v, event);
    }

    /**
     * Builds the category pages in two passes. The first adds category 850 so it lands at index 0;
     * the second adds the rest in response order. For a response [12, 850, 7], the pages become
     * 850 at 0, 12 at 1 and 7 at 2. An empty list builds nothing and leaves the adapter unset.
     */
    private void getTitle() {
        HashMap<String, Object> params = new HashMap<>();
        RestClient.builder().url("goods/category/title").params(params)
                .success(o -> {
                    TitleBean bean = JSONObject.parseObject(o, TitleBean.class);
                    binding.fmGoods.setScrollble(true);
                    if (bean.getData().size() > 0) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            if (bean.getData().get(i).getId() == 850) {
                                views1.add(title(bean.getData().get(i).getName(), bean.getData().get(i).getTitle(), bean.getData().get(i).getId(), CurrentItem));
                                binding.tabSd.addTab(binding.tabSd.newTab());
                                fragments.add(HotGoodslistFragment.newInstance(bean.getData().get(i).getId(), CurrentItem, binding.fmGoods));
                            }
                        }

                        for (int i = 0; i < bean.getData().size(); i++) {
                            if (bean.getData().get(i).getId() != 850) {
                                // Taken before the add, so it equals the index the new page and
                                // tab view will occupy.
                                CurrentItem = fragments.size();
                                binding.tabSd.addTab(binding.tabSd.newTab());//顺序显示加载
                                views1.add(title(bean.getData().get(i).getName(), bean.getData().get(i).getTitle(), bean.getData().get(i).getId(), CurrentItem));
                                fragments.add(HotGoodslistFragment.newInstance(bean.getData().get(i).getId(), CurrentItem, binding.fmGoods));
                            }

                        }

                        pagerAdapter = new MyViewAdapter(getChildFragmentManager(), fragments);
                        binding.fmGoods.setAdapter(pagerAdapter);
                        // A limit of 100 keeps built category pages attached, so the fragments
                        // that refresh and load-more look up still have their views.
                        binding.fmGoods.setOffscreenPageLimit(100);

                        // setupWithViewPager rebuilds the tabs from the adapter's pages, so the
                        // custom views are attached afterwards by index. With autoRefresh false,
                        // notifyDataSetChanged on load-more does not rebuild the tabs and drop
                        // those views.
                        binding.tabSd.setupWithViewPager(binding.fmGoods, false);
                        for (int i = 0; i < views1.size(); i++) {
                            binding.tabSd.getTabAt(i).setCustomView(views1.get(i));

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
     * Position handed to the next page and tab view being built; getTitle updates it as pages are
     * added.
     */
    private int CurrentItem = 0;

    /**
     * Inflates one tab. title2 goes in the upper text and title1 in the lower one. Category 850
     * starts with its lower text on a red background, since it is placed first and shown first;
     * every other tab starts grey.
     */
    private View title(String title1, String title2, int id, int position) {
        View tab = LayoutInflater.from(getActivity()).inflate(R.layout.item_goodstitle, null);
        TextView tv1 = tab.findViewById(R.id.tv_item_title1);
        TextView tv2 = tab.findViewById(R.id.tv_item_title2);
        if (id == 850) {
            tv2.setBackgroundColor(Color.parseColor("#FFFE4342"));
            tv2.setTextColor(Color.parseColor("#ffffff"));
            tv2.setBackgroundResource(R.drawable.radius_red_bgtixiao22);
        } else {
            tv1.setTextColor(Color.parseColor("#FF666666"));
            tv2.setTextColor(Color.parseColor("#FF999999"));
            tv2.setBackgroundColor(Color.parseColor("#F7F7F7"));
        }
        tv1.setText(title2);
        tv2.setText(title1);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured from the build, so each tab always jumps to its own page,
                // without animation.
                binding.fmGoods.setCurrentItem(position, false);
                binding.nsll.scrollTo(0, 0);
                binding.fmGoods.resetHeight(position);
                for (int i = 0; i < views1.size(); i++) {
                    TextView tv3 = ((View) views1.get(i)).findViewById(R.id.tv_item_title1);
                    TextView tv4 = ((View) views1.get(i)).findViewById(R.id.tv_item_title2);
                    tv3.setTextColor(Color.parseColor("#FF666666"));
                    tv4.setTextColor(Color.parseColor("#FF999999"));
                    tv4.setBackgroundColor(Color.parseColor("#F7F7F7"));
                }
                tv2.setBackgroundColor(Color.parseColor("#FFFE4342"));
                tv2.setTextColor(Color.parseColor("#ffffff"));
                tv2.setBackgroundResource(R.drawable.radius_red_bgtixiao22);
                tv1.setTextColor(Color.parseColor("#FFFE4342"));
            }
        });


        return tab;
    }

    private MyViewAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * One category's goods grid. Each loaded page is appended to bean, which the grid adapter
     * renders.
     */
    public static class HotGoodslistFragment extends BaseFragment {
        private FragmentGoodslistBinding binding;

        private Activity activity;
        private HotGoodsGVAdapter_ad1 gvAdapter;

        private int id;
        private int page = 1;


        private List<GoodsHotListBean.DataDTO.ListDTO> bean = new ArrayList<>();
        private List<KsFeedAd> mFeedList = new ArrayList<>();
        private WrapContentHeightViewPager mViewpager;

        /**
         * Used when the system recreates the fragment; mViewpager then stays null until
         * onCreateView falls back to the container.
         */
        public HotGoodslistFragment() {
        }

        public HotGoodslistFragment(WrapContentHeightViewPager mViewpager) {
            this.mViewpager = mViewpager;
        }

        /**
         * The id and position go in the arguments, but the pager reference is only held in a
         * field.
         */
        public static HotGoodslistFragment newInstance(int id, int position, WrapContentHeightViewPager mViewpager) {
            HotGoodslistFragment bookingEvaluatedFragment = new HotGoodslistFragment(mViewpager);
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            bundle.putInt("position", position);
            bookingEvaluatedFragment.setArguments(bundle);
            return bookingEvaluatedFragment;
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            binding = FragmentGoodslistBinding.inflate(inflater);
            activity = getActivity();
            id = getArguments().getInt("id");
            int position = getArguments().getInt("position");
            if (mViewpager == null) {
                mViewpager = (WrapContentHeightViewPager) container;
            }
            // Registers this page's root view with the pager under the same position that
            // resetHeight later receives.
            mViewpager.setObjectForPosition(binding.getRoot(), position);
            initView();
            return binding.getRoot();
        }


        private void initView() {
            gvAdapter = new HotGoodsGVAdapter_ad1(getActivity(), bean);
            binding.nsgvHotgoods1.setFocusable(false);
            binding.nsgvHotgoods1.setAdapter(gvAdapter);
            getHotGoods(page);
        }

        /**
         * A value of 1 resets the counter and clears both lists before reloading, so refreshed
         * results don't pile onto old ones. Any other value only moves this fragment's own counter
         * forward by one.
         */
        public void updata(int page) {
            if (page == 1) {
                this.page = 1;
                bean.clear();
                mFeedList.clear();
            } else {
                this.page++;
            }
            getHotGoods(this.page);

        }


        /**
         * Requests 8 goods per page for this category, sending the id as a string. Inside the
         * callbacks, page is the requested number and this.page is the fragment's counter.
         */
        private void getHotGoods(int page) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            params.put("size", 8);
            params.put("goodsCategoryId", id + "");
            RestClient.builder().url("goods/category/titleGoods").params(params)
                    .success(o -> {
                        GoodsHotListBean beana = JSON.parseObject(o, GoodsHotListBean.class);

                        // Appends rather than replaces, so load-more grows the grid and only
                        // updata(1) starts it over.
                        bean.addAll(beana.getData().getList());
                        gvAdapter.notifyDataSetChanged();
                    })
                    .error((code, msg) -> {
                        // Rolls the counter back so the next load-more retries the same page. If
                        // page 3 fails, the counter returns to 2 and the next updata asks for 3
                        // again. A failed page 1 leaves the counter at 1.
                        if (page > 1) {
                            this.page = page - 1;
                        }
                    })
                    .failure(() -> {
                        if (page > 1) {
                            this.page = page - 1;
                        }
                    })
                    .build()
                    .get();
        }


    }


    /**
     * 获取限购商品列表
     */
    private void getLimitGoods() {
        // A new adapter is built on each success, so a refresh replaces the limited goods instead
        // of adding to them. On error the previous grid stays.
        RestClient.builder()
                .url("shop/page/limitGoods")
                .success(o -> {
                    GoodsLimitListBean bean = JSON.parseObject(o, GoodsLimitListBean.class);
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

    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_limit://点击进入限购商品
                startActivity(new Intent(getActivity(), LimitGoodsActivity.class));
                break;
            case R.id.et_search://点击搜索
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
