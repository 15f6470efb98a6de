// Stand-in for the CJT camera library's JCameraView (the library is not served): a camera preview with a record
// button (tap to start, tap to stop; the video goes to the save path and is reported through recordSuccess) and
// left/right buttons that call the caller's click listeners. Uses android.hardware.Camera and MediaRecorder.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

import java.io.File;
import java.util.List;

@SuppressWarnings("deprecation")
public class JCameraView extends FrameLayout implements SurfaceHolder.Callback {

    private final SurfaceView preview;
    private final TextView recordButton;
    private SurfaceHolder surfaceHolder;

    private String saveVideoPath;
    private int features;
    private int mediaQuality = 1600000;
    private ErrorListener errorListener;
    /**
     * This stub never calls captureSuccess on this listener, because it takes no photos.
     */
    private JCameraListener cameraListener;
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;

    private Camera camera;
    private MediaRecorder recorder;
    private File recordingFile;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        preview = new SurfaceView(context);
        preview.getHolder().addCallback(this);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int pad = dp(16);
        recordButton = button(context, "录制");
        // A tap starts or stops recording here. In the library, a tap takes a photo and recording
        // needs the button held down.
        recordButton.setOnClickListener(v -> {
            if (recorder == null) {
                startRecording();
            } else {
                stopRecording();
            }
        });
        addView(recordButton, bottom(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, pad));

        TextView left = button(context, "返回");
        left.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.onClick();
            }
        });
        addView(left, bottom(Gravity.BOTTOM | Gravity.START, pad));

        TextView right = button(context, "更多");
        right.setOnClickListener(v -> {
            if (rightClickListener != null) {
                rightClickListener.onClick();
            }
        });
        addView(right, bottom(Gravity.BOTTOM | Gravity.END, pad));
    }

    private TextView button(Context context, String text) {
        TextView b = new TextView(context);
        b.setText(text);
        b.setTextColor(Color.WHITE);
        b.setTextSize(16);
        b.setPadding(dp(16), dp(12), dp(16), dp(12));
        return b;
    }

    private LayoutParams bottom(int gravity, int margin) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity);
        lp.setMargins(margin, margin, margin, margin * 2);
        return lp;
    }

    /** Folder the recordings are written to. */
    public void setSaveVideoPath(String path) {
        this.saveVideoPath = path;
    }

    /** Accepted for the caller; this stand-in records video only. */
    public void setFeatures(int features) {
        this.features = features;
    }

    /** Video bit rate in bit/s. */
    public void setMediaQuality(int quality) {
        this.mediaQuality = quality;
    }

    public void setErrorLisenter(ErrorListener listener) {
        this.errorListener = listener;
    }

    public void setJCameraLisenter(JCameraListener listener) {
        this.cameraListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        this.leftClickListener = listener;
    }

    public void setRightClickListener(ClickListener listener) {
        this.rightClickListener = listener;
    }

    /** Opens the camera and starts the preview. */
    public void onResume() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            fail();
            return;
        }
        startPreview();
    }

    /** Drops an unfinished recording and frees the camera. */
    public void onPause() {
        if (recorder != null) {
            releaseRecorder();
            if (recordingFile != null) {
                recordingFile.delete();
                recordingFile = null;
            }
            recordButton.setText("录制");
        }
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (RuntimeException ignored) {
            }
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        surfaceHolder = holder;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (camera != null) {
            try {
                camera.stopPreview();
            } catch (RuntimeException ignored) {
            }
        }
    }

    private void startPreview() {
        if (camera == null || surfaceHolder == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (Exception e) {
            fail();
        }
    }

    private void startRecording() {
        if (camera == null) {
            fail();
            return;
        }
        File dir = new File(saveVideoPath != null ? saveVideoPath : getContext().getCacheDir().getPath());
        dir.mkdirs();
        recordingFile = new File(dir, "VID_" + System.currentTimeMillis() + ".mp4");
        try {
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            boolean audio = true;
            try {
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            } catch (RuntimeException e) {
                audio = false;
                if (errorListener != null) {
                    errorListener.AudioPermissionError();
                }
            }
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            if (audio) {
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            }
            Camera.Size size = videoSize();
            if (size != null) {
                recorder.setVideoSize(size.width, size.height);
            }
            recorder.setVideoEncodingBitRate(mediaQuality);
            recorder.setOrientationHint(90);
            recorder.setOutputFile(recordingFile.getPath());
            if (surfaceHolder != null) {
                recorder.setPreviewDisplay(surfaceHolder.getSurface());
            }
            recorder.prepare();
            recorder.start();
            recordButton.setText("停止");
        } catch (Exception e) {
            releaseRecorder();
            recordingFile.delete();
            recordingFile = null;
            fail();
        }
    }

    private Camera.Size videoSize() {
        try {
            Camera.Parameters params = camera.getParameters();
            Camera.Size preferred = params.getPreferredPreviewSizeForVideo();
            if (preferred != null) {
                return preferred;
            }
            List<Camera.Size> sizes = params.getSupportedVideoSizes();
            if (sizes == null) {
                sizes = params.getSupportedPreviewSizes();
            }
            return sizes == null || sizes.isEmpty() ? null : sizes.get(0);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void stopRecording() {
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            ok = false;
        }
        releaseRecorder();
        recordButton.setText("录制");
        File file = recordingFile;
        recordingFile = null;
        if (!ok) {
            if (file != null) {
                file.delete();
            }
            fail();
            return;
        }
        if (cameraListener != null && file != null) {
            // This stub reports the clip as soon as recording stops. The library first plays it
            // back and calls recordSuccess only after the user confirms.
            cameraListener.recordSuccess(file.getPath(), firstFrame(file));
        }
    }

    private Bitmap firstFrame(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            return retriever.getFrameAtTime(0);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.reset();
            recorder.release();
            recorder = null;
        }
        if (camera != null) {
            try {
                camera.lock();
            } catch (RuntimeException ignored) {
            }
        }
    }

    private void fail() {
        if (errorListener != null) {
            errorListener.onError();
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
