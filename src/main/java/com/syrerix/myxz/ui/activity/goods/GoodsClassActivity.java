/*
 * Shows goods categories as a side menu, and the goods of the chosen category in a fragment
 * container. initView wires the screen and starts getoneclass. getoneclass loads the top-level
 * categories, shows the first one's ClassFragment in main_container, marks it selected and only
 * then builds the menu adapter. A tap on a menu row swaps in a new ClassFragment for that row's id
 * and moves the selected flag to it. bean and adapter are written only when that load succeeds, so
 * the row handler depends on it; the search bar and its box both open GoodsSearchActivity.
 */
package com.syrerix.myxz.ui.activity.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.alipay.OneClassBean;
import com.syrerix.myxz.databinding.ActivityShopclassBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.ui.adapter.meunAdapter;
import com.syrerix.myxz.ui.fragment.goods.ClassFragment;

/**
 * @Describe 商品分类
 */

public class GoodsClassActivity extends BaseTitleActivity {

    private ActivityShopclassBinding binding;
    /**
     * A new transaction is begun for each fragment switch, since a committed transaction cannot be
     * committed again.
     */
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;
    private meunAdapter adapter;
    /**
     * Holds the top-level category response; its data list backs both the menu adapter and the
     * per-row category ids, and its selected flags drive the menu highlight.
     */
    private OneClassBean bean;

    @Override
    protected View getLayoutResView() {
        binding = ActivityShopclassBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("商品分类");
        setIBtnLeft(R.mipmap.icon_nav_back);
        fragmentManager = getSupportFragmentManager();
        binding.lvMenu.setSelector(R.color.white);
        getoneclass();
        binding.rrSearch.setOnClickListener(this::onClicks);
        binding.etSearch.setOnClickListener(this::onClicks);
        binding.lvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                fragmentTransaction = fragmentManager.beginTransaction();
                // The row position indexes bean's data list directly, e.g. a tap on the third row
                // loads the fragment for data item 2's id.
                ClassFragment mainFragment = new ClassFragment(bean.getData().get(position).getId());
                fragmentTransaction.add(R.id.main_container, mainFragment, position + "");
                // replace removes what is already in main_container and leaves this fragment
                // there, with the row position as its tag.
                fragmentTransaction.replace(R.id.main_container, mainFragment, position + "");
                fragmentTransaction.show(mainFragment);
                fragmentTransaction.commit();
                // Only one row carries the selected flag: all flags are cleared, then the tapped
                // row's flag is set before the list is redrawn.
                for (int i = 0; i < adapter.getCount(); i++) {
                    bean.getData().get(i).setIstrue(false);
                }
                bean.getData().get(position).setIstrue(true);
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                startActivity(new Intent(this, GoodsSearchActivity.class));
                break;
            case R.id.rr_search:
                startActivity(new Intent(this, GoodsSearchActivity.class));
                break;
        }
    }

    //一级分类
    private void getoneclass() {
        RestClient.builder()
                .url("goods/category/oneLevel")
                .tag(TAG)
                .success(response -> {
                    bean = JSON.parseObject(response, OneClassBean.class);
                    // A null or empty list leaves the menu without an adapter, so no row can be
                    // tapped and nothing is shown in the container.
                    if (bean.getData() == null || bean.getData().isEmpty()) {
                        return;
                    }
                    fragmentTransaction = fragmentManager.beginTransaction();
                    // The first category is shown by default; an empty data list returns above.
                    ClassFragment mainFragment = new ClassFragment(bean.getData().get(0).getId());
                    fragmentTransaction.add(R.id.main_container, mainFragment, "0");
                    fragmentTransaction.replace(R.id.main_container, mainFragment, "0");
                    fragmentTransaction.show(mainFragment);
                    fragmentTransaction.commit();
                    bean.getData().get(0).setIstrue(true);
                    // The adapter is created after the first item is flagged, so the first row
                    // draws as selected.
                    adapter = new meunAdapter(GoodsClassActivity.this, bean);
                    binding.lvMenu.setAdapter(adapter);
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {
                        // showDialog here and closeDialog at the end keep the loading dialog up
                        // for the whole request.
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
}
