/*
 * Shows the category screen: a first-level menu on the left and, in main_container, a
 * ClassFragment for the chosen category. getoneclass fetches the menu, shows the first category
 * and builds the adapter. Tapping a row puts a new ClassFragment for that row's id in the
 * container and moves the highlight flag to that row. The parsed reply in bean is shared, since
 * both the adapter and the click handler read its data list by position. A single feed ad is also
 * loaded into mainAd, and both search views open the search screen.
 */
package com.syrerix.myxz.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseFragment;
import com.syrerix.myxz.bean.alipay.OneClassBean;
import com.syrerix.myxz.databinding.FragmentShopclassBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.ui.activity.goods.GoodsSearchActivity;
import com.syrerix.myxz.ui.adapter.meunAdapter;
import com.syrerix.myxz.ui.fragment.goods.ClassFragment;

import java.util.ArrayList;
import java.util.List;

//分类
public class GoodsClassFragment extends BaseFragment {
    private FragmentShopclassBinding binding;
    private OneClassBean bean;
    private meunAdapter adapter;
    private FragmentManager fragmentManager;
    /**
     * Reassigned to a fresh transaction on each use, because a transaction can be committed only
     * once.
     */
    private FragmentTransaction fragmentTransaction;
    private List<KsFeedAd>mFeedList=new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShopclassBinding.inflate(inflater);
        initView();
        return binding.getRoot();
    }

    protected void initView() {
        // A white selector keeps pressed rows from showing a list highlight colour; the selected
        // look comes from the istrue flag instead.
        binding.lvMenu.setSelector(R.color.white);
        getoneclass();
        // The child manager ties each ClassFragment to this fragment's lifecycle.
        fragmentManager = getChildFragmentManager();
        binding.rrSearch.setOnClickListener(this::onClicks);
        binding.etSearch.setOnClickListener(this::onClicks);

        // Rows exist only after getoneclass has set the adapter, so bean and adapter are non-null
        // whenever this runs.
        binding.lvMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ClassFragment classFragment;
                fragmentTransaction = fragmentManager.beginTransaction();
                classFragment = new ClassFragment(bean.getData().get(position).getId());
                // The row position becomes the tag, e.g. the third row gets "2", matching the "0"
                // used for the first category at load.
                fragmentTransaction.add(R.id.main_container, classFragment, position + "");
                // replace removes whatever was already in main_container, so only the new
                // ClassFragment stays there.
                fragmentTransaction.replace(R.id.main_container, classFragment, position + "");
                fragmentTransaction.show(classFragment);
                fragmentTransaction.commit();
                // Clears the flag on every row and then sets it on the tapped one, so exactly one
                // row is highlighted; e.g. tapping row 3 after row 0 clears row 0 and flags row 3.
                for (int i = 0; i < adapter.getCount(); i++) {
                    bean.getData().get(i).setIstrue(false);
                }
                bean.getData().get(position).setIstrue(true);
                adapter.notifyDataSetChanged();
            }
        });
        requestAd();
    }

    public void onClicks(View view) {
        // The search box and the row around it both lead to the same search screen.
        switch (view.getId()) {
            case R.id.et_search:
            case R.id.rr_search:
                startActivity(new Intent(getActivity(), GoodsSearchActivity.class));
                break;
        }
    }

    /**
     * Loads the first-level list. On success it shows the first category and flags row 0 before
     * creating the adapter, so that row renders highlighted. An empty data list shows nothing.
     */
    private void getoneclass() {
        RestClient.builder()
                .url("goods/category/oneLevel")
                .success(response -> {
                    bean = JSON.parseObject(response, OneClassBean.class);
                    if (bean.getData() == null || bean.getData().isEmpty()) {
                        return;
                    }
                    fragmentTransaction = fragmentManager.beginTransaction();
                    ClassFragment classFragment= new ClassFragment(bean.getData().get(0).getId());
                    fragmentTransaction.add(R.id.main_container, classFragment, "0");
                    fragmentTransaction.replace(R.id.main_container, classFragment, "0");
                    fragmentTransaction.show(classFragment);
                    fragmentTransaction.commit();
                    bean.getData().get(0).setIstrue(true);
                    adapter = new meunAdapter(getActivity(), bean);
                    binding.lvMenu.setAdapter(adapter);
                })
                .error((code, msg) -> {
                })
                .failure(() -> {
                })
                .onRequest(new IRequest() {
                    @Override
                    public void onRequestStart() {

                    }

                    @Override
                    public void onRequestEnd() {

                    }
                })
                .build()
                .get();
    }

    /**
     * 请求广告列表
     */
    private void requestAd() {
        // The scene asks for a single ad for the given placement id.
        KsScene scene = new KsScene.Builder(6147000005L)
                .adNum(1)
                .build();
        KsAdSDK.getLoadManager().loadFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                // A null or empty result leaves mainAd as it was.
                if (list == null || list.isEmpty()) {
                    return;
                }
                // Only the first ad is used; its video plays with sound off and with
                // dataFlowAutoStart off.
                KsFeedAd ksFeedAd = list.get(0);
                //设置信息流视频广告是否有声音等参数
                ksFeedAd.setVideoPlayConfig(new KsAdVideoPlayConfig.Builder()
                        .videoSoundEnable(false)
                        .dataFlowAutoStart(false)
                        .build());
                //添加广告布局
                binding.mainAd.removeAllViews();
                // The container is emptied just above, so a repeated load replaces the earlier ad
                // instead of stacking a second one.
                binding.mainAd.addView(ksFeedAd.getFeedView(getActivity()));
            }
        });
    }
}
