/*
 * Reads an AdvertModel from the launching Intent, builds a bar-over-WebView layout in code and
 * loads the advert's url into it. onCreate must build the view before loading, because
 * createContentView is where mWebView is assigned. The click report is put together from the
 * repository's app id, the intent's codeId and the advert's id, plan id and type, then handed to
 * VradnSdk. Back steps through the page's history before closing, and onDestroy releases the
 * WebView.
 */
package com.eldatec.vradnsdk.show;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eldatec.vradnsdk.VRADNRepository;
import com.eldatec.vradnsdk.VradnSdk;
import com.eldatec.vradnsdk.model.AdParameter;
import com.eldatec.vradnsdk.model.AdvertModel;
import com.eldatec.vradnsdk.utils.FLog;

/**
 * Opens the landing page (the url) of the advert passed as "advert", under a bar with the advert's
 * name. It is reached by tapping an advert, so it reports that click to the ad server once.
 * "codeId" is read when it is a String; callers that pass something else report no code id.
 */
public class ShowUrlActivity extends AppCompatActivity {

    /**
     * Passed to FLog as its tag, so it goes in front of the message under the SDK's single log
     * tag.
     */
    private static final String TAG = "ShowUrlActivity--";

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdvertModel advert = (AdvertModel) getIntent().getParcelableExtra("advert");
        // Without an advert there is no url or name to show, so the activity closes before any
        // view exists; mWebView then stays null, which onBackPressed and onDestroy allow for.
        if (advert == null) {
            FLog.e(TAG, "没有广告数据");
            finish();
            return;
        }
        setContentView(createContentView(advert));
        mWebView.loadUrl(advert.getUrl());
        // A recreated activity (savedInstanceState != null) has reported its click already.
        if (savedInstanceState == null) {
            Object codeId = getIntent().getExtras().get("codeId");
            AdParameter adParameter = new AdParameter();
            adParameter.setAppId(VRADNRepository.getInstance().getAppID());
            adParameter.setCodeId(codeId instanceof String ? (String) codeId : null);
            adParameter.setAdid(advert.getAdvertId());
            adParameter.setPlanid(advert.getPlanId());
            adParameter.setType(advert.getType());
            VradnSdk.getInstance().clickAdvertisement(adParameter);
        }
    }

    private View createContentView(AdvertModel advert) {
        // 12dp converted to pixels for this screen, e.g. 24px at density 2.0, used as the back
        // label's padding on all four sides.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setPadding(padding, padding, padding, padding);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed, so the label steps back in the page's history just
                // as the system back key does.
                onBackPressed();
            }
        });
        TextView title = new TextView(this);
        title.setText(advert.getName());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setSingleLine(true);
        bar.addView(back);
        // Width 0 with weight 1 lets the title take all the width left after the back label;
        // single line keeps a long name from growing the bar.
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mWebView = new WebView(this);
        // Landing pages that rely on script or DOM storage need these two settings to work.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Links open inside this page; a download (an app to install) goes to the system.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // The download url goes to whatever app handles ACTION_VIEW for it; NEW_TASK
                // starts that app in its own task.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        // Height 0 with weight 1 makes the WebView fill all the space under the bar.
        root.addView(mWebView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Releases the WebView's resources; mWebView is null only when onCreate ended early
            // for lack of an advert.
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
