/*
 * Shows a goods detail page as HTML in a WebView. newInstance packs a section index and an image
 * string into the arguments, and onCreateView reads them back. It then configures the WebView and
 * loads the string wrapped by AppUtils.getHtmlContent. An index of 1 also hides the ivGoodsinfo
 * image.
 */
package com.syrerix.myxz.ui.fragment.goods;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrerix.myxz.base.BaseFragment;
import com.syrerix.myxz.databinding.FragmentGoodsInfoBinding;
import com.syrerix.myxz.utils.AppUtils;

//商品详情
public class GoodsInfoFragment extends BaseFragment {
    private int index;
    private FragmentGoodsInfoBinding binding;
    private Activity activity;
    private String img;

    public GoodsInfoFragment() {
    }

    /**
     * Arguments are read without a null check, so the fragment must be built through newInstance
     * or be given an equivalent bundle.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGoodsInfoBinding.inflate(inflater);
        activity = getActivity();
        index = getArguments().getInt("index");
        img = getArguments().getString("img");
        initWeb();
        // A null or empty img becomes "" before wrapping, and the result is loaded as UTF-8 HTML
        // with an empty base URL.
        binding.webView.loadDataWithBaseURL("", AppUtils.getHtmlContent(TextUtils.isEmpty(img) ? "" : img), "text/html", "UTF-8", null);
        if (index == 1){
            binding.ivGoodsinfo.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }


    public static GoodsInfoFragment newInstance(int index, String img) {
        GoodsInfoFragment goodsIntroFragment = new GoodsInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("img", img);
        goodsIntroFragment.setArguments(bundle);
        return goodsIntroFragment;
    }


    private void initWeb() {
        WebSettings websettings = binding.webView.getSettings();
        // A wide viewport together with overview mode lays the page out at its own width and then
        // zooms out to fit the screen.
        websettings.setUseWideViewPort(true);
        websettings.setLoadWithOverviewMode(true);
        websettings.setJavaScriptEnabled(true);
        websettings.setBuiltInZoomControls(false);
        websettings.setDomStorageEnabled(true);
        // Zoom is supported, but with built-in controls turned off no on-screen zoom buttons
        // appear.
        websettings.setSupportZoom(true);
        websettings.setLoadsImagesAutomatically(true);
        binding.webView.requestFocusFromTouch();
        binding.webView.setWebViewClient(new WebViewClient() {
            // Any page resource that reports a certificate error is cancelled, so that resource is
            // not loaded.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler sslerrorhandler, SslError sslerror) {
                sslerrorhandler.cancel();
            }
        });

    }
}
