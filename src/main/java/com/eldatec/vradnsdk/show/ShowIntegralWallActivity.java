/*
 * Shows the adverts from the intent's "advert" Parcelable list as a plain vertical list of rows
 * with an icon and a name, and no dividers. Only each row's download icon responds to taps. It
 * opens ShowUrlActivity with that row's AdvertModel and forwards the "codeId" extra from this
 * activity's intent. The adapter reads mAdvertModels, set in onCreate, as its only data source.
 */
package com.eldatec.vradnsdk.show;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.eldatec.vradnsdk.R;
import com.eldatec.vradnsdk.model.AdvertModel;

import java.util.ArrayList;

public class ShowIntegralWallActivity extends AppCompatActivity {

    private RecyclerView mRlv;
    private ArrayList<AdvertModel> mAdvertModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_integral_wall);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRlv = (RecyclerView) findViewById(R.id.rlv);
        // If the extra is missing the list is null, and getItemCount reports zero rows.
        mAdvertModels = getIntent().getParcelableArrayListExtra("advert");
        mRlv.setLayoutManager(new LinearLayoutManager(this));
        DataAdapter dataAdapter = new DataAdapter();
        mRlv.setAdapter(dataAdapter);
    }

    class DataAdapter extends RecyclerView.Adapter<MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows use the item_integral_wall layout, inflated with attachToRoot false so the
            // RecyclerView attaches them itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_integral_wall, parent, false);
            MyViewHolder holder = new MyViewHolder(itemView);
            return holder;
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // A null entry is skipped, leaving a recycled row with whatever it last showed.
            AdvertModel integralWallAdvertModel = mAdvertModels.get(position);
            if (integralWallAdvertModel != null) {
                Glide.with(getApplicationContext()).load(integralWallAdvertModel.getIcon()).into(holder.ivIcon);
                holder.tvName.setText(integralWallAdvertModel.getName());
                // The tag and listener go on the download icon, not on the row, so taps elsewhere
                // on the row do nothing; the tag lets a recycled icon open the advert it was last
                // bound to.
                holder.ivDownload.setTag(integralWallAdvertModel);
                holder.ivDownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdvertModel advertModel = (AdvertModel) v.getTag();

                        Intent intent = new Intent(getApplicationContext(), ShowUrlActivity.class);
                        intent.putExtra("advert", advertModel);
                        intent.putExtra("codeId", getIntent().getStringExtra("codeId"));
                        // This flag is needed because the start goes through the application
                        // context instead of an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplicationContext().startActivity(intent);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return mAdvertModels == null ? 0 : mAdvertModels.size();
        }
    }

    /**
     * Caches the icon, name and download views of a row so each bind skips the lookups.
     */
    private class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;
        ImageView ivDownload;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            ivDownload = itemView.findViewById(R.id.iv_download);
        }
    }
}
