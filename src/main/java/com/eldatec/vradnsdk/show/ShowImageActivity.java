/*
 * Shows one advert image from the intent and reports its display to the SDK when the screen is
 * created. Tapping the image reports a click, and the close icon finishes the activity. The
 * "advert" Parcelable and "codeId" string extras are read once in onCreate and kept in fields, so
 * the click handler can build its request from them later.
 */
package com.eldatec.vradnsdk.show;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.eldatec.vradnsdk.R;
import com.eldatec.vradnsdk.VRADNRepository;
import com.eldatec.vradnsdk.VradnSdk;
import com.eldatec.vradnsdk.model.AdParameter;
import com.eldatec.vradnsdk.model.AdvertModel;

public class ShowImageActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView mIvShow;
    private AdvertModel mAdvert;
    private String mCodeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);
        mIvShow = (ImageView) findViewById(R.id.iv_show);
        findViewById(R.id.iv_close).setOnClickListener(this);
        mIvShow.setOnClickListener(this);
        mAdvert = (AdvertModel) getIntent().getParcelableExtra("advert");
        mCodeId = getIntent().getStringExtra("codeId");
        if (mAdvert != null) {
            // The close icon is shown only when the advert's close flag equals 1; any other value
            // keeps the visibility the layout gives it.
            if (mAdvert.getClose() == 1) {
                findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
            }
            Glide.with(this).load(mAdvert.getIcon()).into(mIvShow);
            // The show URL is reported as soon as the image load is started, not when Glide
            // finishes drawing it.
            VradnSdk.getInstance().showCallBack(mAdvert.getShowUrl());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_show) {
            AdParameter adParameter = new AdParameter();
            // The click request combines the app ID from the repository, the advert's own id, type
            // and plan id, and the codeId that came with the intent.
            adParameter.setAppId(VRADNRepository.getInstance().getAppID());
            adParameter.setAdid(mAdvert.getAdvertId());
            adParameter.setCodeId(mCodeId);
            adParameter.setIdfa("1111");
            adParameter.setType(mAdvert.getType());
            adParameter.setPlanid(mAdvert.getPlanId());
            VradnSdk.getInstance().clickAdvertisement(adParameter);
        } else if (v.getId() == R.id.iv_close) {
            finish();
        }
    }
}
