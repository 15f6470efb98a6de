/*
 * Sets the title from the "title" extra, then fills a single WebView either from a backend reply
 * or from HTML carried in the intent. For the request types, load calls RestClient's get() with
 * the chosen parameters and shows a dialog from request start to end. It then passes the reply's
 * data to the WebView: a string starting with http is loaded as a page, and an object's "content"
 * is wrapped by AppUtils.getHtmlContent and rendered inline. Error and failure callbacks do
 * nothing, so the page stays blank.
 */
package com.syrerix.myxz.ui.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSONObject;
import com.syrerix.myxz.MyApplication;
import com.syrerix.myxz.base.BaseActivity;
import com.syrerix.myxz.databinding.ActivityWebBinding;
import com.syrerix.myxz.net.RestClient;
import com.syrerix.myxz.net.callback.IRequest;
import com.syrerix.myxz.net.configs.NetApi;
import com.syrerix.myxz.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows a page by "type": 1 privacy policy, 2 user agreement, 6 community rules (agreement
 * texts), 3 the lottery page, 8 the sports guessing page, 4 a banner's detail ("id"), 7 the HTML passed as "content".
 */
public class WebViewActivity extends BaseActivity {

    private ActivityWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.addActivities(this);
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBaseTitleWeb.setText(getIntent().getStringExtra("title"));
        binding.ibtnBaseLeftWeb.setOnClickListener(v -> AppUtils.finishActivity(this));
        // JavaScript is enabled for the fetched pages. Setting a plain WebViewClient keeps link
        // navigation inside this WebView rather than handing it to an outside browser.
        binding.webView1.getSettings().setJavaScriptEnabled(true);
        binding.webView1.setWebViewClient(new WebViewClient());

        Map<String, Object> params = new HashMap<>();
        // With no "type" extra the value is 0. No case matches 0, so nothing is loaded.
        int type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 1:
            case 2:
            case 6:
                // All three agreement texts share NetApi.AGREEMENT_INFO and differ only by this
                // type parameter.
                params.put("type", type);
                load(NetApi.AGREEMENT_INFO, params);
                break;
            case 3:
            case 8:
                params.put("type", type);
                load(NetApi.LOTTERY_URL, params);
                break;
            case 4:
                // The id may be any Serializable. String.valueOf turns it into text, and a missing
                // extra becomes the string "null".
                params.put("id", String.valueOf(getIntent().getSerializableExtra("id")));
                load(NetApi.BANNER_INFO, params);
                break;
            case 7:
                showHtml(getIntent().getStringExtra("content"));
                break;
        }
    }

    /** The reply's data is a page URL, or an object whose "content" is HTML. */
    private void load(String url, Map<String, Object> params) {
        RestClient.builder()
                .url(url)
                .params(params)
                .tag(TAG)
                .success(response -> {
                    // fastjson's parseObject returns a JSONObject, so a nested object under data
                    // comes back as a JSONObject and a plain string as a String.
                    Object data = JSONObject.parseObject(response).get("data");
                    // Only a string starting with "http" is treated as a URL. Any other string,
                    // and any number or array, is ignored.
                    if (data instanceof String && ((String) data).startsWith("http")) {
                        binding.webView1.loadUrl((String) data);
                    } else if (data instanceof JSONObject) {
                        showHtml(((JSONObject) data).getString("content"));
                    }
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

    private void showHtml(String html) {
        // Null HTML becomes an empty string before wrapping. The result is rendered as UTF-8
        // text/html with no base URL.
        binding.webView1.loadDataWithBaseURL(null, AppUtils.getHtmlContent(html == null ? "" : html),
                "text/html", "UTF-8", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView's resources when the activity goes away; the view must not be used
        // after this.
        binding.webView1.destroy();
    }
}
