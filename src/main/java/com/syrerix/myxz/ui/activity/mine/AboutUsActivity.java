/*
 * Shows the app name followed by the installed versionName, read from the package manager. It then
 * requests the agreement-info endpoint and, when the reply's data parses into an AboutBean, fills
 * in the service phone. A reply without data leaves the phone field as the layout has it.
 */
package com.syrerix.myxz.ui.activity.mine;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.syrerix.myxz.R;
import com.syrerix.myxz.base.BaseTitleActivity;
import com.syrerix.myxz.bean.AboutBean;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.configs.NetApi;
import com.syrerix.myxz.net.result.BaseDataResponse;

/**
 * 关于我们: the app's version and the service phone from the platform info.
 */
public class AboutUsActivity extends BaseTitleActivity {

    @Override
    protected View getLayoutResView() {
        return getLayoutInflater().inflate(R.layout.activity_about_us, null);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setOnTitle("关于我们");
        setIBtnLeft(R.mipmap.icon_nav_back);
        // Stays null if the package lookup fails; then only the app name is shown. Otherwise " V"
        // plus the version name is appended.
        String version = null;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        ((TextView) findViewById(R.id.tv_version)).setText(getString(R.string.app_name) + (version == null ? "" : " V" + version));
        // The same endpoint that WebViewActivity uses for the agreement texts, called here with no
        // parameters.
        RestClient.builder().url(NetApi.AGREEMENT_INFO).tag(TAG).success(response -> {
            // The TypeReference keeps the generic type, so data is built as an AboutBean rather
            // than a raw JSON object.
            BaseDataResponse<AboutBean> about = JSON.parseObject(response, new TypeReference<BaseDataResponse<AboutBean>>() {
            });
            if (about.getData() != null) {
                ((TextView) findViewById(R.id.tv_service_phone)).setText(about.getData().getServicePhone());
            }
        }).build().get();
    }
}
