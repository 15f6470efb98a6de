/*
 * On opening, and after each successful tap of the button, left() asks the backend how many
 * downloads remain. It then shows either that count or 已完成, disabling the button in the second
 * case. A tap calls the download endpoint and, on success, calls left() again so the status shows
 * the new count. No error or failure callbacks are set, so a failed request changes nothing on
 * screen.
 */
package com.syrerix.myxz.ui.activity.login;

import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.BaseBean;
import com.syrerix.myxz.databinding.ActivityActivityCenterBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.configs.NetApi;

/**
 * The new-user download task (task 17): how many recommended apps are still to be downloaded
 * (sys/browse/newUserIsComplete), and "去下载", which counts one download
 * (sys/browse/newUserAdvertDownload). Laid out like the activity centre, without its banners.
 */
public class DownNewActivity extends BaseTitleActivity {

    private ActivityActivityCenterBinding binding;

    @Override
    protected View getLayoutResView() {
        binding = ActivityActivityCenterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("新人下载任务");
        setIBtnLeft(R.mipmap.icon_nav_back);
        // The shared layout's list is hidden; only the status text and the button are used here.
        binding.rvActivity.setVisibility(View.GONE);
        binding.tvMeishi.setText("去下载");
        binding.tvMeishi.setOnClickListener(v -> RestClient.builder()
                .url(NetApi.NEW_ADVERT_DOWNLOAD)
                .tag(TAG)
                .success(response -> left())
                .build()
                .get());
        left();
    }

    private void left() {
        RestClient.builder()
                .url(NetApi.IS_COMPLETE)
                .tag(TAG)
                .success(response -> {
                    BaseBean bean = JSON.parseObject(response, BaseBean.class);
                    // A reply without data changes nothing and leaves the previous status text in
                    // place.
                    if (bean.getData() == null) {
                        return;
                    }
                    // Zero remaining means the task is done, and the button is disabled so no
                    // further download is counted. Otherwise the count is shown, for example data
                    // 2 gives 还需下载2个应用.
                    if (bean.getData() == 0) {
                        binding.tvStatu.setText("已完成");
                        binding.tvMeishi.setEnabled(false);
                    } else {
                        binding.tvStatu.setText("还需下载" + bean.getData() + "个应用");
                    }
                })
                .build()
                .get();
    }
}
