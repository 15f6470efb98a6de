/*
 * Plays an advert's video from the "advert" Parcelable and shows its icon, name and description
 * next to it. The completion listener makes the close control visible once playback ends, and
 * tapping that control finishes the activity. The download icon opens ShowUrlActivity with the
 * advert. Playback follows the lifecycle: it starts in onCreate and onResume, pauses in onStop and
 * is released in onDestroy.
 */
package com.eldatec.vradnsdk.show;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.eldatec.vradnsdk.R;
import com.eldatec.vradnsdk.model.AdvertModel;

public class ShowVideoActivity extends AppCompatActivity {

    private VideoView mVideoView;
    private TextView mIv_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_video);
        mVideoView = (VideoView) findViewById(R.id.vv_show);
        mIv_close = (TextView) findViewById(R.id.iv_close);
        ImageView ivIcon = (ImageView) findViewById(R.id.iv_icon);
        mIv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        AdvertModel advertModel = (AdvertModel) getIntent().getParcelableExtra("advert");
        // Without the extra no path is set, so the lifecycle calls below act on a VideoView that
        // has nothing to play.
        if (advertModel != null) {
            Glide.with(this).load(advertModel.getIcon()).into((ImageView) findViewById(R.id.iv_icon));
            ((TextView) findViewById(R.id.tv_name)).setText(advertModel.getName());
            ((TextView) findViewById(R.id.tv_desc)).setText(advertModel.getDesc());
            Glide.with(getApplicationContext()).load(advertModel.getIcon()).into(ivIcon);

            findViewById(R.id.iv_download).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getApplicationContext(), ShowUrlActivity.class);
                    intent.putExtra("advert", advertModel);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplicationContext().startActivity(intent);
                }
            });
            // The video source is the advert's image field, handed to VideoView as a path.
            mVideoView.setVideoPath(advertModel.getImage());
            mVideoView.requestFocus();
            mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mIv_close.setVisibility(View.VISIBLE);
                }
            });
            mVideoView.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts playback after onStop paused it; on first launch this comes right after the
        // start in onCreate.
        mVideoView.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mVideoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stopPlayback releases the underlying media player, so the view cannot play again after
        // this.
        mVideoView.stopPlayback();
    }
}
